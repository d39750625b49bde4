/*
 * Tabbed hint dialog for a movie puzzle, offering five paid hints: reveal a letter, release year,
 * director, plot and the full name. When built, it copies the needed MovieDetails fields and the
 * player's score. After setDialogResult registers a listener, each paid hint asks that listener to
 * deduct its cost and lowers the local score copy by the same amount, so later checks in the same
 * dialog use the reduced total. Letters come from the listener's revealAlphabet, and revealing the
 * last unknown one swaps the reveal buttons for one that reports the movie as guessed.
 */
package com.dravaza.hangman.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;
import android.widget.TextView;

import com.dravaza.hangman.R;
import com.dravaza.hangman.helper.RevealedCharDetails;
import com.dravaza.hangman.movies.MovieDetails;

public class CustomHintDialog extends Dialog implements
		android.view.View.OnClickListener {
	private static final String AD_UNIT_ID_Banner = "ca-app-pub-0000000000000000/0000000000";
	OnMyDialogResult mDialogResult;
	/**
	 * Coin costs per hint; only the reveal cost is public, so other code can read it.
	 */
	private int SCORE_NEEDED_FOR_YEAR = 5;
	private int SCORE_NEEDED_FOR_DIRECTOR = 5; // tagline
	private int SCORE_NEEDED_FOR_PLOT = 20;
	private int SCORE_NEEDED_FOR_MOVIE_NAME = 100;
	public static final int SCORE_NEEDED_FOR_REVEAL_ALPHABET = 10;
	/**
	 * Local copy of the score, lowered with each deduction. E.g. with 12 coins one reveal leaves
	 * 2, and the next reveal shows the not-enough-coins message.
	 */
	int userCurrentScore = 0;
	String movieName = "";

	public CustomHintDialog(Context context, MovieDetails movieDetails,
			int currrentScore) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.hintdialog);
		Window window = getWindow();
		window.setGravity(Gravity.CENTER);
		
		userCurrentScore = currrentScore;
		year = movieDetails.getReleaseYear();
		director = movieDetails.getDirector();
		plot = movieDetails.getPlot();
		movieName = movieDetails.getMovieName();

		TabHost tabs = (TabHost) findViewById(R.id.tabhost);
		tabs.setup();

		TabSpec spec1 = tabs.newTabSpec("tab1");
		spec1.setIndicator("Reveal Alphabet");
		spec1.setContent(R.id.ScrollView03);

		tabs.addTab(spec1);

		TabSpec spec2 = tabs.newTabSpec("tab2");
		spec2.setIndicator("Year");
		spec2.setContent(R.id.ScrollView01);

		tabs.addTab(spec2);

		TabSpec spec3 = tabs.newTabSpec("tab3");
		spec3.setIndicator("Director");
		spec3.setContent(R.id.ScrollView02);

		tabs.addTab(spec3);

		TabSpec spec4 = tabs.newTabSpec("tab4");
		spec4.setIndicator("Plot");
		spec4.setContent(R.id.ScrollView04);

		tabs.addTab(spec4);
		
		TabSpec spec5 = tabs.newTabSpec("tab5");
		spec5.setIndicator("Name");
		spec5.setContent(R.id.ScrollView05);

		tabs.addTab(spec5);
	}

	/**
	 * Filled in the constructor from the MovieDetails passed in.
	 */
	String plot;
	int year;
	String director;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		Button releaseYear = (Button) findViewById(R.id.buttonYear);
		releaseYear.setOnClickListener(this);

		Button tagline = (Button) findViewById(R.id.buttonTagline);
		tagline.setOnClickListener(this);

		Button revealChar = (Button) findViewById(R.id.revealCharButton);
		revealChar.setOnClickListener(this);

		Button revealCharGoBack = (Button) findViewById(R.id.revealCharButtonGoBack);
		revealCharGoBack.setOnClickListener(this);

		Button populateMovieNameButton = (Button) findViewById(R.id.movieCorrectlyGuessed);
		populateMovieNameButton.setOnClickListener(this);

		Button plotButton = (Button) findViewById(R.id.buttonPlot);
		plotButton.setOnClickListener(this);

		Button movieNameButton = (Button) findViewById(R.id.buttonMovieName);
		movieNameButton.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.movieCorrectlyGuessed:
			dismiss();
			// The dialog is closed before the listener runs the guessed-movie action.
			mDialogResult.executeMovieCorrectlyGuessedMethod();
			break;
		case R.id.revealCharButtonGoBack:
			dismiss();
			break;
		case R.id.revealCharButton:

			TextView revealCharView = (TextView) findViewById(R.id.revealCharView);
			// The check uses only the local copy; with no listener set and enough coins, nothing
			// happens.
			if (userCurrentScore < SCORE_NEEDED_FOR_REVEAL_ALPHABET) {
				revealCharView
						.setText("Sorry! You don't have enough coins left.");
			} else {
				if (mDialogResult != null) {
					RevealedCharDetails revealedCharDetails = mDialogResult
							.revealAlphabet();
					// On the last letter the reveal and go-back buttons are removed and the
					// guessed-movie button is shown, so no further letters can be requested.
					if (revealedCharDetails.isLastChar()) {
						revealCharView
								.setText("Congrats! Alphabet '"
										+ revealedCharDetails.getRevealedChar()
										+ "' just got revealed. This alphabet was the last unknown alphabet of the movie.");
						mDialogResult
								.updateScoreAsHintUsed(SCORE_NEEDED_FOR_REVEAL_ALPHABET);
						userCurrentScore -= SCORE_NEEDED_FOR_REVEAL_ALPHABET;
						Button playAgain = (Button) findViewById(R.id.movieCorrectlyGuessed);
						playAgain.setVisibility(View.VISIBLE);

						Button revealCharButton = (Button) findViewById(R.id.revealCharButton);
						revealCharButton.setVisibility(View.GONE);

						Button revealCharButtonGoBack = (Button) findViewById(R.id.revealCharButtonGoBack);
						revealCharButtonGoBack.setVisibility(View.GONE);
					} else {

						revealCharView
								.setText("Alphabet '"
										+ revealedCharDetails.getRevealedChar()
										+ "' is one of the correct alphabets.");
						mDialogResult
								.updateScoreAsHintUsed(SCORE_NEEDED_FOR_REVEAL_ALPHABET);

						userCurrentScore -= SCORE_NEEDED_FOR_REVEAL_ALPHABET;
						Button revealCharButton = (Button) findViewById(R.id.revealCharButton);
						// The same button stays for further reveals, each charged again at the
						// reveal cost.
						revealCharButton.setText("Reveal Next Alphabet");

						Button revealCharButtonGoBack = (Button) findViewById(R.id.revealCharButtonGoBack);
						revealCharButtonGoBack.setVisibility(View.VISIBLE);
					}
				}
			}
			break;
		case R.id.buttonYear:
			TextView releaseYearView = (TextView) findViewById(R.id.releaseYear);
			Button buttonYear = (Button) findViewById(R.id.buttonYear);
			// The button is hidden before the check, so each of these hints can be tried once per
			// dialog, even when the player cannot afford it.
			buttonYear.setVisibility(View.INVISIBLE);

			if (userCurrentScore < SCORE_NEEDED_FOR_YEAR) {
				releaseYearView
						.setText("Sorry! You don't have enough coins left.");
			} else {
				// The year is shown even without a listener, but then no coins are deducted; the
				// director, plot and name hints behave the same way.
				releaseYearView.setText("" + year);
				if (mDialogResult != null) {
					mDialogResult.updateScoreAsHintUsed(SCORE_NEEDED_FOR_YEAR);
					userCurrentScore -= SCORE_NEEDED_FOR_YEAR;
				}
			}

			break;
		case R.id.buttonTagline:
			TextView tagline = (TextView) findViewById(R.id.tagline);
			Button buttonDirector = (Button) findViewById(R.id.buttonTagline);
			buttonDirector.setVisibility(View.INVISIBLE);

			if (userCurrentScore < SCORE_NEEDED_FOR_DIRECTOR) {
				tagline.setText("Sorry! You don't have enough coins left.");
			} else {
				tagline.setText("" + director);
				if (mDialogResult != null) {
					mDialogResult
							.updateScoreAsHintUsed(SCORE_NEEDED_FOR_DIRECTOR);
					userCurrentScore -= SCORE_NEEDED_FOR_DIRECTOR;
				}
			}

			break;
		case R.id.buttonPlot:

			TextView movieplotPlaceHolder = (TextView) findViewById(R.id.movieplotPlaceHolder);
			Button plotButton = (Button) findViewById(R.id.buttonPlot);
			plotButton.setVisibility(View.INVISIBLE);

			if (userCurrentScore < SCORE_NEEDED_FOR_PLOT) {
				movieplotPlaceHolder
						.setText("Sorry! You don't have enough coins left.");
			} else {
				movieplotPlaceHolder.setText(plot);
				if (mDialogResult != null) {
					mDialogResult.updateScoreAsHintUsed(SCORE_NEEDED_FOR_PLOT);
					userCurrentScore -= SCORE_NEEDED_FOR_PLOT;
				}
			}
			break;
		case R.id.buttonMovieName:

			TextView movieNameView = (TextView) findViewById(R.id.MovieNameTextView);
			Button movieNameButton = (Button) findViewById(R.id.buttonMovieName);
			movieNameButton.setVisibility(View.INVISIBLE);

			if (userCurrentScore < SCORE_NEEDED_FOR_MOVIE_NAME) {
				movieNameView
						.setText("Sorry! You don't have enough coins left.");
			} else {
				movieNameView.setText(movieName);
				if (mDialogResult != null) {
					mDialogResult
							.updateScoreAsHintUsed(SCORE_NEEDED_FOR_MOVIE_NAME);
					userCurrentScore -= SCORE_NEEDED_FOR_MOVIE_NAME;
				}
			}

			break;
		}
	}

	/**
	 * Must be called before the hints can charge coins or reveal letters; the movie-guessed button
	 * needs it as well.
	 */
	public void setDialogResult(OnMyDialogResult dialogResult) {
		mDialogResult = dialogResult;
	}

	/**
	 * Callbacks the dialog relies on: deduct a cost, reveal one letter and report whether it was
	 * the last, and act on a guessed movie.
	 */
	public interface OnMyDialogResult {
		void updateScoreAsHintUsed(int scoreToBeDeducted);

		RevealedCharDetails revealAlphabet();

		void executeMovieCorrectlyGuessedMethod();
	}

}
