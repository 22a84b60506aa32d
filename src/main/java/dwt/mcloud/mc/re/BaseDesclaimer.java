/*
 * Holds one name and value text pair that Simple XML maps to two elements; both fields start as
 * empty strings, not null, and the accessors just read or replace them.
 */
package dwt.mcloud.mc.re;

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
	public void setFieldName(String fieldName) {
		FieldName = fieldName;
	}
	public String getFieldValue() {
		return FieldValue;
	}
	public void setFieldValue(String fieldValue) {
		FieldValue = fieldValue;
	}
	
		
	
}
