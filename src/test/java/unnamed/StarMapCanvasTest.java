/*
 * Exercises the map's keys in the emulator: arrows turn the sky or, when zoomed, shift it, 1 and 3
 * zoom, 0 toggles the cursor, and fire opens a constellation's story. Each test starts from Paris
 * at 2026-06-21 12:00 UT with cursor and story off and zoom pressed back to 1. Private canvas
 * fields are read and set by reflection, and painted frames are judged by counting pixels of one
 * colour; held keys rely on the repeat timer, so hold sleeps between press and release.
 */
package unnamed;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;

public class StarMapCanvasTest
{
	/**
	 * One arrow press turns viewAngle by this much, so 40 presses make a full turn.
	 */
	private static final double STEP = Math.PI / 20.0;
	/**
	 * Counted before and after the cursor appears, so other yellow on the map cancels out.
	 */
	private static final int YELLOW = 0xffff00;

	private StarMapMIDlet midlet;

	@Before
	public void showParisAtMidsummerNoon() throws Exception
	{
		midlet = Emulator.midlet();
		Emulator.showMap("Paris");
		Emulator.setClock(2026, 6, 21, 12, 0);
		Emulator.runTask();
		// Reset by hand because one MIDlet and canvas are shared by every test in the JVM.
		midlet.options.cursorMode = false;
		midlet.options.showHistory = false;
		// A previous test may leave the map zoomed; the loop ends because zoom does not drop below
		// 1.0.
		while (((Double) Emulator.field("zoom")).doubleValue() > 1.0)
		{
			Emulator.press('1');
		}
	}

	private double number(String field) throws Exception
	{
		return ((Double) Emulator.field(field)).doubleValue();
	}

	/**
	 * Press and release go as two separate event-thread tasks with a sleep between, so the repeat
	 * timer can fire meanwhile; press sends both at once and gets a single move.
	 */
	private void hold(final int keyCode, long millis) throws Exception
	{
		Emulator.serially(new Runnable()
		{
			public void run()
			{
				midlet.canvas.keyPressed(keyCode);
			}
		});
		Thread.sleep(millis);
		Emulator.serially(new Runnable()
		{
			public void run()
			{
				midlet.canvas.keyReleased(keyCode);
			}
		});
	}

	@Test
	public void arrowsTurnTheMapAndRepeatWhileHeld() throws Exception
	{
		double angle = number("viewAngle");
		int[] before = Emulator.paint();
		Emulator.press(Emulator.gameKey(Canvas.RIGHT));
		assertEquals(angle + STEP, number("viewAngle"), 1e-9);
		assertFalse(java.util.Arrays.equals(before, Emulator.paint()));
		Emulator.press(Emulator.gameKey(Canvas.LEFT));
		assertEquals(angle, number("viewAngle"), 1e-9);

		// Held 850 ms the view must turn more than 2.5 steps, so the timer repeated at least twice
		// after the press's own move; 300 ms after release nothing changes, showing the repeat
		// stopped.
		hold(Emulator.gameKey(Canvas.RIGHT), 850);
		double turned = number("viewAngle") - angle;
		assertTrue("held key repeats: " + turned, turned > 2.5 * STEP);
		double afterRelease = number("viewAngle");
		Thread.sleep(300);
		assertEquals(afterRelease, number("viewAngle"), 1e-9);
	}

	@Test
	public void upAndDownShiftTheMapOnlyWhenZoomed() throws Exception
	{
		// At zoom 1 the up arrow leaves skyShift at zero.
		Emulator.press(Emulator.gameKey(Canvas.UP));
		assertEquals(0.0, number("skyShift"), 1e-9);

		Emulator.press('3');
		Emulator.press(Emulator.gameKey(Canvas.UP));
		// Each press shifts by 0.05; twenty downs from 0.05 would reach -0.95, but the shift stops
		// at -0.5, and zooming back to 1 resets it to zero.
		assertEquals(0.05, number("skyShift"), 1e-9);
		for (int i = 0; i < 20; i++)
		{
			Emulator.press(Emulator.gameKey(Canvas.DOWN));
		}
		assertEquals(-0.5, number("skyShift"), 1e-9);
		Emulator.press('1');
		assertEquals(0.0, number("skyShift"), 1e-9);
	}

	@Test
	public void threeZoomsInAndOneZoomsOutWithinBounds() throws Exception
	{
		// At zoom 1 the top-left corner lies outside the sky disk and is black; at full zoom the
		// sky covers it.
		assertEquals(0x000000, Emulator.paint()[0] & 0xffffff);
		Emulator.press('3');
		assertEquals(1.5, number("zoom"), 1e-9);
		// Thirty more presses must stop at the cap of 10, and thirty of '1' at the floor of 1.
		for (int i = 0; i < 30; i++)
		{
			Emulator.press('3');
		}
		assertEquals(10.0, number("zoom"), 1e-9);
		assertTrue("the sky fills the screen", (Emulator.paint()[0] & 0xffffff) != 0);
		for (int i = 0; i < 30; i++)
		{
			Emulator.press('1');
		}
		assertEquals(1.0, number("zoom"), 1e-9);
	}

	/**
	 * Projects a body as the canvas does, through its rotated unit-disk place at the current
	 * viewAngle, so the cursor can be driven onto it.
	 */
	private int[] placeOf(AstroBase body) throws Exception
	{
		double angle = number("viewAngle");
		return Emulator.project(body.getRotatedX(angle), body.getRotatedY(angle));
	}

