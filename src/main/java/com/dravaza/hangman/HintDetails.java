package com.dravaza.hangman;

import android.content.Context;

import com.dravaza.hangman.dialog.CustomCoinDeductionHintDialog;
import com.dravaza.hangman.dialog.EarnCoinsDialog;
import com.dravaza.hangman.helper.SharedPrefHelper;

import java.util.HashMap;

/**
 * Routes a hint request to one of four outcomes: show it again, confirm the cost, charge it at
 * once, or offer coins.
 */
public class HintDetails 
{

	/**
	 * updateScore takes the amount to subtract, so a negative value adds coins.
	 */
	public interface HintDetailsInterface 
	{
		public int currentScore();

		public void updateScore(int takeOutScore);
	}

	HashMap<Integer, Hint> allHints = null;
	int currentUserScore = 0;
	HintDetailsInterface mHintDetailsInterface = null;
	SharedPrefHelper sharedPrefHelper = null;
	Context mContext = null;
	
	public HintDetails(HintDetailsInterface mHintDetailsInterface, Context context) 
	{
		allHints = new HashMap<Integer, Hint>();
		this.mHintDetailsInterface = mHintDetailsInterface;
		this.sharedPrefHelper = new SharedPrefHelper(context);
		mContext = context;
	}
	
	public void addHint(Hint hint)
	{
		// A hint with a hintId already present replaces the earlier one.
		allHints.put(hint.getHintId(), hint);
	}

	public void showHint(final int hintId)
	{
		// The hintId must have been added through addHint before this call.
		final Hint currentHint = allHints.get(hintId);
		
		if(currentHint.isHintAlreadyTaken()) //Case 1 : user has already took hint and has asked to see it again
		{
			currentHint.showHint();
		}
		else if((mHintDetailsInterface.currentScore()- (currentHint.getScoreNeededForHint())) >= 0) //Case 2: if user has enough score 
		{
			if(! currentHint.isCoinDeductionDialogNotShowSelectedByUser()) //Case 3: User has not asked to not show again coin deduction
			{
				CustomCoinDeductionHintDialog customCoinDeductionHintDialog = new CustomCoinDeductionHintDialog(mContext, currentHint.getHintCoindDeductionMessage()
						, currentHint,
						new CustomCoinDeductionHintDialog.HintTakenInteface() 
							{
									@Override
									public void hintTaken()
									{
										// Coins are charged only when the user confirms in the
										// dialog.
										mHintDetailsInterface.updateScore(currentHint.getScoreNeededForHint());
										currentHint.showHint();
										currentHint.hintTakenSave();
									}
							});
				customCoinDeductionHintDialog.show();
			}
			else	//Case 3: User has asked to not show again coin deduction
			{
				mHintDetailsInterface.updateScore(currentHint.getScoreNeededForHint());
				currentHint.showHint();
				currentHint.hintTakenSave();
			}
		}
		else //Case 4: user does not have enough score for this hint
		{
			EarnCoinsDialog earnCoinsDialog = new EarnCoinsDialog(mContext, new EarnCoinsDialog.EarnCoinsInteface() {
				
				@Override
				public void coinsEarned(int coinsEarned) 
				{
					// Negated so that updateScore, which subtracts, adds the coins earned.
					mHintDetailsInterface.updateScore(0 - coinsEarned);
				}
			});
			earnCoinsDialog.show();
		}
	}
}
