/*
 * Plain dialog that shows one hint text over a dimmed background, padded with a blank line and two
 * spaces on each side. Tapping the layout1 area closes it.
 */
package com.dravaza.hangman.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravaza.hangman.R;

public class CustomHintDisplayDialog extends Dialog implements android.view.View.OnClickListener {

	public CustomHintDisplayDialog(Context context, String textToDisplay) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The animation style is set on the window attributes before the content view is added.
		getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
		setContentView(R.layout.hint_display_dialog);
		Window window = getWindow();
		window.setGravity(Gravity.CENTER);
		getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		WindowManager.LayoutParams lp = window.getAttributes();
		// Dims whatever is behind the dialog to 70 percent; assigning flags replaces any flags the
		// window already had.
		lp.dimAmount = 0.7f;
		lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		getWindow().setAttributes(lp);
		TextView textView = (TextView) findViewById(R.id.definitionView);
		textView.setText("\n  " + textToDisplay + "  \n");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.layout1);
		relativeLayout.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.layout1:
			dismiss();
			break;

		}

	}

}
