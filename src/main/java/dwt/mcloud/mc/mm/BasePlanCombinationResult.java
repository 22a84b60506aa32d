/*
 * Represents one plan in a combination (name, term, premium paying term, pay mode, sum assured,
 * net premium, serial number and commencement date) as strings bound to XML by Simple XML. It has
 * the same layout as the ec package's class of this name, and its fields are only stored and
 * returned.
 */
package dwt.mcloud.mc.mm;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class BasePlanCombinationResult {

	@Element
	String PlanName;
	@Element
	String PlanTerm;
	@Element
	String PPT;
	@Element
	String PayMode;
	@Element
	String SumAssured;
	@Element
	String NettPremium;
	@Element
	String SrNo;
	@Element
	String CommDate;
	
	/**
	 * Arguments are positional: srno and commdate come last, after nettPremium, though the
	 * accessors start with SrNo.
	 */
	public BasePlanCombinationResult(String planName, String planterm, String ppt, String payMode, String sumassured, String nettPremium, String srno, String commdate) {
		this.PlanName = planName;
		this.PlanTerm =  planterm;
		this.PPT = ppt;
		this.PayMode = payMode;
		this.SumAssured = sumassured;
		this.NettPremium = nettPremium;
		this.SrNo = srno;
		this.CommDate = commdate;
	}
		
	/**
	 * Sets each field to the text "NULL" instead of leaving it a null reference.
	 */
	public BasePlanCombinationResult() {
		this.PlanName = "NULL";
		this.PlanTerm =  "NULL";
		this.PPT = "NULL";
		this.PayMode = "NULL";
		this.SumAssured = "NULL";		
		this.NettPremium = "NULL";
		this.SrNo = "NULL";
		this.CommDate = "NULL";
		
	}

	public String getSrNo() {
		return SrNo;
	}
	public void setSrNo(String srno) {
		this.SrNo = srno;
	}
	public String getPlan() {
		return PlanName;
	}
	public void setPlan(String planName) {
		this.PlanName = planName;
	}
	public String getTerm() {
		return PlanTerm;
	}
	public void setTerm(String planTerm) {
		this.PlanTerm = planTerm;
	}
	public String getPpt() {
		return PPT;
	}
	public void setPpt(String ppt) {
		this.PPT = ppt;
	}
	public String getMode() {
		return PayMode;
	}
	public void setMode(String payMode) {
		this.PayMode = payMode;
	}

	/**
	 * getSum maps to SumAssured, and getPremium below maps to NettPremium.
	 */
	public String getSum() {
		return SumAssured;
	}

	public void setSum(String sumass) {
		this.SumAssured = sumass;
	}

	public String getPremium() {
		return NettPremium;
	}

	public void setPremium(String premium) {
		this.NettPremium = premium;
	}

	public String getCommDate() {
		return CommDate;
	}

	public void setCommDate(String commDate) {
		this.CommDate = commDate;
	}


}
