/*
 * Carries one slide variable as four public text fields, SlideName, ObjectType, VariableName and
 * VariableValue, which Simple XML maps to child elements. It also implements ksoap2's
 * KvmSerializable but reports zero properties, so that interface exposes none of the fields.
 */
package dwt.mcloud.mc.spp;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class slide_Variables implements KvmSerializable  {
	
	@Element
	public String SlideName;

	@Element
	public String ObjectType;

	@Element
	public String VariableName;

	@Element
	public String VariableValue;



	public slide_Variables(String SlideName, String ObjectType, String VariableName,
			String VariableValue) {

		this.SlideName=SlideName;
		this.ObjectType=ObjectType;
		this.VariableName=VariableName;
		this.VariableValue=VariableValue;
	}
	
	/**
	 * Leaves all four fields null, unlike the row classes, which start with "NULL" text.
	 */
	public slide_Variables() {
		
	}

	public String getSlideName() {
		return SlideName;
	}

	public void setSlideName(String SlideName) {
		this.SlideName = SlideName;
	}

	public String getObjectType() {
		return ObjectType;
	}

	public void setObjectType(String ObjectType) {
		this.ObjectType = ObjectType;
	}

	public String getVariableName() {
		return VariableName;
	}

	public void setVariableName(String VariableName) {
		this.VariableName = VariableName;
	}

	public String getVariableValue() {
		return VariableValue;
	}

	public void setVariableValue(String VariableValue) {
		this.VariableValue = VariableValue;
	}

	@Override
	public Object getProperty(int index) {
		// Returns null whatever index is asked for.
		return null;
	}

	/**
	 * A count of zero tells ksoap2 there are no indexed properties to read or write.
	 */
	@Override
	public int getPropertyCount() {
		return 0;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties,
			PropertyInfo info) {
		
	}

	@Override
	public void setProperty(int index, Object value) {
		
	}
}
