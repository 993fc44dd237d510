/*
 * Builds the shared options, location, catalog, update task and canvas once, and shows a settings
 * form first. On Start, the chosen city and flags are copied into the same DisplayOptions and
 * CityLocation objects the canvas reads, one update is run at once, and the map is shown. A timer
 * runs the same task every minute from startup, and the Settings and Exit commands switch screens
 * or stop the timer.
 */
package unnamed;

import java.util.Timer;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

/**
 * Starts the star map: a settings screen for the city and the display options, then the map
 * 
 */
public final class StarMapMIDlet extends MIDlet implements CommandListener
{
	/**
	 * The order here must match both the flags passed to setSelectedFlags in startApp and the
	 * flags[0] to flags[7] reads in commandAction, so adding an option means changing all three.
	 */
	private static final String[] OPTION_NAMES = {
		"Stars", "Constellation lines", "Constellation names", "Star labels",
		"Grayscale stars", "Star size by magnitude", "Help line", "Debug info"
	};

	DisplayOptions options;
	CityLocation location;
	SkyUpdateTask task;
	StarMapCanvas canvas;
	Timer timer;
	Form settings;
	private ChoiceGroup cityChoice;
	private ChoiceGroup optionChoice;
	private Command startCommand = new Command("Start", Command.SCREEN, 1);
	private Command settingsCommand = new Command("Settings", Command.SCREEN, 1);
	private Command exitCommand = new Command("Exit", Command.EXIT, 2);

	protected void startApp()
	{
		// MIDP calls startApp again when the app resumes after pauseApp, and a non-null timer
		// shows the objects already exist, so they are kept rather than built twice.
		if (timer != null)
		{
			return;
		}
		options = new DisplayOptions();
		location = new CityLocation();
		StarCatalog catalog = new StarCatalog();
		task = new SkyUpdateTask(catalog, location);
		canvas = new StarMapCanvas(catalog, location, task, options);
		// The task and canvas refer to each other, so the task's view can only be set once the
		// canvas is built.
		task.view = canvas;
		// each run advances the sky one minute
		timer = new Timer();
		timer.schedule(task, 60000, 60000);

		cityChoice = new ChoiceGroup("City", Choice.POPUP, CityLocation.getCityNames(), null);
		cityChoice.setSelectedIndex(location.cityIndex, true);
		optionChoice = new ChoiceGroup("Show", Choice.MULTIPLE, OPTION_NAMES, null);
		optionChoice.setSelectedFlags(new boolean[] {
			options.showStars, options.showConstellations, options.showConstellationNames, options.showStarLabels,
			options.grayscaleStars, options.scaleStarsByMagnitude, options.showHelp, options.showDebug
		});
		settings = new Form("Star map");
		settings.append(cityChoice);
		settings.append(optionChoice);
		settings.addCommand(startCommand);
		settings.addCommand(exitCommand);
		settings.setCommandListener(this);
		canvas.addCommand(settingsCommand);
		canvas.addCommand(exitCommand);
		canvas.setCommandListener(this);
		Display.getDisplay(this).setCurrent(settings);
	}

	protected void pauseApp()
	{
	}

	protected void destroyApp(boolean unconditional)
	{
		timer.cancel();
	}

	public void commandAction(Command command, Displayable displayable)
	{
		if (command == startCommand)
		{
			location.setCity(cityChoice.getSelectedIndex());
			// The array is sized to the option list, so its eight entries line up with
			// OPTION_NAMES.
			boolean[] flags = new boolean[OPTION_NAMES.length];
			optionChoice.getSelectedFlags(flags);
			options.showStars = flags[0];
			options.showConstellations = flags[1];
			options.showConstellationNames = flags[2];
			options.showStarLabels = flags[3];
			options.grayscaleStars = flags[4];
			options.scaleStarsByMagnitude = flags[5];
			options.showHelp = flags[6];
			options.showDebug = flags[7];
			// run() moves the sky a minute on: take it back so that the sky keeps to the clock
			location.time.advance(-1);
			task.run();
			Display.getDisplay(this).setCurrent(canvas);
		}
		else if (command == settingsCommand)
		{
			Display.getDisplay(this).setCurrent(settings);
		}
		else if (command == exitCommand)
		{
			// Cancelling the timer here means no sky update runs after notifyDestroyed.
			destroyApp(true);
			notifyDestroyed();
		}
	}
}
