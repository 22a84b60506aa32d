/*
 * Another empty subclass of this package's BaseDesclaimer, with no members added.
 */
package dwt.mcloud.mc.spp;

public class sl11_Tab02_Data extends BaseDesclaimer {

}
