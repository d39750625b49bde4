/*
 * Loads the next hangman puzzle for a category from a SQLite database opened once in the
 * constructor and kept for the helper's lifetime. getNextTypeDetails switches on the category type
 * and calls one private loader per table, passing the count of questions already answered. Each
 * loader runs a LIMIT 1 OFFSET query with that count minus one, so the count picks a row by
 * position, and maps the columns to a details object, or returns null when no row is there. Both
 * movie types read one table, filtered by a category string.
 */
package com.dravaza.hangman.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dravaza.hangman.R;
import com.dravaza.hangman.TypeDetails;
import com.dravaza.hangman.animal.AnimalDetails;
import com.dravaza.hangman.celeb.CelebDetails;
import com.dravaza.hangman.movies.MovieDetails;
import com.dravaza.hangman.places.PlaceDetails;
import com.dravaza.hangman.plant.PlantDetails;
import com.dravaza.hangman.vocab.VocabDetails;

public class GameDatabaseHelper {

	private SQLiteDatabase sqLiteDatabase = null;

	/**
	 * constructor which gets db reference
	 */
	public GameDatabaseHelper(Context context) {
		// The database file name comes from a string resource; every query below uses this one
		// connection.
		ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(context, context.getResources().getString(R.string.db_name));
		sqLiteDatabase = dbOpenHelper.openDataBase();
	}

	/**
	 * Returns null for any type without a case, and also when the chosen table has no row at the
	 * computed offset.
	 */
	public TypeDetails getNextTypeDetails(CategoryDetails categoryDetails) {
		TypeDetails mTypeDetails = null;
		switch (categoryDetails.getType()) {
		case BOLLYWOOD_MOVIE:
			mTypeDetails = getNextMovieDetails(categoryDetails.getQuesCorrectlyAnswered(), "Bollywood");
			break;
		case HOLLYWOOD_MOVIE:
			mTypeDetails = getNextMovieDetails(categoryDetails.getQuesCorrectlyAnswered(), "Hollywood");
			break;
		case ANIMAL:
			mTypeDetails = getAnimalDetails(categoryDetails.getQuesCorrectlyAnswered());
			break;
		case PLANT:
			mTypeDetails = getNextPlantDetails(categoryDetails.getQuesCorrectlyAnswered());
			break;
		case MOVIE_FAMOUS:
			mTypeDetails = getNextCelebDetails(categoryDetails.getQuesCorrectlyAnswered());
			break;
		case VOCAB:
			mTypeDetails = getNextVocabDetails(categoryDetails.getQuesCorrectlyAnswered());
			break;
		case WORLD_PLACES:
			mTypeDetails = getNextPlaceDetails(categoryDetails.getQuesCorrectlyAnswered());
			break;
		default:
			mTypeDetails = null;
			break;
		}

		return mTypeDetails;
	}

	private VocabDetails getNextVocabDetails(int currentQuesNum) {
		// There is no ORDER BY, so which row sits at a given offset follows SQLite's scan order of
		// the Vocab table.
		String query = "select * from Vocab LIMIT 1 OFFSET ? ";

		// Offset is count minus one: a count of 4 gives OFFSET 3, the fourth row.
		Cursor resultSet = sqLiteDatabase.rawQuery(query, new String[] { String.valueOf(currentQuesNum - 1) });
		resultSet.moveToFirst();

		VocabDetails vocabDetails = null;
		// LIMIT 1 yields at most one row, so the loop runs once or not at all; on an empty cursor
		// isAfterLast is already true and null is returned.
		while (!resultSet.isAfterLast()) {
			vocabDetails = new VocabDetails(resultSet.getString(resultSet.getColumnIndex("Word")),
					resultSet.getString(resultSet.getColumnIndex("Antonym")),
					resultSet.getString(resultSet.getColumnIndex("Synonym")),
					resultSet.getString(resultSet.getColumnIndex("Meaning")),
					resultSet.getString(resultSet.getColumnIndex("Sentence")));
			resultSet.moveToNext();
		}

		resultSet.close();
		return vocabDetails;
	}

