/*
 * Implementing types expose just one value, a name string, through getName.
 */
package com.dravaza.hangman;

public interface TypeDetails 
{
	String		getName();
}
