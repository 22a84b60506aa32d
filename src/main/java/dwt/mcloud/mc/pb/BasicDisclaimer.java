/*
 * Holds a name and value pair of text for Simple XML in the pb package; both annotated fields
 * start as empty strings.
 */
package dwt.mcloud.mc.pb;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class BasicDisclaimer {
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
