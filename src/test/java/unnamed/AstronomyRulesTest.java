/*
 * Checks the pure astronomy helpers without the emulator: MathUtil's quadrant-aware atan and asin,
 * TimeKeeper's calendar rollover, Julian day and sidereal time, and the Moon's quarter from
 * MoonPosition. The clock helper sets a TimeKeeper to a whole UTC minute, then derives the Julian
 * day before the sidereal time, since updateSiderealTime reads julianDay.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Calendar;

import org.junit.Test;

public class AstronomyRulesTest
{
	@Test
	public void mathUtilFindsTheAngleInEachQuadrant()
	{
		double[] degrees = {0.0, 35.0, 90.0, 135.0, 180.0, 250.0, 270.0, 300.0};
		for (int i = 0; i < degrees.length; i++)
		{
			double angle = Math.toRadians(degrees[i]);
			double y = Math.sin(angle);
			double x = Math.cos(angle);
			// Passing y >= 0 makes atan behave as atan2; at 180 degrees sin gives a tiny positive
			// y, so the negative tangent is lifted by PI into the upper half.
			assertEquals("atan " + degrees[i], angle, MathUtil.atan(y / x, y >= 0.0), 1e-9);
		}
		double[] sines = {-1.0, -0.7, 0.0, 0.25, 0.999, 1.0};
		for (int i = 0; i < sines.length; i++)
		{
			// At -1 and 1 the square root is zero, so the tangent is infinite and atan's 1/x
			// branch returns exactly plus or minus PI/2.
			assertEquals("asin " + sines[i], Math.asin(sines[i]), MathUtil.asin(sines[i]), 1e-9);
		}
	}

	private static TimeKeeper clock(int year, int month, int day, int hour, int minute)
	{
		TimeKeeper time = new TimeKeeper();
		// Calendar months count from zero, hence month - 1; milliseconds are cleared because the
		// TimeKeeper starts at the current time.
		time.utc.set(year, month - 1, day, hour, minute, 0);
		time.utc.set(Calendar.MILLISECOND, 0);
		time.updateJulianDay();
		time.updateSiderealTime();
		return time;
	}

	@Test
	public void timeKeeperRollsOverAndGivesTheJulianDayAndSiderealTime()
	{
		TimeKeeper time = clock(2026, 12, 31, 23, 59);
		// One minute past the year's last minute must carry into the next year; the 2028 case
		// crosses into a leap day.
		time.advance(1);
		assertEquals("2027-01-01 00:00 UT", time.toString());
		time = clock(2028, 2, 28, 23, 30);
		time.advance(45);
		assertEquals("2028-02-29 00:15 UT", time.toString());

		time = clock(2026, 6, 21, 12, 0);
		assertEquals(2461213.0, time.julianDay, 1e-6);
		assertEquals(5.9801, time.siderealTime, 0.0005);
		// Noon on 1899 December 31 is Julian day 2415020.0, the epoch getJulianCenturies counts
		// from, so T is zero.
		assertEquals(0.0, clock(1899, 12, 31, 12, 0).getJulianCenturies(), 1e-9);
		assertEquals(1.3041, clock(2026, 12, 10, 20, 0).siderealTime, 0.0005);
	}

	private static short quarter(int city, int year, int month, int day, int hour)
	{
		CityLocation location = new CityLocation();
		location.setCity(city);
		location.time = clock(year, month, day, hour, 0);
		return new MoonPosition(location).getPhase();
	}

	@Test
	public void moonQuarterAtTheReferenceDates()
	{
		assertEquals(1, quarter(37, 2026, 6, 21, 12));
		assertEquals(0, quarter(37, 2026, 12, 10, 20));
		assertEquals(2, quarter(13, 2027, 6, 21, 22));
	}
}
