package unnamed;

/**
 * What the map shows, and the mode its keys are in
 * 
 */
public final class DisplayOptions
{
	public boolean showStars = true;
	public boolean showConstellations = true;
	public boolean showConstellationNames = true;
	public boolean showStarLabels = true;
	public boolean grayscaleStars = true;
	public boolean scaleStarsByMagnitude = true;
	// Scrolling help line
	public boolean showHelp = true;
	// Time, zoom, angle and shift
	public boolean showDebug = false;
	// The arrows move the cursor
	public boolean cursorMode = false;
	// The legend of the selected star's constellation is shown
	public boolean showHistory = false;
}