	/**
	 * Stars use the screen positions the canvas cached at its last update instead of projecting
	 * again.
	 */
	private int[] placeOfStar(String displayName) throws Exception
	{
		int i = Emulator.star(displayName);
		return new int[] {((short[]) Emulator.field("starScreenX"))[i], ((short[]) Emulator.field("starScreenY"))[i]};
	}

	/**
	 * Parses texts like "Az: 184" followed by a degree sign, failing if the prefix or sign is
	 * missing.
	 */
	private int degrees(String field, String prefix) throws Exception
	{
		String text = (String) Emulator.field(field);
		assertTrue(text, text.startsWith(prefix) && text.endsWith("\u00B0"));
		return Integer.parseInt(text.substring(prefix.length(), text.length() - 1));
	}

	@Test
	public void zeroShowsTheCursorAndTheInfoBoxDescribesThePickedObject() throws Exception
	{
		int yellow = Emulator.count(Emulator.paint(), YELLOW);
		Emulator.press('0');
		assertTrue(midlet.options.cursorMode);
		assertTrue(Emulator.count(Emulator.paint(), YELLOW) > yellow);
		int x = ((Integer) Emulator.field("cursorX")).intValue();
		Emulator.press(Emulator.gameKey(Canvas.RIGHT));
		// In cursor mode one right press moves the cursor 2 pixels.
		assertEquals(x + 2, ((Integer) Emulator.field("cursorX")).intValue());
		int y = ((Integer) Emulator.field("cursorY")).intValue();
		hold(Emulator.gameKey(Canvas.DOWN), 850);
		int moved = ((Integer) Emulator.field("cursorY")).intValue() - y;
		assertTrue("held key repeats: " + moved, moved > 5);

		Emulator.moveCursorTo(placeOf(midlet.task.sun));
		assertEquals("Sun", Emulator.field("selectedName"));
		// the box shows whole degrees
		assertEquals(184, degrees("azimuthText", "Az: "), 1);
		assertEquals(64, degrees("altitudeText", "H: "), 1);
		// 152 follows from the Earth-Sun distance of about 1.0162 AU times 149.598 million km per
		// AU, about 152.0.
		assertEquals("Dist: 152 mKm", Emulator.field("distanceText"));

		Emulator.moveCursorTo(placeOfStar("Betelgeuse"));
		assertEquals("Betelgeuse", Emulator.field("selectedName"));
		assertEquals("Mag: 0.5", Emulator.field("magnitudeText"));
		// The label shows the full name Orion, while the story is keyed by the id Ori.
		assertEquals("Orion", Emulator.field("constellationLabel"));

		Emulator.press('0');
		assertFalse(midlet.options.cursorMode);
		assertEquals(yellow, Emulator.count(Emulator.paint(), YELLOW));
	}

	@Test
	public void fireShowsTheStoryOfThePickedStarsConstellation() throws Exception
	{
		Emulator.press('0');
		Emulator.moveCursorTo(placeOfStar("Betelgeuse"));
		int white = Emulator.count(Emulator.paint(), 0xffffff);
		// Fire on a star whose constellation has a story turns the story on and the cursor off; a
		// second fire reverses both.
		Emulator.press(Emulator.gameKey(Canvas.FIRE));
		assertTrue(midlet.options.showHistory);
		assertFalse(midlet.options.cursorMode);
		int story = 0;
		while (!ConstellationData.getName(story).equals("Ori")) story++;
		assertEquals(ConstellationData.getDescription(story), Emulator.field("historyText"));
		// At least 500 more white pixels are taken as proof that the text was drawn.
		assertTrue("the story is painted", Emulator.count(Emulator.paint(), 0xffffff) > white + 500);

		Emulator.press(Emulator.gameKey(Canvas.DOWN));
		// Down scrolls the story up to a negative historyY; Up brings it back to 0 and no higher.
		assertTrue(((Integer) Emulator.field("historyY")).intValue() < 0);
		Emulator.press(Emulator.gameKey(Canvas.UP));
		assertEquals(0, ((Integer) Emulator.field("historyY")).intValue());

		// the last word is painted too, even with no space after it
		assertTrue(firstLineOfStory("Orion") > firstLineOfStory(""));

		Emulator.press(Emulator.gameKey(Canvas.FIRE));
		assertFalse(midlet.options.showHistory);
		assertTrue(midlet.options.cursorMode);
	}

	/** White pixels on the story's first line with that text */
	private int firstLineOfStory(String text) throws Exception
	{
		Emulator.setField("historyText", text);
		int[] pixels = Emulator.paint();
		// Only the first 10 rows, the story's first line, are counted; the empty text gives the
		// baseline of whatever else is white there.
		return Emulator.count(java.util.Arrays.copyOf(pixels, midlet.canvas.getWidth() * 10), 0xffffff);
	}

	@Test
	public void fireWithoutAStoryOnlyLeavesTheCursor() throws Exception
	{
		Emulator.press('0');
		Emulator.moveCursorTo(placeOfStar("Procyon"));
		assertEquals("Procyon", Emulator.field("selectedName"));
		// With no story for Procyon's constellation, fire leaves cursor mode without showing
		// anything; a planet behaves the same.
		Emulator.press(Emulator.gameKey(Canvas.FIRE));
		assertFalse(midlet.options.showHistory);
		assertFalse(midlet.options.cursorMode);

		Emulator.press('0');
		Emulator.moveCursorTo(placeOf(midlet.task.jupiter));
		assertEquals("Jupiter", Emulator.field("selectedName"));
		Emulator.press(Emulator.gameKey(Canvas.FIRE));
		assertFalse(midlet.options.showHistory);
		assertFalse(midlet.options.cursorMode);
	}
}
