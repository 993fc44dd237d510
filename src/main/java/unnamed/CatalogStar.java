package unnamed;

/**
 * One star of the catalog
 * 
 */
public final class CatalogStar
{
	// Right ascension (hours) and declination (degrees)
	public double rightAscension;
	public double declination;
	public float magnitude;
	public short hrNumber;
	// Bayer letter, as "alf"
	public String name;
	// Abbreviation of its constellation, as "And"
	public String constellationId;
	public short distanceLy;
	// Proper name of a bright star, or ""
	public String displayName;

	/**
	 * Instantiate a catalog star
	 * @param rightAscension right ascension (hours)
	 * @param declination declination (degrees)
	 * @param magnitude visual magnitude
	 * @param hrNumber number in the Bright Star Catalogue
	 * @param name Bayer letter
	 * @param constellationId abbreviation of the constellation
	 * @param distanceLy distance (light years)
	 * @param spectralType spectral type (not shown)
	 * @param displayName proper name, or ""
	 */
	public CatalogStar(double rightAscension, double declination, float magnitude, short hrNumber, String name,
			String constellationId, short distanceLy, String spectralType, String displayName)
	{
		this.rightAscension = rightAscension;
		this.declination = declination;
		this.magnitude = magnitude;
		this.hrNumber = hrNumber;
		this.name = name;
		this.constellationId = constellationId;
		this.distanceLy = distanceLy;
		this.displayName = displayName;
	}
}
