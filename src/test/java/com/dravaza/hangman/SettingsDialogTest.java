/*
 * Opens the settings dialog from the main activity, unchecks both boxes, then closes it with OK or
 * back and reads the default shared preferences. JUnit builds a new instance for each test, so
 * each test gets its own activity.
 */
package com.dravaza.hangman;

import static org.junit.Assert.assertFalse;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.CheckBox;

import com.dravaza.hangman.dialog.SettingsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsDialogTest
{
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);

	/**
	 * Leaves the dialog open with both boxes unchecked, so the caller decides how it is closed.
	 */
	private SettingsDialog openAndUncheckBoth()
	{
		activity.findViewById(R.id.settingsButton).performClick();
		// The cast assumes the most recent dialog is the one opened by the click.
		SettingsDialog dialog = (SettingsDialog) ShadowDialog.getLatestDialog();
		((CheckBox) dialog.findViewById(R.id.checkboxSound)).setChecked(false);
		((CheckBox) dialog.findViewById(R.id.checkboxNotification)).setChecked(false);
		return dialog;
	}

	@Test
	public void okSavesTheBoxes()
	{
		openAndUncheckBoth().findViewById(R.id.okButton).performClick();
		// The default is true, so a false result means false was actually stored.
		assertFalse(prefs.getBoolean("isSoundOn", true));
		assertFalse(prefs.getBoolean("showNotification", true));
	}

	@Test
	public void backSavesNothing()
	{
		openAndUncheckBoth().onBackPressed();
		// The check uses contains, so the test fails if the key is written at all, even with its
		// old value.
		assertFalse(prefs.contains("isSoundOn"));
		assertFalse(prefs.contains("showNotification"));
	}
}
