/*
 * Runs the movie round of the game on top of the shared play screen. It reads saved category
 * progress, inflates the movie layout, and shows the cast and release year as the default hint. It
 * then registers director and plot as extra hints with a cost of 5 each. Clicks on those two
 * buttons reveal their hint and then always fall through to the base handler. Sizing is scaled
 * from the display after the base sizing runs. The hint methods cast mTypeDetails to MovieDetails.
 */
package com.dravaza.hangman.movies;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dravaza.hangman.BasePlayActivity;
import com.dravaza.hangman.Hint;
import com.dravaza.hangman.R;
import com.dravaza.hangman.TypeEnum;
import com.dravaza.hangman.helper.CategoryDetails;

public class MoviePlayActivity extends BasePlayActivity {

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
	}
	@Override
	protected void populateCategoryDetails() 
	{
		SharedPreferences mPrefs=sharedPrefHelper.getSharedPref();
		// Reads the count stored under "Category" plus the Bollywood type value, defaulting to 1;
		// the Hollywood subclass overrides this to use its own key.
		int categoryAnswered=mPrefs.getInt("Category"+TypeEnum.BOLLYWOOD_MOVIE.getIntValue(),1);
		categoryDetails=new CategoryDetails(categoryAnswered,TypeEnum.BOLLYWOOD_MOVIE);
	}
	@Override
	protected void loadContent() 
	{
		setContentView(R.layout.activity_movie);
		// All three buttons report to this activity's onClick, which handles director and plot
		// itself and passes every click on to the base class.
		findViewById(R.id.plotButton).setOnClickListener(this);
		findViewById(R.id.directoButton).setOnClickListener(this);
		findViewById(R.id.RevealAnAlphabet).setOnClickListener(this);
	}
	@Override
	protected void showDefaultHint() 
	{
		// The cast throws ClassCastException if the loaded item is not a MovieDetails.
		MovieDetails movieDetails=(MovieDetails) mTypeDetails;
		((TextView)findViewById(R.id.movieStarCast1)).setText(movieDetails.getCast1());
		((TextView)findViewById(R.id.movieStarCast2)).setText(movieDetails.getCast2());
		((TextView)findViewById(R.id.movieStarCast3)).setText(movieDetails.getCast3());
		((TextView)findViewById(R.id.releaseYear)).setText("Movie Release Year - "+movieDetails.getReleaseYear());
	}
	@Override
	protected void fillHintDetails() 
	{
		MovieDetails movieDetails=(MovieDetails) mTypeDetails;
		// Each hint is registered under its button's id, the same id that onClick later passes to
		// showHint; the description text and the cost argument both say 5 coins.
		mHintDetails.addHint(new Hint(R.id.directoButton,movieDetails.getDirector(), context,"Using this hint you can view director of the given movie. Taking this hint will cost you 5 coins",5));
		mHintDetails.addHint(new Hint(R.id.plotButton,movieDetails.getPlot(), context,"Using this hint you can view plot of the given movie. Taking this hint will cost you 5 coins",5));	
	}
	@Override
	public void onClick(View view) 
	{
		switch(view.getId())
		{
		case R.id.directoButton:
			mHintDetails.showHint(R.id.directoButton);
			break;
		case R.id.plotButton:
			mHintDetails.showHint(R.id.plotButton);
			break;
		}
		// Runs for every view, including the two hint buttons, so the reveal button and any
		// base-handled views still get processed.
		super.onClick(view);
	}
	@Override
	protected void ResizeUIElements() 
	{
		// Base sizing runs first, so the calls below override it for the movie-specific views.
		super.ResizeUIElements();
		int height=getWindowManager().getDefaultDisplay().getHeight();
		int widht=getWindowManager().getDefaultDisplay().getWidth();
		
		// Each cast line gets three eighths of the width and a 24th of the height; a 1080x1920
		// display gives 405 by 80 px, and the last two arguments are fixed reference values.
		resizeElement(R.id.movieStarCast1, 3*widht/8, height/24,450,75);
		resizeElement(R.id.movieStarCast2, 3*widht/8, height/24,450,75);
		resizeElement(R.id.movieStarCast3, 3*widht/8, height/24,450,75);
		setTextPropertiesTextView(R.id.movieStarCast1, 14);
		setTextPropertiesTextView(R.id.movieStarCast2, 14);
		setTextPropertiesTextView(R.id.movieStarCast3, 14);
		
		resizeElement(R.id.RevealAnAlphabet, 3*widht/8, height/24,450,75);
		resizeElement(R.id.directoButton, 3*widht/8, height/24,450,75);
		resizeElement(R.id.plotButton, 3*widht/8, height/24,450,75);
		
		// The release year spans the full width at an 18th of the height, e.g. 1920/18 = 106 with
		// integer division.
		resizeElement(R.id.releaseYear, widht, height/18,widht,75);
		setTextPropertiesTextView(R.id.releaseYear, 16);
		setTextPropertiesTextView(R.id.RevealAnAlphabet, 14);
		setTextPropertiesTextView(R.id.directoButton, 14);
		setTextPropertiesTextView(R.id.plotButton, 14);
	}
}
