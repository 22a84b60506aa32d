/*
 * Holds one list item: a bitmap icon, two names and an integer ID. The icon and the first name
 * each have two getter and setter pairs (getIcon and getmIcon, getName and getmName) that read and
 * write the same field.
 */
package com.sydazo.magicdigicard.licence;

import android.graphics.Bitmap;

public class FirstProduct {

	private Bitmap mIcon;
	private String mName,cName;
	private int InsuID;

	/**
	 * Arguments come in the order icon, mName, cName, InsuID.
	 */
	public FirstProduct(Bitmap mIcon, String mName,String cName,int InsuID) {
		this.mIcon = mIcon;
		this.mName = mName;
		this.InsuID = InsuID;
		this.cName = cName;
	}
	public String getcName() {
		return cName;
	}
	public void setcName(String cName) {
		this.cName = cName;
	}
	public void setIcon(Bitmap mIcon){
	    this.mIcon = mIcon;
	}
	public Bitmap getIcon(){
	    return mIcon;
	}
	public void setName(String mName){
	    this.mName = mName;
	}
	public String getName(){
	    return mName;
	}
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
