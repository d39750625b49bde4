/*
 * Unit-tests, without Android, the hint text that the animal and vocabulary detail classes build.
 */
package com.dravaza.hangman;

import static org.junit.Assert.assertEquals;

import com.dravaza.hangman.animal.AnimalDetails;
import com.dravaza.hangman.vocab.VocabDetails;

import org.junit.Test;

public class DetailsTest
{
	@Test
	public void animalDescriptionDropsHeadingCutsAndMasksName()
	{
		// The expected value shows four things. The text up to and including the "Classification
		// and Evolution" heading is dropped. The text is cut after the last full sentence. Each
		// casing of the name becomes one underscore per character, space included: "GRAY WOLF"
		// becomes nine.
		AnimalDetails wolf = new AnimalDetails("Gray Wolf", "", "Intro. Classification and Evolution The GRAY WOLF is a canine. A gray wolf hunts. It lives in", "");
		assertEquals(" The _________ is a canine. A _________ hunts.", wolf.getDescription());
	}

	@Test
	public void vocabDisplayNumbersEntriesAndMasksWord()
	{
		VocabDetails vocab = new VocabDetails("rare", "a;;IN_SHORT_SUPPLY", null, null, "A Rare bird.;;It is rare.");
		assertEquals("\nAntonyms:\n      1. A  \n      2. In short supply  \n", vocab.getAntonymToDisplay());
		assertEquals("\nExample Sentence:\n      1. A ____ bird.  \n      2. It is ____.  \n", vocab.getSentenceToDisplayWithoutWord());
	}
}
