/*
 * Adds nothing to BaseObjectiveResult; all XML elements and accessors are inherited.
 */
package dwt.mcloud.mc.atm;

import org.simpleframework.xml.Root;

@Root
public class sl02_Tab01_Data extends BaseObjectiveResult {}
