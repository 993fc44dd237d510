package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Keeps the universal time the sky is shown for, with its Julian day and sidereal time
 * 
 */
public final class TimeKeeper
{
	public Calendar utc;
	public double julianDay;
	// Greenwich mean sidereal time (hours)
	public double siderealTime;

	/**
	 * Instantiate a TimeKeeper set to the current time
	 */
	public TimeKeeper()
	{
		utc = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		utc.setTime(new Date());
	}

	/**
	 * Move the time on
	 * @param minutes the number of minutes to add
	 */
	public final void advance(int minutes)
	{
		utc.setTime(new Date(utc.getTime().getTime() + minutes * 60000L));
	}

	/**
	 * Compute the Julian day of the current time
	 */
	public final void updateJulianDay()
	{
		// 1970-01-01 0h UT is Julian day 2440587.5
		julianDay = utc.getTime().getTime() / 86400000.0 + 2440587.5;
	}

	/**
	 * Compute the Greenwich mean sidereal time from the Julian day
	 */
	public final void updateSiderealTime()
	{
		siderealTime = (18.697374558 + 24.06570982441908 * (julianDay - 2451545.0)) % 24.0;
		if (siderealTime < 0.0) siderealTime += 24.0;
	}

	/**
	 * @return the Julian centuries since 1900 January 0.5, the epoch of the orbital elements
	 */
	public final double getJulianCenturies()
	{
		return (julianDay - 2415020.0) / 36525.0;
	}

	/**
	 * Returns the date and time, as 2026-12-10 20:00 UT
	 */
	public final String toString()
	{
		StringBuffer text = new StringBuffer().append(utc.get(Calendar.YEAR));
		appendTwoDigits(text.append('-'), utc.get(Calendar.MONTH) + 1);
		appendTwoDigits(text.append('-'), utc.get(Calendar.DAY_OF_MONTH));
		appendTwoDigits(text.append(' '), utc.get(Calendar.HOUR_OF_DAY));
		appendTwoDigits(text.append(':'), utc.get(Calendar.MINUTE));
		return text.append(" UT").toString();
	}

	private static void appendTwoDigits(StringBuffer text, int value)
	{
		if (value < 10) text.append('0');
		text.append(value);
	}
}
