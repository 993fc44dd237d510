package unnamed;

/**
 * A named place on the surface of the Earth
 * 
 */
public final class City
{
	public String name;
	public double latitude;
	public double longitude;

	/**
	 * Instantiate a City
	 * @param name the name of the city
	 * @param latitude its latitude in degrees, north positive
	 * @param longitude its longitude in degrees, east positive
	 */
	public City(String name, double latitude, double longitude)
	{
		this.name = name;
		this.latitude = latitude;
		this.longitude = longitude;
	}
}
