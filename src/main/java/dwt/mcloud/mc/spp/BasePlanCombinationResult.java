/*
 * Holds one plan combination row as eight text fields: the sch package's seven plus CommDate.
 * Simple XML writes and reads each one as a child element named after its field. The accessors
 * only get and set the fields, under shorter names.
 */
package dwt.mcloud.mc.spp;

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
	 * Starts every field, CommDate included, as the literal text "NULL", which stays in place for
	 * any field that is never set.
	 */
	public BasePlanCombinationResult() {
		this.PlanName = "NULL";
		this.PlanTerm = "NULL";
		this.PPT = "NULL";
		this.PayMode = "NULL";
		this.SumAssured = "NULL";
		this.NettPremium = "NULL";
		this.SrNo = "NULL";
		this.CommDate = "NULL";
	}


	/**
	 * Assigns the arguments to the fields in order. The last argument, cDates, becomes CommDate,
	 * and null arguments are kept as null.
	 */
	public BasePlanCombinationResult(String PlanName,
			String PlanTerm, String PPT,
			String PayMode, String SumAssured, String NettPremium, String SrNo, String cDates) {

		this.PlanName=PlanName;
		this.PlanTerm=PlanTerm;
		this.PPT=PPT;
		this.PayMode=PayMode;
		this.SumAssured=SumAssured;
		this.NettPremium=NettPremium;
		this.SrNo=SrNo;
		this.CommDate=cDates;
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

	/**
	 * CommDate is held as plain text; no date format is parsed or checked here.
	 */
	public String getCommDate() {
		return CommDate;
	}

	public void setCommDate(String cDate) {
		this.CommDate = cDate;
	}
}
