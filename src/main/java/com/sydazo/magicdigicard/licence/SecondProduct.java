/*
 * Plain data holder. Two pairs of accessors, getIcon/getmIcon and getName/getmName, read and write
 * the same mIcon and mName fields, so a change through either pair shows in the other.
 */
package com.sydazo.magicdigicard.licence;

import android.graphics.Bitmap;

/**
 * One list row: an icon, a name and an id.
 */
public class SecondProduct {

	private Bitmap mIcon;

	private String mName;

	private int InsuID;
	
	public SecondProduct(Bitmap icon, String mName, int InsuID) {
		this.mIcon = icon;
		this.mName = mName;
		this.InsuID = InsuID;
	}

	public void setIcon(Bitmap icon) {
		this.mIcon = icon;
	}

	public Bitmap getIcon() {
		return this.mIcon;
	}

	public void setName(String name) {
		this.mName = name;
	}

	public String getName() {
		return this.mName;
	}
	
    /**
     * Same field as getIcon and setIcon.
     */
    public Bitmap getmIcon() {
        return mIcon;
    }

    public void setmIcon(Bitmap mIcon) {
        this.mIcon = mIcon;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

	public int getInsuID() {
		return InsuID;
	}

	public void setInsuID(int insuID) {
		InsuID = insuID;
	}
}
