/*
 * Inherits every field and accessor from MABaseSavingResult, adding no state.
 */
package dwt.mcloud.mc.ma;

import org.simpleframework.xml.Root;

@Root
public class sl06_Tab01_Data extends MABaseSavingResult {

	

		public sl06_Tab01_Data(){
			super();
			
			
		}
		
	
}
