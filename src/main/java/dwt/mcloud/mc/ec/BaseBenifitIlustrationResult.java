/*
 * Holds one row of a benefit illustration (policy year, age, normal and accidental risk cover,
 * annual premium, tax saved, net premium and return) as plain strings, each mapped to an XML
 * element through Simple XML annotations. Values are stored exactly as given and nothing is
 * parsed, checked or computed, so any formatting comes from whoever fills the object.
 */
package dwt.mcloud.mc.ec;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class BaseBenifitIlustrationResult {

	@Element
	String PolicyYear;
	@Element
	String Age;
	@Element
	String RiskCoverNormal;
	@Element
	String RiskCoverAccident;
	@Element
	String AnnualPremium;
	@Element
	String TaxSaved;
	@Element
	String NettPremium;
	@Element
	String ReturnFromLIC;

	/**
	 * Arguments are assigned purely by position, so swapping two strings at a call site silently
	 * puts them in the wrong elements.
	 */
	public BaseBenifitIlustrationResult(String poliYear, String age, String riskNormal, String accident, String annuPrem, String taxSaved, String nettPrem, String returns){
		this.PolicyYear = poliYear;
		this.Age =  age;
		this.RiskCoverNormal = riskNormal;
		this.RiskCoverAccident = accident;
		this.AnnualPremium = annuPrem;
		this.TaxSaved = taxSaved;
		this.NettPremium = nettPrem;
		this.ReturnFromLIC = returns;		
	}
	
	
	/**
	 * Each field starts as the literal text "NULL", not a null reference, so an unfilled row still
	 * carries a value for every element.
	 */
	public BaseBenifitIlustrationResult() {
		this.PolicyYear = "NULL";
		this.Age = "NULL";
		this.RiskCoverNormal = "NULL";
		this.RiskCoverAccident = "NULL";
		this.AnnualPremium = "NULL";
		this.TaxSaved = "NULL";
		this.NettPremium = "NULL"; 
		this.ReturnFromLIC = "NULL";
		
	}

	public String getPoliYear() {
		return PolicyYear;
	}
	public void setPoliYear(String poliYear) {
		this.PolicyYear = poliYear;
	}
	public String getCustAge() {
		return Age;
	}
	public void setCustAge(String age) {
		this.Age = age;
	}
	public String getRiskNormal() {
		return RiskCoverNormal;
	}
	public void setRiskNormal(String risNorm) {
		this.RiskCoverNormal = risNorm;
	}
	/**
	 * getAccidental and setAccidental read and write RiskCoverAccident.
	 */
	public String getAccidental() {
		return RiskCoverAccident;
	}
	public void setAccidental(String risAccid) {
		this.RiskCoverAccident = risAccid;
	}

	public String getAnnuPrem() {
		return AnnualPremium;
	}

	public void setAnnuPrem(String annuPrem) {
		this.AnnualPremium = annuPrem;
	}

	public String getTaxSaved() {
		return TaxSaved;
	}

	public void setTaxSaved(String taxSave) {
		this.TaxSaved = taxSave;
	}

	public String getNettPrem() {
		return NettPremium;
	}

	public void setNettPrem(String nettPrem) {
		this.NettPremium = nettPrem;
	}

	public String getReturns() {
		return ReturnFromLIC;
	}

	public void setReturns(String retu) {
		this.ReturnFromLIC = retu;
	}

}
