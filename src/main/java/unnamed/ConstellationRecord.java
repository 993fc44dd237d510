package unnamed;

/**
 * A constellation: its lines and the star its name is shown at.
 * StarCatalog's table gives the stars by catalog (HR) number; the resolved
 * records it builds from it give them by index in the catalog.
 * 
 */
public final class ConstellationRecord
{
	// Line segments, as pairs of stars
	private short[] lines;
	// Abbreviation, as "And"
	public String id;
	public String name;
	public short labelStar;

	/**
	 * Instantiate a constellation
	 * @param lines the stars of its line segments, in pairs
	 * @param id the abbreviation of its name
	 * @param name its name
	 * @param labelStar the star its name is shown at
	 */
	public ConstellationRecord(short[] lines, String id, String name, short labelStar)
	{
		this.lines = lines;
		this.id = id;
		this.name = name;
		this.labelStar = labelStar;
	}

	/**
	 * @return the number of stars in the line segments (two a segment)
	 */
	public final int getStarCount()
	{
		return lines.length;
	}

	/**
	 * @param index the place in the line segments
	 * @return the star at that place
	 */
	public final short getStarIndex(int index)
	{
		return lines[index];
	}
}
