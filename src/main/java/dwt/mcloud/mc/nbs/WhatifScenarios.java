/*
 * Holds one row of a what-if scenario as six text fields: policy year, year, premium paid, premium
 * waived, annual family income and returns. Each field is annotated for Simple XML and starts as
 * the literal "NULL", so a row that is never filled still writes every element.
 */
package dwt.mcloud.mc.nbs;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class WhatifScenarios {
	@Element
	String PolicyYear="NULL";
	@Element
	String Year="NULL";
	@Element
	String PremiumPaid="NULL";
	@Element
	String PremiumWaived="NULL";
	@Element
	String AnnualFamilyIncome="NULL";
	@Element
	String ReturnsFromLIC="NULL";

	public WhatifScenarios() {
	}

	/**
	 * The arguments follow the field declaration order one to one, so a full row can be built in
	 * one call instead of six setter calls.
	 */
	public WhatifScenarios(String PolicyYear, String Year, String PremiumPaid, String PremiumWaived,
			String AnnualFamilyIncome, String ReturnsFromLIC) {
		this.PolicyYear = PolicyYear;
		this.Year = Year;
		this.PremiumPaid = PremiumPaid;
		this.PremiumWaived = PremiumWaived;
		this.AnnualFamilyIncome = AnnualFamilyIncome;
		this.ReturnsFromLIC = ReturnsFromLIC;
		
	}

	/**
	 * Unlike the illustration and plan classes, these accessor names match the fields they read.
	 */
	public String getPolicyYear() {
		return PolicyYear;
	}

	public void setPolicyYear(String policyYear) {
		PolicyYear = policyYear;
	}

	public String getYear() {
		return Year;
	}

	public void setYear(String year) {
		Year = year;
	}

	public String getPremiumPaid() {
		return PremiumPaid;
	}

	public void setPremiumPaid(String premiumPaid) {
		PremiumPaid = premiumPaid;
	}

	public String getPremiumWaived() {
		return PremiumWaived;
	}

	public void setPremiumWaived(String premiumWaived) {
		PremiumWaived = premiumWaived;
	}

	public String getAnnualFamilyIncome() {
		return AnnualFamilyIncome;
	}

	public void setAnnualFamilyIncome(String annualFamilyIncome) {
		AnnualFamilyIncome = annualFamilyIncome;
	}

	public String getReturnsFromLIC() {
		return ReturnsFromLIC;
	}

	public void setReturnsFromLIC(String returnsFromLIC) {
		ReturnsFromLIC = returnsFromLIC;
	}

}
