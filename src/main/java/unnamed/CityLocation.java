package unnamed;

/**
 * Represents a location on the surface of the Earth
 * 
 */
public final class CityLocation
{
	public double latitude;
	public double longitude;
	public TimeKeeper time;
	public short cityIndex;
	
	// Known cities with their coordinates
	public static City[] cities = {
		new City("Aix en Provence", 43.531, 5.423),
		new City("Ales", 44.133, 4.083),
		new City("Amsterdam", 52.350, 4.917),
		new City("Annecy", 45.900, 6.117),
		new City("Athens", 37.983, 23.733),
		new City("Beijing", 39.900, 116.413),
		new City("Berlin", 52.517, 13.400),
		new City("Bern", 46.917, 7.467),
		new City("Brussels", 50.833, 4.333),
		new City("Bucharest", 44.433, 26.100),
		new City("Budapest", 47.500, 19.083),
		new City("Buenos Aires", -34.613, -58.470),
		new City("Calcutta", 22.533, 88.367),
		new City("Cape Town", -33.917, 18.417),
		new City("Copenhagen", 55.667, 12.583),
		new City("Dublin", 53.333, -6.250),
		new City("Helsinki", 60.600, 21.433),
		new City("Islamabad", 33.700, 73.167),
		new City("Jerusalem", 31.767, 35.233),
		new City("Lagos", 6.453, 3.396),
		new City("Lisbon", 38.717, -9.133),
		new City("London", 51.517, -0.105),
		new City("Los Angeles", 34.052, -118.243),
		new City("Luxembourg", 49.612, 6.130),
		new City("Madrid", 40.400, -3.683),
		new City("Mexico City", 19.400, -99.050),
		new City("Montauban", 44.017, 1.350),
		new City("Moscow", 55.750, 37.583),
		new City("Mumbai", 18.967, 72.833),
		new City("Munich", 48.150, 11.583),
		new City("Nairobi", -1.283, 36.817),
		new City("New York", 40.714, -74.006),
		new City("Nice", 43.700, 7.250),
		new City("Noumea", -22.270, 166.440),
		new City("Oslo", 59.917, 10.750),
		new City("Ottawa", 45.417, -75.700),
		new City("Ouagadougou", 12.366, -1.518),
		new City("Paris", 48.867, 2.333),
		new City("Prague", 50.083, 14.467),
		new City("Rabat", 34.033, -6.833),
		new City("Reykjavik", 64.150, -21.950),
		new City("Rome", 41.900, 12.483),
		new City("San Francisco", 37.775, -122.418),
		new City("Santagio", -33.450, -70.667),
		new City("Sao Paulo", -23.533, -46.617),
		new City("Shanghai", 31.222, 121.458),
		new City("Sofia", 42.683, 23.317),
		new City("Stockholm", 59.333, 18.050),
		new City("Taiwan" , 23.213, 120.179),
		new City("Tokyo", 35.700, 139.767),
		new City("Varsovie", 52.250, 21.000),
		new City("Vienna", 48.200, 16.367),
		new City("Zagreb", 45.800, 16.000)
	};
	
	/**
	 * Instantiate a CityLocation object
	 */
	public CityLocation()
	{
		// Index 37 is Paris, so the default city depends on list order. Inserting a city before it
		// changes the default.
		setCity(37);
		// The Julian day is refreshed before sidereal time, the same order SkyUpdateTask.run uses.
		time = new TimeKeeper();
		time.updateJulianDay();
		time.updateSiderealTime();
	}

	/**
	 * @return The latitude of this CityLocation
	 */
	public final double getLatitude()
	{
		// The cast truncates toward zero at three decimals. For example, 48.8679 gives 48.867 and
		// -74.0069 gives -74.006, not a floor.
		int truncated = (int)(latitude * 1000);
		return truncated / 1000.0;
	}
	
	/**
	 * @return The longitude of this CityLocation
	 */
	public final double getLongitude()
	{
		int truncated = (int)(longitude * 1000);
		return truncated / 1000.0;
	}

	/**
	 * Set this CityLocation to the location of the city specified by an index in the list of cities
	 * @param cityIndex the index of the City
	 */
	public final void setCity(int cityIndex) {
		// Store the long and lat of this city
		this.longitude = cities[cityIndex].longitude;
		this.latitude = cities[cityIndex].latitude;
		// Valid indices run from 0 to cities.length - 1. Any other value throws at the first array
		// access, before a field changes. The short cast is lossless because the list is far
		// shorter than 32768.
		this.cityIndex = (short)cityIndex;
	}
	
	/**
	 * Gets the list of the names of cities
	 * @return an array of the name of each city in the cities list
	 */
	public static final String[] getCityNames() {
		// The names keep the order of cities, so a name's position is the index to pass to
		// setCity.
		String[] cnames = new String[cities.length];
		for (int i = 0; i < cnames.length; i++) {
			cnames[i] = cities[i].name;
		}
		return cnames;
	}
	
	/**
	 * Returns a string representing this CityLocation
	 */
	public final String toString() {
		// This prints the raw fields, not the truncated values from the getters.
		return "L: " + latitude + " l: " + longitude;
	}
	
	
}
