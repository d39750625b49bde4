/*
 * Declares an empty helper class with no fields or methods.
 */
package com.dravaza.hangman.helper;

public class StringHelper {
}
