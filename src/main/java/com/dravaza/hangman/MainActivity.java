/*
 * Wires the launcher menu's three buttons to one click handler, which opens the category list,
 * shows the settings dialog, or opens the ad-free screen, depending on which button's id was
 * clicked.
 */
package com.dravaza.hangman;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dravaza.hangman.dialog.SettingsDialog;

/**
 * The launcher screen: the main menu with Play, Settings and Make ad free.
 */
public class MainActivity extends Activity implements View.OnClickListener
{
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Each button is routed through onClick below, so a new menu button needs both a listener
		// here and a matching case in that switch.
		findViewById(R.id.playButton).setOnClickListener(this);
		findViewById(R.id.settingsButton).setOnClickListener(this);
		findViewById(R.id.adFreeButton).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) 
	{
		// An id with no case here does nothing.
		switch(view.getId())
		{
		case R.id.playButton:
			startActivity(new Intent(this, CategorySelectionActivity.class));
			break;
		case R.id.settingsButton:
			new SettingsDialog(this).show();
			break;
		case R.id.adFreeButton:
			startActivity(new Intent(this, MakeAdFree.class));
			break;
		}
	}
}
