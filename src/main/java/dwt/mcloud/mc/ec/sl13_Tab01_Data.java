/*
 * Adds no members, so it behaves exactly as BaseDesclaimer does.
 */
package dwt.mcloud.mc.ec;

import dwt.mcloud.mc.re.BaseDesclaimer;

public class sl13_Tab01_Data extends BaseDesclaimer {

}
