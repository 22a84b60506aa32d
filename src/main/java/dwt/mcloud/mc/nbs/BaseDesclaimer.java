/*
 * Holds a name and value pair of text for Simple XML; both annotated fields start as empty strings
 * rather than null.
 */
package dwt.mcloud.mc.nbs;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class BaseDesclaimer {
	@Element
	public String FieldName="";
	@Element
	public String FieldValue="";
	public String getFieldName() {
		return FieldName;
	}
	public void setFieldName(String fValue) {
		FieldName = fValue;
	}
	public String getFieldValue() {
		return FieldValue;
	}
	public void setFieldValue(String fValue) {
		FieldValue = fValue;
	}
	
	

}
