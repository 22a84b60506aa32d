/*
 * Carries one yearly benefit-illustration row of eight text values that Simple XML maps to
 * elements named after the fields. Both constructors fill every field: the no-argument one with
 * the literal text "NULL", the other from its eight arguments in declaration order, policy year
 * first and return last.
 */
package dwt.mcloud.mc.pe;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class BaseBenifitIlustrationResult
{
	/**
	 * The fields are package-private, so outside this package they are reached only through the
	 * accessors, whose names differ from the field names.
	 */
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
	
	
	public BaseBenifitIlustrationResult()
	{
		PolicyYear="NULL";
		Age="NULL";
		RiskCoverNormal="NULL";
		RiskCoverAccident="NULL";
		AnnualPremium="NULL";
		TaxSaved="NULL";
		NettPremium="NULL";
		ReturnFromLIC="NULL";
	}

	public BaseBenifitIlustrationResult(String polYear,String age,String rNormal,String rAccident,String aPrem,String taxSaved,String nPrem,String returns)
	{
		PolicyYear=polYear;
		Age=age;
		RiskCoverNormal=rNormal;
		RiskCoverAccident=rAccident;
		AnnualPremium=aPrem;
		TaxSaved=taxSaved;
		NettPremium=nPrem;
		ReturnFromLIC=returns;
	}
	
	/**
	 * getPoliYear, getCustAge and their siblings read and write PolicyYear, Age and so on; XML
	 * element names follow the fields, never these accessor names.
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
