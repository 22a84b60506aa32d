/*
 * Holds one row of year, annual premium and life cover strings for Simple XML, with element names
 * taken from the fields. The ksoap2 KvmSerializable methods report zero properties and leave
 * writes unapplied.
 */
package dwt.mcloud.mc.atm;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class BaseSummaryResult implements KvmSerializable {

	@Element
	public String Year = "NULL";
	public String getPolicyYear(){
		return Year;
	}
	public void setPolicyYear(String value){
		Year = value;
	}
	
	/**
	 * AnnuPrem and LifeCover are package-private, so outside this package they are reached only
	 * through their accessors.
	 */
	@Element
	String AnnuPrem = "NULL";
	public String getAnnuPrem(){
		return AnnuPrem;
	}
	public void setAnnuPrem(String value){
		AnnuPrem = value;
	}
	
	@Element
	String LifeCover = "NULL";
	public String getLifeCover(){
		return LifeCover;
	}
	public void setLifeCover(String value){
		LifeCover = value;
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
