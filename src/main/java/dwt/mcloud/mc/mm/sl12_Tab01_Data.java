/*
 * Declares nothing beyond what it inherits from BaseDesclaimer, so all its state comes from that
 * parent.
 */
package dwt.mcloud.mc.mm;

import dwt.mcloud.mc.re.BaseDesclaimer;

public class sl12_Tab01_Data extends BaseDesclaimer {

}
