/*
 * Names one variable on a slide (slide name, object type, variable name and value) as four public
 * strings bound to XML elements by Simple XML.
 */
package dwt.mcloud.mc.ma;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class slide_Variables {
	public String getSlideName() {
		return SlideName;
	}

	public void setSlideName(String slideName) {
		this.SlideName = slideName;
	}

	public String getObjectType() {
		return ObjectType;
	}

	public void setObjectType(String objectType) {
		this.ObjectType = objectType;
	}

	public String getVariableName() {
		return VariableName;
	}

	public void setVariableName(String variableName) {
		this.VariableName = variableName;
	}

	public String getVariableValue() {
		return VariableValue;
	}

	public void setVariableValue(String variableValue) {
		this.VariableValue = variableValue;
	}

	@Element
	public String SlideName; 	
	@Element
	public String ObjectType; 	
	@Element
	public String VariableName;	
	@Element
	public String VariableValue; 	
		
	/**
	 * Arguments map in the same order as the field declarations.
	 */
	public slide_Variables(String slideName, String objectType, String variableName, String variableValue) {
		this.SlideName = slideName; 	
		this.ObjectType = objectType; 	
		this.VariableName = variableName;	
		this.VariableValue = variableValue; 
	}

	/**
	 * Leaves all four fields null, unlike the sibling classes that preset "NULL" or empty text.
	 */
	public slide_Variables() {
	}
	
}
