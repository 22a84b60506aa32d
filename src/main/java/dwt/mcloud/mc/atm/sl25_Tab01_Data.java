/*
 * Adds nothing to BaseDreamResult; all XML elements and accessors are inherited.
 */
package dwt.mcloud.mc.atm;

import org.simpleframework.xml.Root;

@Root
public class sl25_Tab01_Data extends BaseDreamResult {
}
