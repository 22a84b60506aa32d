/*
 * Adds no members to the re package's BaseDesclaimer it extends.
 */
package dwt.mcloud.mc.sch;

public class sl13_Tab01_Data extends dwt.mcloud.mc.re.BaseDesclaimer{
	
}
