package unnamed;

/**
 * The inverse trigonometric functions that CLDC 1.1's Math lacks
 * 
 */
public final class MathUtil
{
	/**
	 * The angle whose tangent is given, in the half plane named by the flag
	 * (MoonPosition passes Y/X and Y >= 0, which makes it an atan2)
	 * @param tangent the tangent of the angle
	 * @param upperHalf true for an angle from 0 to PI, false for one from PI to 2 PI
	 * @return the angle in radians, from 0 to 2 PI
	 */
	public static final double atan(double tangent, boolean upperHalf)
	{
		double angle = atan(tangent);
		if (upperHalf)
		{
			if (angle < 0.0) angle += Math.PI;
		}
		else
		{
			angle += (angle > 0.0) ? Math.PI : 2 * Math.PI;
		}
		return angle;
	}

	/**
	 * @param sine the sine of an angle, from -1 to 1
	 * @return the angle in radians, from -PI/2 to PI/2
	 */
	public static final double asin(double sine)
	{
		return atan(sine / Math.sqrt(1.0 - sine * sine));
	}

	// Arc tangent from -PI/2 to PI/2
	private static double atan(double x)
	{
		if (x < 0.0) return -atan(-x);
		if (x > 1.0) return Math.PI / 2 - atan(1.0 / x);
		// halve the angle twice, tan(a/2) = tan(a) / (1 + sec(a)), so that the series converges fast
		x = x / (1.0 + Math.sqrt(1.0 + x * x));
		x = x / (1.0 + Math.sqrt(1.0 + x * x));
		double x2 = x * x;
		double term = x;
		double sum = x;
		for (int n = 3; n < 30; n += 2)
		{
			term *= -x2;
			sum += term / n;
		}
		return 4.0 * sum;
	}
}
