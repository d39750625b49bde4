/*
 * Holds one animal puzzle entry and derives what the play screen shows from it: a trimmed
 * upper-case answer, an image key built from the name, and a trimmed description with the name
 * masked. getDescription writes its trimmed text back into the description field, so each call
 * starts from the previous result.
 */
package com.dravaza.hangman.animal;

import java.util.regex.Pattern;

import com.dravaza.hangman.TypeDetails;

public class AnimalDetails implements TypeDetails{
	private String picUrl = "";
	private String details = ""; 
	private String description = ""; 
	private String name = "";
	private String defaultvalue= "";

	public AnimalDetails(String name, String details, String description, String defaultvalue) {
		super();
		this.details = details;
		this.name = name;
		this.description = description;
		this.defaultvalue = defaultvalue;
	}
	
	public String getPicUrl() {
		// Lowercases the name and strips spaces and punctuation, so "Polar Bear" gives
		// "tnpolarbear".
		String temp = name.toLowerCase().replace(" ", "").replace("_", "").replace(".", "").replace("'", "").replace("\u2019", "").replace("(", "").replace(")", "").replace("-", "");
		return "tn" + temp ;
	}
	
	public String getDefaultValue() {
		return defaultvalue;
	}

	public String getDetails() {
		return details;
	}

	private String getUnderscoreForWord() {
		String wordToStar = "";
		for (int i = 0; i < name.length(); i++)
			wordToStar = wordToStar + "_";
		return wordToStar;
	}

	public String getName() {
		return name.trim().toUpperCase();
	}
	
	public String getDescription() {
		try{
		int index = description.indexOf("Classification and Evolution");
		if(index != -1){
		// 28 and 25 are the lengths of the two headings, so only the text after each heading is
		// kept.
		description = description.substring(index+28);
		}
		index = description.indexOf("History and Domestication");
		if(index != -1){
		description = description.substring(index+25);
		}
		// Cuts after the last full stop that lies before the final three characters. With no such
		// stop the description becomes empty, and text shorter than three characters throws and is
		// left unchanged.
		index = description.substring(0, description.length()-3).lastIndexOf(".");
		description = description.substring(0, index+1);
		}catch(Exception e){
			e.printStackTrace();
		}
		return description.replaceAll("(?i)" + Pattern.quote(name), getUnderscoreForWord());
	}

}
