/*
 * Play screen for the celebrity category, filling in the same BasePlayActivity hooks as the animal
 * screen. It loads progress saved under the MOVIE_FAMOUS category, shows the details text and a
 * picture from the people asset folder, and offers one 5-coin hint holding the masked bio. A
 * starInfo click opens that hint before the base class handles the click.
 */
package com.dravaza.hangman.celeb;

import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravaza.hangman.BasePlayActivity;
import com.dravaza.hangman.Hint;
import com.dravaza.hangman.R;
import com.dravaza.hangman.TypeEnum;
import com.dravaza.hangman.helper.CategoryDetails;

import java.io.IOException;
import java.io.InputStream;

public class CelebPlayActivity extends BasePlayActivity{

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}

	@Override
	protected void populateCategoryDetails() {
		SharedPreferences sharedPref = sharedPrefHelper.getSharedPref();
		// Uses the MOVIE_FAMOUS value as the key suffix; a count of 1 is used until one is saved.
		int questionsAnwered = sharedPref.getInt("Category" + TypeEnum.MOVIE_FAMOUS.getIntValue(), 1);
		categoryDetails = new CategoryDetails(questionsAnwered, TypeEnum.MOVIE_FAMOUS);
	}

	@Override
	protected void loadContent() {
		setContentView(R.layout.activity_movie_celebrity);
		findViewById(R.id.starInfo).setOnClickListener(this);
		findViewById(R.id.RevealAnAlphabet).setOnClickListener(this);
	}

	@Override
	protected void showDefaultHint() {
		try{
			findViewById(R.id.starPicIcon).setVisibility(View.VISIBLE);
			CelebDetails celebDetails = (CelebDetails)mTypeDetails;
			((TextView)findViewById(R.id.defaultHint)).setText(celebDetails.getDetails());
			AssetManager assets = getAssets();
			// Loads people/tn_ plus the stored picUrl plus .jpg. If the asset cannot be opened,
			// the picture view is hidden and the details text stays.
			InputStream is = assets.open("people/"+celebDetails.getPicUrl()+".jpg");
			Bitmap bitmap = BitmapFactory.decodeStream(is);
			is.close();
			((ImageView)findViewById(R.id.starPicIcon)).setImageBitmap(bitmap);
		}
		catch(IOException e){
			e.printStackTrace();
			findViewById(R.id.starPicIcon).setVisibility(View.INVISIBLE);
		}
	}

	@Override
	protected void fillHintDetails() {
		CelebDetails celebDetails = (CelebDetails)mTypeDetails;
		mHintDetails.addHint(new Hint(R.id.starInfo,celebDetails.getBio(), context, "Using this hint you can view litle bit of extra information about the person. Taking this hint will cost you 5 coins.", 5));
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.starInfo:
			mHintDetails.showHint(R.id.starInfo);
			break;

		default:
			break;
		}
		super.onClick(view);
	}
	
	@Override
	protected void ResizeUIElements() {
		super.ResizeUIElements();
		int height = getWindowManager().getDefaultDisplay().getHeight();
		int widht = getWindowManager().getDefaultDisplay().getWidth();
		// These buttons get a taller slot than on the animal screen, an eighteenth of the height,
		// e.g. 106 on a 1920 display because integer division drops the fraction.
		resizeElement(R.id.RevealAnAlphabet,(widht * 3)/8,(height / 18) , 450, 75);
		resizeElement(R.id.starInfo,(widht * 3)/8,(height / 18), 450, 75);
		resizeElement(R.id.defaultHint,widht,(height / 18),widht, 75);
		setTextPropertiesTextView(R.id.defaultHint, 16);
		setTextPropertiesTextView(R.id.RevealAnAlphabet, 14);
		setTextPropertiesTextView(R.id.starInfo, 14);
	}

}
