/*
 * Holds one row of year, age and provision values as strings, mapped to XML elements by Simple XML
 * through the annotated fields. The getter and setter names differ from the element names. The
 * ksoap2 KvmSerializable methods report no properties.
 */
package dwt.mcloud.mc.atm;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class BaseDreamResult implements KvmSerializable {

	/**
	 * Element names come from the field names, so renaming Year, YourAge or Provision changes
	 * which XML elements they match.
	 */
	@Element
	public String Year = "NULL";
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
