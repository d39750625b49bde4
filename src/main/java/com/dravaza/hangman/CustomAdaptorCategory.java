/*
 * Turns each CategoryListDetails into a list row with a title, a subtitle and an icon. The same
 * list is passed to ArrayAdapter and kept in the field, so the positions given to getView index
 * both in the same way.
 */
package com.dravaza.hangman;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomAdaptorCategory extends ArrayAdapter<CategoryListDetails> 
{
	private final Context context;
	ArrayList<CategoryListDetails> categoryListDetailsL = null;

	public CustomAdaptorCategory(Context context, ArrayList<CategoryListDetails> values) 
	{
		super(context, R.layout.category_list_item,values);
		this.context = context;
		this.categoryListDetailsL = values;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A fresh row is inflated on every call and convertView is not reused; attachToRoot false
		// leaves it to the ListView to attach the row.
		View rowView = inflater.inflate(R.layout.category_list_item, parent,false);

		CategoryListDetails categoryListDetails = categoryListDetailsL.get(position);
		TextView textView = (TextView) rowView.findViewById(R.id.firstLine);
		textView.setText(categoryListDetails.getBigText());
		TextView textView2 = (TextView) rowView.findViewById(R.id.secondLine);
		textView2.setText(categoryListDetails.getSmallText());		
		ImageView imageView = (ImageView) rowView.findViewById(R.id.icon);
		imageView.setBackgroundResource(categoryListDetails.getIcon());
		// Layout params are in pixels, so the icon is a fixed 150 by 150 pixels whatever the
		// screen density.
		imageView.getLayoutParams().width = 150;
		imageView.getLayoutParams().height = 150;

		return rowView;
	}
}
