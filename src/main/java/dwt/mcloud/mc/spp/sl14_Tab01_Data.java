package dwt.mcloud.mc.spp;

/**
 * Declares nothing of its own; all of its content is inherited from MaturityBenifits.
 */
public class sl14_Tab01_Data extends MaturityBenifits {

	
}
