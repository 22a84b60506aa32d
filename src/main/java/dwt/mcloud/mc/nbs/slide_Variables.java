/*
 * Carries one slide variable as four text values: slide name, object type, variable name and
 * value. Simple XML reads and writes the annotated fields. The ksoap2 KvmSerializable methods
 * report zero properties, so ksoap2 serialisation through that interface exposes none of the
 * fields.
 */
package dwt.mcloud.mc.nbs;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class slide_Variables implements KvmSerializable {
	/**
	 * Unlike the result classes, these fields have no default value and stay null until a
	 * constructor argument or a setter fills them.
	 */
	@Element
	public String SlideName;
	@Element
	public String ObjectType;
	@Element
	public String VariableName;
	@Element
	public String VariableValue;
	
	public slide_Variables(String SlideName,String ObjectType,String VariableName,String VariableValue) {
		this.SlideName=SlideName;
		this.ObjectType=ObjectType;
		this.VariableName=VariableName;
		this.VariableValue=VariableValue;
		}

	public slide_Variables() {
	}

	public String getSlideName() {
		return SlideName;
	}

	public void setSlideName(String slideName) {
		SlideName = slideName;
	}

	public String getObjectType() {
		return ObjectType;
	}

	public void setObjectType(String objectType) {
		ObjectType = objectType;
	}

	public String getVariableName() {
		return VariableName;
	}

	public void setVariableName(String variableName) {
		VariableName = variableName;
	}

	public String getVariableValue() {
		return VariableValue;
	}

	public void setVariableValue(String variableValue) {
		VariableValue = variableValue;
	}

	/**
	 * Returns null for any index, in line with the property count of zero below.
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
