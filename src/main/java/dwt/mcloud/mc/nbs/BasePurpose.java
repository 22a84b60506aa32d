/*
 * Holds a child's age, an amount and a purpose as text, each annotated for Simple XML and starting
 * as the literal "NULL".
 */
package dwt.mcloud.mc.nbs;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class BasePurpose {
	@Element
	String ChildsAge="NULL";
	@Element
	String Amount="NULL";
	@Element
	String Purpose="NULL";

	public BasePurpose() {
	}

	/**
	 * Sets all three fields in one call; the no-argument form leaves each one at "NULL".
	 */
	public BasePurpose(String ChildsAge, String Amount, String Purpose) {
		this.ChildsAge = ChildsAge;
		this.Amount = Amount;
		this.Purpose = Purpose;
	}
	
	public String getChildsAge() {
		return ChildsAge;
	}
	public void setChildsAge(String childsAge) {
		ChildsAge = childsAge;
	}
	public String getAmount() {
		return Amount;
	}
	public void setAmount(String amount) {
		Amount = amount;
	}
	public String getPurpose() {
		return Purpose;
	}
	public void setPurpose(String purpose) {
		Purpose = purpose;
	}

}
