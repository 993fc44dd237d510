package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the real MIDlet once in this JVM in headless MicroEmulator, and drives
 * what it made on MicroEmulator's event thread, as key presses and commands arrive
 */
final class Emulator
{
	/**
	 * Started at most once per JVM and shared by every test, so each test sees the state the
	 * previous one left
	 */
	private static StarMapMIDlet midlet;
	/**
	 * Indices found here are used on the MIDlet's own star arrays, so both catalogs must list the
	 * stars in the same order
	 */
	private static final StarCatalog catalog = new StarCatalog();

	static synchronized StarMapMIDlet midlet() throws Exception
	{
		if (midlet == null)
		{
			Headless.main(new String[] {"--usesystemclassloader", "unnamed.StarMapMIDlet"});
			midlet = (StarMapMIDlet) MIDletBridge.getCurrentMIDlet();
			// The first test must not touch the settings form before it is showing
			waitForCurrent(midlet.settings);
		}
		return midlet;
	}

	static void waitForCurrent(Displayable displayable) throws InterruptedException
	{
		// Waits at most 100 x 50 ms = 5 s and returns quietly on timeout; callers assert on the
		// current screen themselves
		for (int i = 0; i < 100 && Display.getDisplay(midlet).getCurrent() != displayable; i++)
		{
			Thread.sleep(50);
		}
	}

	/** Runs the action on the event thread, between two paints, and waits for it */
	static void serially(final Runnable action) throws Exception
	{
		// An exception on the event thread would otherwise be lost. It is kept here and rethrown
		// on the test thread: errors as they are, so assertion failures keep their message, and
		// anything else wrapped
		final Throwable[] failure = new Throwable[1];
		final CountDownLatch done = new CountDownLatch(1);
		Display.getDisplay(midlet).callSerially(new Runnable()
		{
			public void run()
			{
				try
				{
					action.run();
				}
				catch (Throwable t)
				{
					failure[0] = t;
				}
				// Counted down after a failure too, so the test does not wait out the 20 s
				done.countDown();
			}
		});
		if (!done.await(20, TimeUnit.SECONDS)) throw new AssertionError("event thread stuck");
		if (failure[0] instanceof Error) throw (Error) failure[0];
		if (failure[0] != null) throw new RuntimeException(failure[0]);
	}

	/** Fires the command of that label as the screen's soft key does */
	static void command(final Displayable displayable, String label) throws Exception
	{
		// Displayable has no public getter for its commands or listener, so the declared methods
		// are called by reflection
		Method commands = Displayable.class.getDeclaredMethod("getCommands");
		Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
		commands.setAccessible(true);
		listener.setAccessible(true);
		final CommandListener target = (CommandListener) listener.invoke(displayable);
		Vector all = (Vector) commands.invoke(displayable);
		for (int i = 0; i < all.size(); i++)
		{
			final Command command = (Command) all.elementAt(i);
			// Labels are matched exactly and the first match wins
			if (command.getLabel().equals(label))
			{
				serially(new Runnable()
				{
					public void run()
					{
						target.commandAction(command, displayable);
					}
				});
				return;
			}
		}
		throw new AssertionError("no command " + label);
	}

	/** Chooses a city on the settings screen and starts the map */
	static StarMapCanvas showMap(String city) throws Exception
	{
		// Item 0 of the settings form is the city list. If no city has that name, the previous
		// choice stays
		ChoiceGroup cities = (ChoiceGroup) midlet().settings.get(0);
		for (int i = 0; i < cities.size(); i++)
		{
			if (cities.getString(i).equals(city)) cities.setSelectedIndex(i, true);
		}
		command(midlet.settings, "Start");
		waitForCurrent(midlet.canvas);
		return midlet.canvas;
	}

