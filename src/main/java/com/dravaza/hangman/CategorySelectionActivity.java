/*
 * Shows the game categories as a single-choice list and opens the matching play screen when a row
 * is tapped. getList builds the rows and CustomAdaptorCategory draws them. The click handler picks
 * the target activity by the row's icon resource id, so each icon acts as a category key and must
 * stay distinct. Leaving with Back schedules a reminder alarm for MyBroadcastReceiver, then
 * returns to MainActivity.
 */
package com.dravaza.hangman;

import android.app.AlarmManager;
import android.app.ListActivity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dravaza.hangman.animal.AnimalPlayActivity;
import com.dravaza.hangman.celeb.CelebPlayActivity;
import com.dravaza.hangman.movies.HollywoodMoviePlayActivity;
import com.dravaza.hangman.movies.MoviePlayActivity;
import com.dravaza.hangman.places.FamousPlacesPlayActivity;
import com.dravaza.hangman.plant.PlantPlayActivity;
import com.dravaza.hangman.vocab.VocabPlayActivity;

import java.util.ArrayList;
import java.util.Calendar;

public class CategorySelectionActivity extends ListActivity 
{
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_category);

		CustomAdaptorCategory adapter = new CustomAdaptorCategory(this, getList());
		setListAdapter(adapter);

		ListView listView = getListView();
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
			{
				// getItemAtPosition hands back the adapter's CategoryListDetails for the tapped
				// row; the cast holds because onCreate sets a CustomAdaptorCategory built from
				// getList as the only adapter.
				CategoryListDetails categoryListDetails = (CategoryListDetails) getListView().getItemAtPosition(position);
				Intent intent = null;
				// Dispatch keys on the drawable id, so a new category needs both an entry in
				// getList and a case here with the same icon.
				switch(categoryListDetails.getIcon())
				{
					case R.drawable.tn_vocab_icon :
										intent = new Intent(getApplicationContext(), VocabPlayActivity.class);
										break;
					case R.drawable.tn_bollywood_icon :
										intent = new Intent(getApplicationContext(), MoviePlayActivity.class);
										break;
					case R.drawable.tn_hollywood_icon :
										intent = new Intent(getApplicationContext(), HollywoodMoviePlayActivity.class);
										break;
					case R.drawable.tn_plants_icon :
										intent = new Intent(getApplicationContext(), PlantPlayActivity.class);
										break;
					case R.drawable.tn_landmark_icon :
										intent = new Intent(getApplicationContext(), FamousPlacesPlayActivity.class);
										break;
					case R.drawable.tn_animal_icon :
										intent = new Intent(getApplicationContext(), AnimalPlayActivity.class);
										break;
					case R.drawable.tn_celebrity_icon :
										intent = new Intent(getApplicationContext(), CelebPlayActivity.class);
										break;
				}
				startActivity(intent);
			}
		});

	}

	public ArrayList<CategoryListDetails> getList() 
	{
		// Rows appear in insertion order, so Hollywood Movies is shown first and Bollywood Movies
		// last; reordering these calls reorders the screen.
		ArrayList<CategoryListDetails> categoryList = new ArrayList<CategoryListDetails>();
		
		CategoryListDetails categoryListDetails = null;
		categoryListDetails = new CategoryListDetails("Hollywood Movies", "A treat for the movie lover inside you", R.drawable.tn_hollywood_icon);
		categoryList.add(categoryListDetails);
		categoryListDetails = new CategoryListDetails("Movie Celebrities", "Famous actors and actresses from holloywood", R.drawable.tn_celebrity_icon);
		categoryList.add(categoryListDetails);
		categoryListDetails = new CategoryListDetails("Famous Places", "Explore world famous places with us", R.drawable.tn_landmark_icon);
		categoryList.add(categoryListDetails);
		categoryListDetails = new CategoryListDetails("Vocabulary", "A fun way to learn new words", R.drawable.tn_vocab_icon);
		categoryList.add(categoryListDetails);
		categoryListDetails = new CategoryListDetails("Animals", "A zoo ride with us", R.drawable.tn_animal_icon);
		categoryList.add(categoryListDetails);
		categoryListDetails = new CategoryListDetails("Plants", "A intellectual boost for the botany lovers", R.drawable.tn_plants_icon);
		categoryList.add(categoryListDetails);
		categoryListDetails = new CategoryListDetails("Bollywood Movies", "Guess the bollywood movie name", R.drawable.tn_bollywood_icon);
		categoryList.add(categoryListDetails);

		return categoryList;
	}
	
	@Override
	public void onBackPressed() 
	{
		// The reminder is rescheduled on each Back press, so the alarm always lands 23 hours after
		// the latest press.
		createScheduledNotification();
		
		Intent i = new Intent(CategorySelectionActivity.this, MainActivity.class);
		// CLEAR_TOP closes any activities above an existing MainActivity in this task, so it comes
		// back to the top instead of being stacked again.
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		super.onBackPressed();
	}
	
// ---------- Notification related functions -----------------------------------------------------	
	
	int PENDING_INTENT_ID = 100;
	/**
	 * Schedules a reminder notification 23 hours from now,
	 * replacing any previously scheduled one
	 */
	private void createScheduledNotification() 
	{
		/** it will notify after an interval of 23 hours */
		int minuteToNotifyAfter = 23 * 60;
		// The calendar starts at the current time and has 23 * 60 = 1380 minutes added;
		// Calendar.add carries into hours and days, so a press at 10:00 fires at 09:00 the next
		// day.
		Calendar firingCal= Calendar.getInstance();
		firingCal.setTimeInMillis(System.currentTimeMillis());
		firingCal.add(Calendar.MINUTE, minuteToNotifyAfter); // fire the intent after some interval from current time
		// The application context is used for the alarm service and the PendingIntent, so neither
		// is tied to this activity's lifetime.
		AlarmManager am =(AlarmManager)getApplicationContext().getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(CategorySelectionActivity.this, MyBroadcastReceiver.class);
		// The same request code and the same explicit intent give a PendingIntent that matches any
		// earlier one, which is what lets the cancel below find a previous alarm.
		final PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), PENDING_INTENT_ID, intent, 0);
		cancelAlarmIfExists(pendingIntent, am);
		// RTC_WAKEUP reads the time as wall-clock milliseconds and wakes the device when it fires,
		// delivering the broadcast to MyBroadcastReceiver.
		am.set(AlarmManager.RTC_WAKEUP, firingCal.getTimeInMillis(), pendingIntent);
	}
	
	/**
	 * Cancels any alarm registered with a matching PendingIntent; if cancel throws, the message is
	 * only logged and scheduling goes on.
	 */
	public void cancelAlarmIfExists(PendingIntent pending, AlarmManager am)
	{  
	     try 
	     {
	        am.cancel(pending);
	     } 
	     catch (Exception e) 
	     {
	    	 Log.i("MyTag", e.getMessage());
	     }

	}
}
