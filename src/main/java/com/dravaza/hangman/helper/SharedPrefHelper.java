/*
 * Wraps the app's default shared preferences for a context, giving the play activities one place
 * to read flags, reach the raw store or get an editor.
 */
package com.dravaza.hangman.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPrefHelper {

	SharedPreferences prefs = null;
	
	public SharedPrefHelper(Context context)
	{
		prefs=PreferenceManager.getDefaultSharedPreferences(context);
	}
	public Boolean getBooleanPref(String prefName,Boolean defaultBool)
	{
		return prefs.getBoolean(prefName, defaultBool);
	}
	public SharedPreferences.Editor getEditor()
	{
	 // Changes made through the returned editor are saved only after the caller commits or applies
	 // them.
	 return prefs.edit();
	}
	
	public SharedPreferences getSharedPref()
	{
		return prefs;
	}
	
	
	
}