	/** Sets the sky's clock so that the next run of the task shows that UTC minute */
	static void setClock(int year, int month, int day, int hour, int minute)
	{
		TimeKeeper time = midlet.location.time;
		time.utc.set(year, month - 1, day, hour, minute, 0);
		time.utc.set(java.util.Calendar.MILLISECOND, 0);
		// One minute back, since each run of the task first moves the clock a minute forward
		// (SkyUpdateTaskTest checks that)
		time.advance(-1);
	}

	/** Index in the catalog of the star of that proper name */
	static int star(String displayName)
	{
		for (int i = 0; i < catalog.getStarCount(); i++)
		{
			if (catalog.getStar(i).displayName.equals(displayName)) return i;
		}
		throw new AssertionError("no star " + displayName);
	}

	static void runTask() throws Exception
	{
		serially(midlet.task);
	}

	/** Presses and releases a key */
	static void press(final int keyCode) throws Exception
	{
		serially(new Runnable()
		{
			public void run()
			{
				midlet.canvas.keyPressed(keyCode);
				midlet.canvas.keyReleased(keyCode);
			}
		});
	}

	static int gameKey(int gameAction)
	{
		return midlet.canvas.getKeyCode(gameAction);
	}

	/** Paints the map as the screen would and returns its pixels */
	static int[] paint() throws Exception
	{
		final StarMapCanvas canvas = midlet.canvas;
		final int[] pixels = new int[canvas.getWidth() * canvas.getHeight()];
		serially(new Runnable()
		{
			public void run()
			{
				Image image = Image.createImage(canvas.getWidth(), canvas.getHeight());
				// Painted off-screen on the event thread so it cannot interleave with a real paint
				canvas.paint(image.getGraphics());
				image.getRGB(pixels, 0, canvas.getWidth(), 0, 0, canvas.getWidth(), canvas.getHeight());
			}
		});
		return pixels;
	}

	static int count(int[] pixels, int rgb)
	{
		int n = 0;
		for (int i = 0; i < pixels.length; i++)
		{
			// getRGB gives ARGB, so alpha is dropped and rgb is given as 0xRRGGBB
			if ((pixels[i] & 0xffffff) == rgb) n++;
		}
		return n;
	}

	private static Field declared(String name) throws Exception
	{
		Field field = StarMapCanvas.class.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}

	/** Reads a private field of the map */
	static Object field(String name) throws Exception
	{
		return declared(name).get(midlet.canvas);
	}

	/** Sets a private field of the map on the event thread, between two paints */
	static void setField(String name, final Object value) throws Exception
	{
		final Field field = declared(name);
		serially(new Runnable()
		{
			public void run()
			{
				try
				{
					field.set(midlet.canvas, value);
				}
				catch (IllegalAccessException e)
				{
					throw new RuntimeException(e);
				}
			}
		});
	}

	/** Where the map draws a point of its unit disk, as {x, y} */
	static int[] project(double x, double y) throws Exception
	{
		Method projectX = StarMapCanvas.class.getDeclaredMethod("projectX", double.class);
		Method projectY = StarMapCanvas.class.getDeclaredMethod("projectY", double.class);
		projectX.setAccessible(true);
		projectY.setAccessible(true);
		// The pixel is the projected double truncated to int
		return new int[] {((Double) projectX.invoke(midlet.canvas, x)).intValue(),
			((Double) projectY.invoke(midlet.canvas, y)).intValue()};
	}

	/** Moves the cursor with the arrow keys to within a pixel of a point */
	static void moveCursorTo(int[] point) throws Exception
	{
		// An arrow press moves the cursor 2 pixels, so a 1 pixel tolerance is always reachable and
		// the loop cannot swing back and forth forever. x is settled before y
		int x;
		while (Math.abs((x = ((Integer) field("cursorX")).intValue()) - point[0]) > 1)
		{
			press(gameKey(x < point[0] ? Canvas.RIGHT : Canvas.LEFT));
		}
		int y;
		while (Math.abs((y = ((Integer) field("cursorY")).intValue()) - point[1]) > 1)
		{
			press(gameKey(y < point[1] ? Canvas.DOWN : Canvas.UP));
		}
	}
}
