/*
 * A Simple XML root that reuses this package's BaseDesclaimer name/value pair unchanged.
 */
package dwt.mcloud.mc.spp;

import org.simpleframework.xml.Root;

@Root
public class SL_SettingValues extends BaseDesclaimer {

	public SL_SettingValues() {
		super();
	}
}
