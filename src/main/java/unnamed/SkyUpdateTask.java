/*
 * A periodic timer job that advances one shared clock and recomputes the positions of the catalog
 * stars, the Moon, the Sun and five planets, then asks the view to refresh. Every body is built on
 * the same CityLocation, so advancing its TimeKeeper once moves them all. The constructor does not
 * set view, so it has to be assigned before the first run.
 */
package unnamed;

import java.util.TimerTask;

public final class SkyUpdateTask extends TimerTask
{
    private CityLocation location;
    /**
     * One per catalog star, in catalog order, so getPlanet(i) is built from catalog.getStar(i).
     */
    private Planet[] planets;
	public PlanetBody mercury;
	public PlanetBody venus;
	public PlanetBody mars;
	public PlanetBody jupiter;
	public PlanetBody saturn;
	public MoonPosition moon;
	public SunBody sun;
	public StarMapCanvas view;
	/**
	 * True only while run is recomputing positions, and cleared before the view is refreshed.
	 */
	public boolean updating;
    
	/**
	 * Instantiate a SkyUpdateTask with a specified StarCatalog and CityLocation
	 * @param catalog the catalog whose stars are tracked
	 * @param location the observer's location
	 */
    public SkyUpdateTask(StarCatalog catalog, CityLocation location)
    {

    	// An empty catalog gives a zero-length array, and run then skips the star loop.
    	planets = new Planet[catalog.getStarCount()];
        for (int i = 0; i < planets.length; i++)
            planets[i] = new Planet(catalog.getStar(i), location);
		this.location = location;
		updating = false;
		moon = new MoonPosition(location);
		sun = new SunBody(location);		

		// orbital element polynomials
		mercury = new PlanetBody(location, 178.179078,	  149474.07078,  0.0003011,		0.0,			// mean longitude
								 	 0.3870986,		  0.20561421,   0.00002046, 	-0.00000003,	0.0, 		// semi-major axis, eccentricity
										 7.002881,		   0.0018608,   -0.00001830,    0.0,			// inclination
									   28.753753,	    0.3702806,	    0.0001208,  0.0,			// argument of perihelion
									   47.145944,		1.1852083,	    0.0001739,  0.0,			// longitude of ascending node
									  102.27938,		 149472.51529, 	   0.000007			// mean anomaly
									 );
		
		venus   = new PlanetBody(location, 342.767053, 	  58519.21191,	  0.0003097,	0.0, 
								 	 0.7233316,		  0.00682069,  -0.00004774, 	0.000000091,	0.0,
										 3.393631,		  0.0010058,   -0.000001,    0.0,
									   54.384186,	    0.5081861,	   -0.0013864,  0.0, 
									   75.779647,	    0.89985,		0.00041,    0,
									  212.60322,		 58517.80387,    0.001286
									 );
		
		mars    = new PlanetBody(location, 293.737334,    19141.69551,  0.0003107,	0.0, 
								 	 1.5236883,		  0.0933129,  0.0000920640,	-0.0000000770,	0.0,
										 1.850333,		 -0.000675,	  0.0000126,    0.0,
									  285.431761,		  1.0697667, 	  0.0001313,  0.00000414, 
									   48.786442,		  0.7709917,	 -0.0000014, -0.00000533,
									  319.51913,		 19139.85475,	   0.000181
									 );
		
		// This call uses the same 24 values in the same groups as mercury's, but wrapped
		// differently: the value opening the third line ends the eccentricity group and the 0.0
		// opening the fourth line ends the inclination group. Saturn is laid out the same way.
		jupiter = new PlanetBody(location, 238.049257,	   3036.301986,  0.0003347,   -0.00000165,
									 	   5.202561,		  0.04833475, 0.00016418,	-0.0000004676,
										  -0.000000017,		  1.308736,  -0.0056961,     0.0000039,
									   0.0,	273.277558,		  0.5994317,	0.00070405,  0.00000508, 
									    99.443414,		  1.01053,		0.00035222, -0.00000851, 
									   225.32833,		  3034.692020,  -0.000722
									  );
		
		saturn  = new PlanetBody(location, 266.564377,	   1223.509884,     0.0003245,	 -0.0000058,
								 	 	   9.554747,		  0.05589232,	  -0.0003455,	 -.000000728,
										   0.00000000074,	  2.492519,       -0.0039189,	 -0.00001549,
									   	   0.00000004,	338.3078,		   1.0852207,	  0.00097854, 
									   	   0.00000992,	   112.790414,			0.8731951, -0.00015218, 
									   	  -0.00000531,	   175.46622,		   1221.55147,	  -0.000502
									 );
		
    }
    
    /**
     * 
     * @return the number of planets this Task is tracking
     */
    public final int getPlanetCount() {
    	return this.planets.length;
    }
    
    /**
     * Gets the planet at the specified index
     * @param index the index at which the desired planet is stored
     * @return a Planet representing the planet at the index
     */
    public final Planet getPlanet(int index) {
    	// index must lie between 0 and getPlanetCount() - 1, or the array access throws
    	// ArrayIndexOutOfBoundsException.
    	return this.planets[index];
    }
    
    /**
     * The clock and its Julian day and sidereal time are updated first, and
     * AstroBase.prepareUpdate runs once per tick, before any updatePosition call. Otherwise,
     * bodies would be computed for the previous instant.
     */
    public final void run() {
    	this.updating = true;
    	this.location.time.advance(1);
        this.location.time.updateJulianDay();
        this.location.time.updateSiderealTime();
        AstroBase.prepareUpdate();
        for (int i=0; i < this.planets.length; i++) {
            this.planets[i].updatePosition();
        }
        this.moon.updatePosition();
        this.sun.updatePosition();
        this.mercury.updatePosition();
        this.venus.updatePosition();
        this.mars.updatePosition();
        this.jupiter.updatePosition();
        this.saturn.updatePosition();
        this.updating = false;
        // The view is used only after every position is recomputed.
        this.view.updateStarPositions();
        this.view.repaint();
    }
}
