/*
 * Adds nothing to this package's BaseDesclaimer name/value pair.
 */
package dwt.mcloud.mc.spp;

public class sl11_Tab01_Data extends BaseDesclaimer {

}
