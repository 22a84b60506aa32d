/*
 * Carries one row of seven text values, policy year through net premium, that Simple XML maps to
 * elements named after the fields and that several slide data classes inherit. Every field starts
 * as the literal text "NULL", not Java null, and the accessors read or replace fields with no
 * checks or conversion.
 */
package dwt.mcloud.mc.re;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class BaseSavingResult implements KvmSerializable
{
	@Element
	public String PolicyYear="NULL";
	@Element
	public String Age="NULL";
	@Element
	public String RiskCoverNormal="NULL";
	@Element
	public String RiskCoverAccident="NULL";
	@Element
	public String AnnualPremium="NULL";
	@Element
	public String TaxSaved="NULL";
	@Element
	public String NettPremium="NULL";
	
	
	public String getPolicyYear() {
		return PolicyYear;
	}
	public void setPolicyYear(String policyYear) {
		PolicyYear = policyYear;
	}
	public String getAge() {
		return Age;
	}
	public void setAge(String age) {
		Age = age;
	}
	public String getRiskCoverNormal() {
		return RiskCoverNormal;
	}
	public void setRiskCoverNormal(String riskCoverNormal) {
		RiskCoverNormal = riskCoverNormal;
	}
	public String getRiskCoverAccident() {
		return RiskCoverAccident;
	}
	public void setRiskCoverAccident(String riskCoverAccident) {
		RiskCoverAccident = riskCoverAccident;
	}
	public String getAnnualPremium() {
		return AnnualPremium;
	}
	public void setAnnualPremium(String annualPremium) {
		AnnualPremium = annualPremium;
	}
	public String getTaxSaved() {
		return TaxSaved;
	}
	public void setTaxSaved(String taxSaved) {
		TaxSaved = taxSaved;
	}
	public String getNettPremium() {
		return NettPremium;
	}
	public void setNettPremium(String nettPremium) {
		NettPremium = nettPremium;
	}
	
	/**
	 * As a KvmSerializable it reports zero properties, returns null for any index and ignores
	 * setProperty and getPropertyInfo, so ksoap2 sees none of the seven fields through this
	 * interface.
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
