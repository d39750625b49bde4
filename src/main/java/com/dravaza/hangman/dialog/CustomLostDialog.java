/*
 * Shows an untitled lost-round dialog with the given name and reports back through
 * LostDialogInterface once it closes. The constructor builds the window and sets the text, while
 * onCreate only wires the tap target, so the name is in place before the dialog is shown. Any
 * dismissal, whether by tapping the layout or by other means, calls showNextMovie.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravaza.hangman.R;

public class CustomLostDialog extends Dialog implements android.view.View.OnClickListener {

	private LostDialogInterface mLostDialogInterface = null;

	public CustomLostDialog(Context context, String name, LostDialogInterface lostDialogInterface) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.lostdialog);

		Window window = getWindow();
		window.setGravity(Gravity.CENTER);

		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		WindowManager.LayoutParams lp = window.getAttributes();
		lp.dimAmount = 0.7f; // this gives darker color
		// Assigning replaces every existing window flag with dim-behind alone; with the 0.7 dim
		// amount this darkens whatever lies behind the dialog.
		lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		getWindow().setAttributes(lp);

		this.mLostDialogInterface = lostDialogInterface;

		setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				// Called from the listener, so the interface passed to the constructor must be
				// non-null by the time the dialog closes.
				mLostDialogInterface.showNextMovie();
			}
		});

		TextView textView = (TextView) findViewById(R.id.nameView);

		// Two spaces pad each side, so a name "Up" is shown as "  Up  ".
		textView.setText("  " + name + "  ");
	}

	@Override
	public void onCreate(Bundle bundle) {
		RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.layout1);
		relativeLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.layout1:
			dismiss();
			break;
		default:
			break;
		}
	}

	public interface LostDialogInterface {
		void showNextMovie();
	}
}
