/*
 * Tests the reminder receiver. It posts a notification only when another app's task is on top and
 * the "showNotification" preference has not been set to false.
 */
package com.dravaza.hangman;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyBroadcastReceiverTest
{
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Sets a single running task whose top activity is in the given package, runs the receiver
	 * once with an empty intent, and returns the total number of notifications posted so far, not
	 * only those posted by this call.
	 */
	private int notificationsWithInFront(String pkg)
	{
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = new ComponentName(pkg, pkg + ".Main");
		shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
		new MyBroadcastReceiver().onReceive(context, new Intent());
		return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size();
	}

	@Test
	public void remindsWhenAnotherAppIsInFront()
	{
		assertEquals(1, notificationsWithInFront("other.app"));
	}

	@Test
	public void quietWhenAppInFrontOrSwitchedOff()
	{
		// With the app's own package on top, no reminder is posted.
		assertEquals(0, notificationsWithInFront("com.dravaza.hangman"));
		// The previous call posted nothing, so a count of zero after this write shows that the
		// switched-off preference alone blocks the reminder.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("showNotification", false).commit();
		assertEquals(0, notificationsWithInFront("other.app"));
	}
}
