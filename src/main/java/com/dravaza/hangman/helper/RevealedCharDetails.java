package com.dravaza.hangman.helper;

/**
 * Pairs a revealed character with a last-character flag. revealedChar is null and isLastChar is
 * false until they are set.
 */
public class RevealedCharDetails {

	private Character revealedChar = null;
	boolean isLastChar = false;

	/**
	 * @return the revealedChar
	 */
	public Character getRevealedChar() {
		return revealedChar;
	}

	/**
	 * @param revealedChar
	 *            the revealedChar to set
	 */
	public void setRevealedChar(Character revealedChar) {
		this.revealedChar = revealedChar;
	}

	/**
	 * @return the isLastChar
	 */
	public boolean isLastChar() {
		return isLastChar;
	}

	/**
	 * @param isLastChar
	 *            the isLastChar to set
	 */
	public void setLastChar(boolean isLastChar) {
		this.isLastChar = isLastChar;
	}
}
