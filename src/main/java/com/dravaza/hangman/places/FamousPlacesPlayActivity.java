/*
 * Runs the famous-places round. It reads saved progress for the world places category and inflates
 * the places layout. As the default hint it shows the place's location text and a landmark picture
 * loaded from the app assets. If the picture cannot be opened, the image view is hidden and the
 * location text stays. Sizing is applied after the base class's own sizing.
 */
package com.dravaza.hangman.places;

import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravaza.hangman.BasePlayActivity;
import com.dravaza.hangman.R;
import com.dravaza.hangman.TypeEnum;
import com.dravaza.hangman.helper.CategoryDetails;

import java.io.IOException;
import java.io.InputStream;

public class FamousPlacesPlayActivity extends BasePlayActivity 
{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void populateCategoryDetails() 
	{
		SharedPreferences mPrefs=sharedPrefHelper.getSharedPref();
		// The count is stored under "Category" plus the world places type value, and is 1 if
		// absent.
		int categoryAnswered=mPrefs.getInt("Category"+TypeEnum.WORLD_PLACES.getIntValue(),1);
		categoryDetails=new CategoryDetails(categoryAnswered,TypeEnum.WORLD_PLACES);
		}
	
	@Override
	protected void loadContent() {
		setContentView(R.layout.activity_famous_place);
		findViewById(R.id.locationView).setOnClickListener(this);
		findViewById(R.id.RevealAnAlphabet).setOnClickListener(this);
	}

	@Override
	protected void showDefaultHint() 
	{
		try
		{
			// Made visible first because a failed load on an earlier item leaves the view
			// invisible.
			findViewById(R.id.placeIcon).setVisibility(View.VISIBLE);
			PlaceDetails placeDetails=(PlaceDetails) mTypeDetails;
			((TextView)findViewById(R.id.locationView)).setText(placeDetails.getPlace());
			
			Bitmap bitmap;
			AssetManager assetManager = getAssets();
			InputStream istr;
			// The path is landmark/ plus the name-derived stem plus .jpg, e.g. a name of "Eiffel
			// Tower" opens landmark/tneiffeltower.jpg.
			istr = assetManager.open("landmark/"+placeDetails.getPicUrl()+".jpg");
			bitmap = BitmapFactory.decodeStream(istr);
			istr.close();
			((ImageView) findViewById(R.id.placeIcon)).setImageBitmap(bitmap);
		}
		catch(IOException ioe)
		{
			ioe.printStackTrace();
			// Only the picture is hidden; the location text set above stays on screen.
			findViewById(R.id.placeIcon).setVisibility(View.INVISIBLE);
		}
		
	}
	
	@Override
	public void onClick(View view) 
	{
		// No view ids are matched here, so every click goes straight to the base handler.
		switch(view.getId())
		{
		}
		super.onClick(view);
	}

	@Override
	protected void ResizeUIElements() 
	{
		super.ResizeUIElements();
		int height=getWindowManager().getDefaultDisplay().getHeight();
		int widht=getWindowManager().getDefaultDisplay().getWidth();
		// The reveal button gets three eighths of the width and an 18th of the height, e.g. 405 by
		// 106 px on 1080x1920.
		resizeElement(R.id.RevealAnAlphabet, 3*widht/8, height/18,450,75);
		resizeElement(R.id.locationView, widht, height/18,widht,75);
		setTextPropertiesTextView(R.id.locationView, 16);
		setTextPropertiesTextView(R.id.RevealAnAlphabet, 14);
		}
}
