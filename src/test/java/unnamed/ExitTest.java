/*
 * Starts the map, fires Exit, then checks that the MIDlet is no longer current and that its timer,
 * once cancelled, rejects any new task.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.TimerTask;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest
{
	@Test
	public void exitEndsTheMidletAndItsClock() throws Exception
	{
		StarMapMIDlet midlet = Emulator.midlet();
		Emulator.showMap("Paris");
		Emulator.command(midlet.canvas, "Exit");
		assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
		try
		{
			midlet.timer.schedule(new TimerTask()
			{
				public void run()
				{
				}
			}, 1000);
			fail("the sky clock still runs");
		}
		catch (IllegalStateException cancelled)
		{
		}
	}
}
