/*
 * Holds one category type and its count of correctly answered questions, kept as the single entry
 * of a Hashtable keyed by that type.
 */
package com.dravaza.hangman.helper;

import com.dravaza.hangman.TypeEnum;

import java.util.Hashtable;

public class CategoryDetails {

	Hashtable<TypeEnum, Integer> hashtable = new Hashtable<TypeEnum, Integer>();
	TypeEnum mTypeEnum = TypeEnum.HOLLYWOOD_MOVIE;

	public CategoryDetails(int quesCorrectlyAnswered, TypeEnum typeEnum) {
		hashtable.put(typeEnum, quesCorrectlyAnswered);
		this.mTypeEnum = typeEnum;
	}

	public int getQuesCorrectlyAnswered() {
		// The type never changes after construction, so the entry is always found.
		return hashtable.get(mTypeEnum);
	}

	public void setQuesCorrectlyAnswered(int number) {
		this.hashtable.put(mTypeEnum, number);
	}

	public TypeEnum getType() {
		return mTypeEnum;
	}
}
