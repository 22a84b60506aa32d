package dwt.vmlogic.re;

import dwt.vmlogic.utility.BLCommon;
import dwt.vmlogic.utility.MathFunctions;
import java.util.ArrayList;

public class RECalculator {

	public static double[] taxSavedAmtArr=null;
	public static  double netPremAmtArr[]=null;

	/**
	 * Builds a year-by-year premium table summed over all products, where each array argument is
	 * indexed like productCodeArr and must be at least as long. It also refills the two static
	 * arrays.
	 */
	public double[] getAnnualPremiumAmtArr855(int[] term,
			double[] annualPremAmtArr, double[] basePremAmtArr,
			int[] premiumTerm, int[] productCodeArr, int issueAge,
			long flatExtperyear[], long extPremAmtperMile[], String corptTaxBenifit,
			float taxPercentage, long taxMaxLimitPerYr, String[] itsModeArr,
			double[] sumAssuredArr, int waiverOfPremCess,
			int[] additinalriderCeaseAge, int minIssueMage, int maxIssueAge,
			double extraPrem[], String[] muliticode, String[] multiterm,
			boolean isOpenforecast, String serviceTaxApplicatbleDate) {

		int invArrySize = 0;
		// Null or empty input returns null before the static arrays are replaced, so they keep the
		// previous call's values.
		if(annualPremAmtArr==null || annualPremAmtArr.length<=0)
			return null;
		if(term==null || term.length<=0)
			return null;
		// The waiverOfPremCess argument is always overwritten here.
		if (productCodeArr[0] == 842)
			waiverOfPremCess = 9;
		else
			waiverOfPremCess = maxIssueAge - minIssueMage;
		// Example: issueAge 30 and waiverOfPremCess 9 give 101 - 30 + 18 + 1 = 90 yearly slots.
		invArrySize = 101 - issueAge + 2 * waiverOfPremCess + 1;
		double returnPremAmtan[] = new double[invArrySize];
		double taxSaved[] = new double[invArrySize];
		// These static arrays are shared by every caller and are replaced on each call that gets
		// past the input checks.
		RECalculator.taxSavedAmtArr = new double[invArrySize];
		RECalculator.netPremAmtArr = new double[invArrySize];
		double taxSavedAmt = 0;
		int finalmaxValue = 0;
		for (int i = 0; i < productCodeArr.length; i++) {
			int fileEndValue;
			int currentRiderAge;
			int currentInvArrySize;
			int maturityYear;

			if (additinalriderCeaseAge == null)
				currentRiderAge = minIssueMage;
			else
				currentRiderAge = additinalriderCeaseAge[i];

			// Both branches come to additinalriderCeaseAge[i] - issueAge. Example: cease age 60
			// and issue age 25 give a 35-year shift for this product's rows.
			if (additinalriderCeaseAge != null && issueAge != maxIssueAge)
			{
				if (issueAge == minIssueMage) {
					currentInvArrySize = additinalriderCeaseAge[i] - minIssueMage;
				}
				else
				{
					currentInvArrySize = (additinalriderCeaseAge[i] - minIssueMage)
					- (issueAge - minIssueMage);
				}
			} else {
				currentInvArrySize = 0;
			}
			int product = productCodeArr[i];

			maturityYear = term[i];
			// These products take a single premium, so only year 1 is inside maturity.
			if (product == 189 || product == 828 || product == 842 || product == 850)
				maturityYear = 1;
			if (product == 43)
			{
				if (maturityYear <= 12)
					maturityYear = 1;
				else
					maturityYear = 2;
			}
			int premTerm = premiumTerm[i];
			double sumAssured = sumAssuredArr[i];
			String itsMode = itsModeArr[i];
			if (product == 189 || product == 842 || product == 850)
				itsMode = "Sng";
			long flatExt;
			if (flatExtperyear != null)
				flatExt = flatExtperyear[i];
			else
				flatExt = 0L;
			long extPremAmt;
			if (extPremAmtperMile != null)
				extPremAmt = MathFunctions.getMultFact(itsMode) * extPremAmtperMile[i];
			else
				extPremAmt = 0L;
			int rideCeaseAge = BLCommon.getRideCeaseAge(product, maturityYear, premTerm);

			// Years written for this product. Example: product 179 with term 20 gives 20 + 10 + 1
			// = 31.
			if (product == 178)
				fileEndValue = 100 - issueAge;
			else if (product == 179)
				fileEndValue = term[i] + term[i] / 2 + 1;
			else if (product == 184 || product == 185)
				fileEndValue = term[i] + 7;
			else if (product == 5)
				fileEndValue = 80 - issueAge + 1;
			else if (product == 114)
				fileEndValue = 101 - issueAge + 1;
			else
				fileEndValue = term[i] + 1;

			// the last product runs up to the longest term seen so far
			int maxEndValue = fileEndValue + currentInvArrySize;
			if (finalmaxValue >= maxEndValue)
				maxEndValue = finalmaxValue;
			if (i == productCodeArr.length - 1)
				fileEndValue = maxEndValue;


			// The offset is counted twice so that index k - 1 + currentInvArrySize, up to
			// fileEndValue + currentInvArrySize - 1, stays in bounds.
			double accPremium[] = new double[fileEndValue + currentInvArrySize
			* 2];
			int dabTerm = rideCeaseAge - currentRiderAge;
			ArrayList taxBaseList = new ArrayList();
			double tottl=annualPremAmtArr[i];
			double basepre = basePremAmtArr[i];
			// Only product 855 has a nonzero abc: the base premium is added for years 1 to dabTerm
			// + 1.
			int abc;
			if (product == 855)
					abc = dabTerm + 1;
			else
			abc=0;

			// premiums net of service tax
			double netTottl;
			double netBasePre;
			// Strips service tax out of the gross premium. Example: 10500 at a rate of 5 gives
			// round(10500 / 1.05) = 10000.
			if (product != 822 && product != 823 && product != 855) {
				if (product != 189 && product != 850)
					netTottl = Math.round(tottl / (BLCommon.ServiceTaxFirst.doubleValue() / 100.0 + 1.0));
				else
					netTottl = Math.round(tottl / (BLCommon.ServiceTaxAnnuity.doubleValue() / 100.0 + 1.0));
				netBasePre = basepre;
			} else {
				netTottl = Math.round(tottl / (BLCommon.ServiceTax.doubleValue() / 100.0 + 1.0));
				netBasePre = Math.round(basepre / (BLCommon.ServiceTax.doubleValue() / 100.0 + 1.0));
			}
			// corptTaxBenifit must not be null, because equalsIgnoreCase is called on it.
			if(corptTaxBenifit.equalsIgnoreCase("TRUE") && product != 189 && product != 828 && product != 842){
				if(itsMode.equalsIgnoreCase("Sng") || itsMode.equalsIgnoreCase("Single")){
					if(product==817 || product==917 || product==816
							 || product==916 || product == 853 ||product == 855)
					 taxSavedAmt=Math.min(sumAssured*0.1,netTottl+basepre);
				}
			}
			double curBasePre = 0.0;
			// Years past maturityYear or premTerm get a premium of zero.
			for (int k = 1; k <= fileEndValue + currentInvArrySize; k++) {
				if (k <= maturityYear) {
					if (k <= premTerm) {
						if (product != 162 && product != 168 && product != 178 && product != 807 && product != 812 && product != 814
								&& product != 820 && product != 821 && product != 815 && product != 817 && product != 818 && product != 816
								&& product != 822 && product != 823 && product != 827 && product != 828 && product != 189 && product != 830
								&& product != 832 && product != 833 && product != 834 && product != 836 && product != 838 && product != 841
								&& product != 843 && product != 844 && product != 842 && product != 845 && product != 847 && product != 848
								&& product != 850 && product != 853 && product != 855 && product != 914 && product != 920 && product != 921
								&& product != 915 && product != 917 && product != 916 && product != 930 && product != 932 && product != 933
								&& product != 934 && product != 936 && product != 943 && product != 944 && product != 945 && product != 947
								&& product != 948) {
							if (product != 41 && product != 50 && product != 102 && product != 159) {
								if (product == 186) {
									if (k > 1)
										tottl=0;
								} else {
									System.out.println("189 dabTerm "+dabTerm);
									if (k > dabTerm && (product != 189 || product != 828 || product != 850))
										tottl = netTottl - flatExt;
								}
							} else if (k > premTerm) {
								tottl = netTottl - extPremAmt;
							}
						} else if (product != 807 && product != 812 && product != 814 && product != 820 && product != 821 && product != 815
								&& product != 818 && product != 822 && product != 823 && product != 827 && product != 828 && product != 189
								&& product != 830 && product != 832 && product != 833 && product != 834 && product != 836 && product != 838
								&& product != 841 && product != 843 && product != 844 && product != 842 && product != 845 && product != 847
								&& product != 848 && product != 850 && product != 853 && product != 855 && product != 914 && product != 920
								&& product != 921 && product != 915 && product != 917 && product != 916 && product != 930 && product != 932
								&& product != 933 && product != 934 && product != 936 && product != 943 && product != 944 && product != 945
								&& product != 947 && product != 948) {
							if (flatExt > 0L && (k > abc && maturityYear + currentRiderAge > rideCeaseAge))
								tottl = netTottl - flatExt;
						} else if (k != 1) {
							long serviceTaxAmt;
							if (product != 815 && product != 814 && product != 915 && product != 914) {
								if (product == 822 || product == 823 || product == 855) {
									tottl = Math.round(BLCommon.ServiceTax.doubleValue() / 100.0 * netTottl) + netTottl;
									basepre = netBasePre + Math.round(BLCommon.ServiceTax.doubleValue() / 100.0 * netBasePre);
									if (basepre > 0 && k <= abc)
										tottl += basepre;
								} else {
									if (product != 189 && product != 850)
										serviceTaxAmt = Math.round(BLCommon.ServiceTaxSubSequent.doubleValue() / 100.0 * netTottl);
									else
										serviceTaxAmt = Math.round(BLCommon.ServiceTaxAnnuity.doubleValue() / 100.0 * netTottl);
									tottl = serviceTaxAmt + netTottl;
								}
							} else if (flatExt <= 0L || k > abc) {
								// The flat extra is removed net of its own tax. Example: net
								// 10000, flat 200, rate 5 give 10500 - (200 - 10) = 10310.
								double grossTottl = BLCommon.ServiceTaxSubSequent / 100.0 * netTottl + netTottl;
								double flatAmt = flatExt;
								tottl = Math.round(grossTottl - (flatAmt - BLCommon.ServiceTaxSubSequent.doubleValue() / 100.0 * flatAmt));
							} else {
								serviceTaxAmt = Math.round(BLCommon.ServiceTaxSubSequent.doubleValue() / 100.0 * netTottl);
								tottl = serviceTaxAmt + netTottl;
							}
						} else if (product != 822 && product != 823 && product != 855) {
							long serviceTaxAmt;
							if (product != 189 && product != 850) {
								if (product == 828 || product == 842) {
									tottl = netTottl;
								} else {
									serviceTaxAmt = Math.round(BLCommon.ServiceTaxFirst.doubleValue() / 100.0 * netTottl);
									tottl = serviceTaxAmt + netTottl;
								}
							} else {
								serviceTaxAmt = Math.round(BLCommon.ServiceTaxAnnuity.doubleValue() / 100.0 * netTottl);
								tottl = serviceTaxAmt + netTottl;
							}
						} else {
							tottl = Math.round(BLCommon.ServiceTax.doubleValue() / 100.0 * netTottl) + netTottl;
							basepre = netBasePre + Math.round(BLCommon.ServiceTax.doubleValue() / 100.0 * netBasePre);
							tottl += basepre;
						}
					} else {
						tottl=0;
					}
				} else {
					tottl=0;
				}

				// premium of this year without service tax, used for the tax benefit
				double grossPrem;
				// The tax basis is the unadjusted annual premium for any year that pays, not this
				// year's tottl.
				if (tottl != 0.0) {
					grossPrem = annualPremAmtArr[i];
					curBasePre = basePremAmtArr[i];
				} else {
					grossPrem = tottl;
				}
				double netPrem;
				if (product != 822 && product != 823 && product != 855) {
					if (product != 189 && product != 850)
						netPrem = Math.round(grossPrem / (BLCommon.ServiceTaxFirst.doubleValue() / 100.0 + 1.0));
					else
						netPrem = Math.round(grossPrem / (BLCommon.ServiceTaxAnnuity.doubleValue() / 100.0 + 1.0));
				} else {
					netPrem = Math.round(grossPrem / (BLCommon.ServiceTax.doubleValue() / 100.0 + 1.0));
					curBasePre = Math.round(curBasePre / (BLCommon.ServiceTax.doubleValue() / 100.0 + 1.0));
					if (basepre > 0 && k <= abc)
						netPrem += curBasePre;
				}
				// When the flag is not TRUE, taxSavedAmt keeps its earlier value, 0 unless set at
				// line 138.
				if (corptTaxBenifit.equalsIgnoreCase("TRUE")) {
					if (product != 189 && product != 828 && product != 842) {
						if (itsMode.equalsIgnoreCase("Sng") || itsMode.equalsIgnoreCase("Single")) {
							if (product == 817 || product == 816 || product == 917 || product == 916)
								taxSavedAmt = Math.min(0.1 * sumAssured, netPrem);
							else if (product == 846 || product == 850 || product == 853 || product == 855)
								taxSavedAmt = Math.min(sumAssured * 0.2, netPrem);
							else
								taxSavedAmt = netPrem;
						} else {
							taxSavedAmt = netPrem;
						}
					} else {
						taxSavedAmt = 0;
					}
				}

				// Rows of different products add into the same year slot, shifted by
				// currentInvArrySize.
				accPremium[k - 1 + currentInvArrySize] = Math.round(tottl);
				returnPremAmtan[k - 1 + currentInvArrySize] += accPremium[k - 1
						+ currentInvArrySize];
				taxSaved[k - 1 + currentInvArrySize] += taxSavedAmt;
				// The static arrays are written once per year, during the last product's pass.
				// They read the totals already summed for earlier products, at index k - 1 without
				// the shift.
				if (corptTaxBenifit.equalsIgnoreCase("TRUE")) {
					if(productCodeArr.length==1){
						RECalculator.taxSavedAmtArr[k-1]+=(double)Math.round(calTaxSavedAmt(taxSaved[k-1],taxPercentage,taxMaxLimitPerYr,product));
						RECalculator.netPremAmtArr[k-1]+=(double)Math.round(getNettPremAmt(returnPremAmtan[k-1],RECalculator.taxSavedAmtArr[k-1]));
					}
					else if(i == productCodeArr.length - 1){
						RECalculator.taxSavedAmtArr[k-1]+=(double)Math.round(calTaxSavedAmt(taxSaved[k-1],taxPercentage,taxMaxLimitPerYr,product));
						RECalculator.netPremAmtArr[k-1]+=(double)Math.round(getNettPremAmt(returnPremAmtan[k-1],RECalculator.taxSavedAmtArr[k-1]));
					}
				}
			}
			finalmaxValue = maxEndValue;
		}
		return returnPremAmtan;
	}

}
