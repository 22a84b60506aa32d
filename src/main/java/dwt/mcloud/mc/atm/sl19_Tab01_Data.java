/*
 * Adds nothing to BaseSavingResult; all XML elements and accessors are inherited.
 */
package dwt.mcloud.mc.atm;

import org.simpleframework.xml.Root;

@Root
public class sl19_Tab01_Data extends BaseSavingResult {
}
