package unnamed;

import java.util.TimerTask;

/**
 * Repeats the move of a key that is held down
 * 
 */
public final class KeyRepeatTask extends TimerTask
{
	private short code;
	private StarMapCanvas canvas;

	/**
	 * Instantiate a KeyRepeatTask
	 * @param code 0 rotate forward, 1 rotate backward, 2 shift up, 3 shift down,
	 * 4 cursor right, 5 cursor left, 6 cursor down, 7 cursor up
	 * @param canvas the map
	 */
	public KeyRepeatTask(short code, StarMapCanvas canvas)
	{
		this.code = code;
		this.canvas = canvas;
	}

	public final void run()
	{
		switch (code)
		{
			case 0:
				canvas.rotateForward();
				break;
			case 1:
				canvas.rotateBackward();
				break;
			case 2:
				canvas.shiftSkyUp();
				break;
			case 3:
				canvas.shiftSkyDown();
				break;
			case 4:
				canvas.moveCursorRight();
				break;
			case 5:
				canvas.moveCursorLeft();
				break;
			case 6:
				canvas.moveCursorDown();
				break;
			case 7:
				canvas.moveCursorUp();
				break;
			default:
		}
		if (code < 4)
		{
			canvas.updateStarPositions();
		}
		else
		{
			canvas.selectClosestStar();
		}
		canvas.repaint();
	}
}
