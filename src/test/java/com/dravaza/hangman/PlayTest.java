/*
 * Drives each play screen through its keyboard, reveal button and hint views, then reads the word
 * board, the status labels, the latest dialog and the default preferences. Helpers seed "coins" or
 * "Category<n>" before launch, press keys by their letter tags, and flatten the board to one
 * string. Dialog clicks idle the main looper so that posted work finishes before the next dialog
 * is read.
 */
package com.dravaza.hangman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravaza.hangman.animal.AnimalPlayActivity;
import com.dravaza.hangman.celeb.CelebPlayActivity;
import com.dravaza.hangman.dialog.CustomCoinDeductionHintDialog;
import com.dravaza.hangman.dialog.CustomHintDialog;
import com.dravaza.hangman.dialog.CustomHintDisplayDialog;
import com.dravaza.hangman.dialog.CustomLostDialog;
import com.dravaza.hangman.dialog.EarnCoinsDialog;
import com.dravaza.hangman.dialog.MovieCorrectlyGuessedDialog;
import com.dravaza.hangman.movies.HollywoodMoviePlayActivity;
import com.dravaza.hangman.movies.MoviePlayActivity;
import com.dravaza.hangman.places.FamousPlacesPlayActivity;
import com.dravaza.hangman.plant.PlantPlayActivity;
import com.dravaza.hangman.vocab.VocabPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The play screens as the category list opens them: keys, hints, reveal and the dialogs that end a
 * word.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayTest
{
	/**
	 * Writes an int with a synchronous commit into the default preferences, where the play screens
	 * keep coins and per-category progress.
	 */
	private static void put(String key, int value)
	{
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt(key, value).commit();
	}

	/**
	 * The preference is seeded before setup because onCreate already loads the word and shows the
	 * coin count.
	 */
	private static Activity start(Class<? extends Activity> screen, String key, int value)
	{
		put(key, value);
		return Robolectric.setupActivity(screen);
	}

	/**
	 * A default of -1 tells a key that was never written apart from one stored as 0.
	 */
	private int pref(String key)
	{
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getInt(key, -1);
	}

	/**
	 * Lines are joined with a single space, and each hidden letter reads as "_". For example,
	 * "_____ ______ ___" means three hidden words of five, six and three letters.
	 */
	private static String board(Activity activity)
	{
		LinearLayout wordBoard = activity.findViewById(R.id.wordBoard);
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < wordBoard.getChildCount(); i++)
		{
			LinearLayout line = (LinearLayout) wordBoard.getChildAt(i);
			text.append(i > 0 ? " " : "");
			for (int j = 0; j < line.getChildCount(); j++)
				text.append(((TextView) line.getChildAt(j)).getText());
		}
		return text.toString();
	}

	/**
	 * Keys are found by the Character tag the keyboard gives them and are clicked in the order
	 * given.
	 */
	private static void press(Activity activity, String letters)
	{
		for (char letter : letters.toCharArray())
			activity.findViewById(R.id.keyboard).findViewWithTag(letter).performClick();
	}

	private static String text(Activity activity, int id)
	{
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Clicks a view inside the dialog, runs the main looper's posted work, then returns the newest
	 * dialog, which may be a new one the click opened.
	 */
	private static Dialog click(Dialog dialog, int id)
	{
		dialog.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void everyCategoryShowsItsFirstWordHiddenWithItsDefaultHint()
	{
		assertEquals("____", board(start(HollywoodMoviePlayActivity.class, "coins", 0)));
		Activity bollywood = Robolectric.setupActivity(MoviePlayActivity.class);
		// Spaces in the name split it into separate board lines, shown here as three words.
		assertEquals("_____ ______ ___", board(bollywood));
		assertEquals("Movie Release Year - 2007", text(bollywood, R.id.releaseYear));
		Activity celebrity = Robolectric.setupActivity(CelebPlayActivity.class);
		assertEquals("_____ ______", board(celebrity));
		assertEquals("American actress, born 1949", text(celebrity, R.id.defaultHint));
		Activity place = Robolectric.setupActivity(FamousPlacesPlayActivity.class);
		assertEquals("Paris, France", text(place, R.id.locationView));
		assertEquals(View.VISIBLE, place.findViewById(R.id.placeIcon).getVisibility());
		assertTrue(text(Robolectric.setupActivity(VocabPlayActivity.class), R.id.defaultMeaningView).startsWith("Word Definition: "));
		assertEquals("Habitat:Savannas of Africa", text(Robolectric.setupActivity(AnimalPlayActivity.class), R.id.defaultHint));
		assertEquals("Botanical Name:Tulipa gesneriana", text(Robolectric.setupActivity(PlantPlayActivity.class), R.id.defaultHint));
		// Progress 5 moves the Bollywood screen to a later word that starts with a digit. The
		// digit stays visible because only A-Z are hidden.
		assertEquals("3 ______", board(start(MoviePlayActivity.class, "Category1", 5)));
	}

	@Test
	public void aWordWonByItsKeysAddsCoinsSavesProgressAndShowsTheNextWord()
	{
		Activity activity = start(HollywoodMoviePlayActivity.class, "coins", 0);
		// Z is not in the word, so one of the six chances is lost and the Z key is disabled.
		press(activity, "Z");
		assertEquals("Chances left: 5", text(activity, R.id.chancesView));
		assertFalse(activity.findViewById(R.id.keyboard).findViewWithTag('Z').isEnabled());
		press(activity, "AJW");
		// Replacing J lets one expected string confirm that A and W are shown and that only the
		// last letter stays hidden.
		assertEquals("_AW_", board(activity).replace("J", "_"));
		press(activity, "S");
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof MovieCorrectlyGuessedDialog);
		// Showing the win dialog has already credited 10 coins, before any of its buttons is
		// pressed.
		assertEquals(10, pref("coins"));
		// Pressing layout1 saves progress 2 for category 2 and builds the next word's board from
		// scratch, with six chances and every key enabled again.
		click(dialog, R.id.layout1);
		assertEquals(2, pref("Category2"));
		assertEquals("__________", board(activity));
		assertEquals("Chances left: 6", text(activity, R.id.chancesView));
		assertTrue(activity.findViewById(R.id.keyboard).findViewWithTag('Z').isEnabled());
	}

	@Test
	public void theSixthWrongLetterLosesTheWordAndNamesTheAnswer()
	{
		Activity activity = start(HollywoodMoviePlayActivity.class, "coins", 0);
		press(activity, "BCDEF");
		// Five misses leave one chance, so the lost dialog has not opened yet.
		assertFalse(ShadowDialog.getLatestDialog() instanceof CustomLostDialog);
		// The sixth miss brings the chances to 0 and opens the lost dialog, which names the answer
		// padded with two spaces on each side.
		press(activity, "G");
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("  JAWS  ", ((TextView) dialog.findViewById(R.id.nameView)).getText().toString());
		// Going on from a lost word still advances progress, but no coins are added.
		click(dialog, R.id.layout1);
		assertEquals(2, pref("Category2"));
		assertEquals("__________", board(activity));
		assertEquals(0, pref("coins"));
	}

	@Test
	public void theTenthWordIsALevelUp()
	{
		// Progress 10 makes the level-up check 10 % 10 == 0 true, so winning this word, starting
		// from no coins, stores 100 coins instead of 10.
		Activity activity = start(HollywoodMoviePlayActivity.class, "Category2", 10);
		press(activity, "THESAWNKRDMPIO");
		assertEquals(100, pref("coins"));
		assertTrue(ShadowDialog.getLatestDialog() instanceof MovieCorrectlyGuessedDialog);
	}

	@Test
	public void pastTheLastWordTheScreenSaysSoAndCloses()
	{
		// Progress 6 points past the last plant word, so no word is found and the screen shows the
		// toast and finishes during onCreate.
		Activity activity = start(PlantPlayActivity.class, "Category4", 6);
		assertTrue(activity.isFinishing());
		assertTrue(ShadowToast.getTextOfLatestToast().contains("every word"));
	}

	@Test
	public void aConfirmedHintIsChargedOnceThenShownForFree()
	{
		Activity activity = start(VocabPlayActivity.class, "coins", 20);
		// A hint not yet bought first opens a dialog asking to confirm its price.
		activity.findViewById(R.id.antonymsView).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof CustomCoinDeductionHintDialog);
		// Confirming takes 5 of the 20 coins and shows the hint text, with its entries numbered.
		dialog = click(dialog, R.id.okButton);
		assertEquals(15, pref("coins"));
		assertTrue(((TextView) dialog.findViewById(R.id.definitionView)).getText().toString().contains("1. Scarce"));
		// A hint that was already bought opens straight into the display dialog without charging
		// again.
		activity.findViewById(R.id.antonymsView).performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof CustomHintDisplayDialog);
		assertEquals(15, pref("coins"));
	}

	@Test
	public void neverShowCheckedChargesWithoutAsking()
	{
		Activity activity = start(VocabPlayActivity.class, "coins", 20);
		activity.findViewById(R.id.synonymsView).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((CheckBox) dialog.findViewById(R.id.checkbox)).setChecked(true);
		// The never-show button closes the dialog without charging. From then on, a tap on that
		// hint skips the confirmation and takes 5 coins at once.
		click(dialog, R.id.neverShowButton);
		assertEquals(20, pref("coins"));
		activity.findViewById(R.id.synonymsView).performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof CustomHintDisplayDialog);
		assertEquals(15, pref("coins"));
	}

	@Test
	public void tooFewCoinsOffersRateAndShareForAHundredEach()
	{
		Activity activity = start(CelebPlayActivity.class, "coins", 0);
		// With 0 coins, a paid hint opens the earn-coins dialog instead of the hint.
		activity.findViewById(R.id.starInfo).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof EarnCoinsDialog);
		// Rating adds 100 coins and opens a view intent.
		click(dialog, R.id.rateUs);
		assertEquals(100, pref("coins"));
		assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
		put("coins", 0);
		activity.findViewById(R.id.starInfo).performClick();
		dialog = ShadowDialog.getLatestDialog();
		// After a rating, the rate option is hidden, which leaves share; sharing also adds 100
		// coins and opens a chooser.
		assertEquals(View.GONE, dialog.findViewById(R.id.rateUs).getVisibility());
		click(dialog, R.id.shareUs);
		assertEquals(100, pref("coins"));
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
	}

	@Test
	public void aMovieRoundRevealsThroughTheTabbedDialog()
	{
		Activity activity = start(HollywoodMoviePlayActivity.class, "coins", 20);
		// On a movie screen the reveal button opens the tabbed hint dialog rather than revealing a
		// letter directly.
		activity.findViewById(R.id.RevealAnAlphabet).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof CustomHintDialog);
		// Revealing a letter costs 10 of the 20 coins and uncovers the first hidden letter, J, on
		// the board as well.
		click(dialog, R.id.revealCharButton);
		assertEquals("Alphabet 'J' is one of the correct alphabets.", ((TextView) dialog.findViewById(R.id.revealCharView)).getText().toString());
		assertEquals("J___", board(activity));
		assertEquals(10, pref("coins"));
		// The release-year tab costs another 5 coins.
		click(dialog, R.id.buttonYear);
		assertEquals("1975", ((TextView) dialog.findViewById(R.id.releaseYear)).getText().toString());
		assertEquals(5, pref("coins"));
	}

	@Test
	public void anotherRoundRevealsDirectlyUpToTheLastLetter()
	{
		// Each direct reveal costs 10 coins, so 40 coins pay for four letters. The fifth press
		// finds 0 coins and opens the earn-coins dialog instead.
		Activity activity = start(PlantPlayActivity.class, "coins", 40);
		// Each reveal uncovers the first letter that is still hidden in board order, so the word
		// fills from left to right.
		for (int i = 0; i < 5; i++)
			activity.findViewById(R.id.RevealAnAlphabet).performClick();
		assertEquals("TULI_", board(activity));
		assertTrue(ShadowDialog.getLatestDialog() instanceof EarnCoinsDialog);
		put("coins", 10);
		// The last letter uses up the 10 coins put back. Revealing it completes the word, so the
		// win dialog credits 10 coins and the balance ends at 10.
		activity.findViewById(R.id.RevealAnAlphabet).performClick();
		assertEquals("TULIP", board(activity));
		assertTrue(ShadowDialog.getLatestDialog() instanceof MovieCorrectlyGuessedDialog);
		assertEquals(10, pref("coins"));
	}
}
