/*
 * Carries one row of eight string values: year, age and six further figures including a remark.
 * Simple XML reads and writes them, using the annotated field names as element names. Accessors
 * are named differently from the fields they wrap, for example getRemarks returns Obj. The ksoap2
 * KvmSerializable side exposes zero properties.
 */
package dwt.mcloud.mc.atm;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class BaseIllustrationResult implements KvmSerializable {

	@Element
	public String Year = "NULL";
	public String getPolicyYear(){
		return Year;
	}
	public void setPolicyYear(String value){
		Year = value;
	}

	@Element
	public String Age = "NULL";
	public String getAge(){
		return Age;
	}
	public void setAge(String value){
		Age = value;
	}
	
	/**
	 * Fields without public are package-private, and Simple XML still maps them by reflection.
	 */
	@Element
	String Normal = "NULL";
	public String getRiskNormal(){
		return Normal;
	}
	public void setRiskNormal(String value){
		Normal = value;
	}
	
	@Element
	String Accidental = "NULL";
	public String getAccidental(){
		return Accidental;
	}
	public void setAccidental(String value){
		Accidental = value;
	}
	
	@Element
	String Annual = "NULL";
	public String getAnnuPrem(){
		return Annual;
	}
	public void setAnnuPrem(String value){
		Annual = value;
	}
	
	@Element
	String CashL = "NULL";
	public String getCashLiquidty(){
		return CashL;
	}
	public void setCashLiquidty(String value){
		CashL = value;
	}
	
	@Element
	String CashWith = "NULL";
	public String getCashWithdrawal(){
		return CashWith;
	}
	public void setCashWithdrawal(String value){
		CashWith = value;
	}
	
	@Element
	String Obj = "NULL";
	public String getRemarks(){
		return Obj;
	}
	public void setRemarks(String value){
		Obj = value;
	}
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
