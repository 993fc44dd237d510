package unnamed;

/**
 * Unit conversions for the distances shown on the map
 * 
 */
public final class TrigUtil
{
	// Kilometres in one astronomical unit, in millions
	private static final double MILLION_KM_PER_AU = 149.5978707;

	/**
	 * @param au a distance in astronomical units
	 * @return the same distance in millions of kilometres
	 */
	public static final double toMillionKm(double au)
	{
		return au * MILLION_KM_PER_AU;
	}
}
