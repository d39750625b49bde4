/*
 * Holds the title, subtitle and drawable id for one category row; the constructor sets all three
 * and the getters only read them afterwards.
 */
package com.dravaza.hangman;

public class CategoryListDetails 
{
	private String	bigText		= "";
	private String	smallText	= "";
	private int		icon		= -1;

	public CategoryListDetails(String bigText, String smallText, int icon) 
	{
		this.bigText = bigText;
		this.smallText = smallText;
		this.icon = icon;
	}

	public String getBigText() 
	{
		return bigText;
	}

	public String getSmallText() 
	{
		return smallText;
	}

	public int getIcon() 
	{
		return icon;
	}

}
