/*
 * Adds nothing to BaseSummaryResult; all XML elements and accessors are inherited.
 */
package dwt.mcloud.mc.atm;

import org.simpleframework.xml.Root;

@Root
public class sl40_Tab01_Data extends BaseSummaryResult {
}
