/*
 * A name/value text pair that Simple XML maps to FieldName and FieldValue elements. Both start as
 * empty strings and are also publicly writable fields.
 */
package dwt.mcloud.mc.spp;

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

	public void setFieldName(String FieldName) {
		this.FieldName = FieldName;
	}
	public String getFieldValue() {
		return FieldValue;
	}

	public void setFieldValue(String FieldValue) {
		this.FieldValue = FieldValue;
	}
}
