/*
 * Maps one row of year, age, corpus and pension strings to XML elements named after the fields,
 * via Simple XML. getPolicyYear and getAge wrap Year and YourAge. Zero KvmSerializable properties
 * are reported to ksoap2.
 */
package dwt.mcloud.mc.atm;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class BaseREResult implements KvmSerializable {

	@Element
	public String  Year = "NULL";
	public String getPolicyYear(){
		return Year;
	}
	public void setPolicyYear(String value){
		Year = value;
	}
	
	@Element
	public String  YourAge = "NULL";
	public String getAge(){
		return YourAge;
	}
	public void setAge(String value){
		YourAge = value;
	}
	
	/**
	 * Corpus is package-private, unlike its siblings, so code outside this package reaches it only
	 * through getCorpus and setCorpus.
	 */
	@Element
	String Corpus = "NULL";
	public String getCorpus(){
		return Corpus;
	}
	public void setCorpus(String value){
		Corpus = value;
	}
	
	@Element
	public String  Pension = "NULL";
	public String getPension(){
		return Pension;
	}
	public void setPension(String value){
		Pension = value;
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
