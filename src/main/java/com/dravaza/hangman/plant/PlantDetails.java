/*
 * Holds a plant's common name and botanical name. The common name becomes the uppercase answer
 * and, once stripped of spaces and punctuation, the picture file stem.
 */
package com.dravaza.hangman.plant;

import com.dravaza.hangman.TypeDetails;

public class PlantDetails implements TypeDetails
{
	private String name = "";
	private String botanicalName="";
	
	public PlantDetails(String name, String botanicalname) 
	{
		this.name = name;
		this.botanicalName=botanicalname;
	}
	
	public String getPicUrl() 
	{
		// Uses the same stripping as place names, so "Aloe Vera" becomes tnaloevera, which the
		// play screen opens under plants/.
		String temp = name.toLowerCase().replace(" ", "").replace("_", "").replace(".", "").replace("'", "").replace("’", "").replace("/(", "").replace("/)", "").replace("-","");
		return "tn" + temp;
	}

	@Override
	public String getName() {
		return name.trim().toUpperCase();
	}
	
	public String getBotanicalName()
	{
		// Returned as given, with no trimming or case change, unlike getName.
		return botanicalName;
	}

}
