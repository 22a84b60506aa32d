/*
 * Adds nothing; its whole XML shape comes from PCBaseSavingResult's eleven fields.
 */
package dwt.mcloud.mc.pc;

import org.simpleframework.xml.Root;

@Root
public class sl06_Tab01_Data extends PCBaseSavingResult
{

}
