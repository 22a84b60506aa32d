/*
 * Extends the re package's BaseDesclaimer, not this package's, and adds nothing.
 */
package dwt.mcloud.mc.spp;

public class sl13_Tab01_Data extends dwt.mcloud.mc.re.BaseDesclaimer {

	
}
