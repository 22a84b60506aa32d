/*
 * Stores a goals text plus a field name and value pair as Simple XML elements. getDescription and
 * setDescription read and write Goals. The ksoap2 KvmSerializable methods expose no properties.
 */
package dwt.mcloud.mc.atm;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class BaseObjectiveResult implements KvmSerializable {

	@Element
	public String Goals = "NULL";
	
	public String getFieldName() {
		return FieldName;
	}
	public void setFieldName(String fieldName) {
		FieldName = fieldName;
	}
	public String getFieldValue() {
		return FieldValue;
	}
	public void setFieldValue(String fieldValue) {
		FieldValue = fieldValue;
	}
	public String getDescription(){
		return Goals;
	}
	public void setDescription(String value){
		Goals = value;
	}
	/**
	 * Unlike Goals, these two default to an empty string rather than the text NULL.
	 */
	@Element
	public String FieldName = "";
	@Element
	public String FieldValue = "";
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
