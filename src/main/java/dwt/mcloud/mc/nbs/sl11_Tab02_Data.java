/*
 * A disclaimer name and value pair that takes both annotated fields from this package's
 * BaseDesclaimer.
 */
package dwt.mcloud.mc.nbs;

public class sl11_Tab02_Data extends BaseDesclaimer {

}
