/*
 * Shows a congratulation dialog after a correct guess, awarding 10 points, or 100 with a level-up
 * background when isLevelUp is true. The score goes to UpdateScoreInterface.updateScore inside the
 * constructor, so it is credited as soon as the dialog is built, even before it is shown. Closing
 * the dialog then calls showNextMovie.
 */
package com.dravaza.hangman.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.dravaza.hangman.R;

public class MovieCorrectlyGuessedDialog extends Dialog implements android.view.View.OnClickListener {

	/**
	 * Overwritten in both constructor branches, so this initial 100 never reaches updateScore on
	 * its own.
	 */
	private int SCORE = 100;
	private UpdateScoreInterface mUpdateScoreInterface = null;

	public MovieCorrectlyGuessedDialog(Context context, boolean isLevelUp, UpdateScoreInterface updateScoreInterface) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.correctly_guessed);


		Window window = getWindow();
		window.setGravity(Gravity.CENTER);

		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.dimAmount=0.7f; //this gives darker color
		lp.flags=WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		getWindow().setAttributes(lp);

		this.mUpdateScoreInterface = updateScoreInterface;
		
		// Fires on any dismissal, including the tap handled in onClick, so showNextMovie follows
		// every close.
		setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				mUpdateScoreInterface.showNextMovie();
			}
		});
		
		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.layout1);
		
		if(isLevelUp) {
			linearLayout.setBackgroundResource(R.drawable.level_up);
			SCORE = 100;
		}
		else
			SCORE = 10;
		
		mUpdateScoreInterface.updateScore(SCORE);
	}

	@Override
	public void onCreate(Bundle bundle) {
		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.layout1);
		linearLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only layout1 is registered with this listener, so no id check is needed.
		dismiss();
	}
	
	public interface UpdateScoreInterface {
		void showNextMovie();
		void updateScore(int score);
	}
}
