/*
 * Holds one vocabulary entry (a word plus its antonyms, synonyms, definition and example
 * sentences) and formats it for a hangman round. The constructor normalises the strings once, and
 * the getters read them back. Each display getter splits a field on ";" and builds a numbered,
 * sentence-cased list. The sentence variant also masks the word with underscores so the hint does
 * not give away the answer.
 */
package com.dravaza.hangman.vocab;

import com.dravaza.hangman.TypeDetails;

public class VocabDetails implements TypeDetails{
	
		private String word="";
		private String antonym="";
		private String synonym="";
		private String meaning="";
		private String sentence="";
		
		
		/**
		 * The word and the word lists are uppercased and trimmed, and "_" becomes a space in the
		 * lists. Definition and sentences are only trimmed. Any null optional field keeps its
		 * empty default, so the display methods can always split it.
		 */
		public VocabDetails(String word,String antonym,String synonym,String definition,String sentences)
		{
			this.word=word.toUpperCase().trim();
			if(antonym!=null)
			{
				this.antonym=antonym.toUpperCase().trim().replace("_", " ");
			}
			if(synonym!=null)
			{
				this.synonym=synonym.toUpperCase().trim().replace("_", " ");;
			}
			if(definition!=null)
			{
				this.meaning=definition.trim();
			}
			if(sentences!=null)
			{
				this.sentence=sentences.trim();
			}
		}
		
		public String getName()
		{
			return word;
		}
		
		/**
		 * Builds the blank puzzle: each letter becomes "_ " and each space becomes two spaces, so
		 * "AB C" gives "_ _   _ ".
		 */
		public String getUnderScoreWithSpaceForWord()
		{
			String wordToStar="";
			for(int i=0;i<word.length();i++)
			{
				if(word.charAt(i)==' ')
				{
					wordToStar=wordToStar+"  ";
				}
				else
				{
					wordToStar=wordToStar+"_ ";
				}
			}
			return wordToStar;
		}
		
		/**
		 * Gives one underscore per character, spaces included, so the mask is exactly as long as
		 * the word it replaces.
		 */
		public String getUnderscoreForWord()
		{
			String wordToStar="";
			for(int i=0;i<word.length();i++)
			{
				wordToStar=wordToStar+"_";
			}
			return wordToStar;
		}
		
		public String getAntonym()
		{
			return antonym;
		}
		
		public String getAntonymToDisplay()
		{
			return getInDisplayForm(antonym,"Antonyms");
		}
		
		public String getSynonymToDisplay()
		{
			return getInDisplayForm(synonym,"Synonyms");
		}
		
		public String getMeaningToDisplay()
		{
			return getInDisplayForm(meaning,"Word Definition");
		}
		
		public String getSentenceToDisplay()
		{
			return getInDisplayForm(sentence,"Example Sentences");
		}
		
		public String getSentenceToDisplayWithoutWord()
		{
			return getInDisplayFormWithoutWord(sentence,"Example Sentence");
		}
		
		/**
		 * Empty pieces, such as those from ";;" or a trailing ";", are skipped without using up a
		 * number. For example, "hot;;warm" with "Antonyms" gives "\nAntonyms:\n      1. Hot  \n
		 * 2. Warm  \n".
		 */
		private String getInDisplayForm(String text,String typeStr)
		{
			String[] definitions=text.split(";");
			int count=1;
			String textToSet="\n"+typeStr+":";
			
			for(String definition:definitions)
			{
				if(!definition.equals(""))
				{
					textToSet=textToSet+"\n      "+(count++)+". "+convertToGoodCase(definition)+"  ";
				}
			}
			textToSet=textToSet+"\n";
			return textToSet;
		}
		
		// Same as getInDisplayForm, but hides the word itself (case-insensitive) behind underscores
		private String getInDisplayFormWithoutWord(String text,String typeStr)
		{
			String[] definitions=text.split(";");
			int count=1;
			String textToSet="\n"+typeStr+":";
			String starString=getUnderscoreForWord();
			for(String definition:definitions)
			{
				if(!definition.equals(""))
				{
					definition=convertToGoodCase(definition);
					// Masking runs after sentence-casing, and "(?i)" still matches a capitalised
					// first word. For example, with word "CAT", "The cat sat" becomes "The ___
					// sat".
					definition=definition.replaceAll("(?i)"+word, starString);
					textToSet=textToSet+"\n      "+(count++)+". "+definition+"  ";
				}
			}
			textToSet=textToSet+"\n";
			return textToSet;
		}
		
		/**
		 * Only strings longer than one character are changed. The first character is uppercased
		 * and the rest lowercased, so "gOOD day" becomes "Good day".
		 */
		private String convertToGoodCase(String text)
		{
			if(text.length()>1)
			{
				String firstChar=(""+text.charAt(0)).toUpperCase();
				String remString=text.toLowerCase().substring(1);
				text=firstChar+remString;
			}
			return text;
		}

		public String getSynonym() {
			return synonym;
		}

		public String getMeaning() {
			return meaning;
		}

		public String getSentence() {
			return sentence;
		}
		
}
