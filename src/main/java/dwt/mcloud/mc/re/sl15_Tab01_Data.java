package dwt.mcloud.mc.re;

import org.simpleframework.xml.Root;

/**
 * Adds nothing; its whole XML shape comes from BaseIncomeResult.
 */
@Root
public class sl15_Tab01_Data extends BaseIncomeResult {

}
