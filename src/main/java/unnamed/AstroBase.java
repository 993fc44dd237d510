package unnamed;

/**
 * An object of the sky: its place seen from the observer's location
 * 
 */
public abstract class AstroBase
{
	// The observer whose time every update is made for
	private static CityLocation observer;

	// Shared by all the objects during one update: the obliquity of the ecliptic,
	// the Sun's true and apparent longitudes (radians) and its distance (AU)
	protected static double obliquity;
	protected static double sunLongitude;
	protected static double sunApparentLongitude;
	protected static double sunDistance;

	protected CityLocation location;

	// Height above the horizon (radians)
	public double altitude;
	// Angle on the map (radians): 0 at the west, PI/2 at the south, PI at the east, 3 PI/2 at the north,
	// so that 270 - degrees(azimuth) is the compass bearing
	public double azimuth;
	public double distance;

	/**
	 * Instantiate an object seen from a location
	 * @param location the observer's location
	 */
	public AstroBase(CityLocation location)
	{
		this.location = location;
		observer = location;
	}

	/**
	 * Compute the Sun's quantities that every object of this update needs
	 */
	public static final void prepareUpdate()
	{
		double T = observer.time.getJulianCenturies();

		// Mean longitude (degrees)
		double L = 279.69668 + 36000.76892 * T + 0.0003025 * T * T;
		// Mean anomaly (radians)
		double M = Math.toRadians((358.47583 + 35999.04975 * T - 0.00015 * T * T - 0.0000033 * T * T * T) % 360.0);
		// Eccentricity of the Earth's orbit
		double e = 0.01675104 - 0.0000418 * T - 0.000000126 * T * T;
		// Equation of the centre (degrees)
		double C = (1.91946 - 0.004789 * T - 0.000014 * T * T) * Math.sin(M) +
			(0.020094 - 0.0001 * T) * Math.sin(2 * M) +
			0.000293 * Math.sin(3 * M);

		sunLongitude = Math.toRadians((L + C) % 360.0);
		sunDistance = 1.0000002 * (1.0 - e * e) / (1.0 + e * Math.cos(M + Math.toRadians(C)));
		// Nutation and aberration
		double O = Math.toRadians(259.18 - 1934.142 * T);
		sunApparentLongitude = sunLongitude - Math.toRadians(0.00569 + 0.00479 * Math.sin(O));
		obliquity = Math.toRadians(23.452294 - 0.0130125 * T - 0.00000164 * T * T + 0.000000503 * T * T * T);
	}

	/**
	 * @return the distance from the Earth to the Sun (AU) at the last update
	 */
	public static final double getEarthSunDistance()
	{
		return sunDistance;
	}

	/**
	 * Set the place of this object from its equatorial coordinates
	 * @param rightAscension the right ascension (hours)
	 * @param declination the declination (degrees)
	 */
	public final void setEquatorial(double rightAscension, double declination)
	{
		double H = Math.toRadians((location.time.siderealTime - rightAscension) * 15.0 + location.longitude);
		double lat = Math.toRadians(location.latitude);
		double dec = Math.toRadians(declination);

		altitude = MathUtil.asin(Math.sin(lat) * Math.sin(dec) + Math.cos(lat) * Math.cos(dec) * Math.cos(H));
		// Bearing from the north through the east
		double Y = -Math.cos(dec) * Math.sin(H);
		double X = Math.sin(dec) * Math.cos(lat) - Math.cos(dec) * Math.sin(lat) * Math.cos(H);
		azimuth = 1.5 * Math.PI - MathUtil.atan(Y / X, Y >= 0.0);
	}

	/**
	 * Set the place of this object from its geocentric ecliptic coordinates
	 * @param longitude the ecliptic longitude (radians)
	 * @param latitude the ecliptic latitude (radians)
	 */
	protected final void setEcliptic(double longitude, double latitude)
	{
		double Y = Math.sin(longitude) * Math.cos(obliquity) - Math.tan(latitude) * Math.sin(obliquity);
		double RA = MathUtil.atan(Y / Math.cos(longitude), Y >= 0.0);
		double DEC = MathUtil.asin(Math.sin(latitude) * Math.cos(obliquity) +
			Math.cos(latitude) * Math.sin(obliquity) * Math.sin(longitude));
		setEquatorial(Math.toDegrees(RA) / 15.0, Math.toDegrees(DEC));
	}

	/**
	 * @param viewAngle the rotation of the map (radians)
	 * @return the horizontal place on the map's unit disk: 1 on the horizon, 0 at the zenith
	 */
	public final double getRotatedX(double viewAngle)
	{
		return (1.0 - 2.0 * altitude / Math.PI) * Math.cos(azimuth - viewAngle);
	}

	/**
	 * @param viewAngle the rotation of the map (radians)
	 * @return the vertical place on the map's unit disk, downwards
	 */
	public final double getRotatedY(double viewAngle)
	{
		return (1.0 - 2.0 * altitude / Math.PI) * Math.sin(azimuth - viewAngle);
	}
}
