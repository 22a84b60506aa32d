/*
 * Holds one row of a benefit illustration as eight text values. Simple XML maps each field to a
 * child element named exactly after it. No value is parsed or checked. The getters and setters use
 * shorter names than the fields, and only the field names decide the XML layout, so renaming a
 * field changes the XML while renaming an accessor does not.
 */
package dwt.mcloud.mc.sch;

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
	 * Gives Simple XML a no-argument constructor to build the object when reading. The literal
	 * text "NULL" fills every field, so an object that is never filled in still writes all eight
	 * elements with non-null content.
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


	/**
	 * Stores the arguments in the order given, with no copies or checks, so a null argument stays
	 * null in its field.
	 */
	public BaseBenifitIlustrationResult(String PolicyYear,
			String Age, String RiskCoverNormal,
			String RiskCoverAccident, String AnnualPremium, String TaxSaved, String NettPremium,
			String ReturnFromLIC) {

		this.PolicyYear=PolicyYear;
		this.Age=Age;
		this.RiskCoverNormal=RiskCoverNormal;
		this.RiskCoverAccident=RiskCoverAccident;
		this.AnnualPremium=AnnualPremium;
		this.TaxSaved=TaxSaved;
		this.NettPremium=NettPremium;
		this.ReturnFromLIC=ReturnFromLIC;
		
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
}
