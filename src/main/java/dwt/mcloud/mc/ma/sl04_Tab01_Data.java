/*
 * Same fields and "NULL" defaults as MABaseSavingResult, under its own @Root type.
 */
package dwt.mcloud.mc.ma;

import org.simpleframework.xml.Root;

@Root
public class sl04_Tab01_Data extends MABaseSavingResult{
	

	public sl04_Tab01_Data()
	{
		super();
	}
}
