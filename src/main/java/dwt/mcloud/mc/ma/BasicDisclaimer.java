/*
 * Stores one name and value pair as XML elements through Simple XML. Both fields are public and
 * start empty, and the implicit constructor leaves them that way until they are set.
 */
package dwt.mcloud.mc.ma;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class BasicDisclaimer {
	@Element
	public String FieldName = "";
	@Element
	public String FieldValue = "";
	
	// Getter Methods 

	public String getFieldName() { 
		return FieldName;
	} 

	// Setter Methods 

	public void setFieldName(String FieldNamel) { 
		this.FieldName = FieldNamel;
	}
	public String getFieldValue() { 
		return FieldValue;
	} 
	public void setFieldValue(String FieldValuel) { 
		this.FieldValue = FieldValuel;
	}
	
	
	
	
	
	
	
}
