package dwt.vmlogic.re;

import dwt.vmlogic.utility.BLCommon;
import dwt.vmlogic.utility.MathFunctions;
import java.util.ArrayList;

/**
 * Builds year-by-year premium schedules indexed by policy year from 0. Each method returns the
 * premium per year and also refills the static taxSavedAmtArr and netPremAmtArr, which are filled
 * only when the tax flag is TRUE.
 */
public class RECalculator  
{
	/**
	 * These arrays are static, so every instance shares them, and each call replaces whatever the
	 * previous call left.
	 */
	public static double netPremAmtArr[] = null;
	public static double taxSavedAmtArr[]= null;
	private double[] annuPremDABIncomePhase;
	private double[] annuPremIncomePhase;

	public double[] getAnnualPremiumAmtArr(int pptArr[], double premAmtArr[], double premDABArr[], int payTermArr[],
			int rideArr[], int issueAge, long refundAmtArr[], long refundSurrenderAmtArr[], String taxFlagArr,
			float taxFactor, long taxCap, String payMode[], double sumAssureArr[], int waiverOfTerm,
			int riderAgeArr[], int baseAge, int secondAge, double CDBBaseAnnuArr[],
			String timesBasicPreAmt[],String refundTimesBasicPreAmt[],boolean isSwissFamilyOptionSel,String typeofCDBSelected_arr)
	{
		if (premAmtArr != null && premAmtArr.length > 0 && pptArr != null && pptArr.length > 0) {
			int ageDiff = secondAge - baseAge;
			int ageOffset = ageDiff < 0 ? 0 : ageDiff;
			int natInt = rideArr[0] == 842 ? 9 : ageOffset;
			int internal = 101 - issueAge;
			// Schedule length covers years up to age 101 plus twice the rider offset. For example,
			// issueAge 30, secondAge 35, baseAge 30 and a first rider other than 842 gives 71 +
			// 5*2 + 1 = 82 slots.
			int maxLength = internal + natInt * 2 + 1;
			double[] premPerYearArr = new double[maxLength];
			double[] taxableAmtArr = new double[maxLength];
			taxSavedAmtArr = new double[maxLength];
			netPremAmtArr = new double[maxLength];
			double taxableAmt = 0.0;
			int prevMaxTerm = 0;

			for (int k = 0; k < rideArr.length; k++) {
				int riderAge;
				if (riderAgeArr == null) {
					riderAge = baseAge;
				} else {
					riderAge = riderAgeArr[k];
				}
				// shift of this rider's years relative to the issue age
				int ageShift;
				if (riderAgeArr != null && issueAge != secondAge) {
					if (issueAge != baseAge) {
						// Both branches reduce to riderAge - issueAge. For example, rider 40, base
						// 30, issue 35 gives 40 - 30 - 5 = 5.
						ageShift = riderAgeArr[k] - baseAge - (issueAge - baseAge);
					} else {
						ageShift = riderAgeArr[k] - baseAge;
					}
				} else {
					ageShift = 0;
				}
				int ride = rideArr[k];
				int ppt = pptArr[k];
				if (ride == 189 || ride == 828 || ride == 842 || ride == 850) {
					ppt = 1;
				}
				if (ride == 43) {
					if (ppt <= 12) {
						ppt = 1;
					} else {
						ppt = 2;
					}
				}
				int payTerm = payTermArr[k];
				double sumAssured = sumAssureArr[k];
				String mode = payMode[k];
				if (ride == 189 || ride == 842 || ride == 850) {
					mode = "Sng";
				}
				long refundAmt;
				if (refundAmtArr != null) {
					refundAmt = refundAmtArr[k];
				} else {
					refundAmt = 0L;
				}
				long refundTimesAmt;
				if (refundTimesBasicPreAmt != null) {
					long refundTimes = Long.parseLong(refundTimesBasicPreAmt[k]);
					refundTimesAmt = MathFunctions.getMultFact(mode) * refundTimes;
				} else {
					refundTimesAmt = 0L;
				}
				long surrenderAmt;
				if (refundSurrenderAmtArr != null) {
					long surrender = refundSurrenderAmtArr[k];
					surrenderAmt = MathFunctions.getMultFact(mode) * surrender;
				} else {
					surrenderAmt = 0L;
				}
				int ceaseAge = BLCommon.getRideCeaseAge(ride, ppt, payTerm);
				int termYears;
				if (ride == 178) {
					termYears = 100 - issueAge;
				} else if (ride == 179) {
					int rawPpt = pptArr[k];
					// Integer division: ppt 15 gives 15 + 7 + 1 = 23 years.
					termYears = rawPpt + rawPpt / 2;
					termYears++;
				} else if (ride == 184 || ride == 185) {
					termYears = pptArr[k] + 7;
				} else if (ride == 5) {
					termYears = 80 - issueAge;
					termYears++;
				} else if (ride == 114) {
					termYears = internal + 1;
				} else {
					termYears = pptArr[k];
					termYears++;
				}
				// maxTerm is the running maximum term over the riders seen so far.
				int maxTerm = termYears + ageShift;
				if (prevMaxTerm >= maxTerm) {
					maxTerm = prevMaxTerm;
				}
				// Tax totals are computed only on the last rider, so its loop is stretched to the
				// longest term and covers every year earlier riders filled.
				if (k == rideArr.length - 1) {
					termYears = maxTerm;
				}
				// Sized so index i + ageShift - 1 stays in range, since it reaches at most
				// termYears + 2*ageShift - 1.
				double[] tempPremiumPayable = new double[ageShift * 2 + termYears];
				int ceaseAgeTerm = ceaseAge - riderAge;
				int cdbAgeTerm = 40 - riderAge;
				int maxNoOfTerms;
				if (ride == 192) {
					maxNoOfTerms = 60 - riderAge;
				} else {
					maxNoOfTerms = payTerm;
				}
				int premTerm;
				int pptLimit;
				if (ride == 162 || ride == 168 || ride == 178 || ride == 807 || ride == 815 || ride == 814 || ride == 833
						|| ride == 933 || ride == 915 || ride == 834 || ride == 934 || ride == 914) {
					// For 162 the cease term is rounded down to a multiple of 5, so 47 becomes 45.
					int pptCeaseTerm = ride == 162 ? ceaseAgeTerm - ceaseAgeTerm % 5 : ceaseAgeTerm;
					if (ppt + riderAge > ceaseAge) {
						BLCommon blCommon = new BLCommon();
						ArrayList<String> pptList = blCommon.getPPT(String.valueOf(pptCeaseTerm), "All",
								String.valueOf(ride), String.valueOf(riderAge),
								Integer.parseInt(blCommon.getMinTerm(String.valueOf(ride))),
								Integer.parseInt(blCommon.getMaxTerm(String.valueOf(ride))), "", "", "");
						if (!pptList.contains(String.valueOf(payTerm))) {
							// If payTerm is not an allowed term, pptLimit takes the last listed
							// term while premTerm keeps payTerm.
							pptLimit = Integer.parseInt(pptList.get(pptList.size() - 1));
							premTerm = payTerm;
						} else {
							pptLimit = payTerm;
							premTerm = pptLimit;
						}
					} else {
						pptLimit = payTerm;
						premTerm = pptLimit;
					}
				} else if (ride == 41 || ride == 50 || ride == 102 || ride == 159) {
					pptLimit = 0;
					premTerm = ride != 41 ? 18 - riderAge : 21 - riderAge;
				} else {
					pptLimit = 0;
					premTerm = payTerm;
				}
				if (ride == 855) {
					pptLimit = ceaseAgeTerm + 1;
				}
				double premiumAmt = premAmtArr[k];
				double basePremiumAmt = premAmtArr[k];
				long cdbBenefitAmt;
				long cdbPremium;
				if (ride == 192) {
					double cdbBaseAnnu = CDBBaseAnnuArr[k];
					cdbPremium = new BLCommon().getCDBPremium(riderAge, ppt, cdbBaseAnnu);
					long cdbTimes = Long.parseLong(timesBasicPreAmt[k]);
					cdbBenefitAmt = MathFunctions.getMultFact(mode) * cdbTimes;
				} else {
					cdbPremium = 0L;
					cdbBenefitAmt = 0L;
				}
				double premiumDABAmt = ride == 186 ? premDABArr[k] : 0.0;
				// premium without tax
				long roundAmt;
				if (ride != 822 && ride != 823 && ride != 855) {
					if (ride != 189 && ride != 850) {
						// Strips tax out of the quoted premium: with a rate of 4.5, 10450 / 1.045
						// gives 10000. The rate used depends on the rider code and must match the
						// one used for baseAmt below.
						roundAmt = Math.round(premiumAmt / (BLCommon.ServiceTaxFirst.doubleValue() / 100.0 + 1.0));
					} else {
						roundAmt = Math.round(premiumAmt / (BLCommon.ServiceTaxAnnuity.doubleValue() / 100.0 + 1.0));
					}
				} else {
					roundAmt = Math.round(premiumAmt / (BLCommon.ServiceTax.doubleValue() / 100.0 + 1.0));
				}
				double netPremiumAmt = roundAmt;
				if (taxFlagArr.equalsIgnoreCase("TRUE") && ride != 189 && ride != 828 && ride != 842) {
					if (!mode.equalsIgnoreCase("Sng") && !mode.equalsIgnoreCase("Single")) {
						double fullPremiumAmt = premAmtArr[k];
					} else if (ride == 817 || ride == 816 || ride == 917 || ride == 916 || ride == 853 || ride == 855) {
						Math.min(sumAssured * 0.1, netPremiumAmt);
					}
				}
				for (int i = 1; i <= termYears + ageShift; i++) {
					if (i <= ppt) {
						if (i > payTerm) {
							premiumAmt = 0.0;
						} else if (ride != 162 && ride != 168 && ride != 178 && ride != 807 && ride != 812 && ride != 814
								&& ride != 820 && ride != 821 && ride != 815 && ride != 817 && ride != 818 && ride != 816
								&& ride != 822 && ride != 823 && ride != 827 && ride != 828 && ride != 189 && ride != 830
								&& ride != 832 && ride != 833 && ride != 834 && ride != 836 && ride != 838 && ride != 841
								&& ride != 843 && ride != 844 && ride != 842 && ride != 845 && ride != 847 && ride != 848
								&& ride != 850 && ride != 853 && ride != 855 && ride != 914 && ride != 920 && ride != 921
								&& ride != 915 && ride != 917 && ride != 916 && ride != 930 && ride != 932 && ride != 933
								&& ride != 934 && ride != 936 && ride != 943 && ride != 944 && ride != 945 && ride != 947
								&& ride != 948) {
							if (ride != 41 && ride != 50 && ride != 102 && ride != 159) {
								if (ride == 186) {
									if (i > 1) {
										premiumAmt = premiumDABAmt;
									}
								} else if (ride == 192 && (cdbPremium > 0L || cdbBenefitAmt > 0L)) {
									if (i > cdbAgeTerm) {
										premiumAmt = basePremiumAmt - cdbPremium;
									}
									if (i > maxNoOfTerms) {
										premiumAmt = netPremiumAmt - cdbBenefitAmt;
									}
								} else {
									System.out.println("189 dabTerm " + ceaseAgeTerm);
									if (i > ceaseAgeTerm && (ride != 189 || ride != 828 || ride != 850)) {
										premiumAmt = netPremiumAmt - refundAmt;
									}
								}
							} else if (i > premTerm) {
								premiumAmt = netPremiumAmt - surrenderAmt;
							}
						} else if (ride != 807 && ride != 812 && ride != 814 && ride != 820 && ride != 821 && ride != 815
								&& ride != 818 && ride != 822 && ride != 823 && ride != 827 && ride != 828 && ride != 189
								&& ride != 830 && ride != 832 && ride != 833 && ride != 834 && ride != 836 && ride != 838
								&& ride != 841 && ride != 843 && ride != 844 && ride != 842 && ride != 845 && ride != 847
								&& ride != 848 && ride != 850 && ride != 853 && ride != 855 && ride != 914 && ride != 920
								&& ride != 921 && ride != 915 && ride != 917 && ride != 916 && ride != 930 && ride != 932
								&& ride != 933 && ride != 934 && ride != 936 && ride != 943 && ride != 944 && ride != 945
								&& ride != 947 && ride != 948) {
							// A refund is deducted only when the payment years run past the cease
							// age and the year is beyond pptLimit.
							if (refundAmt > 0L && (i > pptLimit && ppt + riderAge > ceaseAge)) {
								premiumAmt = netPremiumAmt - refundAmt;
							}
						} else {
							long taxAmt;
							// The first year adds first-year tax to the net premium. Later years
							// use the subsequent rate, or the annuity rate for 189 and 850.
							if (i == 1) {
								if (ride != 822 && ride != 823 && ride != 855) {
									if (ride != 189 && ride != 850) {
										if (ride == 828 || ride == 842) {
											premiumAmt = netPremiumAmt;
										} else {
											taxAmt = Math.round(BLCommon.ServiceTaxFirst.doubleValue() / 100.0 * netPremiumAmt);
											premiumAmt = taxAmt + netPremiumAmt;
										}
									} else {
										taxAmt = Math.round(BLCommon.ServiceTaxAnnuity.doubleValue() / 100.0 * netPremiumAmt);
										premiumAmt = taxAmt + netPremiumAmt;
									}
								} else {
									taxAmt = Math.round(BLCommon.ServiceTax.doubleValue() / 100.0 * netPremiumAmt);
									premiumAmt = taxAmt + netPremiumAmt;
								}
							} else if (ride == 815 || ride == 814 || ride == 915 || ride == 914) {
								if (refundAmt > 0L && i <= pptLimit) {
									premiumAmt = Math.round(BLCommon.ServiceTaxSubSequent.doubleValue() / 100.0 * netPremiumAmt)
											+ netPremiumAmt;
								} else {
									double premiumWithTax = BLCommon.ServiceTaxSubSequent / 100.0 * netPremiumAmt + netPremiumAmt;
									double refund = refundAmt;
									premiumAmt = Math.round(premiumWithTax
											- (refund - BLCommon.ServiceTaxSubSequent.doubleValue() / 100.0 * refund));
								}
							} else if (ride != 822 && ride != 823 && ride != 855) {
								taxAmt = ride != 189 && ride != 850
										? Math.round(BLCommon.ServiceTaxSubSequent.doubleValue() / 100.0 * netPremiumAmt)
										: Math.round(BLCommon.ServiceTaxAnnuity.doubleValue() / 100.0 * netPremiumAmt);
								premiumAmt = taxAmt + netPremiumAmt;
							} else if (refundTimesAmt <= 0L || i > pptLimit) {
								premiumAmt = Math.round(BLCommon.ServiceTax.doubleValue() / 100.0 * netPremiumAmt) + netPremiumAmt
										- refundTimesAmt;
							} else {
								taxAmt = Math.round(BLCommon.ServiceTax.doubleValue() / 100.0 * netPremiumAmt);
								premiumAmt = taxAmt + netPremiumAmt;
							}
						}
					} else {
						// Years past ppt pay nothing. They still run through the loop, so the tax
						// arrays get entries for them.
						premiumAmt = 0.0;
					}
					double grossAmt;
					// Whenever the year's premium is nonzero, the taxable base comes from the
					// original quoted premium, not from the adjusted premiumAmt.
					if (premiumAmt != 0.0) {
						grossAmt = premAmtArr[k];
					} else {
						grossAmt = premiumAmt;
					}
					double baseAmt = ride != 822 && ride != 823 && ride != 855
							? ride != 189 && ride != 850
							? Math.round(grossAmt / (BLCommon.ServiceTaxFirst.doubleValue() / 100.0 + 1.0))
							: Math.round(grossAmt / (BLCommon.ServiceTaxAnnuity.doubleValue() / 100.0 + 1.0))
							: Math.round(grossAmt / (BLCommon.ServiceTax.doubleValue() / 100.0 + 1.0));
					// taxableAmt is declared outside both loops. When the flag is not TRUE it
					// stays 0.0.
					if (taxFlagArr.equalsIgnoreCase("TRUE")) {
						if (ride != 189 && ride != 828 && ride != 842) {
							if (mode.equalsIgnoreCase("Sng") || mode.equalsIgnoreCase("Single")) {
								if (ride == 817 || ride == 816 || ride == 917 || ride == 916) {
									// Single-pay taxable amount is capped at a share of sum
									// assured. For example, sum assured 500000 and base 80000 give
									// 50000 at 10%.
									taxableAmt = Math.min(0.1 * sumAssured, baseAmt);
								} else if (ride == 846 || ride == 850 || ride == 853) {
									taxableAmt = Math.min(sumAssured * 0.2, baseAmt);
								} else {
									taxableAmt = baseAmt;
								}
							} else {
								taxableAmt = baseAmt;
							}
						} else {
							taxableAmt = 0.0;
						}
					}
					// Shifting by ageShift lines each rider's years up with issue-age years in the
					// shared arrays.
					int index = i + ageShift - 1;
					tempPremiumPayable[index] = Math.round(premiumAmt);
					premPerYearArr[index] += tempPremiumPayable[index];
					taxableAmtArr[index] += taxableAmt;
					if (taxFlagArr.equalsIgnoreCase("TRUE")) {
						// Tax figures are taken from the accumulated per-year totals, so they are
						// added once, after all riders have contributed.
						if (rideArr.length == 1) {
							int yearIndex = i - 1;
							taxSavedAmtArr[yearIndex] += (double) Math.round(calTaxSavedAmt(taxableAmtArr[yearIndex],
									taxFactor, taxCap, ride));
							netPremAmtArr[yearIndex] += (double) Math.round(getNettPremAmt(premPerYearArr[yearIndex],
									taxSavedAmtArr[yearIndex]));
						} else if (k == rideArr.length - 1) {
							int yearIndex = i - 1;
							taxSavedAmtArr[yearIndex] += (double) Math.round(calTaxSavedAmt(taxableAmtArr[yearIndex],
									taxFactor, taxCap, ride));
							netPremAmtArr[yearIndex] += (double) Math.round(getNettPremAmt(premPerYearArr[yearIndex],
									taxSavedAmtArr[yearIndex]));
						}
					}
				}
				prevMaxTerm = maxTerm;
			}
			return premPerYearArr;
		}
		return null;
	}

	
	
