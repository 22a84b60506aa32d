/*
 * Holds one benefit illustration row as strings bound to XML elements by Simple XML. It has the
 * same eight columns as the ec package's class of the same name, plus cash value and loan value.
 * Nothing is parsed or derived, and each accessor pair just reads or replaces one field.
 */
package dwt.mcloud.mc.mm;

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
	@Element
	String CashValue;
	@Element
	String LoanValue;
	
	
	/**
	 * Arguments are positional, and the last two fill CashValue and LoanValue after the return
	 * figure; the super() call only runs Object's constructor.
	 */
	public BaseBenifitIlustrationResult(String poliyear, String age, String riskNormal, String riskAcc, String annuPrem,
			String taxSaved, String nettPremium, String returnFromLIC, String cashvalue, String loanvalue) {
		super();
		PolicyYear = poliyear;
		Age = age;
		RiskCoverNormal = riskNormal;
		RiskCoverAccident = riskAcc;
		AnnualPremium = annuPrem;
		TaxSaved = taxSaved;
		NettPremium = nettPremium;
		ReturnFromLIC = returnFromLIC;
		CashValue = cashvalue;
		LoanValue = loanvalue;
	}

	/**
	 * Presets all ten fields to the text "NULL" so an unfilled row has a value for every element.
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
		this.CashValue = "NULL";
		this.LoanValue = "NULL";
	}
	public String getPoliYear() {
		return PolicyYear;
	}
	public void setPoliYear(String poliYear) {
		this.PolicyYear = poliYear;
	}
	/**
	 * getCustAge and setCustAge work on Age, and getAccidental below works on RiskCoverAccident.
	 */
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

	/**
	 * getReturns and setReturns read and write ReturnFromLIC.
	 */
	public String getReturns() {
		return ReturnFromLIC;
	}

	public void setReturns(String retu) {
		this.ReturnFromLIC = retu;
	}
	
	/**
	 * Cash and loan values exist only in this package's version of the row.
	 */
	public String getCashValue() {
		return CashValue;
	}

	public void setCashValue(String cashval) {
		this.CashValue = cashval;
	}

	public String getLoanValue() {
		return LoanValue;
	}

	public void setLoanValue(String loanVal) {
		this.LoanValue = loanVal;
	}
	

}
