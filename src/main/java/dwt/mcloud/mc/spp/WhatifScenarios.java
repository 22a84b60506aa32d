/*
 * Holds one row of six text fields: PolicyYear, Year and two PremiumPaid/AmountPaid pairs, the
 * second pair with a 1 suffix. Simple XML maps each field to a child element of the same name, so
 * renaming a field changes the XML while renaming an accessor does not.
 */
package dwt.mcloud.mc.spp;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class WhatifScenarios {


	@Element
	String PolicyYear;

	@Element
	String Year;

	@Element
	String PremiumPaid;

	@Element
	String AmountPaid;

	@Element
	String PremiumPaid1;

	@Element
	String AmountPaid1;

	/**
	 * Starts all six fields as the text "NULL", so they are non-null before Simple XML or a setter
	 * fills them.
	 */
	public WhatifScenarios() {
		this.PolicyYear = "NULL";
		this.Year = "NULL";
		this.PremiumPaid = "NULL";
		this.AmountPaid = "NULL";
		this.PremiumPaid1 = "NULL";
		this.AmountPaid1 = "NULL";
	}


	/**
	 * Assigns the arguments purely by position, so swapping PremiumPaid and PremiumPaid1 at a call
	 * site silently swaps the two pairs.
	 */
	public WhatifScenarios(String PolicyYear,
			String Year, String PremiumPaid,
			String AmountPaid, String PremiumPaid1, String AmountPaid1) {

		this.PolicyYear=PolicyYear;
		this.Year=Year;
		this.PremiumPaid=PremiumPaid;
		this.AmountPaid=AmountPaid;
		this.PremiumPaid1=PremiumPaid1;
		this.AmountPaid1=AmountPaid1;
	}

	public String getPoliYear() {
		return PolicyYear;
	}

	public void setPoliYear(String PolicyYear) {
		this.PolicyYear = PolicyYear;
	}

	public String getYear() {
		return Year;
	}

	public void setYear(String Year) {
		this.Year = Year;
	}

	public String getPremiumPaid() {
		return PremiumPaid;
	}

	public void setPremiumPaid(String PremiumPaid) {
		this.PremiumPaid = PremiumPaid;
	}

	public String getAmountPaid() {
		return AmountPaid;
	}

	public void setAmountPaid(String AmountPaid) {
		this.AmountPaid = AmountPaid;
	}

	public String getPremiumPaid1() {
		return PremiumPaid1;
	}

	public void setPremiumPaid1(String PremiumPaid1) {
		this.PremiumPaid1 = PremiumPaid1;
	}

	public String getAmountPaid1() {
		return AmountPaid1;
	}

	public void setAmountPaid1(String AmountPaid1) {
		this.AmountPaid1 = AmountPaid1;
	}
}
