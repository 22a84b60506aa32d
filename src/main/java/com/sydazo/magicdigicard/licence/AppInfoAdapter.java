/*
 * Shows AppInfo entries as list rows, each with two product icons. Every getView call inflates a
 * fresh row, puts the first and second product icons into the two image views, and attaches a
 * click listener to each. When an icon is clicked, the listener opens the database and reads the
 * company row for that product's id into a new Company, then prints the id. The listeners capture
 * the ids and the second icon as final locals, because the shared entry field changes as other
 * rows are drawn.
 */
package com.sydazo.magicdigicard.licence;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.sydazo.magicdigicard.R;

import java.util.ArrayList;

public class AppInfoAdapter extends ArrayAdapter<AppInfo> {
	private Context context;
	boolean isDemo = true;
	int layoutResourceId;
	ArrayList<AppInfo> data;
	DBAdapter myDb;
	String from;
	Cursor cursor;
	AppInfo entry;
	private ArrayList<AppInfo> mListAppInfo;

	public AppInfoAdapter(Activity context, int layoutResourceId,
			ArrayList<AppInfo> data, boolean isDemo) {
		super(context, layoutResourceId, data);
		this.isDemo = isDemo;
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;

	}



	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// entry is a field that every getView call overwrites, so the click listeners below must
		// never read it and use the finals captured further down instead.
		entry = data.get(position);

		final ViewHolder holder = new ViewHolder();

			// A new row is inflated on each call, and any recycled convertView is ignored. The
			// cast needs the adapter to have been built with an Activity, which the constructor's
			// parameter type ensures.
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			convertView = inflater.inflate(layoutResourceId, parent, false);
			holder.imgView1 = (ImageView) convertView
					.findViewById(R.id.imgView1);
			holder.imgView2 = (ImageView) convertView
					.findViewById(R.id.imgView2);
			convertView.setTag(holder);

		holder.imgView1.setImageBitmap(entry.getFirstProduct().getIcon());
		holder.imgView2.setImageBitmap(entry.getSecondProduct().getIcon());

		// These values are copied into finals so that each listener keeps its own row's ids even
		// after entry has moved on to another position.
		final long insuID1 = entry.getFirstProduct().getInsuID();
		final long insuID2 = entry.getSecondProduct().getInsuID();
		final Bitmap icon = entry.getSecondProduct().getIcon();

		holder.imgView1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				final Company newComp = new Company();

				myDb = new DBAdapter(context);
				myDb.open();
				cursor = myDb.getRowCompTabl(insuID1);

				// Columns 1, 2 and 3 are read as name, short name and icon. If no row has this id,
				// the Company stays unfilled and only the cursor is closed.
				if (cursor.moveToFirst()) {
					newComp.setName(cursor.getString(1));
					newComp.setShortName(cursor.getString(2));
					newComp.setIcon(cursor.getString(3));
					newComp.setId((int) insuID1);
					System.out.println("InsuID=" + insuID1);
				}
				cursor.close();
			}
		});
		holder.imgView2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// When the second product has no icon, the click does nothing, so an empty second
				// slot never queries the database.
				if (icon != null) {
					final Company newComp = new Company();

					myDb = new DBAdapter(context);
					myDb.open();
					cursor = myDb.getRowCompTabl(insuID2);

					if (cursor.moveToFirst()) {
						newComp.setName(cursor.getString(1));
						newComp.setShortName(cursor.getString(2));
						newComp.setIcon(cursor.getString(3));
						newComp.setId((int) insuID2);
					}
					cursor.close();
					System.out.println("InsuID="
							+ insuID2);
				}
			}
		});

		return convertView;
	}

	static class ViewHolder {
		public ImageView imgView1;
		public ImageView imgView2;
	}
}
