/*
 * Holds one celebrity entry: the default details text, a bio that getBio returns with every
 * case-insensitive match of the name replaced by an equal run of underscores, and an image key
 * that getPicUrl prefixes with "tn_".
 */
package com.dravaza.hangman.celeb;

import java.util.regex.Pattern;

import com.dravaza.hangman.TypeDetails;

public class CelebDetails implements TypeDetails{
	private String picUrl = "";
	private String details = ""; 
	private String bio = "";
	private String name = "";

	public CelebDetails(String details, String bio, String name, String picUrl) {
		super();
		this.details = details;
		this.bio = bio;
		this.name = name;
		this.picUrl = picUrl;
	}

	public String getDetails() {
		return details;
	}

	public String getBio() {
		return bio.replaceAll("(?i)" + Pattern.quote(name), getUnderscoreForWord());
	}

	public String getName() {
		return name.trim().toUpperCase();
	}
	
	public String getPicUrl() {
		return "tn_" + picUrl;
	}
	
	private String getUnderscoreForWord() {
		String wordToStar = "";
		for (int i = 0; i < name.length(); i++)
			wordToStar = wordToStar + "_";
		return wordToStar;
	}

}
