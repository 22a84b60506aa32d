/*
 * Holds one plan combination row as seven text fields, each annotated for Simple XML and each
 * starting as the literal text "NULL" rather than a Java null.
 */
package dwt.mcloud.mc.nbs;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class BasePlanCombinationResult {
	@Element
	String PlanName = "NULL";
	@Element
	String PlanTerm="NULL";
	@Element
	String PPT="NULL";
	@Element
	String PayMode = "NULL";
	@Element
	String SumAssured="NULL";
	@Element
	String NettPremium = "NULL";
	@Element
	String SrNo = "NULL";

	public BasePlanCombinationResult() {
	}

	/**
	 * Fills the fields from the arguments that share their names, so callers must pass plan name,
	 * term, PPT, pay mode, sum assured, nett premium and serial number in that order.
	 */
	public BasePlanCombinationResult(String PlanName,
			String PlanTerm, String PPT, String PayMode, String SumAssured,
			String NettPremium, String SrNo, String Multiple) {
		this.PlanName = PlanName;
		this.PlanTerm = PlanTerm;
		this.PPT = PPT;
		this.PayMode = PayMode;
		this.SumAssured = SumAssured;
		this.NettPremium = NettPremium;
		this.SrNo=SrNo;
	}

	public String getSrNo() {
		return SrNo;
	}

	public void setSrNo(String srNo) {
		SrNo = srNo;
	}

	/**
	 * Short accessor names such as getPlan and getSum read the longer-named fields, and the XML
	 * element names follow the fields, not the accessors.
	 */
	public String getPlan() {
		return PlanName;
	}

	public void setPlan(String plan) {
		PlanName = plan;
	}

	public String getTerm() {
		return PlanTerm;
	}

	public void setTerm(String term) {
		PlanTerm = term;
	}

	public String getPpt() {
		return PPT;
	}

	public void setPpt(String ppt) {
		PPT = ppt;
	}

	public String getMode() {
		return PayMode;
	}
	public void setMode(String mode) {
		PayMode = mode;
	}
	public String getSum() {
		return SumAssured;
	}
	public void setSum(String sum) {
		SumAssured = sum;
	}
	public String getPremium() {
		return NettPremium;
	}
	public void setPremium(String premium) {
		NettPremium = premium;
	}
	
	

}
