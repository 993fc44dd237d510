package unnamed;

import java.util.TimerTask;

/**
 * Repaints the map, for the cursor's spin, the label's fade and the help's scroll
 * 
 */
public final class RefreshTask extends TimerTask
{
	private StarMapCanvas canvas;

	public RefreshTask(StarMapCanvas canvas)
	{
		this.canvas = canvas;
	}

	public final void run()
	{
		canvas.repaint();
	}
}
