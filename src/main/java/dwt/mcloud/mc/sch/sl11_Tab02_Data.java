package dwt.mcloud.mc.sch;

/**
 * Resolves to the BaseDesclaimer of this package, since no import names another.
 */
public class sl11_Tab02_Data extends BaseDesclaimer {

}
