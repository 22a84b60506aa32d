/*
 * Holds one slide variable as four text elements, the slide name, object type, variable name and
 * value, which Simple XML maps straight from the public fields.
 */
package dwt.mcloud.mc.pc;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class slide_Variables {

	@Element
	public String SlideName;
	
	@Element
	public String ObjectType;
	 
	@Element
	public String VariableName;
	
	@Element
	public String VariableValue;
	
	/**
	 * Assigns the four arguments to the fields in the order they are given.
	 */
	public slide_Variables(String slideName,String objectTyep,String variableName,String variableValue)
	{
		this.SlideName=slideName;
		this.ObjectType=objectTyep;
		this.VariableName=variableName;
		this.VariableValue=variableValue;
	}
	
	/**
	 * Leaves all four fields null, which Simple XML can use when reading.
	 */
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
