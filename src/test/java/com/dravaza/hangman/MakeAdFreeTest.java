/*
 * Tests the ad-free screen's share count, which is kept in the default shared preferences under
 * "saved_current_shares". A share tap must add one and open a chooser. A stored count of 30 must
 * show that no more shares are needed and that the app is ad free.
 */
package com.dravaza.hangman;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MakeAdFreeTest
{
	/**
	 * These are the same default preferences the activity reads, so a value written here is what
	 * the screen sees.
	 */
	private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	private static String text(Activity activity, int id)
	{
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void shareTapCountsAShare()
	{
		ActivityController<MakeAdFree> controller = Robolectric.buildActivity(MakeAdFree.class).setup();
		MakeAdFree activity = controller.get();
		activity.findViewById(R.id.ib_adfree_share).performClick();
		assertEquals(1, prefs.getInt("saved_current_shares", 0));
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
		// The label is checked only after a pause and resume cycle, which the test relies on to
		// show the updated count of 1.
		controller.pause().resume();
		assertEquals("Already shared = 1", text(activity, R.id.tv_current_share));
	}

	@Test
	public void thirtySharesMakeTheAppAdFree()
	{
		// commit writes synchronously, so the count is stored before setup runs the activity's
		// onCreate.
		prefs.edit().putInt("saved_current_shares", 30).commit();
		MakeAdFree activity = Robolectric.buildActivity(MakeAdFree.class).setup().get();
		assertEquals("Required share = 0", text(activity, R.id.tv_required_share));
		assertEquals("Your app is now ad free", text(activity, R.id.tv_share_text));
	}
}
