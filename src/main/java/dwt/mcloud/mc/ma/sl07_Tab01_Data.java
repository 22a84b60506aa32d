/*
 * No members of its own; all data comes from MABaseSavingResult.
 */
package dwt.mcloud.mc.ma;

import org.simpleframework.xml.Root;

@Root
public class sl07_Tab01_Data extends MABaseSavingResult{
	

	public sl07_Tab01_Data()
	{
		super();
	}
}
