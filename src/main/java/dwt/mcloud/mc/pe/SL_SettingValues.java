/*
 * Adds nothing; inherits the FieldName and FieldValue elements from BaseDesclaimer.
 */
package dwt.mcloud.mc.pe;

import org.simpleframework.xml.Root;

@Root
public class SL_SettingValues extends BaseDesclaimer
{

}
