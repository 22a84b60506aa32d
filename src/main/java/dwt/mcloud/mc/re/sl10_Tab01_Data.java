/*
 * Adds nothing; its whole XML shape comes from BaseSavingResult's seven fields.
 */
package dwt.mcloud.mc.re;

import org.simpleframework.xml.Root;

@Root
public class sl10_Tab01_Data extends BaseSavingResult
{

}
