/*
 * Checks the category list under Robolectric. Each of its seven rows must show its title and, when
 * clicked, start its own play screen. Pressing back must leave exactly one reminder alarm
 * scheduled, about 23 hours ahead.
 */
package com.dravaza.hangman;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dravaza.hangman.animal.AnimalPlayActivity;
import com.dravaza.hangman.celeb.CelebPlayActivity;
import com.dravaza.hangman.movies.HollywoodMoviePlayActivity;
import com.dravaza.hangman.movies.MoviePlayActivity;
import com.dravaza.hangman.places.FamousPlacesPlayActivity;
import com.dravaza.hangman.plant.PlantPlayActivity;
import com.dravaza.hangman.vocab.VocabPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class CategorySelectionActivityTest
{
	/**
	 * The initializer builds a new, fully set-up activity for each test, because JUnit creates a
	 * fresh test instance per test method.
	 */
	private final CategorySelectionActivity activity = Robolectric.buildActivity(CategorySelectionActivity.class).setup().get();

	@Test
	public void eachRowOpensItsGame()
	{
		// These two arrays are parallel: index i pairs the row title expected at list position i
		// with the screen class its click must start.
		String[] names = {"Hollywood Movies", "Movie Celebrities", "Famous Places", "Vocabulary", "Animals", "Plants", "Bollywood Movies"};
		Class<?>[] games = {HollywoodMoviePlayActivity.class, CelebPlayActivity.class, FamousPlacesPlayActivity.class,
				VocabPlayActivity.class, AnimalPlayActivity.class, PlantPlayActivity.class, MoviePlayActivity.class};
		ListView list = activity.getListView();
		assertEquals(names.length, list.getAdapter().getCount());
		for (int i = 0; i < names.length; i++)
		{
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(names[i], ((TextView) row.findViewById(R.id.firstLine)).getText().toString());
			// getNextStartedActivity consumes the intent it returns, so each loop pass reads only
			// the activity started by its own click.
			list.performItemClick(row, i, list.getAdapter().getItemId(i));
			assertEquals(games[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void backKeepsOneReminder23HoursOut()
	{
		ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getApplicationContext().getSystemService(Context.ALARM_SERVICE));
		// The expected time is taken just before the press; 23 hours is 82 800 000 ms. The 60 000
		// ms tolerance below absorbs the test's own running time.
		long expected = System.currentTimeMillis() + 23 * 3600_000L;
		activity.onBackPressed();
		assertEquals(1, alarms.getScheduledAlarms().size());
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().get(0);
		assertEquals(expected, alarm.getTriggerAtMs(), 60_000);
		assertEquals(MyBroadcastReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
		// A second back press must replace the first alarm rather than add another, so the count
		// stays at one.
		activity.onBackPressed();
		assertEquals(1, alarms.getScheduledAlarms().size());
	}
}
