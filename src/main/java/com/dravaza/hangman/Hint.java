/*
 * Represents one hint: its text, the score it costs, and the message shown before charging. It
 * keeps two boolean flags in preferences through SharedPrefHelper: whether this hint was bought,
 * and whether the user turned off the cost dialog for its id. showHint opens the text in a
 * CustomHintDisplayDialog on the context given at construction.
 */
package com.dravaza.hangman;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravaza.hangman.dialog.CustomHintDisplayDialog;
import com.dravaza.hangman.helper.SharedPrefHelper;

import java.util.Random;

public class Hint 
{
	int			hintId											= -1;
	String		hintText										= "";
	String		hintCoindDeductionMessage						= "";
	SharedPrefHelper sharedPrefHelper 							= null;
	int			scoreNeededForHint								= -1;
	Context		mContext										= null;
	int 		randomInt										= -1;
	
	public Hint(int hintId, String hintText, Context context, String hintCoindDeductionMessage, int scoreNeededForHint) 
	{
		this.hintId = hintId;
		this.hintText = hintText;
		this.hintCoindDeductionMessage = hintCoindDeductionMessage;
		this.sharedPrefHelper = new SharedPrefHelper(context);
		this.scoreNeededForHint = scoreNeededForHint;
		mContext = context;
		Random r = new Random();
		// The random number becomes part of the bought-flag key, so each new Hint object gets its
		// own key.
		randomInt = r.nextInt();
	}
	
	public int getScoreNeededForHint()
	{
		return scoreNeededForHint;
	}

	public int getHintId() 
	{
		return hintId;
	}

	public String getHintCoindDeductionMessage() 
	{
		return hintCoindDeductionMessage;
	}
	
	public Boolean	isHintAlreadyTaken()
	{
		// The key carries the random number drawn in the constructor, so a flag written by
		// hintTakenSave is read back only through this same Hint object.
		return sharedPrefHelper.getBooleanPref("HintTaken"+randomInt, false);
	}

	public Boolean	isCoinDeductionDialogNotShowSelectedByUser()
	{
		// Keyed by hintId alone, so every Hint built with the same id shares this setting; a
		// missing key reads as false.
		return sharedPrefHelper.getBooleanPref("ShowDialogFor"+hintId, false);
	}

	public void hintTakenSave()
	{
		SharedPreferences.Editor sharedPrefHelperEditor = sharedPrefHelper.getEditor();
		sharedPrefHelperEditor.putBoolean("HintTaken"+randomInt, true);
		// commit writes to storage synchronously before returning, so a read right after this sees
		// the flag.
		sharedPrefHelperEditor.commit();
	}

	public void coinDeductionDialogNotShowSave()
	{
		SharedPreferences.Editor sharedPrefHelperEditor = sharedPrefHelper.getEditor();
		sharedPrefHelperEditor.putBoolean("ShowDialogFor"+hintId, true);
		sharedPrefHelperEditor.commit();
	}

	public void showHint()
	{
		CustomHintDisplayDialog customHintDisplayDialog = new CustomHintDisplayDialog(mContext, hintText);
		customHintDisplayDialog.show();
	}
	
}
