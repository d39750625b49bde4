/*
 * Lets the player switch sound and notifications on or off, stored as the boolean preferences
 * "isSoundOn" and "showNotification" through SharedPrefHelper. The constructor reads both values,
 * passing true as the default, into the two checkboxes. Pressing OK writes the checkbox states
 * back and commits before closing. Closing any other way leaves the stored values as they were, so
 * checkbox changes made without OK are dropped.
 */
package com.dravaza.hangman.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import com.dravaza.hangman.R;
import com.dravaza.hangman.helper.SharedPrefHelper;

public class SettingsDialog extends Dialog implements android.view.View.OnClickListener {

	Context mContext = null;

	public SettingsDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
		
		setContentView(R.layout.settings_dialog);

		Window window = getWindow();
		window.setGravity(Gravity.CENTER);

		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		WindowManager.LayoutParams lp = window.getAttributes();
		lp.dimAmount = 0.7f; // this gives darker color
		lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		getWindow().setAttributes(lp);

		mContext = context;
		
		SharedPrefHelper sharedPrefHelper = new SharedPrefHelper(mContext);
		
		// These key strings must match the ones written in onClick, or a saved setting would not
		// be read back here.
		Boolean isSoundOn = sharedPrefHelper.getBooleanPref("isSoundOn", true);
		CheckBox checkBox = (CheckBox) findViewById(R.id.checkboxSound);
		checkBox.setChecked(isSoundOn);

		
		Boolean shownotification = sharedPrefHelper.getBooleanPref("showNotification", true);
		CheckBox checkBox1 = (CheckBox) findViewById(R.id.checkboxNotification);
		checkBox1.setChecked(shownotification);
	}

	@Override
	public void onCreate(Bundle bundle) {
		findViewById(R.id.okButton).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.okButton:
			SharedPrefHelper sharedPrefHelper = new SharedPrefHelper(mContext);
			SharedPreferences.Editor editor = sharedPrefHelper.getEditor();
			CheckBox checkBox = (CheckBox) findViewById(R.id.checkboxSound);
			Boolean isSoundOnChecBoxChecked = checkBox.isChecked();

			// Each branch writes exactly the checkbox state: a checked box stores true, an
			// unchecked one false.
			if (isSoundOnChecBoxChecked)
				editor.putBoolean("isSoundOn", true);
			else
				editor.putBoolean("isSoundOn", false);
			
			CheckBox checkBox1 = (CheckBox) findViewById(R.id.checkboxNotification);
			Boolean shownotificationChecked = checkBox1.isChecked();

			if (shownotificationChecked)
				editor.putBoolean("showNotification", true);
			else
				editor.putBoolean("showNotification", false);
			
			// Both puts go out in one synchronous commit, so the two settings are saved together
			// before the dialog closes.
			editor.commit();
			
			dismiss();
			break;
		default:
			break;
		}
	}
}
