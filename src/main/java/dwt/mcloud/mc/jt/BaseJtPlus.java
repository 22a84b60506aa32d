/*
 * Bundles five strings (commission percentage and amount, annual income percentage and amount, and
 * lifetime cover), each mapped to an XML element by Simple XML. Unlike the sibling result classes
 * it has no @Root annotation, and it defaults to empty strings rather than "NULL".
 */
package dwt.mcloud.mc.jt;

import org.simpleframework.xml.Element;

public class BaseJtPlus {

	@Element
	String CommPerc="";
	@Element
	String CommAmt="";
	@Element
	String AnnuIncoPerc="";
	@Element
	String AnnuIncoAmt="";
	@Element
	String LifeTimeCove="";
	
	/**
	 * Arguments fill the fields in declaration order, from CommPerc to LifeTimeCove.
	 */
	public BaseJtPlus(String varComPer,String varCommAmt,String varAnnIncP, String annIncA, String LifeTime){
		CommPerc = varComPer;
		CommAmt = varCommAmt;
		AnnuIncoPerc = varAnnIncP;
		AnnuIncoAmt = annIncA;
		LifeTimeCove = LifeTime;
			
	}
	
	/**
	 * Reassigns the same empty strings the field initialisers already set.
	 */
	public BaseJtPlus() {
		CommPerc = "";
		CommAmt = "";
		AnnuIncoPerc = "";
		AnnuIncoAmt = "";
		LifeTimeCove = "";
	}
	
	// Getter Methods
	
	public String getCommPerc() { 
		return CommPerc;
	} 
	public void setCommPerc(String CommPercl) {  
		this.CommPerc = CommPercl;
	}
	public String getCommAmt() {   
		return CommAmt;
	} 
	public void setCommAmt(String Amt) {  
		this.CommAmt = Amt;
	}
	public String getAnnuIncoPerc() {   
		return AnnuIncoPerc;
	} 
	public void setAnnuIncoPerc(String PercAmt) {  
		this.AnnuIncoPerc = PercAmt;
	}
	public String getAnnuIncoAmt() {    
		return AnnuIncoAmt;
	} 
	public void setAnnuIncoAmt(String Annuamt) {  
		this.AnnuIncoAmt = Annuamt;
	}
	public String getLifeTimeCove() { 
		return LifeTimeCove;
	} 
	public void setLifeTimeCove(String lifeTimeCov) { 
		this.LifeTimeCove = lifeTimeCov;
	}

		
}
