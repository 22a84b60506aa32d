/*
 * Maps one row of year, own age, child age and provision strings to XML elements named after the
 * public fields, via Simple XML. The sl10 to sl24 Tab01 classes inherit it unchanged.
 * KvmSerializable methods report no properties.
 */
package dwt.mcloud.mc.atm;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class BaseSavingResult implements KvmSerializable {

	@Element
	public String  Year = "NULL";
	public String getPolicyYear(){
		return Year;
	}
	public void setPolicyYear(String value){
		Year = value;
	}
	
	@Element
	public String YourAge = "NULL";
	public String getAge(){
		return YourAge;
	}
	public void setAge(String value){
		YourAge = value;
	}
	
	@Element
	public String ChildAge = "NULL";
	public String getChildAge(){
		return ChildAge;
	}
	public void setChildAge(String value){
		ChildAge = value;
	}
	
	@Element
	public String Provision = "NULL";
	public String getProvision(){
		return Provision;
	}
	public void setProvision(String value){
		Provision = value;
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
