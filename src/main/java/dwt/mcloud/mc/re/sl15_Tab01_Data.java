package dwt.mcloud.mc.re;

import org.simpleframework.xml.Root;

/**
 * Adds nothing; its whole XML shape comes from the yearly retirement-income row atm.BaseREResult.
 */
@Root
public class sl15_Tab01_Data extends dwt.mcloud.mc.atm.BaseREResult {

}
