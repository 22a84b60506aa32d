package dwt.mcloud.mc.sch;

/**
 * The field/value disclaimer row of re, which the other decks share.
 */
public class sl11_Tab02_Data extends dwt.mcloud.mc.re.BaseDesclaimer {

}
