/*
 * Holds a place's location text and its name, and derives both the uppercase answer word and the
 * asset file stem from the name.
 */
package com.dravaza.hangman.places;

import com.dravaza.hangman.TypeDetails;

public class PlaceDetails implements TypeDetails
{
	private String place = "";
	private String name = "";
	
	public PlaceDetails(String place, String name) 
	{
		this.place=place;
		this.name=name;
	}
	
	public String getPicUrl() 
	{
		// Lowercases, strips spaces, underscores, dots, both apostrophe forms, hyphens and the
		// pairs "/(" and "/)", then prefixes "tn"; "St. Peter's" becomes tnstpeters.
		String temp = name.toLowerCase().replace(" ", "").replace("_", "").replace(".", "").replace("’", "").replace("'", "").replace("/(", "").replace("/)", "").replace("-","");
		return "tn" + temp ;
	}
	
	public String getPlace() 
	{
		return place;
	}

	@Override
	public String getName() {
		// Trimmed and uppercased, so " Taj Mahal " gives "TAJ MAHAL".
		return name.trim().toUpperCase();
	}

}
