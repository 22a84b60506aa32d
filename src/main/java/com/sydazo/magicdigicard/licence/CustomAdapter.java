/*
 * Shows a list of strings through an ArrayAdapter, setting a bundled Roboto Medium typeface on
 * every row view and every drop-down row view.
 */
package com.sydazo.magicdigicard.licence;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class CustomAdapter extends ArrayAdapter<String>{

    /**
     * A field initializer runs after the superclass constructor, so getContext() already returns
     * the adapter's context here; the font is loaded once per adapter.
     */
    Typeface font = Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Medium.ttf");

    public CustomAdapter(Context context, int resource, List<String> objects) {
        super(context, resource, objects);
    }

	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast needs the row layout's root view to be a TextView.
        TextView textView = (TextView) super.getView(position, convertView, parent);
        textView.setTypeface(font);
        return textView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) super.getDropDownView(position, convertView, parent);
        textView.setTypeface(font);
        return textView;
    }
}
