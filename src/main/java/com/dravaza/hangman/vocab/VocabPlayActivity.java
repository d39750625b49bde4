/*
 * Supplies the vocabulary game mode by filling in the hooks of BasePlayActivity. These hooks load
 * its progress counter, inflate the vocab layout, show the definition as a free hint, and register
 * paid antonym, synonym and sentence hints. They also route hint-button clicks and size the extra
 * views. The word data comes from mTypeDetails, which these hooks cast to VocabDetails.
 */
package com.dravaza.hangman.vocab;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dravaza.hangman.BasePlayActivity;
import com.dravaza.hangman.Hint;
import com.dravaza.hangman.R;
import com.dravaza.hangman.TypeEnum;
import com.dravaza.hangman.helper.CategoryDetails;

public class VocabPlayActivity extends BasePlayActivity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void populateCategoryDetails() {
		SharedPreferences sharedPref=sharedPrefHelper.getSharedPref();
		// Progress is stored under "Category" followed by the VOCAB type's int value. It defaults
		// to 1 when nothing has been saved yet.
		int questionsAnwered=sharedPref.getInt(("Category"+TypeEnum.VOCAB.getIntValue()),1);
		categoryDetails=new CategoryDetails(questionsAnwered, TypeEnum.VOCAB);
	}
	
	@Override
	protected void loadContent() {
		setContentView(R.layout.activity_vocab);
		// The activity is the click listener for all four buttons, so onClick must handle each of
		// these ids or pass them on.
		findViewById(R.id.RevealAnAlphabet).setOnClickListener(this);
		findViewById(R.id.antonymsView).setOnClickListener(this);
		findViewById(R.id.synonymsView).setOnClickListener(this);
		findViewById(R.id.sentenceView).setOnClickListener(this);
	}
	
	@Override
	protected void showDefaultHint()
	{
		// The definition is shown raw, not through getMeaningToDisplay, so it is neither numbered
		// nor split on ";".
		VocabDetails vocabDetails=(VocabDetails)mTypeDetails;
		((TextView)findViewById(R.id.defaultMeaningView)).setText("Word Definition: "+vocabDetails.getMeaning());
	}

	@Override
	protected void fillHintDetails()
	{
		VocabDetails vocabDetails=(VocabDetails)mTypeDetails;
		// Each hint is tied to the view id that onClick later passes to showHint. The final
		// argument, 5, matches the cost quoted in its prompt text.
		mHintDetails.addHint(new Hint(R.id.antonymsView, vocabDetails.getAntonymToDisplay(), context, "Using this hint you can view antonyms of the given word. Taking this hint will cost you 5 coins",5));
	    mHintDetails.addHint(new Hint(R.id.synonymsView, vocabDetails.getSynonymToDisplay(), context, "Using this hint you can view synonyms of the given word. Taking this hint will cost you 5 coins",5));
	    mHintDetails.addHint(new Hint(R.id.sentenceView, vocabDetails.getSentenceToDisplayWithoutWord(), context, "Using this hint you can view example sentences which use the given word. Taking this hint will cost you 5 coins",5));
	}
	
	@Override
	public void onClick(View v) {
		// Hint buttons are handled here, and then every click, including RevealAnAlphabet, also
		// goes to the base class.
		switch (v.getId())
		{
		case R.id.antonymsView:
			mHintDetails.showHint(R.id.antonymsView);
			break;
		case R.id.synonymsView:
			mHintDetails.showHint(R.id.synonymsView);
			break;
		case R.id.sentenceView:
			mHintDetails.showHint(R.id.sentenceView);
			break;
		}
		super.onClick(v);
	}
	
	@Override
	protected void ResizeUIElements() {
		super.ResizeUIElements();
		int height=getWindowManager().getDefaultDisplay().getHeight();
		int widht=getWindowManager().getDefaultDisplay().getWidth();
		// Each button gets 3/8 of the screen width and 1/18 of its height. On a 1080×1920 display
		// that is 405×106.
		resizeElement(R.id.antonymsView,widht*3/8,height/18,450,75);
		resizeElement(R.id.synonymsView,widht*3/8,height/18,450,75);
		resizeElement(R.id.sentenceView,widht*3/8,height/18,450,75);
		resizeElement(R.id.RevealAnAlphabet,widht*3/8,height/18,450,75);
		setTextPropertiesTextView(R.id.antonymsView, 14);
		setTextPropertiesTextView(R.id.synonymsView, 14);
		setTextPropertiesTextView(R.id.sentenceView, 14);
		setTextPropertiesTextView(R.id.RevealAnAlphabet, 14);
		// The definition bar spans the full width at 1/12 of the height, which is 160 pixels on a
		// 1920-pixel-high screen.
		resizeElement(R.id.defaultMeaningView,widht,height/12,widht,75);
		setTextPropertiesTextView(R.id.defaultMeaningView, 16);
	}
}
