/*
 * Reuses the whole movie play screen, changing only which category's saved progress is loaded.
 */
package com.dravaza.hangman.movies;

import android.content.SharedPreferences;

import com.dravaza.hangman.TypeEnum;
import com.dravaza.hangman.helper.CategoryDetails;

public class HollywoodMoviePlayActivity extends MoviePlayActivity 
{

	@Override
	protected void populateCategoryDetails() 
	{
		SharedPreferences mPrefs=sharedPrefHelper.getSharedPref();
		// The count is keyed by "Category" plus the Hollywood type's integer value, and defaults
		// to 1 when nothing has been saved.
		int categoryAnswered=mPrefs.getInt("Category"+TypeEnum.HOLLYWOOD_MOVIE.getIntValue(),1);
		categoryDetails=new CategoryDetails(categoryAnswered,TypeEnum.HOLLYWOOD_MOVIE);

	}
}
