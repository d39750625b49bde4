/*
 * Numbers seven content categories with fixed integer codes one through seven, read through
 * getIntValue.
 */
package com.dravaza.hangman;

public enum TypeEnum 
{
	BOLLYWOOD_MOVIE(1),
	HOLLYWOOD_MOVIE(2),
	ANIMAL(3),
	PLANT(4),
	MOVIE_FAMOUS(5),
	VOCAB(6),
	WORLD_PLACES(7);
	
	private int value;
	
	TypeEnum(int value)
	{
		this.value = value;
	}
	
	public int getIntValue()
	{
		return value;
	}
}
