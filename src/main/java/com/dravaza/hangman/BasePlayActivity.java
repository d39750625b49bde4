package com.dravaza.hangman;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dravaza.hangman.dialog.CustomHintDialog;
import com.dravaza.hangman.dialog.CustomLostDialog;
import com.dravaza.hangman.dialog.EarnCoinsDialog;
import com.dravaza.hangman.dialog.MovieCorrectlyGuessedDialog;
import com.dravaza.hangman.helper.CategoryDetails;
import com.dravaza.hangman.helper.GameDatabaseHelper;
import com.dravaza.hangman.helper.MovieNameCharTextViewMappingDetails;
import com.dravaza.hangman.helper.RevealedCharDetails;
import com.dravaza.hangman.helper.SharedPrefHelper;
import com.dravaza.hangman.movies.MovieDetails;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The game of every play screen: word n of the category is shown hidden, one line a word, above a
 * letter keyboard. Coins are kept in the default shared preferences under "coins".
 */
public abstract class BasePlayActivity extends Activity implements View.OnClickListener,
		HintDetails.HintDetailsInterface, CustomHintDialog.OnMyDialogResult, CustomLostDialog.LostDialogInterface
{
	private static final String[]	KEYBOARD_ROWS		= { "QWERTYUIOP", "ASDFGHJKL", "ZXCVBNM" };
	private static final int		CHANCES				= 6;
	private static final int		WORDS_PER_LEVEL		= 10;

	protected Context				context				= null;
	protected SharedPrefHelper		sharedPrefHelper	= null;
	protected CategoryDetails		categoryDetails		= null;
	protected TypeDetails			mTypeDetails		= null;
	protected HintDetails			mHintDetails		= null;

	private GameDatabaseHelper		gameDatabaseHelper	= null;
	// The letters not found yet, each with the line and place of its cell on the board.
	private ArrayList<MovieNameCharTextViewMappingDetails> hiddenChars = new ArrayList<MovieNameCharTextViewMappingDetails>();
	private int						chancesLeft			= CHANCES;

	protected abstract void populateCategoryDetails();

	protected abstract void loadContent();

	protected abstract void showDefaultHint();

	/**
	 * Adds the paid hints of the current word; a screen without paid hints leaves it empty.
	 */
	protected void fillHintDetails()
	{
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		context = this;
		sharedPrefHelper = new SharedPrefHelper(this);
		populateCategoryDetails();
		loadContent();
		createKeyboard();
		gameDatabaseHelper = new GameDatabaseHelper(this);
		ResizeUIElements();
		loadWord();
	}

	private void createKeyboard()
	{
		LinearLayout keyboard = (LinearLayout) findViewById(R.id.keyboard);
		for (String row : KEYBOARD_ROWS)
		{
			LinearLayout rowView = new LinearLayout(this);
			rowView.setGravity(Gravity.CENTER);
			keyboard.addView(rowView);
			for (char letter : row.toCharArray())
			{
				Button key = new Button(this);
				key.setText(String.valueOf(letter));
				key.setTag(letter);
				key.setMinWidth(0);
				key.setMinimumWidth(0);
				key.setPadding(0, key.getPaddingTop(), 0, key.getPaddingBottom());
				key.setOnClickListener(this);
				rowView.addView(key);
			}
		}
	}

	private View findKey(char letter)
	{
		return findViewById(R.id.keyboard).findViewWithTag(letter);
	}

	/**
	 * Loads word n of the category, or says that the category is done and closes when it has no
	 * word n.
	 */
	private void loadWord()
	{
		mTypeDetails = gameDatabaseHelper.getNextTypeDetails(categoryDetails);
		if (mTypeDetails == null)
		{
			Toast.makeText(this, "Well done! You have played every word of this category.", Toast.LENGTH_LONG).show();
			finish();
			return;
		}
		mHintDetails = new HintDetails(this, this);
		fillHintDetails();
		showDefaultHint();
		resetBoard();
	}

	/**
	 * Only A-Z are hidden; spaces split the lines, and other signs show from the start.
	 */
	private void resetBoard()
	{
		chancesLeft = CHANCES;
		hiddenChars.clear();
		LinearLayout wordBoard = (LinearLayout) findViewById(R.id.wordBoard);
		wordBoard.removeAllViews();
		String[] words = mTypeDetails.getName().split(" ");
		for (int lineNum = 1; lineNum <= words.length; lineNum++)
		{
			LinearLayout line = new LinearLayout(this);
			line.setGravity(Gravity.CENTER);
			wordBoard.addView(line);
			for (int position = 1; position <= words[lineNum - 1].length(); position++)
			{
				String letter = words[lineNum - 1].substring(position - 1, position);
				TextView cell = new TextView(this);
				cell.setTextSize(24);
				cell.setPadding(4, 0, 4, 0);
				line.addView(cell);
				if (letter.matches("[A-Z]"))
				{
					cell.setText("_");
					hiddenChars.add(new MovieNameCharTextViewMappingDetails(letter, lineNum, position));
				}
				else
					cell.setText(letter);
			}
		}
		for (char letter = 'A'; letter <= 'Z'; letter++)
			findKey(letter).setEnabled(true);
		updateStatus();
	}

	/**
	 * Shows the letter at every place it stands, disables its key, and says whether it stands
	 * anywhere.
	 */
	private boolean showAlphabet(char letter)
	{
		findKey(letter).setEnabled(false);
		LinearLayout wordBoard = (LinearLayout) findViewById(R.id.wordBoard);
		boolean found = false;
		Iterator<MovieNameCharTextViewMappingDetails> iterator = hiddenChars.iterator();
		while (iterator.hasNext())
		{
			MovieNameCharTextViewMappingDetails mappingDetails = iterator.next();
			if (mappingDetails.getString().charAt(0) == letter)
			{
				LinearLayout line = (LinearLayout) wordBoard.getChildAt(mappingDetails.getLineNum() - 1);
				((TextView) line.getChildAt(mappingDetails.getPostitionInLine() - 1)).setText(mappingDetails.getString());
				iterator.remove();
				found = true;
			}
		}
		return found;
	}

	private void guessAlphabet(char letter)
	{
		if (showAlphabet(letter))
		{
			if (hiddenChars.isEmpty())
				executeMovieCorrectlyGuessedMethod();
		}
		else
		{
			chancesLeft--;
			updateStatus();
			if (chancesLeft == 0)
				new CustomLostDialog(this, mTypeDetails.getName(), this).show();
		}
	}

	private void updateStatus()
	{
		((TextView) findViewById(R.id.coinsView)).setText("Coins: " + currentScore());
		((TextView) findViewById(R.id.chancesView)).setText("Chances left: " + chancesLeft);
	}

	@Override
	public void onClick(View view) 
	{
		switch (view.getId())
		{
		case R.id.RevealAnAlphabet:
			revealAnAlphabet();
			break;
		default:
			// The letter keys carry their letter as the tag.
			if (view.getTag() instanceof Character)
				guessAlphabet((Character) view.getTag());
			break;
		}
	}

	/**
	 * A movie round offers the tabbed hint dialog; the others reveal one letter at the dialog's
	 * price.
	 */
	private void revealAnAlphabet()
	{
		// A movie word completed in the tabbed dialog, closed without playing on, has nothing left.
		if (hiddenChars.isEmpty())
			executeMovieCorrectlyGuessedMethod();
		else if (mTypeDetails instanceof MovieDetails)
		{
			CustomHintDialog customHintDialog = new CustomHintDialog(this, (MovieDetails) mTypeDetails, currentScore());
			customHintDialog.setDialogResult(this);
			customHintDialog.show();
		}
		else if (currentScore() < CustomHintDialog.SCORE_NEEDED_FOR_REVEAL_ALPHABET)
		{
			new EarnCoinsDialog(this, new EarnCoinsDialog.EarnCoinsInteface() {
				@Override
				public void coinsEarned(int coins) 
				{
					updateScore(0 - coins);
				}
			}).show();
		}
		else
		{
			updateScore(CustomHintDialog.SCORE_NEEDED_FOR_REVEAL_ALPHABET);
			if (revealAlphabet().isLastChar())
				executeMovieCorrectlyGuessedMethod();
		}
	}

	@Override
	public RevealedCharDetails revealAlphabet()
	{
		RevealedCharDetails revealedCharDetails = new RevealedCharDetails();
		char letter = hiddenChars.get(0).getString().charAt(0);
		showAlphabet(letter);
		revealedCharDetails.setRevealedChar(letter);
		revealedCharDetails.setLastChar(hiddenChars.isEmpty());
		return revealedCharDetails;
	}

	@Override
	public void executeMovieCorrectlyGuessedMethod()
	{
		boolean isLevelUp = categoryDetails.getQuesCorrectlyAnswered() % WORDS_PER_LEVEL == 0;
		new MovieCorrectlyGuessedDialog(this, isLevelUp, new MovieCorrectlyGuessedDialog.UpdateScoreInterface() {
			@Override
			public void showNextMovie() 
			{
				BasePlayActivity.this.showNextMovie();
			}

			@Override
			public void updateScore(int score) 
			{
				// The dialog's score is a reward, and updateScore takes coins out.
				BasePlayActivity.this.updateScore(0 - score);
			}
		}).show();
	}

	/**
	 * Saves n+1 under "Category" plus the type's value and loads that word.
	 */
	@Override
	public void showNextMovie()
	{
		categoryDetails.setQuesCorrectlyAnswered(categoryDetails.getQuesCorrectlyAnswered() + 1);
		SharedPreferences.Editor editor = sharedPrefHelper.getEditor();
		editor.putInt("Category" + categoryDetails.getType().getIntValue(), categoryDetails.getQuesCorrectlyAnswered());
		editor.commit();
		loadWord();
	}

	@Override
	public int currentScore()
	{
		return sharedPrefHelper.getSharedPref().getInt("coins", 0);
	}

	@Override
	public void updateScore(int takeOutScore)
	{
		SharedPreferences.Editor editor = sharedPrefHelper.getEditor();
		editor.putInt("coins", currentScore() - takeOutScore);
		editor.commit();
		updateStatus();
	}

	@Override
	public void updateScoreAsHintUsed(int scoreToBeDeducted)
	{
		updateScore(scoreToBeDeducted);
	}

	/**
	 * Sizes the board: each key a tenth of the row that the screen's padding leaves. Subclasses size
	 * their own views after this.
	 */
	protected void ResizeUIElements()
	{
		int height = getWindowManager().getDefaultDisplay().getHeight();
		int widht = getWindowManager().getDefaultDisplay().getWidth();
		View screen = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
		int row = widht - screen.getPaddingLeft() - screen.getPaddingRight();
		for (char letter = 'A'; letter <= 'Z'; letter++)
			findKey(letter).setLayoutParams(new LinearLayout.LayoutParams(row / 10, height / 14));
		setTextPropertiesTextView(R.id.coinsView, 16);
		setTextPropertiesTextView(R.id.chancesView, 16);
	}

	/**
	 * The width is capped at maxWidth and the height is at least minHeight.
	 */
	protected void resizeElement(int id, int width, int height, int maxWidth, int minHeight)
	{
		View view = findViewById(id);
		view.getLayoutParams().width = Math.min(width, maxWidth);
		view.getLayoutParams().height = Math.max(height, minHeight);
	}

	protected void setTextPropertiesTextView(int id, int size)
	{
		((TextView) findViewById(id)).setTextSize(size);
	}
}
