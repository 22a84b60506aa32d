/*
 * Adds nothing to BaseDesclaimer; every member and mapping comes from it.
 */
package dwt.mcloud.mc.atm;

import dwt.mcloud.mc.re.BaseDesclaimer;

import org.simpleframework.xml.Root;

@Root
public class sl55_Tab01_Data extends BaseDesclaimer  {
}
