/*
 * Adds nothing to MABaseSavingResult; the constructor just calls the parent's.
 */
package dwt.mcloud.mc.ma;

import org.simpleframework.xml.Root;

@Root
public class sl03_Tab01_Data extends MABaseSavingResult {

	

		public sl03_Tab01_Data(){
			super();
			
			
		}
		
	

	
}
