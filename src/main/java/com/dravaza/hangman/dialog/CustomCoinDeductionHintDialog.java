/*
 * Confirmation dialog shown before a coin-costing hint. It displays the hint's explanation text
 * and calls back through HintTakenInteface when OK is pressed. On any dismissal it asks the Hint
 * to save the "don't show again" choice if the checkbox is ticked. The dialog is centred and
 * dimmed, with a transparent background.
 */
package com.dravaza.hangman.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravaza.hangman.Hint;
import com.dravaza.hangman.R;

public class CustomCoinDeductionHintDialog extends Dialog implements android.view.View.OnClickListener {
	Hint mHint = null;
	HintTakenInteface hintTakenInteface = null;
	
	public CustomCoinDeductionHintDialog(Context context, String text, Hint hint, HintTakenInteface hintTakenInteface) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.coin_deduction_dialog);
	    Window window = getWindow();
	    window.setGravity(Gravity.CENTER);
	    getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
	    WindowManager.LayoutParams lp = window.getAttributes();
	    lp.dimAmount=0.7f;
	    lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
	    getWindow().setAttributes(lp);
	    mHint = hint;
	    this.hintTakenInteface = hintTakenInteface;
	    // The checkbox is read when the dialog closes rather than on a button press, so tapping
	    // OK, the never-show button or the background all save the choice if it is ticked.
	    setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            	CheckBox checkBox = (CheckBox)findViewById(R.id.checkbox);
            	Boolean isChecked = checkBox.isChecked();
            	if(isChecked){
            		hint.coinDeductionDialogNotShowSave();
            	}
            }
        });
		TextView textView = (TextView)findViewById(R.id.informationView);
		textView.setText("  " + text + "  ");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.layout1);
		relativeLayout.setOnClickListener(this);

		findViewById(R.id.okButton).setOnClickListener(this);
		
		findViewById(R.id.neverShowButton).setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout1:
			dismiss();
			break;
			
		case R.id.neverShowButton:
			dismiss();
			
			break;
		
		case R.id.okButton:
			// The hint is taken before dismiss, so the dismiss listener's checkbox save runs after
			// the callback.
			hintTakenInteface.hintTaken();
			dismiss();
			break;
		}
	}
	
	
    /**
     * Implemented by the caller to carry out the hint once the user accepts its cost.
     */
    public interface HintTakenInteface{
    	public void hintTaken();
    }

}
