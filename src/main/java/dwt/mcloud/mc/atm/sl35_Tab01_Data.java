/*
 * Adds nothing to BaseREResult; all XML elements and accessors are inherited.
 */
package dwt.mcloud.mc.atm;

import org.simpleframework.xml.Root;

@Root
public class sl35_Tab01_Data extends BaseREResult {
}
