/*
 * Clicks each main-menu button in turn on a single activity and checks what it opens: the category
 * screen, a showing settings dialog, then the ad-free screen.
 */
package com.dravaza.hangman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dravaza.hangman.dialog.SettingsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	@Test
	public void menuButtonsOpenTheirScreens()
	{
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.findViewById(R.id.playButton).performClick();
		assertEquals(CategorySelectionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.settingsButton).performClick();
		// getLatestDialog returns the most recently created dialog, so this check must come right
		// after the settings click and before anything else opens a dialog.
		assertTrue(ShadowDialog.getLatestDialog() instanceof SettingsDialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		activity.findViewById(R.id.adFreeButton).performClick();
		// The category intent was already consumed at the first check, so the next started
		// activity read here belongs to the ad-free click.
		assertEquals(MakeAdFree.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
