/*
 * Holds one savings result row as eleven public text fields, each annotated for Simple XML and
 * each starting as the literal "NULL" rather than a Java null. No constructor is declared, so only
 * the implicit no-argument one exists, and rows are filled through setters or by writing the
 * fields directly. The class implements ksoap2's KvmSerializable but reports no properties.
 */
package dwt.mcloud.mc.pb;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class PBBaseSavingResult implements KvmSerializable {
	@Element
	public String Plan="NULL";
	
	@Element
	public String PlanName="NULL";
	
	@Element
	public String PremTerm="NULL";

	@Element
	public String SumAssured="NULL";
	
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
	
	/**
	 * Yield is stored as text like every other field, so callers must parse it before doing
	 * arithmetic, and the default "NULL" will not parse as a number.
	 */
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

	public String getPremTerm() {
		return PremTerm;
	}

	public void setPremTerm(String premTerm) {
		PremTerm = premTerm;
	}

	public String getSumAssured() {
		return SumAssured;
	}

	public void setSumAssured(String sumAssured) {
		SumAssured = sumAssured;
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
	 * getProperty returns null for every index, and setProperty and getPropertyInfo do nothing, so
	 * values move only through the Simple XML annotations and never through ksoap2 property
	 * access.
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
