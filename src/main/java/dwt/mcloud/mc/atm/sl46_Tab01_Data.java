/*
 * Adds nothing to BaseIllustrationResult; all XML elements and accessors are inherited.
 */
package dwt.mcloud.mc.atm;

import org.simpleframework.xml.Root;

@Root
public class sl46_Tab01_Data extends BaseIllustrationResult {
}