	/**
	 * annuPremIncomePhase and annuPremDABIncomePhase must be non-null before calling. The year
	 * loop stops after 101 years or once every income-phase entry has been consumed.
	 */
	public double[] getAnnualPremiumAmtArrRE(int[] pptArr, double[] premAmtArr, int[] payTermArr, int[] rideArr,
			int issueAge,double[] premDABArr,long[] refundValueArr, int incomePhaseAge,String taxFlagArr,float taxFactor,
			long taxFactorOrig) {
		double[] premiumPayableRiderWiseArr = null;
		if (premAmtArr != null && premAmtArr.length > 0 && pptArr != null && pptArr.length > 0) {
			// Only the first entry drives ppt and payTerm. All entries are still summed in the
			// inner loop.
			for (int j = 0; j <1; j++) {
				int ppt = pptArr[j];
				int payTerm = payTermArr[j];
				premiumPayableRiderWiseArr = new double[101];
				taxSavedAmtArr = new double[101];
				netPremAmtArr = new double[101];
				int incomePhaseIndex = 0;
				for (int i = 1; i <= 101 && annuPremIncomePhase.length != incomePhaseIndex; i++) {
					double empTotalPremPerYear = 0.0;
					for (int r = 0; r < pptArr.length; r++) {
						int ceaseAge = BLCommon.getRideCeaseAge(rideArr[j], pptArr[r], rideArr[r]);
						int ceaseAgeTerm = ceaseAge - issueAge;
						int payTermTemp;
						if (pptArr[r] + issueAge > ceaseAge) {
							BLCommon blCommon = new BLCommon();
							ArrayList<String> payTermListTemp = blCommon.getPPT(String.valueOf(ceaseAgeTerm), "All",
									String.valueOf(rideArr[j]), String.valueOf(issueAge),
									Integer.parseInt(blCommon.getMinTerm(String.valueOf(rideArr[j]))),
									Integer.parseInt(blCommon.getMaxTerm(String.valueOf(rideArr[j]))), "", "", "");
							payTermTemp = payTermListTemp.contains(String.valueOf(payTermArr[r])) ? payTermArr[r]
									: Integer.parseInt(payTermListTemp.get(payTermListTemp.size() - 1));
						} else {
							payTermTemp = payTermArr[r];
						}
						double tempPremAmt = premAmtArr[r];
						double premDABAmt = premDABArr[r];
						// income phase premiums apply from the income phase age onwards
						if (incomePhaseAge != 0 && i + issueAge - 1 >= incomePhaseAge) {
							tempPremAmt = annuPremIncomePhase[incomePhaseIndex];
							premDABAmt = annuPremDABIncomePhase[incomePhaseIndex];
						}
						if (i > 1) {
							// From year 2 the first-year tax is stripped and subsequent-year tax
							// is added. With rates of 4.5 and 2.25, 10450 becomes 10000 + 225 =
							// 10225.
							double basePremAmt = Math.round(tempPremAmt / (BLCommon.ServiceTaxFirst.doubleValue() / 100.0 + 1.0));
							if (premDABAmt > 0.0 && i <= payTermTemp) {
								tempPremAmt = basePremAmt + Math.round(BLCommon.ServiceTaxSubSequent.doubleValue() / 100.0 * basePremAmt);
							} else {
								tempPremAmt = Math.round(basePremAmt + BLCommon.ServiceTaxSubSequent.doubleValue() / 100.0 * basePremAmt
										- (premDABAmt + BLCommon.ServiceTaxSubSequent.doubleValue() / 100.0 * premDABAmt));
							}
						}
						// Within ppt and payTerm, amounts are summed. Past ppt and from the income
						// phase age, the total is replaced, not added to. Any other case resets
						// the running total to 0.
						if (i <= ppt) {
							if (i <= payTerm) {
								empTotalPremPerYear += tempPremAmt;
								continue;
							}
						} else if (i + issueAge - 1 >= incomePhaseAge) {
							empTotalPremPerYear = tempPremAmt;
							continue;
						}
						empTotalPremPerYear = 0.0;
					}
					if (incomePhaseAge != 0 && i + issueAge - 1 >= incomePhaseAge) {
						incomePhaseIndex++;
					}
					int yearIndex = i - 1;
					premiumPayableRiderWiseArr[yearIndex] = empTotalPremPerYear;
					// Year 1 strips tax at the first-year rate and later years at the subsequent
					// rate before the tax saving is computed.
					long lastTaxableAmt = i == 1
							? Math.round(empTotalPremPerYear / (BLCommon.ServiceTaxFirst.doubleValue() / 100.0 + 1.0))
							: Math.round(empTotalPremPerYear / (BLCommon.ServiceTaxSubSequent.doubleValue() / 100.0 + 1.0));
					if (taxFlagArr.equalsIgnoreCase("TRUE")) {
						taxSavedAmtArr[yearIndex] += (double) Math.round(calTaxSavedAmt(lastTaxableAmt, taxFactor, taxFactorOrig, 0));
						netPremAmtArr[yearIndex] += (double) Math.round(getNettPremAmt(empTotalPremPerYear,
								taxSavedAmtArr[yearIndex]));
					}
				}
			}
			return premiumPayableRiderWiseArr;
		}
		return premiumPayableRiderWiseArr;
	}
	
	
	/**
	 * Years beyond limitAge contribute nothing. A ppt of 0 means the rider is counted every year
	 * up to limitAge.
	 */
	public double[] getAnnualPremiumAmtArrSC(int pptArr[], double premAmtArr[], int rideArr[],int limitAge,String taxFlagArr,float taxFactor,
			long taxFactorOrig) {
		if (premAmtArr != null && premAmtArr.length > 0 && pptArr != null && pptArr.length > 0) {
			double[] premPerYearArr = new double[101];
			taxSavedAmtArr= new double[101];
			netPremAmtArr= new double[101];

			for (int i = 1; i <= 101; i++) {
				double temp = 0;
				double tempTaxableAmt =0 ;
				for (int k = 0; k < pptArr.length; k++) {
					double premiumAmt_temp = premAmtArr[k];
					double premiumAmt = premAmtArr[k];
					long roundAmt;
					// Only 807 is grossed up with tax. First-year and later rates differ, and the
					// taxable sum keeps the untaxed amount.
					if (i == 1 && rideArr[k] == 807) {
						roundAmt = Math.round(premiumAmt + BLCommon.ServiceTaxFirst.doubleValue() / 100.0 * premiumAmt);
						premiumAmt = roundAmt;
					} else if (i > 1 && rideArr[k] == 807) {
						roundAmt = Math.round(premiumAmt + BLCommon.ServiceTaxSubSequent.doubleValue() / 100.0 * premiumAmt);
						premiumAmt = roundAmt;
					}
					
					if(i <= limitAge) {
						// A rider past its ppt clears the year's taxable sum, including amounts
						// already added by earlier riders that year.
						if (i > pptArr[k] && pptArr[k] > 0) {
							tempTaxableAmt = 0.0;
						} else {
							tempTaxableAmt += premiumAmt_temp;
							temp += premiumAmt;
						}
					}
				}
				premPerYearArr[i - 1]  =  temp;
				if(taxFlagArr.equalsIgnoreCase("TRUE")) {
					taxSavedAmtArr[i-1] += (double) Math.round(calTaxSavedAmt(tempTaxableAmt,taxFactor, taxFactorOrig,0));
					netPremAmtArr[i - 1] += (double) Math.round(getNettPremAmt(temp, taxSavedAmtArr[i - 1]));
				}
			}
			return premPerYearArr;
		}

		return null;
	}
}
