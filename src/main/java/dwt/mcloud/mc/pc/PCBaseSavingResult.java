/*
 * Carries one row of eleven text values that Simple XML reads and writes as elements named after
 * the fields, and that several slide data classes inherit unchanged. Every field starts as the
 * literal text "NULL", not Java null, so a field never set still yields that text when read or
 * written. The getters and setters read and replace fields directly, with no checks or conversion.
 */
package dwt.mcloud.mc.pc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class PCBaseSavingResult implements KvmSerializable

{
	@Element
	public String Plan = "NULL";
	@Element
	public String PlanName="NULL";
	@Element
	public String Term="NULL";
	@Element
	public String PremTerm="NULL";
	@Element
	public String Premium="NULL";
	@Element
	public String Year="NULL";
	@Element
	public String GaurReturn="NULL";
	@Element
	public String Bonus="NULL";
	@Element
	public String FinBonus="NULL";
	@Element
	public String Total="NULL";
	@Element
	public String Yield="NULL";
	
	
	public String getPlan() {
		return Plan;
	}
	public void setPlan(String plan) {
		Plan = plan;
	}
	public String getPlanName() {
		return PlanName;
	}
	public void setPlanName(String planName) {
		PlanName = planName;
	}
	public String getTerm() {
		return Term;
	}
	public String getPremTerm() {
		return PremTerm;
	}
	public void setPremTerm(String premTerm) {
		PremTerm = premTerm;
	}
	public void setTerm(String term) {
		Term = term;
	}
	public String getPremium() {
		return Premium;
	}
	public void setPremium(String premium) {
		Premium = premium;
	}
	public String getYear() {
		return Year;
	}
	public void setYear(String year) {
		Year = year;
	}
	public String getGaurReturn() {
		return GaurReturn;
	}
	public void setGaurReturn(String gaurReturn) {
		GaurReturn = gaurReturn;
	}
	public String getBonus() {
		return Bonus;
	}
	public void setBonus(String bonus) {
		Bonus = bonus;
	}
	public String getFinBonus() {
		return FinBonus;
	}
	public void setFinBonus(String finBonus) {
		FinBonus = finBonus;
	}
	public String getTotal() {
		return Total;
	}
	public void setTotal(String total) {
		Total = total;
	}
	public String getYield() {
		return Yield;
	}
	public void setYield(String yield) {
		Yield = yield;
	}
	
	/**
	 * The KvmSerializable methods expose no properties: the count is zero, any index returns null,
	 * and setProperty and getPropertyInfo ignore their arguments, so ksoap2 sees none of the
	 * eleven fields through this interface.
	 */
	@Override
	public Object getProperty(int index) {
		return null;
	}
	@Override
	public int getPropertyCount() {
		return 0;
	}
	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		
	}
	@Override
	public void setProperty(int index, Object value) {
		
	}
}
