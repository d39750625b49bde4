/*
 * Play screen for the animal category, filling in the hooks of BasePlayActivity. It reads the
 * saved progress count, inflates the animal layout, shows the default text and picture for the
 * current AnimalDetails, and registers two 5-coin hints built from its description and details.
 * Clicks on the two hint buttons open their hint, and then every click is passed on to the base
 * class.
 */
package com.dravaza.hangman.animal;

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

public class AnimalPlayActivity extends BasePlayActivity{

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}

	@Override
	protected void populateCategoryDetails() {
		SharedPreferences sharedPref = sharedPrefHelper.getSharedPref();
		// Progress is stored under "Category" plus the category's int value; with nothing saved
		// yet the count starts at 1.
		int questionsAnwered = sharedPref.getInt("Category" + TypeEnum.ANIMAL.getIntValue(), 1);
		categoryDetails = new CategoryDetails(questionsAnwered, TypeEnum.ANIMAL);
	}

	@Override
	protected void loadContent() {
		setContentView(R.layout.activity_animal);
		findViewById(R.id.animalDetails).setOnClickListener(this);
		findViewById(R.id.animalDetailsRest).setOnClickListener(this);
		findViewById(R.id.RevealAnAlphabet).setOnClickListener(this);
	}

	@Override
	protected void showDefaultHint() {
		try{
			findViewById(R.id.animalIcon).setVisibility(View.VISIBLE);
			// mTypeDetails must hold an AnimalDetails here, or the cast throws.
			AnimalDetails animalDetails = (AnimalDetails)mTypeDetails;
			((TextView)findViewById(R.id.defaultHint)).setText(animalDetails.getDefaultValue());
			AssetManager assets = getAssets();
			// The file name comes from getPicUrl, so "Polar Bear" loads animals/tnpolarbear.jpg.
			// If the asset cannot be opened, control goes to the catch and the icon is hidden.
			InputStream is = assets.open("animals/"+animalDetails.getPicUrl()+".jpg");
			Bitmap bitmap = BitmapFactory.decodeStream(is);
			is.close();
			((ImageView)findViewById(R.id.animalIcon)).setImageBitmap(bitmap);
		}
		catch(IOException e){
			e.printStackTrace();
			findViewById(R.id.animalIcon).setVisibility(View.INVISIBLE);

		}
	}

	@Override
	protected void fillHintDetails() {
		AnimalDetails animalDetails = (AnimalDetails)mTypeDetails;
		mHintDetails.addHint(new Hint(R.id.animalDetails,animalDetails.getDescription(), context, "Using this hint you can view details of the given animal. Taking this hint will cost you 5 coins.", 5));
		mHintDetails.addHint(new Hint(R.id.animalDetailsRest,animalDetails.getDetails(), context, "Using this hint you can view certain features of the given animal. Taking this hint will cost you 5 coins.", 5));
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.animalDetails:
			mHintDetails.showHint(R.id.animalDetails);
			break;
		case R.id.animalDetailsRest:
			mHintDetails.showHint(R.id.animalDetailsRest);
			break;			

		default:
			break;
		}
		// Runs after the switch for every view, including RevealAnAlphabet, which has no case
		// here.
		super.onClick(view);
	}
	
	@Override
	protected void ResizeUIElements() {
		super.ResizeUIElements();
		int height = getWindowManager().getDefaultDisplay().getHeight();
		int widht = getWindowManager().getDefaultDisplay().getWidth();
		// Hint buttons get three eighths of the screen width and a twenty-fourth of its height,
		// e.g. 405 by 80 on a 1080 by 1920 display.
		resizeElement(R.id.RevealAnAlphabet,(widht * 3)/8,(height / 24) , 450, 75);
		resizeElement(R.id.animalDetails,(widht * 3)/8,(height / 24), 450, 75);
		resizeElement(R.id.animalDetailsRest,(widht * 3)/8,(height / 24),450, 75);
		resizeElement(R.id.defaultHint,widht,(height / 18),widht, 75);
		setTextPropertiesTextView(R.id.animalDetails, 14);
		setTextPropertiesTextView(R.id.animalDetailsRest, 14);
		setTextPropertiesTextView(R.id.defaultHint, 16);
		setTextPropertiesTextView(R.id.RevealAnAlphabet, 14);
	}

}
