package dwt.mcloud.mc.re;

import org.simpleframework.xml.Root;

/**
 * Adds nothing; its whole XML shape comes from spp.BasePlanCombinationResult.
 */
@Root
public class sl17_Tab01_Data extends dwt.mcloud.mc.spp.BasePlanCombinationResult {

}
