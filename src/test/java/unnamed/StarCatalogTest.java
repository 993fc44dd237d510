/*
 * Checks the built-in catalog: each resolved constellation must point by catalog index to the same
 * stars its table names by HR number, with an even number of line stars and a label star of that
 * constellation, and every constellation id must have a story in ConstellationData.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class StarCatalogTest
{
	@Test
	public void resolvedLinesAndLabelsAreTheStarsOfTheirCatalogNumbers()
	{
		StarCatalog catalog = new StarCatalog();
		assertEquals(32, catalog.getConstellationCount());
		for (int i = 0; i < catalog.getConstellationCount(); i++)
		{
			ConstellationRecord table = catalog.getConstellation(i);
			ConstellationRecord resolved = catalog.getResolvedConstellation(i);
			assertEquals(table.id, resolved.id);
			assertEquals(table.name, resolved.name);
			// Lines come in pairs of stars, so an odd count would leave a segment without its end.
			assertEquals(table.name, 0, resolved.getStarCount() % 2);
			for (int j = 0; j < resolved.getStarCount(); j++)
			{
				// Looking up the resolved index in the catalog and reading its hrNumber must give
				// back the table's HR number.
				assertEquals(table.name, table.getStarIndex(j), catalog.getStar(resolved.getStarIndex(j)).hrNumber);
			}
			CatalogStar label = catalog.getStar(resolved.labelStar);
			assertEquals(table.name, table.labelStar, label.hrNumber);
			assertEquals(table.name, table.id, label.constellationId);
		}
	}

	private static boolean hasStory(String constellationId)
	{
		for (int i = 0; i < ConstellationData.size(); i++)
		{
			if (constellationId.equalsIgnoreCase(ConstellationData.getName(i))) return true;
		}
		return false;
	}

	@Test
	public void aStarsConstellationFindsItsStoryWhereOneIsWritten()
	{
		StarCatalog catalog = new StarCatalog();
		for (int i = 0; i < catalog.getConstellationCount(); i++)
		{
			assertTrue(catalog.getConstellation(i).name, hasStory(catalog.getConstellation(i).id));
		}
		assertTrue(hasStory(catalog.getStar(Emulator.star("Betelgeuse")).constellationId));
		// Procyon's constellation has no story, the case in which fire on the map only leaves the
		// cursor.
		assertFalse(hasStory(catalog.getStar(Emulator.star("Procyon")).constellationId));
	}
}
