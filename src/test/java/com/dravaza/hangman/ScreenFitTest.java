/*
 * Launches each play activity in turn under a fixed screen configuration and reads its laid-out
 * view geometry and measured text to check the keyboard and reveal button. Native graphics mode
 * makes the paint measurements real glyph metrics, so the letter checks compare actual ink against
 * the key's text area.
 */
package com.dravaza.hangman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.Button;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The play screens on a 360dp-wide xhdpi phone: the keys fit their rows, each key's letter fits
 * inside its padding, and the reveal label fits its button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenFitTest
{
	@Test
	public void everyPlayScreenFitsItsKeysAndRevealLabel()
	{
		// The same checks run on each of these seven screens, and every failure message starts
		// with the screen's simple class name.
		Class<?>[] screens = { HollywoodMoviePlayActivity.class, MoviePlayActivity.class, CelebPlayActivity.class, FamousPlacesPlayActivity.class,
				VocabPlayActivity.class, AnimalPlayActivity.class, PlantPlayActivity.class };
		for (Class<?> screen : screens)
		{
			Activity activity = Robolectric.setupActivity(screen.asSubclass(Activity.class));
			// The tags are boxed chars, so the keys must carry Character tags for findViewWithTag
			// to match them.
			View q = activity.findViewById(R.id.keyboard).findViewWithTag('Q');
			View p = activity.findViewById(R.id.keyboard).findViewWithTag('P');
			// View edges are relative to the parent, so the right edge of P is compared against
			// the width of P's own parent.
			assertTrue(screen.getSimpleName(), q.getLeft() >= 0 && p.getRight() <= ((View) p.getParent()).getWidth());
			assertEquals(screen.getSimpleName(), 1, ((Button) activity.findViewById(R.id.RevealAnAlphabet)).getLineCount());
			for (char letter = 'A'; letter <= 'Z'; letter++)
			{
				Button key = (Button) activity.findViewById(R.id.keyboard).findViewWithTag(letter);
				// Room is the key width less its compound padding on both sides, which is the
				// space the text is drawn in.
				int room = key.getWidth() - key.getCompoundPaddingLeft() - key.getCompoundPaddingRight();
				// This is where centred text starts: with room 60 and a measured advance of 20,
				// start is 20.
				float start = (room - key.getPaint().measureText(key.getText().toString())) / 2;
				Rect ink = new Rect();
				// The ink box of the single letter can extend past its advance, so the check uses
				// ink bounds and not the measured width.
				key.getPaint().getTextBounds(key.getText().toString(), 0, 1, ink);
				// With start 20 and ink from -1 to 21, the letter spans 19 to 41, inside 0 to 60.
				assertTrue(screen.getSimpleName() + " " + letter, start + ink.left >= 0 && start + ink.right <= room);
			}
		}
	}
}
