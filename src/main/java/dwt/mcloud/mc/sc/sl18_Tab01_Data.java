/*
 * Adds nothing to the re package's BaseDesclaimer; marked as a Simple XML root.
 */
package dwt.mcloud.mc.sc;

import dwt.mcloud.mc.re.BaseDesclaimer;

import org.simpleframework.xml.Root;

@Root
public class sl18_Tab01_Data extends BaseDesclaimer {

	public sl18_Tab01_Data() {
		super();
	}
}
