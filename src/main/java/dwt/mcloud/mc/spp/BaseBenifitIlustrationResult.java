/*
 * Holds one benefit illustration row for this package as ten text values: the same eight as the
 * sch package's row, plus CashValue and LoanValue. Simple XML maps each field to a child element
 * of the same name, so the field names, not the shorter accessor names, fix the XML layout. No
 * value is parsed or checked; callers store whatever text they pass.
 */
package dwt.mcloud.mc.spp;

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
	 * Under Simple XML's default both extra elements are required, so input that lacks CashValue
	 * or LoanValue cannot be read into this class.
	 */
	@Element
	String CashValue;
	
	@Element
	String LoanValue;
	
	/**
	 * A no-argument constructor that Simple XML can use when reading; all ten fields start as the
	 * text "NULL" until they are set.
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


	/**
	 * Stores the ten arguments by name with no checks, so nulls pass straight through to the
	 * fields.
	 */
	public BaseBenifitIlustrationResult(String PolicyYear,
			String Age, String RiskCoverNormal,
			String RiskCoverAccident, String AnnualPremium, String TaxSaved, String NettPremium,
			String ReturnFromLIC,String CashValue,String LoanValue) {

		this.PolicyYear=PolicyYear;
		this.Age=Age;
		this.RiskCoverNormal=RiskCoverNormal;
		this.RiskCoverAccident=RiskCoverAccident;
		this.AnnualPremium=AnnualPremium;
		this.TaxSaved=TaxSaved;
		this.NettPremium=NettPremium;
		this.ReturnFromLIC=ReturnFromLIC;
		this.CashValue=CashValue;
		this.LoanValue=LoanValue;
	}

	public String getPoliYear() {
		return PolicyYear;
	}

	public void setPoliYear(String poliyear) {
		this.PolicyYear = poliyear;
	}

	public String getCustAge() {
		return Age;
	}

	public void setCustAge(String Custage) {
		this.Age = Custage;
	}

	public String getRiskNormal() {
		return RiskCoverNormal;
	}

	public void setRiskNormal(String RiskNormal) {
		this.RiskCoverNormal = RiskNormal;
	}

	public String getAccidental() {
		return RiskCoverAccident;
	}

	public void setAccidental(String Accidental) {
		this.RiskCoverAccident = Accidental;
	}

	public String getAnnuPrem() {
		return AnnualPremium;
	}

	public void setAnnuPrem(String AnnuPrem) {
		this.AnnualPremium = AnnuPrem;
	}

	public String getTaxSaved() {
		return TaxSaved;
	}

	public void setTaxSaved(String TaxSaved) {
		this.TaxSaved = TaxSaved;
	}

	public String getNettPrem() {
		return NettPremium;
	}

	public void setNettPrem(String NettPrem) {
		this.NettPremium = NettPrem;
	}

	public String getReturns() {
		return ReturnFromLIC;
	}

	public void setReturns(String Returns) {
		this.ReturnFromLIC = Returns;
	}

	public String getCashValue() {
		return CashValue;
	}

	public void setCashValue(String CashValue) {
		this.CashValue = CashValue;
	}
	
	public String getLoanValue() {
		return LoanValue;
	}

	public void setLoanValue(String LoanValue) {
		this.LoanValue = LoanValue;
	}
}
