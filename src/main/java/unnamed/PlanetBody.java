package unnamed;

/**
 * Position and distance of a planet, from the polynomials of its orbital elements
 * (degrees and AU, in Julian centuries T from 1900.0)
 * 
 */
public final class PlanetBody extends AstroBase
{
	private double semiMajorAxis;
	private double[] eccentricity;
	private double[] inclination;
	private double[] perihelion;
	private double[] node;
	private double[] meanAnomaly;

	/**
	 * Instantiate a planet from the coefficients of its orbital elements
	 * (L mean longitude, a semi-major axis, e eccentricity, i inclination,
	 * w argument of perihelion, n longitude of the ascending node, m mean anomaly);
	 * the place follows from w and m, so the mean longitude is not kept
	 */
	public PlanetBody(CityLocation location, double L0, double L1, double L2, double L3, double a,
			double e0, double e1, double e2, double e3, double i0, double i1, double i2, double i3,
			double w0, double w1, double w2, double w3, double n0, double n1, double n2, double n3,
			double m0, double m1, double m2)
	{
		super(location);
		semiMajorAxis = a;
		eccentricity = new double[] {e0, e1, e2, e3};
		inclination = new double[] {i0, i1, i2, i3};
		perihelion = new double[] {w0, w1, w2, w3};
		node = new double[] {n0, n1, n2, n3};
		meanAnomaly = new double[] {m0, m1, m2};
	}

	// Value of a polynomial of T, coefficients from the constant term up
	private static double polynomial(double[] coefficients, double T)
	{
		double value = 0.0;
		for (int i = coefficients.length - 1; i >= 0; i--)
		{
			value = value * T + coefficients[i];
		}
		return value;
	}

	/**
	 * Place the planet through its heliocentric position and the Sun's of AstroBase.prepareUpdate()
	 */
	public final void updatePosition()
	{
		double T = location.time.getJulianCenturies();
		double e = polynomial(eccentricity, T);
		double M = Math.toRadians(polynomial(meanAnomaly, T) % 360.0);
		double i = Math.toRadians(polynomial(inclination, T));
		double O = Math.toRadians(polynomial(node, T) % 360.0);

		// Kepler's equation, by Newton's method
		double E = M;
		for (int k = 0; k < 10; k++)
		{
			E -= (E - e * Math.sin(E) - M) / (1.0 - e * Math.cos(E));
		}
		// True anomaly and distance from the Sun
		double Y = Math.sqrt(1.0 - e * e) * Math.sin(E);
		double v = MathUtil.atan(Y / (Math.cos(E) - e), Y >= 0.0);
		double r = semiMajorAxis * (1.0 - e * Math.cos(E));
		// Argument of latitude
		double u = Math.toRadians(polynomial(perihelion, T) % 360.0) + v;

		// Heliocentric ecliptic coordinates, then geocentric ones through the Sun's place
		double x = r * (Math.cos(O) * Math.cos(u) - Math.sin(O) * Math.sin(u) * Math.cos(i)) + sunDistance * Math.cos(sunLongitude);
		double y = r * (Math.sin(O) * Math.cos(u) + Math.cos(O) * Math.sin(u) * Math.cos(i)) + sunDistance * Math.sin(sunLongitude);
		double z = r * Math.sin(u) * Math.sin(i);
		distance = Math.sqrt(x * x + y * y + z * z);
		setEcliptic(MathUtil.atan(y / x, y >= 0.0), MathUtil.asin(z / distance));
	}
}
