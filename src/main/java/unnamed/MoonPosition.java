/*
 * Computes the Moon's right ascension, declination and distance for the instant held by the shared
 * location's clock, and reports which quarter of the lunation it is in. The constructor runs
 * updatePosition once, so a new object already holds a position. After that, updatePosition must
 * be called again whenever the clock moves. getPhase reads the clock directly and does not depend
 * on updatePosition.
 */
package unnamed;

// Position, distance and phase of the Moon
public final class MoonPosition extends AstroBase
{
	/**
	 * Requires location.time to exist already, since updatePosition reads it at once;
	 * CityLocation's constructor creates and updates its TimeKeeper.
	 */
	public MoonPosition(CityLocation location) {
		super(location);
		updatePosition();
	}



	/**
	 * Angles start as polynomials in Julian centuries T and are corrected in degrees. They are
	 * then converted to radians and fed into series for longitude L, latitude B and parallax P,
	 * and L and B are finally turned into equatorial coordinates. Java's % keeps the dividend's
	 * sign, so for negative T the reduced arguments can lie between -360 and 0, which sin and cos
	 * accept unchanged.
	 */
	public final void updatePosition() {
		// Julian centuries
		double T = location.time.getJulianCenturies();

		// Mean longitude (degrees)
		double M = (270.434164 + 481267.8831 * T - 0.001133 * T * T + 0.0000019 * T * T * T) % 360.0;
		// Sun mean anomaly (degrees)
		double E = (358.475833 + 35999.0498 * T - 0.00015 * T * T - 0.0000033 * T * T * T) % 360.0;
		// Moon mean anomaly (degrees)
		double A = (296.104608 + 477198.8491 * T + 0.009192 * T * T + 0.0000144 * T * T * T) % 360.0;
		// Elongation from Sun (degrees)
		double Q = (350.737486 + 445267.1142 * T - 0.001436 * T * T + 0.0000019 * T * T * T) % 360.0;
		// Latitude argument (degrees)
		double D = (11.250889 + 483202.0251 * T - 0.003211 * T * T - 0.0000003 * T * T * T) % 360.0;
		// Longitude of ascending node (degrees)
		double O = (259.183275 - 1934.142 * T + 0.002078 * T * T + 0.0000022 * T * T * T) % 360.0;

		// Additive terms (radians)
		double A1 = (51.2 + 20.2 * T) * Math.PI / 180.0;
		// A1 and A2 are used only inside sin, so they are converted to radians right away, unlike
		// the longer arguments above.
		double A2 = (346.56 + 132.87 * T - 0.0091731 * T * T) * Math.PI / 180.0;
		// Periodic corrections
		double R = Math.sin(A1);
		// R, S and U are shared corrections added to L, A, Q and D below, and R also corrects E.
		double S = 0.003964 * Math.sin(A2);

		double U = Math.sin(O * Math.PI / 180.0);
		// Compute longitude
		double L = M + 0.000233 * R + S + 0.001964 * U;
		// All corrections are added while the arguments are still in degrees, so they must come
		// before the radian conversion that follows.
		E -= 0.001778 * R;
		// Correct the anomaly, elongation and latitude argument
		A = A + 0.000817 * R + S + 0.002541 * U;
		Q = Q + 0.002011 * R + S + 0.001964 * U;
		// This extra sine uses the same shifted node argument as W2 further down.
		D = D + S - 0.024691 * U - 0.004328 * Math.sin((O + 275.05 - 2.3 * T) * Math.PI / 180.0);

		// Convert arguments to radians
		E = E * Math.PI / 180.0;
		A = A * Math.PI / 180.0;
		Q = Q * Math.PI / 180.0;
		D = D * Math.PI / 180.0;
		// F is 1 at T = 0 and shrinks slowly, for example about 0.9995 at T = 0.2. In the series
		// below, terms with E are scaled by F and those with 2E by F2.
		double F = 1.0 - 0.002495 * T - 0.00000752 * T * T;
		double F2 = F * F;
		// A, Q, D and E are now radians while L is still in degrees, so the sum of periodic terms
		// gives the longitude in degrees, reduced by % 360.
		L = (L + 6.288750 * Math.sin(A) +
			1.274018 * Math.sin(2 * Q - A) +
			0.658309 * Math.sin(2 * Q) +
			0.213616 * Math.sin(2 * A) -
			F * 0.185596 * Math.sin(E) -
			0.114336 * Math.sin(2 * D) +
			0.058793 * Math.sin(2 * Q - 2 * A) +
			F * 0.057212 * Math.sin(2 * Q - E - A) +
			0.053320 * Math.sin(2 * Q + A) +
			F * 0.045874 * Math.sin(2 * Q - E) +
			F * 0.041024 * Math.sin(A - E) -
			0.034718 * Math.sin(Q) -
			F * 0.030465 * Math.sin(E + A) +
			0.015326 * Math.sin(2 * Q - 2 * D) -
			0.012528 * Math.sin(2 * D + A) -
			0.010980 * Math.sin(2 * D - A) +
			0.010674 * Math.sin(4 * Q - A) +
			0.010034 * Math.sin(3 * A) +
			0.008548 * Math.sin(4 * Q - 2 * A) -
			F * 0.007910 * Math.sin(E - A + 2 * Q) -
			F * 0.006783 * Math.sin(2 * Q + E) +
			0.005162 * Math.sin(A - Q) +
			F * 0.005000 * Math.sin(E + Q) +
			F * 0.004049 * Math.sin((A - E + 2 * Q)) +
			0.003996 * Math.sin((2 * A + 2 * Q)) +
			0.003862 * Math.sin(4 * Q) +
			0.003665 * Math.sin(2 * Q - 3 * A) +
			F * 0.002695 * Math.sin(2 * A - E) +
			0.002602 * Math.sin(A - 2 * D - 2 * Q) +
			F * 0.002396 * Math.sin(2 * Q - E - 2 * A) -
			0.002349 * Math.sin(A + Q) +
			F2 * 0.002249 * Math.sin(2 * Q - 2 * E) -
			F * 0.002125 * Math.sin(2 * A + E) -
			F2 * 0.002079 * Math.sin(2 * E) +
			F2 * 0.002059 * Math.sin(2 * Q - A - 2 * E) -
			0.001773 * Math.sin(A + 2 * Q - 2 * D) -
			0.001595 * Math.sin(2 * D + 2 * Q) +
			F * 0.00122 * Math.sin(4 * Q - E - A) -
			0.00111 * Math.sin((2 * A + 2 * D)) +
			0.000892 * Math.sin((A - 3 * Q)) -
			F * 0.000811 * Math.sin((E + A + 2 * Q)) +
			F * 0.000761 * Math.sin((4 * Q - E - 2 * A)) +
			F2 * 0.000717 * Math.sin((A - 2 * E)) +
			F2 * 0.000704 * Math.sin((A - 2 * E - 2 * Q)) +
			F * 0.000693 * Math.sin((E - 2 * A + 2 * Q)) +
			F * 0.000598 * Math.sin((2 * Q - E - 2 * D)) +
			0.00055 * Math.sin((A + 4 * Q)) +
			0.000538 * Math.sin((4 * A)) +
			F * 0.000521 * Math.sin((4 * Q - E)) +
			0.000486 * Math.sin((2 * A - Q))) % 360.0;

		// Latitude (degrees)
		double B = 5.128189 * Math.sin(D) +
			0.280606 * Math.sin(D + A) +
			0.277693 * Math.sin(A - D) +
			0.173238 * Math.sin((2 * Q - D)) +
			0.055413 * Math.sin((2 * Q + D - A)) +
			0.046272 * Math.sin((2 * Q - D - A)) +
			0.032573 * Math.sin((2 * Q + D)) +
			0.017198 * Math.sin((2 * A + D)) +
			0.009267 * Math.sin((2 * Q + A - D)) +
			0.008823 * Math.sin((2 * A - D)) +
			F * 0.008247 * Math.sin((2 * Q - E - D)) +
			0.004323 * Math.sin((2 * Q - D - 2 * A)) +
			0.004200 * Math.sin((2 * Q + D + A)) +
			F * 0.003372 * Math.sin((D - E - 2 * Q)) +
			F * 0.002472 * Math.sin((2 * Q + D - E - A)) +
			F * 0.002222 * Math.sin((2 * Q + D - E)) +
			F * 0.002072 * Math.sin((2 * Q - D - E - A)) +
			F * 0.001877 * Math.sin((D - E + A)) +
			0.001828 * Math.sin((4 * Q - D - A)) -
			F * 0.001803 * Math.sin((D + E)) -
			0.00175 * Math.sin((3 * D)) +
			F * 0.00157 * Math.sin((A - E - D)) -
			0.001487 * Math.sin((D + Q)) -
			F * 0.001481 * Math.sin((D + E + A)) +
			F * 0.001417 * Math.sin((D - E - A)) +
			F * 0.001350 * Math.sin((D - E)) +
			0.001330 * Math.sin((D - Q)) +
			0.001106 * Math.sin((D + 3 * A)) +
			0.001020 * Math.sin((4 * Q - D)) +
			0.000833 * Math.sin((D + 4 * Q - A)) +
			0.000781 * Math.sin((A - 3 * D)) +
			0.000670 * Math.sin((D + 4 * Q - 2 * A)) +
			0.000606 * Math.sin((2 * Q - 3 * D)) +
			0.000597 * Math.sin((2 * Q + 2 * A - D)) +
			F * 0.000492 * Math.sin((2 * Q + A - E - D)) +
			0.000450 * Math.sin((2 * A - D - 2 * Q)) +
			0.000439 * Math.sin((3 * A - D)) +
			0.000423 * Math.sin((D + 2 * Q + 2 * A)) +
			0.000422 * Math.sin((2 * Q - D - 3 * A)) -
			F * 0.000367 * Math.sin((E + D + 2 * Q - A)) -
			F * 0.000353 * Math.sin((E + D + 2 * Q)) +
			0.000331 * Math.sin((D + 4 * Q)) +
			F * 0.000317 * Math.sin((2 * Q + D - E + A)) +
			F2 * 0.000306 * Math.sin((2 * Q - 2 * E - D)) -
			0.000283 * Math.sin((A + 3 * D));

		// W1 and W2 give a small scale for the latitude. At O = 0 and T = 0 the scale is about 1 -
		// 0.0004664 - 0.0000066 = 0.99953.
		double W1 = 0.0004664 * Math.cos(O * Math.PI / 180.0);
		double W2 = 0.0000754 * Math.cos((O + 275.05 - 2.3 * T) * Math.PI / 180.0);

		// Parallax (degrees)
		double P = 0.950724 +
			0.051818 * Math.cos(A) +
			0.009531 * Math.cos(2 * Q - A) +
			0.007843 * Math.cos(2 * Q) +
			0.002824 * Math.cos(2 * A) +
			0.000857 * Math.cos(2 * Q + A) +
			F * 0.000533 * Math.cos(2 * Q - E) +
			F * 0.000401 * Math.cos(2 * Q - E - A) +
			F * 0.000320 * Math.cos(A - E) -
			0.000271 * Math.cos(Q) -
			F * 0.000264 * Math.cos(E + A) -
			0.000198 * Math.cos(2 * D - A) +
			0.000173 * Math.cos(3 * A) +
			0.000167 * Math.cos(4 * Q - A) -
			F * 0.000111 * Math.cos(E) +
			0.000103 * Math.cos(4 * Q - 2 * A) -
			0.000084 * Math.cos(2 * A - 2 * Q) -
			F * 0.000083 * Math.cos(2 * Q + E) +
			0.000079 * Math.cos(2 * Q + 2 * A) +
			0.000072 * Math.cos(4 * Q) +
			F * 0.000064 * Math.cos(2 * Q - E + A) -
			F * 0.000063 * Math.cos(2 * Q + E - A) +
			F * 0.000041 * Math.cos(E + Q) +
			F * 0.000035 * Math.cos(2 * A - E) -
			0.000033 * Math.cos(3 * A - 2 * Q) -
			0.000030 * Math.cos(A + Q) -
			0.000029 * Math.cos(2 * D - 2 * Q) -
			F * 0.000029 * Math.cos(2 * A + E) +
			F2 * 0.000026 * Math.cos(2 * Q - 2 * E) -
			0.000023 * Math.cos(2 * D - 2 * Q + A) +
			F * 0.000019 * Math.cos(4 * Q - E - A);

		// Distance from the Earth's centre (km)
		distance = 6378.14 / Math.sin(Math.toRadians(P));

		// The distance above is 6378.14 divided by the sine of P, so P = 0.9507 degrees gives
		// about 384,400 km; neither it nor P uses B, so B can be scaled afterwards.
		B = (B * (1.0 - W1 - W2)) % 360.0;

		// Obliquity of the ecliptic (degrees)
		double OB = 23.452994 - 0.0130125 * T - 0.00000164 * T * T + 0.000000503 * T * T * T;
		// Ecliptic to equatorial coordinates
		double SD = Math.sin(B * Math.PI / 180.0) * Math.cos(OB * Math.PI / 180.0) +
			Math.cos(B * Math.PI / 180.0) * Math.sin(OB * Math.PI / 180.0) * Math.sin(L * Math.PI / 180.0);
		double Y = Math.sin(L * Math.PI / 180.0) * Math.cos(OB * Math.PI / 180.0) -
			Math.tan(B * Math.PI / 180.0) * Math.sin(OB * Math.PI / 180.0);
		// tan(RA) is Y / cos(L), and the sign of Y is passed to MathUtil.atan along with the
		// ratio.
		double RA = MathUtil.atan(Y / Math.cos(L * Math.PI / 180.0), Y >= 0.0);
		// DEC comes back in radians; RA degrees are divided by 15 to give hours, so 90 degrees
		// becomes 6 h.
		double DEC = MathUtil.asin(SD);
		// Right ascension in hours, declination in degrees
		setEquatorial(Math.toDegrees(RA) / 15.0, Math.toDegrees(DEC));
	}

	// Quarter of the lunation the Moon is in
	public final short getPhase() {
		// AGE counts days since a fixed reference Julian day with small T corrections and is not
		// reduced to one lunation, so the quarter count below is taken modulo 4.
		double T = location.time.getJulianCenturies();
		// Age
		double AGE = location.time.julianDay - 2415020.75933 - 0.0001178 * T * T + 0.000000155 * T * T - 0.00033 *
			Math.sin(Math.toRadians(166.56 + 132.87 * T - 0.009173 * T * T));
		// Phase index
		short phaseIndex = (short)(AGE / 29.53058868 * 4 + 0.5);
		// Adding 0.5 rounds to the nearest quarter: AGE = 15 gives 15 / 29.53058868 × 4 = 2.03,
		// plus 0.5 is 2.53, cast to 2, and 2 % 4 = 2. A negative index would leave a negative
		// remainder.
		return (short)(phaseIndex % 4);
	}
}
