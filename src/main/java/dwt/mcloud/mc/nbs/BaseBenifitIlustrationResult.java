/*
 * Holds one row of a benefit illustration as eight text values, which the Simple XML library
 * writes and reads through the @Element annotations on its fields. Each field starts as the
 * literal text "NULL" rather than a Java null, so a row built with the no-argument constructor
 * still has a value for every element.
 */
package dwt.mcloud.mc.nbs;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class BaseBenifitIlustrationResult {
	@Element
	String PolicyYear="NULL";
	@Element
	String Age="NULL";
	@Element
	String RiskCoverNormal="NULL";
	@Element
	String RiskCoverAccident="NULL";
	@Element
	String AnnualPremium="NULL";
	@Element
	String TaxSaved="NULL";
	@Element
	String NettPremium="NULL";
	@Element
	String ReturnFromLIC="NULL";

	public BaseBenifitIlustrationResult() {
	}

	/**
	 * The arguments map in order onto policy year, age, normal and accident risk cover, annual
	 * premium, tax saved, nett premium and return.
	 */
	public BaseBenifitIlustrationResult(String PoliYear,String CustAge, String RiskNormal,
			String Accidental, String AnnuPrem, String TaxSaved,
			String NettPrem,String Returns) {
		this.PolicyYear=PoliYear;
		this.Age=CustAge;
		this.RiskCoverNormal = RiskNormal;
		this.RiskCoverAccident = Accidental;
		this.AnnualPremium = AnnuPrem;
		this.TaxSaved = TaxSaved;
		this.NettPremium = NettPrem;
		this.ReturnFromLIC=Returns;
	
	}
	
	/**
	 * The accessor names differ from the field names. XML element names come from the annotated
	 * fields, so renaming an accessor leaves the XML unchanged.
	 */
	public String getPoliYear() {
		return PolicyYear;
	}
	public void setPoliYear(String poliYear) {
		PolicyYear = poliYear;
	}
	public String getCustAge() {
		return Age;
	}
	public void setCustAge(String custAge) {
		Age = custAge;
	}
	public String getRiskNormal() {
		return RiskCoverNormal;
	}
	public void setRiskNormal(String riskNormal) {
		RiskCoverNormal = riskNormal;
	}
	public String getAccidental() {
		return RiskCoverAccident;
	}
	public void setAccidental(String accidental) {
		RiskCoverAccident = accidental;
	}
	public String getAnnuPrem() {
		return AnnualPremium;
	}
	public void setAnnuPrem(String annuPrem) {
		AnnualPremium = annuPrem;
	}
	public String getTaxSaved() {
		return TaxSaved;
	}
	public void setTaxSaved(String taxSaved) {
		TaxSaved = taxSaved;
	}
	public String getNettPrem() {
		return NettPremium;
	}
	public void setNettPrem(String nettPrem) {
		NettPremium = nettPrem;
	}
	public String getReturns() {
		return ReturnFromLIC;
	}
	public void setReturns(String returns) {
		ReturnFromLIC = returns;
	}
	

}
