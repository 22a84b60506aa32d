/*
 * Describes one row of a savings result as public strings preset to "NULL": plan code and name,
 * premium term, sum assured, premium, year, guaranteed return, bonus, final bonus, total and
 * yield. The same object is annotated for Simple XML binding and also implements ksoap2's
 * KvmSerializable. The sl03_Tab01_Data to sl07_Tab01_Data classes extend it without adding fields.
 */
package dwt.mcloud.mc.ma;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class MABaseSavingResult implements KvmSerializable{

	@Element
	public String Plan = "NULL";
	@Element
	public String PlanName ="NULL";
	@Element
	public String PremTerm = "NULL";
	@Element
	public String SumAssured = "NULL";
	@Element
	public String Premium = "NULL";
	@Element
	public String Year = "NULL";
	@Element
	public String GaurReturn = "NULL";

	@Element
	public String Bonus = "NULL";

	@Element
	public String FinBonus = "NULL";

	@Element
	public String Total = "NULL";

	@Element
	public String Yield = "NULL";

	
	// Getter Methods 

	public String getPlan() { 
		return Plan;
	} 

	// Setter Methods 

	public void setPlan(String Planl) { 
		this.Plan = Planl;
	}
	public String getPlanName() { 
		return PlanName;
	} 

	// Setter Methods 

	public void setPlanName(String PlanNamel) { 
		this.PlanName = PlanNamel;
	}
	public String getPremTerm() { 
		return PremTerm;
	} 

	// Setter Methods 

	public void setPremTerm(String PremTerml) { 
		this.PremTerm = PremTerml;
	}
	public String getSumAssured() { 
		return SumAssured;
	} 

	// Setter Methods 

	public void setSumAssured(String SumAssuredl) { 
		this.SumAssured = SumAssuredl;
	}
	public String getPremium() { 
		return Premium;
	} 

	// Setter Methods 

	public void setPremium(String Premiuml) { 
		this.Premium = Premiuml;
	}
	public String getYear() { 
		return Year;
	} 

	// Setter Methods 

	public void setYear(String Yearl) { 
		this.Year = Yearl;
	}
	public String getGaurReturn() { 
		return GaurReturn;
	} 

	// Setter Methods 

	public void setGaurReturn(String GaurReturnl) { 
		this.GaurReturn = GaurReturnl;
	}
	public String getBonus() { 
		return Bonus;
	} 

	// Setter Methods 

	public void setBonus(String Bonusl) { 
		this.Bonus = Bonusl;
	}
	public String getFinBonus() { 
		return FinBonus;
	} 

	// Setter Methods 

	public void setFinBonus(String FinBonusl) { 
		this.FinBonus = FinBonusl;
	}
	public String getTotal() { 
		return Total;
	} 

	// Setter Methods 

	public void setTotal(String Totall) { 
		this.Total = Totall;
	}
	public String getYield() { 
		return Yield;
	}

	// Setter Methods 

	public void setYield(String Yieldl) { 
		this.Yield = Yieldl;
	}

	/**
	 * Returns null for any index; with getPropertyCount at 0 there is no valid index anyway.
	 */
	public Object getProperty(int index) {
		return null;
	}

	/**
	 * Because this reports 0 properties, ksoap2's serializer, which walks indexes 0 to count minus
	 * 1, finds no fields to write.
	 */
	public int getPropertyCount() {
		return 0;
	}

	/**
	 * Leaves info untouched, since no property index exists to describe.
	 */
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		
	}

	/**
	 * Ignores the value, so ksoap2 cannot fill fields through this path.
	 */
	public void setProperty(int index, Object value) {
		
	}





}
