/*
 * Extends the BaseDesclaimer in the re package, not the one declared in this package.
 */
package dwt.mcloud.mc.nbs;

public class sl13_Tab01_Data extends dwt.mcloud.mc.re.BaseDesclaimer {

}