	private AnimalDetails getAnimalDetails(int currentQuesNum) {
		// Sorting on several columns fixes the row order, so a given count maps to the same animal
		// while the data is unchanged.
		String query = "select * from animal ORDER BY diet DESC, color DESC, feature ASC, habitat ASC LIMIT 1 OFFSET ? ";

		Cursor resultSet = sqLiteDatabase.rawQuery(query, new String[] { String.valueOf(currentQuesNum - 1) });
		resultSet.moveToFirst();

		AnimalDetails animalDetails = null;

		// the first non-empty attribute becomes the default hint, the others go into details
		String defaultStr = "";
		while (!resultSet.isAfterLast()) {
			String details = "";

			// Attributes are checked in the fixed order habitat, diet, life span, prey, color,
			// features, and that order decides which one becomes the hint; a null or empty value
			// is left out of both strings.
			if (resultSet.getString(resultSet.getColumnIndex("habitat")) != null
					&& !resultSet.getString(resultSet.getColumnIndex("habitat")).equals(""))
				if (defaultStr.equals(""))
					defaultStr = "Habitat:" + resultSet.getString(resultSet.getColumnIndex("habitat"));
				else
					details += ("Habitat: " + resultSet.getString(resultSet.getColumnIndex("habitat")) + "\n");

			if (resultSet.getString(resultSet.getColumnIndex("diet")) != null
					&& !resultSet.getString(resultSet.getColumnIndex("diet")).equals(""))
				if (defaultStr.equals(""))
					defaultStr = "Diet:" + resultSet.getString(resultSet.getColumnIndex("diet"));
				else
					details += ("Diet: " + resultSet.getString(resultSet.getColumnIndex("diet")) + "\n");

			if (resultSet.getString(resultSet.getColumnIndex("life")) != null
					&& !resultSet.getString(resultSet.getColumnIndex("life")).equals(""))
				if (defaultStr.equals(""))
					defaultStr = "Life Span:" + resultSet.getString(resultSet.getColumnIndex("life"));
				else
					details += ("Life Span: " + resultSet.getString(resultSet.getColumnIndex("life")) + "\n");

			if (resultSet.getString(resultSet.getColumnIndex("prey")) != null
					&& !resultSet.getString(resultSet.getColumnIndex("prey")).equals(""))
				if (defaultStr.equals(""))
					defaultStr = "Prey:" + resultSet.getString(resultSet.getColumnIndex("prey"));
				else
					details += ("Prey: " + resultSet.getString(resultSet.getColumnIndex("prey")) + "\n");

			if (resultSet.getString(resultSet.getColumnIndex("color")) != null
					&& !resultSet.getString(resultSet.getColumnIndex("color")).equals(""))
				if (defaultStr.equals(""))
					defaultStr = "Color:" + resultSet.getString(resultSet.getColumnIndex("color"));
				else
					details += ("Color: " + resultSet.getString(resultSet.getColumnIndex("color")) + "\n");

			if (resultSet.getString(resultSet.getColumnIndex("feature")) != null
					&& !resultSet.getString(resultSet.getColumnIndex("feature")).equals(""))
				if (defaultStr.equals(""))
					defaultStr = "Special Features:" + resultSet.getString(resultSet.getColumnIndex("feature"));
				else
					details += ("Special Features: " + resultSet.getString(resultSet.getColumnIndex("feature")) + "\n");

			animalDetails = new AnimalDetails(resultSet.getString(resultSet.getColumnIndex("name")), details,
					resultSet.getString(resultSet.getColumnIndex("description")), defaultStr);
			resultSet.moveToNext();
		}

		resultSet.close();
		return animalDetails;
	}

