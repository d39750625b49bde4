/*
 * Offers two ways to earn coins, rating the app in the store or sharing a link to it, and each
 * credits 100 coins through EarnCoinsInteface before closing the dialog. The constructor sets up
 * the dimmed window and hides the rate option if the "apprater" preferences already record a
 * rating tap. onCreate registers this class as click listener for the rate, share and background
 * views, and onClick routes by view id. Tapping the background closes without coins.
 */
package com.dravaza.hangman.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.dravaza.hangman.R;

public class EarnCoinsDialog extends Dialog implements android.view.View.OnClickListener {

	private EarnCoinsInteface earnCoins = null;
	private Context mContext = null;

	/**
	 * Kept from the constructor so the rate handler writes its flag to the same "apprater" file it
	 * was read from.
	 */
	SharedPreferences prefs = null;

	public EarnCoinsDialog(Context context, EarnCoinsInteface earnCoins) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Set on the live attributes object; the later setAttributes call pushes it to the window
		// together with the dim settings.
		getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

		setContentView(R.layout.earn_coins_dialog);

		Window window = getWindow();
		window.setGravity(Gravity.CENTER);

		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		WindowManager.LayoutParams lp = window.getAttributes();
		lp.dimAmount = 0.7f; // this gives darker color
		lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		getWindow().setAttributes(lp);

		this.earnCoins = earnCoins;
		mContext = context;

		// Once "dontshowagain" is true, the rate option stays hidden in every later dialog.
		prefs = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);
		Boolean dontshowagain = prefs.getBoolean("dontshowagain", false);
		if(dontshowagain)
			findViewById(R.id.rateUs).setVisibility(View.GONE);
	}

	@Override
	public void onCreate(Bundle bundle) {
		RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.layout1);
		relativeLayout.setOnClickListener(this);

		findViewById(R.id.rateUs).setOnClickListener(this);
		findViewById(R.id.shareUs).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.rateUs:
			try {

				SharedPreferences.Editor editor = prefs.edit();
				editor.putBoolean("dontshowagain", true);
				// commit writes synchronously, so the flag is stored before the store opens and
				// the next dialog hides the rate option even if the app is left right away.
				editor.commit();
				
				((Activity) mContext).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
						+ ((Activity) mContext).getPackageName())));
			} catch (ActivityNotFoundException anfe) {
				((Activity) mContext).startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("http://play.google.com/store/apps/details?id="
								+ ((Activity) mContext).getPackageName())));
			}
			// Coins are credited once the store or chooser has been launched, not after anything
			// the user does there.
			earnCoins.coinsEarned(100);
			dismiss();
			break;

		case R.id.shareUs:
			Intent sharing_intent = new Intent(Intent.ACTION_SEND);
			sharing_intent.setType("text/plain");
			String shareBody = "I loved this app - https://play.google.com/store/apps/details?id="
					+ ((Activity) mContext).getPackageName() + "\n I am sure you will also love it.";
			sharing_intent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
			sharing_intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Check out this new awesome 'Hollywood Hangman App'");
			((Activity) mContext).startActivity(Intent.createChooser(sharing_intent, "How do you want to share?"));
			earnCoins.coinsEarned(100);
			dismiss();
			break;
		case R.id.layout1:
			dismiss();
			break;
		default:
			break;
		}
	}

	public interface EarnCoinsInteface {
		void coinsEarned(int coins);
	}
}
