/*
 * Handles the reminder alarm broadcast. Unless the showNotification preference is off or one of
 * this app's activities is on top, it posts one of four randomly chosen notifications. Each
 * notification opens a different screen through a PendingIntent: the category list, vocabulary,
 * Hollywood movies or celebrities. Every post uses the same tag and id, so a newer reminder
 * replaces an older one still showing.
 */
package com.dravaza.hangman;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.dravaza.hangman.celeb.CelebPlayActivity;
import com.dravaza.hangman.helper.SharedPrefHelper;
import com.dravaza.hangman.movies.HollywoodMoviePlayActivity;
import com.dravaza.hangman.vocab.VocabPlayActivity;

import java.util.List;
import java.util.Random;

public class MyBroadcastReceiver extends BroadcastReceiver
{

	@Override
	public void onReceive(Context context, Intent intent) 
	{
		SharedPrefHelper sharedPrefHelper = new SharedPrefHelper(context);
		// A missing preference counts as enabled, so reminders are on by default.
		Boolean isNotificationShow = sharedPrefHelper.getBooleanPref("showNotification", true);
    	if(isNotificationShow && !isAppForground(context))
    	{
    		Random random =new Random();
			// Java % keeps the sign of the dividend, giving -3 to 3, and Math.abs folds that into
			// 0 to 3. Example: nextInt of -7 gives -7 % 4 = -3, so case 3 is chosen.
			int randomNum = Math.abs(random.nextInt() % 4);
			PendingIntent pendingNotificationIntent = null;
Notification notification = null;
NotificationManager mManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
			switch (randomNum) {
			case 0:
				CharSequence from = "Hangman has been missing you :(.";
				CharSequence message = "Touch to save poor hangman.";
				Intent notificationIntent = new Intent(context, CategorySelectionActivity.class);
				// CLEAR_TOP with SINGLE_TOP reuses a running instance of the target and drops the
				// activities above it, rather than opening another copy.
				notificationIntent .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
			               | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				// All four cases use request code 0 but point at different activities, so their
				// PendingIntents stay distinct; FLAG_UPDATE_CURRENT refreshes the extras of a
				// matching earlier one.
				pendingNotificationIntent = PendingIntent.getActivity(context, 0, 
				notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				notification = new Notification(R.drawable.ic_launcher, "Touch to save poor hangman.", System.currentTimeMillis());
				notification.setLatestEventInfo(context, from, message, pendingNotificationIntent);
				break;
			case 1:
				CharSequence from1 = "Vocabulary dose of the day!";
				CharSequence message1 = "Touch to learn new words.";
				Intent notificationIntent1 = new Intent(context, VocabPlayActivity.class);
				notificationIntent1 .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
			               | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				pendingNotificationIntent = PendingIntent.getActivity(context, 0, 
				notificationIntent1, PendingIntent.FLAG_UPDATE_CURRENT);
				notification = new Notification(R.drawable.tn_vocab_icon, "Touch to learn new words.", System.currentTimeMillis());
				notification.setLatestEventInfo(context, from1, message1, pendingNotificationIntent);
				break;
			case 2:
				CharSequence from2 = "Let's see if you can guess this movie!";
				CharSequence message2 = "Touch to accept the challenge.";
				Intent notificationIntent2 = new Intent(context, HollywoodMoviePlayActivity.class);
				notificationIntent2 .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
			               | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				pendingNotificationIntent = PendingIntent.getActivity(context, 0, 
				notificationIntent2, PendingIntent.FLAG_UPDATE_CURRENT);
				notification = new Notification(R.drawable.tn_hollywood_icon, "Touch to accept the challenge.", System.currentTimeMillis());
				notification.setLatestEventInfo(context, from2, message2, pendingNotificationIntent);
				break;
			case 3:
				CharSequence from3 = "Let's see if you can guess this celebrity!";
				CharSequence message3 = "Touch to accept the challenge.";
				Intent notificationIntent3 = new Intent(context, CelebPlayActivity.class);
				notificationIntent3 .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
			               | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				pendingNotificationIntent = PendingIntent.getActivity(context, 0, 
				notificationIntent3, PendingIntent.FLAG_UPDATE_CURRENT);
				notification = new Notification(R.drawable.tn_celebrity_icon, "Touch to accept the challenge.", System.currentTimeMillis());
				notification.setLatestEventInfo(context, from3, message3, pendingNotificationIntent);
				break;
			default:
				break;
			}
			// AUTO_CANCEL removes the notification once the user taps it.
			notification.flags |= Notification.FLAG_AUTO_CANCEL;
			// A fixed tag and id mean each reminder replaces the previous one instead of stacking
			// up.
			mManager.notify("",1, notification);
    	}
	}
	
	/**
	 * Looks only at the top task. It returns false only when that task's top activity belongs to
	 * another package; an empty task list counts as foreground, which suppresses the notification.
	 */
	public boolean isAppForground(Context mContext) 
	{
	    ActivityManager am = (ActivityManager)mContext.getSystemService(Context.ACTIVITY_SERVICE);
	    List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
	    if(!tasks.isEmpty())
	    {
	        ComponentName topActivity = tasks.get(0).topActivity;
	        if (!topActivity.getPackageName().equals(mContext.getPackageName()))
	        {
	            return false;
	        }
	    }
	    return true;
	}

}