	private PlantDetails getNextPlantDetails(int currentQuesNum) {
		// Sorted by botanical name descending, so a count of 1 returns the plant whose botanical
		// name sorts last.
		String query = "select * from plant ORDER BY botanical_name DESC LIMIT 1 OFFSET ? ";

		Cursor resultSet = sqLiteDatabase.rawQuery(query, new String[] { String.valueOf(currentQuesNum - 1) });
		resultSet.moveToFirst();

		PlantDetails plantDetails = null;
		while (!resultSet.isAfterLast()) {
			plantDetails = new PlantDetails(resultSet.getString(resultSet.getColumnIndex("name")),
					resultSet.getString(resultSet.getColumnIndex("botanical_name")));
			resultSet.moveToNext();
		}

		resultSet.close();
		return plantDetails;
	}

	private PlaceDetails getNextPlaceDetails(int currentQuesNum) {
		// No ORDER BY here either, so the offset follows SQLite's scan order of world_landmark.
		String query = "select * from world_landmark LIMIT 1 OFFSET ? ";

		Cursor resultSet = sqLiteDatabase.rawQuery(query, new String[] { String.valueOf(currentQuesNum - 1) });
		resultSet.moveToFirst();

		PlaceDetails placeDetails = null;
		while (!resultSet.isAfterLast()) {
			placeDetails = new PlaceDetails(resultSet.getString(resultSet.getColumnIndex("place")),
					resultSet.getString(resultSet.getColumnIndex("name")));
			resultSet.moveToNext();
		}

		resultSet.close();
		return placeDetails;
	}

	private CelebDetails getNextCelebDetails(int currentQuesNum) {
		// Sorted by rank ascending, so a count of 1 returns the person with the lowest rank value.
		String query = "select * from movie_famous_person ORDER BY rank ASC LIMIT 1 OFFSET ? ";

		Cursor resultSet = sqLiteDatabase.rawQuery(query, new String[] { String.valueOf(currentQuesNum - 1) });
		resultSet.moveToFirst();

		CelebDetails celebDetails = null;
		while (!resultSet.isAfterLast()) {
			// picId is read as an integer and passed on as its decimal string.
			celebDetails = new CelebDetails(resultSet.getString(resultSet.getColumnIndex("details")),
					resultSet.getString(resultSet.getColumnIndex("bio")),
					resultSet.getString(resultSet.getColumnIndex("name")),
					String.valueOf(resultSet.getInt(resultSet.getColumnIndex("picId"))));
			resultSet.moveToNext();
		}

		resultSet.close();
		return celebDetails;
	}

	/**
	 * returns next details of movie
	 */
	private MovieDetails getNextMovieDetails(int curreQuesNum, String cat) {
		// Sorted by ID descending within the category, so a count of 1 returns that category's
		// highest-ID movie and a count of 2 the next lower one.
		String query = "select * from movie where category = ? ORDER BY ID DESC LIMIT 1 OFFSET ? ";

		Cursor resultSet = sqLiteDatabase.rawQuery(query, new String[] { cat, String.valueOf(curreQuesNum - 1) });
		resultSet.moveToFirst();

		MovieDetails movieDetails = null;
		while (!resultSet.isAfterLast()) {

			movieDetails = new MovieDetails();
			movieDetails.setMovieName(resultSet.getString(resultSet.getColumnIndex("name")));
			movieDetails.setReleaseYear(resultSet.getInt(resultSet.getColumnIndex("year")));
			movieDetails.setImdbRating(resultSet.getInt(resultSet.getColumnIndex("imdbRating")));
			movieDetails.setPlot(resultSet.getString(resultSet.getColumnIndex("plot")));
			movieDetails.setDirector(resultSet.getString(resultSet.getColumnIndex("director")));
			movieDetails.setCast1(resultSet.getString(resultSet.getColumnIndex("cast1")));
			movieDetails.setCast2(resultSet.getString(resultSet.getColumnIndex("cast2")));
			movieDetails.setCast3(resultSet.getString(resultSet.getColumnIndex("cast3")));

			resultSet.moveToNext();
		}

		resultSet.close();
		return movieDetails;
	}

}
