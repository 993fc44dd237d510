package unnamed;

/**
 * Position and distance of the Sun
 * 
 */
public final class SunBody extends AstroBase
{
	public SunBody(CityLocation location)
	{
		super(location);
	}

	/**
	 * Place the Sun from the quantities of AstroBase.prepareUpdate()
	 */
	public final void updatePosition()
	{
		distance = sunDistance;
		setEcliptic(sunApparentLongitude, 0.0);
	}
}
