/*
 * Runs the plant round. It reads saved progress for the plant category, inflates the plant layout,
 * and shows the botanical name and a picture from the assets as the default hint. It registers no
 * extra hints. Only the reveal button gets a listener, and its clicks go straight to the base
 * handler. Sizing follows the base class's own sizing.
 */
package com.dravaza.hangman.plant;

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

public class PlantPlayActivity extends BasePlayActivity 
{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void populateCategoryDetails() 
	{
		SharedPreferences mPrefs=sharedPrefHelper.getSharedPref();
		// The count is stored under "Category" plus the plant type value, and defaults to 1.
		int categoryAnswered=mPrefs.getInt("Category"+TypeEnum.PLANT.getIntValue(),1);
		categoryDetails=new CategoryDetails(categoryAnswered,TypeEnum.PLANT);
		}
	
	@Override
	protected void loadContent() {
		setContentView(R.layout.activity_plant);
		findViewById(R.id.RevealAnAlphabet).setOnClickListener(this);
	}

	@Override
	protected void showDefaultHint() 
	{
		try
		{
			// Shown up front since a failed load on an earlier plant leaves the view invisible.
			findViewById(R.id.plantIcon).setVisibility(View.VISIBLE);
			PlantDetails plantDetails=(PlantDetails) mTypeDetails;
			((TextView)findViewById(R.id.defaultHint)).setText("Botanical Name:"+plantDetails.getBotanicalName());
			
			Bitmap bitmap;
			AssetManager assetManager = getAssets();
			InputStream istr;
			// The path is plants/ plus the stem from getPicUrl plus .jpg, e.g.
			// plants/tnaloevera.jpg.
			istr = assetManager.open("plants/"+plantDetails.getPicUrl()+".jpg");
			bitmap = BitmapFactory.decodeStream(istr);
			istr.close();
			((ImageView) findViewById(R.id.plantIcon)).setImageBitmap(bitmap);
		}
		catch(IOException ioe)
		{
			ioe.printStackTrace();
			// Only the picture is hidden; the botanical name text set above stays visible.
			findViewById(R.id.plantIcon).setVisibility(View.INVISIBLE);
		}
		
	}

	/**
	 * Left empty, so this round registers no hints beyond the botanical name and picture.
	 */
	@Override
	protected void fillHintDetails()
	{
		
	}
	
	@Override
	public void onClick(View view) 
	{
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
		resizeElement(R.id.RevealAnAlphabet, 3*widht/8, height/18,450,75);
		// The botanical name line spans the full width at an 18th of the height.
		resizeElement(R.id.defaultHint, widht, height/18,widht,75);
		setTextPropertiesTextView(R.id.defaultHint, 16);
		setTextPropertiesTextView(R.id.RevealAnAlphabet, 14);
	}
}
