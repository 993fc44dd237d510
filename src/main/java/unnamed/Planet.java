package unnamed;

/**
 * The place in the sky of one star of the catalog
 * 
 */
public final class Planet extends AstroBase
{
	private CatalogStar star;

	/**
	 * Instantiate the place of a catalog star
	 * @param star the star
	 * @param location the observer's location
	 */
	public Planet(CatalogStar star, CityLocation location)
	{
		super(location);
		this.star = star;
	}

	public final void updatePosition()
	{
		setEquatorial(star.rightAscension, star.declination);
	}
}
