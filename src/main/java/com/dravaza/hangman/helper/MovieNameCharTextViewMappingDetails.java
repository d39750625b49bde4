/*
 * Pairs a string with a line number and a position within that line; the constructor sets all
 * three, replacing the defaults of 1, and only getters are exposed.
 */
package com.dravaza.hangman.helper;

public class MovieNameCharTextViewMappingDetails {

	private int lineNum = 1;
	private int postitionInLine = 1;
	
	String string = "";
	
	public MovieNameCharTextViewMappingDetails(String string, int lineNum, int postitionInLine) {
		this.lineNum = lineNum;
		this.postitionInLine = postitionInLine;
		this.string = string;
	}

	public int getLineNum() {
		return lineNum;
	}

	public int getPostitionInLine() {
		return postitionInLine;
	}

	public String getString() {
		return string;
	}
}
