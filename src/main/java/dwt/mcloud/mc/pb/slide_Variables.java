/*
 * Carries one slide variable as four text values for Simple XML: slide name, object type, variable
 * name and value. Unlike the nbs class of the same name, it does not implement KvmSerializable.
 */
package dwt.mcloud.mc.pb;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class slide_Variables {
	/**
	 * These fields have no default value and stay null until the four-argument constructor or a
	 * setter assigns them.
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

	}
