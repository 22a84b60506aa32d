/*
 * Holds one row of the two-column company list: a FirstProduct on the left and a SecondProduct on
 * the right, each replaceable through its setter.
 */
package com.sydazo.magicdigicard.licence;

public class AppInfo {

	private FirstProduct firstProduct;
	private SecondProduct secondProduct;

	/**
	 * Stores both references as given; either may be null.
	 */
	public AppInfo(FirstProduct firstProduct, SecondProduct secondProduct){
		super();
		this.firstProduct = firstProduct;
		this.secondProduct = secondProduct;
	}

	public FirstProduct getFirstProduct() {
		return firstProduct;
	}

	public void setFirstProduct(FirstProduct firstProduct) {
		this.firstProduct = firstProduct;
	}

	public SecondProduct getSecondProduct(){
		return secondProduct;
	}

	public void setSecondProduct(SecondProduct secondProduct) {
		this.secondProduct = secondProduct;
	}

}
