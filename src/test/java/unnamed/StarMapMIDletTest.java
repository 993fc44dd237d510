/*
 * Tests the star map MIDlet through the Emulator helper: each test gets a midlet, reads the
 * settings Form (cities at item 0, display flags at item 1), calls Emulator.showMap to switch to
 * the canvas, then checks sky state and painted pixels.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

import org.junit.Test;

public class StarMapMIDletTest
{
	@Test
	public void startShowsTheSettingsThenTheSkyOfParis() throws Exception
	{
		StarMapMIDlet midlet = Emulator.midlet();
		Form settings = (Form) Display.getDisplay(midlet).getCurrent();
		ChoiceGroup cities = (ChoiceGroup) settings.get(0);
		assertEquals(53, cities.size());
		assertEquals("Paris", cities.getString(cities.getSelectedIndex()));
		boolean[] flags = new boolean[8];
		((ChoiceGroup) settings.get(1)).getSelectedFlags(flags);
		// By default every flag is on except the eighth, showDebug in FLAGS order.
		assertTrue(Arrays.equals(new boolean[] {true, true, true, true, true, true, true, false}, flags));

		// The clock is read before showMap so the test can prove starting the map leaves it
		// unchanged.
		long clock = midlet.location.time.utc.getTime().getTime();
		Emulator.showMap("Paris");
		assertSame(midlet.canvas, Display.getDisplay(midlet).getCurrent());
		assertEquals("Start keeps the sky's clock", clock, midlet.location.time.utc.getTime().getTime());
		assertEquals(1.0, midlet.task.sun.distance, 0.02);
		int[] pixels = Emulator.paint();
		assertTrue("sky disk", Emulator.count(pixels, 0x00003c) > 5000);
		assertTrue("stars", Emulator.count(pixels, 0xffffff) > 50);
		assertTrue("constellation lines", Emulator.count(pixels, 0x007f00) > 50);

		Emulator.command(midlet.canvas, "Settings");
		// Waits for the form to become current again before asserting on it.
		Emulator.waitForCurrent(settings);
		assertSame(settings, Display.getDisplay(midlet).getCurrent());
	}

	@Test
	public void anotherCityShowsAnotherSky() throws Exception
	{
		StarMapMIDlet midlet = Emulator.midlet();
		int polaris = Emulator.star("North star");
		Emulator.showMap("Paris");
		// Polaris sits at an altitude near the observer's latitude: about 48.9 degrees in Paris,
		// and -33.9 (below the horizon) in Cape Town.
		assertEquals(48.9, Math.toDegrees(midlet.task.getPlanet(polaris).altitude), 1.0);
		int[] paris = Emulator.paint();

		Emulator.showMap("Cape Town");
		assertEquals(13, midlet.location.cityIndex);
		assertEquals(-33.9, Math.toDegrees(midlet.task.getPlanet(polaris).altitude), 1.0);
		assertFalse(Arrays.equals(paris, Emulator.paint()));
	}

	/**
	 * Ordered like the flag ChoiceGroup; each name is a public DisplayOptions field, read by
	 * reflection.
	 */
	private static final String[] FLAGS = {
		"showStars", "showConstellations", "showConstellationNames", "showStarLabels",
		"grayscaleStars", "scaleStarsByMagnitude", "showHelp", "showDebug"
	};

	@Test
	public void eachDisplayOptionChangesTheMap() throws Exception
	{
		StarMapMIDlet midlet = Emulator.midlet();
		ChoiceGroup flags = (ChoiceGroup) midlet.settings.get(1);
		// the help line scrolls at each paint: leave it off to compare the others
		flags.setSelectedIndex(6, false);
		Emulator.showMap("Paris");
		int[] plain = Emulator.paint();
		// Two paints in a row must match, so any later difference comes from the toggled flag.
		assertTrue(Arrays.equals(plain, Emulator.paint()));

		for (int i = 0; i < flags.size(); i++)
		{
			flags.setSelectedIndex(i, !flags.isSelected(i));
			Emulator.showMap("Paris");
			assertEquals(FLAGS[i], flags.isSelected(i), DisplayOptions.class.getField(FLAGS[i]).getBoolean(midlet.options));
			assertFalse(flags.getString(i), Arrays.equals(plain, Emulator.paint()));
			// Restores the flag so the next option is compared against the same plain map.
			flags.setSelectedIndex(i, !flags.isSelected(i));
		}
	}
}
