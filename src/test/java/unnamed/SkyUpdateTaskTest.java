/*
 * Drives the real sky task inside the emulator: a run advances the clock a minute and recomputes
 * the Julian day, sidereal time, body places and the map's star positions. setClock leaves the
 * clock one minute before the wanted time so that one runTask lands on it; the reference check
 * then compares Sun, Moon, planets and stars with an ephemeris by compass bearing and altitude.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class SkyUpdateTaskTest
{
	@Test
	public void aRunMovesTheClockAMinuteAndRecomputesTheSky() throws Exception
	{
		StarMapMIDlet midlet = Emulator.midlet();
		Emulator.showMap("Paris");
		Emulator.setClock(2026, 6, 21, 12, 0);
		double sunAzimuth = midlet.task.sun.azimuth;
		// Cloned because the run may overwrite this same array, which would make the later
		// comparison equal to itself.
		short[] starsX = (short[]) ((short[]) Emulator.field("starScreenX")).clone();

		Emulator.runTask();
		// setClock stepped one minute back, so this shows the run stepped forward exactly once.
		assertEquals("2026-06-21 12:00 UT", midlet.location.time.toString());
		assertEquals(2461213.0, midlet.location.time.julianDay, 1e-6);
		assertEquals(5.9801, midlet.location.time.siderealTime, 0.0005);
		assertFalse(midlet.task.updating);
		assertTrue(sunAzimuth != midlet.task.sun.azimuth);
		assertFalse(java.util.Arrays.equals(starsX, (short[]) Emulator.field("starScreenX")));

		// while the task works the map says so
		midlet.task.updating = true;
		// More than 20 pure red pixels are taken as the busy sign; the flag is reset afterwards so
		// later tests see an idle task.
		assertTrue(Emulator.count(Emulator.paint(), 0xff0000) > 20);
		midlet.task.updating = false;
	}

	// Compares a place with the reference: compass bearing and altitude in degrees
	private static void assertPlace(String name, AstroBase body, double bearing, double altitude, double tolerance)
	{
		// Azimuth grows from the west through the south, so 270 minus its degrees is the bearing;
		// azimuth PI/2 (south) gives 270 - 90 = 180.
		double shown = 270.0 - Math.toDegrees(body.azimuth);
		assertTrue(name + " bearing shown from 0 to 360: " + shown, shown >= 0.0 && shown <= 360.0);
		// The error is folded onto the shorter way round, so shown 359.5 against 0.5 counts as 1
		// degree, not 359.
		double error = Math.abs(shown - bearing) % 360.0;
		assertEquals(name + " bearing", 0.0, Math.min(error, 360.0 - error), tolerance);
		assertEquals(name + " altitude", altitude, Math.toDegrees(body.altitude), tolerance);
	}

	private static void skyAt(String city, int year, int month, int day, int hour) throws Exception
	{
		Emulator.showMap(city);
		Emulator.setClock(year, month, day, hour, 0);
		Emulator.runTask();
	}

	@Test
	public void theSkyMatchesTheReferenceEphemeris() throws Exception
	{
		// One task serves every sky below; each skyAt reruns it for a new city and time, so
		// assertions read what the latest run left.
		SkyUpdateTask sky = Emulator.midlet().task;
		skyAt("Paris", 2026, 6, 21, 12);
		assertPlace("Sun", sky.sun, 184.01, 64.53, 0.3);
		assertEquals(1.0162, AstroBase.getEarthSunDistance(), 0.001);
		assertPlace("Moon", sky.moon, 95.42, 4.78, 0.3);
		assertEquals(386054, sky.moon.distance, 300);
		// Planets are allowed 1 degree, and their distance tolerance is roughly one percent of the
		// distance.
		assertPlace("Mercury", sky.mercury, 137.46, 56.64, 1.0);
		assertEquals(0.7306, sky.mercury.distance, 0.01);
		assertPlace("Venus", sky.venus, 117.55, 46.68, 1.0);
		assertEquals(1.1137, sky.venus.distance, 0.01);
		assertPlace("Mars", sky.mars, 240.50, 46.11, 1.0);
		assertEquals(2.1337, sky.mars.distance, 0.02);
		assertPlace("Jupiter", sky.jupiter, 130.93, 54.11, 1.0);
		assertEquals(6.1482, sky.jupiter.distance, 0.06);
		assertPlace("Saturn", sky.saturn, 263.44, 9.99, 1.0);
		assertEquals(9.6531, sky.saturn.distance, 0.1);
		assertPlace("Betelgeuse", sky.getPlanet(Emulator.star("Betelgeuse")), 184.85, 48.45, 0.3);
		// Polaris is found under its display name; a bearing near 359 exercises the wrap at north.
		assertPlace("Polaris", sky.getPlanet(Emulator.star("North star")), 359.09, 49.30, 0.3);
		assertPlace("Sirius", sky.getPlanet(Emulator.star("Sirius")), 170.30, 23.90, 0.3);

		skyAt("Paris", 2026, 12, 10, 20);
		assertPlace("Saturn", sky.saturn, 198.03, 40.53, 1.0);
		assertPlace("Betelgeuse", sky.getPlanet(Emulator.star("Betelgeuse")), 102.86, 20.67, 0.3);
		// Mars lies below the horizon here, so a negative altitude must come out too.
		assertPlace("Mars", sky.mars, 45.39, -17.93, 1.0);

		skyAt("New York", 2026, 12, 11, 3);
		assertPlace("Jupiter", sky.jupiter, 74.31, 2.22, 1.0);
		assertPlace("Sirius", sky.getPlanet(Emulator.star("Sirius")), 129.83, 15.94, 0.3);

		// A southern city checks that the latitude's sign carries into altitude and bearing.
		skyAt("Cape Town", 2027, 6, 21, 22);
		assertPlace("Moon", sky.moon, 84.09, 47.27, 0.3);
	}
}
