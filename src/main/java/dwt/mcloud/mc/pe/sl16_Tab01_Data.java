/*
 * Extends the re package's BaseDesclaimer, not this package's, and adds nothing.
 */
package dwt.mcloud.mc.pe;

public class sl16_Tab01_Data extends dwt.mcloud.mc.re.BaseDesclaimer {

}
