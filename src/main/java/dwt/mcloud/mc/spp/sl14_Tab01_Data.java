package dwt.mcloud.mc.spp;

/**
 * Declares nothing of its own; all of its content is inherited from the maturity-payout row ma.MABaseSavingResult.
 */
public class sl14_Tab01_Data extends dwt.mcloud.mc.ma.MABaseSavingResult {

	
}
