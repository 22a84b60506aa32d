/*
 * A savings result row type that adds no members and takes all eleven fields from
 * PBBaseSavingResult.
 */
package dwt.mcloud.mc.pb;

import org.simpleframework.xml.Root;

@Root
public class sl06_Tab01_Data extends PBBaseSavingResult {

}
