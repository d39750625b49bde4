/*
 * Pins the rows GameDatabaseHelper returns for each type: the first rows, some full records, how
 * many rows each type has, and how animal hint and details are split. Every query goes through a
 * CategoryDetails built from a count and a type.
 */
package com.dravaza.hangman.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dravaza.hangman.TypeDetails;
import com.dravaza.hangman.TypeEnum;
import com.dravaza.hangman.animal.AnimalDetails;
import com.dravaza.hangman.movies.MovieDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameDatabaseHelperTest
{
	private final GameDatabaseHelper helper = new GameDatabaseHelper(Robolectric.buildActivity(Activity.class).create().get());

	/**
	 * A count of 1 gives the first row, so the count acts as a 1-based position in query order.
	 */
	private TypeDetails get(TypeEnum type, int n)
	{
		return helper.getNextTypeDetails(new CategoryDetails(n, type));
	}

	@Test
	public void countSelectsRowInQueryOrder()
	{
		// Both arrays are indexed by enum ordinal, so adding or reordering TypeEnum constants
		// breaks these tests.
		String[] first = { "TAARE ZAMEEN PAR", "JAWS", "GIRAFFE", "TULIP", "MERYL STREEP", "ABUNDANT", "EIFFEL TOWER" };
		for (TypeEnum type : TypeEnum.values())
			assertEquals(type.name(), first[type.ordinal()], get(type, 1).getName());
		assertEquals("SWEET BASIL", get(TypeEnum.PLANT, 2).getName());
		MovieDetails movie = (MovieDetails) get(TypeEnum.BOLLYWOOD_MOVIE, 2);
		assertEquals("DANGAL", movie.getName());
		assertEquals("Nitesh Tiwari", movie.getDirector());
		assertEquals(2016, movie.getReleaseYear());
		assertEquals("Aamir Khan", movie.getCast1());
	}

	@Test
	public void pastLastRowGivesNull()
	{
		// The count here returns the last row and one more returns null: for ordinal 1, 10 finds a
		// row and 11 gives null.
		int[] rows = { 5, 10, 5, 5, 5, 5, 5 };
		for (TypeEnum type : TypeEnum.values())
		{
			assertNotNull(type.name(), get(type, rows[type.ordinal()]));
			assertNull(type.name(), get(type, rows[type.ordinal()] + 1));
		}
	}

	@Test
	public void animalHintIsFirstNonEmptyField()
	{
		AnimalDetails wolf = (AnimalDetails) get(TypeEnum.ANIMAL, 5);
		assertEquals("GRAY WOLF", wolf.getName());
		// The hint is written as "Field:Value" with no space, while details use "Field: ", and the
		// expected values show the hint field left out, so details start with the field after it.
		assertEquals("Diet:Carnivore", wolf.getDefaultValue());
		assertTrue(wolf.getDetails(), wolf.getDetails().startsWith("Life Span: "));
		AnimalDetails giraffe = (AnimalDetails) get(TypeEnum.ANIMAL, 1);
		assertEquals("Habitat:Savannas of Africa", giraffe.getDefaultValue());
		assertTrue(giraffe.getDetails(), giraffe.getDetails().startsWith("Diet: "));
	}
}
