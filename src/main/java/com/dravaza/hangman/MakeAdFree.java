/*
 * Counts how many times the user has opened the share sheet for the app and shows progress toward
 * a limit of 25 shares. The count lives in the default SharedPreferences under
 * saved_current_shares. shareAppWork reloads it, rebinds the share button and refreshes the
 * labels. It runs on create and on every resume, so the screen reflects a click once the chooser
 * returns.
 */
package com.dravaza.hangman;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public class MakeAdFree extends Activity {

	ImageButton AdfreeButton;
	TextView shareLimit, currentShare, requireShare, sharetext;
	public int total_share_limit = 25, current_share = 0; // total share limit is set as 25
	SharedPreferences sharepreference;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_adfree);

		AdfreeButton = (ImageButton)findViewById(R.id.ib_adfree_share);
		shareLimit = (TextView)findViewById(R.id.tv_share_limit);
		currentShare = (TextView)findViewById(R.id.tv_current_share);
		requireShare = (TextView)findViewById(R.id.tv_required_share);
		sharetext = (TextView)findViewById(R.id.tv_share_text);
		shareAppWork();
	}
	@Override
	protected void onPause() {
		super.onPause();
	}
	@Override
	protected void onResume() {
		super.onResume();
		shareAppWork();
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
	
	public void shareAppWork(){
		sharepreference = PreferenceManager.getDefaultSharedPreferences(MakeAdFree.this) ;

		current_share = sharepreference.getInt("saved_current_shares",0);
		
		AdfreeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SharedPreferences.Editor edit_pref = sharepreference.edit();
				// Stores the count loaded by the last shareAppWork plus one, without touching the
				// field, so the labels change only when onResume reloads it. The count rises on
				// the click itself, whether or not anything is shared afterwards.
				edit_pref.putInt("saved_current_shares", current_share+1);
				edit_pref.commit();

				Intent sharing_intent = new Intent(Intent.ACTION_SEND);
				sharing_intent.setType("text/plain");
				String shareBody = "Hey please check out Indian Hangman app https://play.google.com/store/apps/details?id=com.dravaza.indianhangman";
				sharing_intent.putExtra(Intent.EXTRA_TEXT, shareBody);
				sharing_intent.putExtra(Intent.EXTRA_SUBJECT, "Check out 'Indian Hangman' App");
				startActivity(Intent.createChooser(sharing_intent, "How do you want to share?"));
			}
		});
		shareLimit.setText("Total Share limit for ad free version = "+total_share_limit);
		currentShare.setText("Already shared = "+ current_share);
		// Example: 27 stored shares gives 25 - 27 = -2, clamped to 0 below, which shows the
		// ad-free text; 10 shares shows 15 required.
		int requireshare = total_share_limit - current_share;
		if(requireshare < 0){
			requireshare = 0;
		}
		requireShare.setText("Required share = " +requireshare);
		// sharetext is only set when the limit is reached; below it the view keeps its layout
		// text.
		if(requireshare == 0){
			sharetext.setText("Your app is now ad free");
		}
	}
}
