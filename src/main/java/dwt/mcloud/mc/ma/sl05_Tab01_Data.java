/*
 * An empty MABaseSavingResult subclass; construction only runs the parent defaults.
 */
package dwt.mcloud.mc.ma;

import org.simpleframework.xml.Root;

@Root
public class sl05_Tab01_Data extends MABaseSavingResult {

	

		public sl05_Tab01_Data(){
			super();
			
						
		}
		
}
