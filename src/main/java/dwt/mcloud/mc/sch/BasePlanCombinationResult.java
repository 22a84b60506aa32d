/*
 * Holds one plan combination row as seven text fields, which Simple XML writes and reads as child
 * elements named after each field. The accessors only get and set these fields, under names that
 * differ from the element names.
 */
package dwt.mcloud.mc.sch;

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

	/**
	 * Fills each field with the literal text "NULL". That value stays until a setter, the other
	 * constructor or Simple XML reading replaces it.
	 */
	public BasePlanCombinationResult() {
		this.PlanName = "NULL";
		this.PlanTerm = "NULL";
		this.PPT = "NULL";
		this.PayMode = "NULL";
		this.SumAssured = "NULL";
		this.NettPremium = "NULL";
		this.SrNo = "NULL";
	}


	/**
	 * Assigns each named argument to the field of the same name, storing nulls unchanged.
	 */
	public BasePlanCombinationResult(String PlanName,
			String PlanTerm, String PPT,
			String PayMode, String SumAssured, String NettPremium, String SrNo, String Empty) {

		this.PlanName=PlanName;
		this.PlanTerm=PlanTerm;
		this.PPT=PPT;
		this.PayMode=PayMode;
		this.SumAssured=SumAssured;
		this.NettPremium=NettPremium;
		this.SrNo=SrNo;
		
	}

	public String getSrNo() {
		return SrNo;
	}

	public void setSrNo(String SrNo) {
		this.SrNo = SrNo;
	}
	
	public String getPlan() {
		return PlanName;
	}

	public void setPlan(String Plan) {
		this.PlanName = Plan;
	}
	
	public String getTerm() {
		return PlanTerm;
	}

	public void setTerm(String Term) {
		this.PlanTerm = Term;
	}

	public String getPpt() {
		return PPT;
	}

	public void setPpt(String Ppt) {
		this.PPT = Ppt;
	}

	public String getMode() {
		return PayMode;
	}

	public void setMode(String Mode) {
		this.PayMode = Mode;
	}

	public String getSum() {
		return SumAssured;
	}

	public void setSum(String Sum) {
		this.SumAssured = Sum;
	}

	public String getPremium() {
		return NettPremium;
	}

	public void setPremium(String premium) {
		this.NettPremium = premium;
	}
}
