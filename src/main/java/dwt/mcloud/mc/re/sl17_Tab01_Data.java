package dwt.mcloud.mc.re;

import org.simpleframework.xml.Root;

/**
 * Adds nothing; its whole XML shape comes from BasePlanCombination.
 */
@Root
public class sl17_Tab01_Data extends BasePlanCombination {

}
