/*
 * Adds nothing; inherits the FieldName and FieldValue elements from BaseDesclaimer.
 */
package dwt.mcloud.mc.re;

import org.simpleframework.xml.Root;

@Root
public class sl19_Tab01_Data extends BaseDesclaimer {

}
