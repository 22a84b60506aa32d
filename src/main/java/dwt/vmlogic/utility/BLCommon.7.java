package dwt.vmlogic.utility;

import java.util.ArrayList;

/**
 * Static fields here hold results of the latest call on any instance, such as ylyBonuCode,
 * termBonuCode, premModewiseWithoutST and the 186 figures. Read them straight after the call that
 * sets them.
 */
public class BLCommon {

	/**
	 * Set by getModePremium. A value of -1 means the minimum premium check is skipped.
	 */
	private int dependantAge;
	public static double Rebate;
	public static long yearly186_first;
	public static long yearly186_sub;
	public static long half_yearly186_first;
	public static long half_yearly186_sub; 
	public static double Rebate1;
	public static Double ylyBonuCode;
	public static Double termBonuCode;
	
	private static long CDBPremium;
	public static ArrayList<Long> premiumWithoutST;
	/**
	 * Set by getModePremiumWithouST to the rounded premium of the requested mode.
	 */
	public static long premModewiseWithoutST;
	
	/**
	 * Mode letters read by getAllPremiumWithoutSTPolicyDataEntry: Y, H, Q, M, S and O. This must
	 * be set before that call, because a null value throws at the first contains.
	 */
	public static String paymModes;

	/**
	 * Returns the premium of every payment mode for a policy data entry,
	 * 0 for the modes that paymModes does not contain.
	 *         Composition of returned values:
	 *         index  Mode
	 *         0	  Yearly
	 *         1	  Half-Yearly
	 *         2	  Quarterly
	 *         3	  Monthly
	 *         4	  SSS
	 *         5	  Single
	 */
	public ArrayList<Double> getAllPremiumWithoutSTPolicyDataEntry(int productCode, int plan, int term, int option, long sumAssured,
			String paymode, long dabAmount, double extraModalLoading, int dependantAge,boolean isServiceTax, String category, String gender, int policyDataEntryIndex) {

		ArrayList<Double> premiumRate;
		ArrayList<Double> premiumList = new ArrayList<Double>();

		// The rate list must hold at least nine entries, in this order: basic, yearly,
		// half-yearly, rebate, the two bonus codes, then three amounts. A null at index 3 throws
		// when unboxed to double.
		premiumRate = getPremiumRatePolicyDataEntry(plan, term, option, productCode, sumAssured, dependantAge, category, gender,paymode, policyDataEntryIndex);
		premiumWithoutST = new  ArrayList<Long>();

		Double basic = premiumRate.get(0);
		Double yly = premiumRate.get(1);
		Double hyly = premiumRate.get(2);
		double premiumRebate = premiumRate.get(3);
		ylyBonuCode =(Double)premiumRate.get(4);
		termBonuCode = (Double)premiumRate.get(5);
		Double amt = premiumRate.get(6);
		Double amt1 = premiumRate.get(7);
		Double amt2 = premiumRate.get(8);

		double Rebate812 = 0;
		double rebate = 0;

		double temp_premium = 0;
		double dab_premium_rebate = 0;
		int t = 1;
		int selected_round = 0;    

		// sums of 10000000 and more are scaled down by 1000 and rounded with flag 0
		if(sumAssured >= 10000000){
			// Example: 25000000 gives temp_premium 25000.0 and t 0, while 5000000 stays 5000000.0
			// with t 1.
			temp_premium = sumAssured/1000d;
			t=0;
		}else{
			temp_premium = sumAssured;
			t=1;
		}
		selected_round = t;

		if(productCode == 149){
			double high_sum = getHighSumRebate(productCode,sumAssured,premiumRebate,term,basic);
			dab_premium_rebate = getDABPremiumRebate(sumAssured,term,dabAmount);
			rebate = high_sum + dab_premium_rebate;
		}else{
			if(productCode == 190){
				if(paymode.equalsIgnoreCase("Single")){
					rebate = getHighSumRebate(productCode,sumAssured,premiumRebate,term,basic);
				}else{
					rebate = 0;
				}
			}else{
				rebate = getHighSumRebate(productCode,sumAssured,premiumRebate,term,basic);
			}
		}
		
		// These product-specific rebates replace the rebate worked out above, so they must come
		// after it. For 812 and 818, the block below replaces it again.
		if(productCode == 178 && option ==1){
			rebate = getHighSumRebate178(sumAssured,option);
		}
		
		if(productCode == 162 && option ==1){
			rebate = getHighSumRebate162(sumAssured,option);
		}
		
		if(productCode == 175 && option == 1){
			rebate = getHighSumRebate175(sumAssured,option, amt);
		}

		if(productCode == 807){
			getHighSumRebate807(sumAssured);
			getHighSumRebate807Single(sumAssured);
			Rebate812 = 0;
		}else if(productCode == 812 || productCode == 818){
			rebate = getHighSumRebate812(sumAssured);
			Rebate812 = getHighSumRebate812Single(sumAssured);
		}else{
			Rebate812 = 0;
		}

		long serviceTaxExtra = 0;
		if(isServiceTax){
			// Service tax uses the raw sumAssured, not the scaled temp_premium. The shares are
			// split with long division. For example, 100000 gives 150 a year, 75 half-yearly, 37
			// quarterly and 12 monthly.
			serviceTaxExtra =(long) ((sumAssured * 1.5) / 1000);
		}

		if(paymModes.contains("Y")){
			// Every mode block adds exactly one entry at its own index, 0 for modes that are not
			// offered. This keeps indices 0 to 5 aligned with the mode table above. add(index,
			// value) works here only because index equals the current size.
			premiumList.add(0,(double) MathFunctions.concate(getYearly(temp_premium, basic, yly, rebate, extraModalLoading), t)+serviceTaxExtra);
		}else
			premiumList.add(0,(double) 0);

		if(paymModes.contains("H")){
			if(productCode == 853){
				premiumList.add(1,(double) MathFunctions.concate(getHalfYearly_853(temp_premium, basic, hyly, rebate, extraModalLoading), t)+serviceTaxExtra/2);
			}else
				premiumList.add(1,(double) MathFunctions.concate(getHalfYearly(temp_premium, basic, hyly, rebate, extraModalLoading), t)+serviceTaxExtra/2);
		}
		else
			premiumList.add(1, (double) 0);

		if(paymModes.contains("Q")){
			if(productCode == 853){
				premiumList.add(2, (double) (MathFunctions.concate(getQuarterly_853(temp_premium, basic, rebate, extraModalLoading),t))+serviceTaxExtra/4);
			}else
				premiumList.add(2, (double) (MathFunctions.concate(getQuarterly(temp_premium, basic, rebate, extraModalLoading),t))+serviceTaxExtra/4);
		}else
			premiumList.add(2, (double)(0));

		if(paymModes.contains("M")){
			// Product codes are wrapped in commas on both sides so that, for example, 14 matches
			// only ",14," and not 814 or 145. Listed products take the SSS rate for monthly mode.
			if(",14,850,848,847,845,844,843,838,836,833,832,830,827,823,822,821,820,818,817,816,815,814,189,834,948,947,945,944,943,936,933,932,930,921,920,917,916,915,914,934,".contains(","+productCode+","))
				premiumList.add(3, (double) (MathFunctions.concate(getSSS(temp_premium, basic, rebate, extraModalLoading), t))+serviceTaxExtra/12); 
			else if(productCode == 853){
				premiumList.add(3, (double) (MathFunctions.concate(getMonthly_853(temp_premium, basic, rebate, extraModalLoading), t))+serviceTaxExtra/12);
			}else
				premiumList.add(3, (double) (MathFunctions.concate(getMonthly(temp_premium, basic, rebate, extraModalLoading), t))+serviceTaxExtra/12);
		}else
			premiumList.add(3, (double)(0));

		if(paymModes.contains("S")){
			if(productCode == 853){
				premiumList.add(4, (double) (MathFunctions.concate(getMonthly_853(temp_premium, basic, rebate, extraModalLoading), t))+serviceTaxExtra/12);
			}else
				premiumList.add(4, (double) (MathFunctions.concate(getSSS(temp_premium, basic, rebate, extraModalLoading), t))+serviceTaxExtra/12);

		}else
			premiumList.add(4, (double)(0));

		if(paymModes.contains("O")){
			if(productCode == 812 || productCode == 818){
				// temp_premium is overwritten here, so the single-premium block has to stay last.
				// Any mode computed after it would see a value already divided by 1000.
				temp_premium = temp_premium/1000d;
				premiumList.add(5,(double)(MathFunctions.concate(((amt * temp_premium) + (extraModalLoading * temp_premium) - Rebate812),selected_round))+serviceTaxExtra);
			}else{
				temp_premium = temp_premium/1000d;
				premiumList.add(5,(double)(MathFunctions.concate(((amt * temp_premium) + (extraModalLoading * temp_premium) - rebate),selected_round))+serviceTaxExtra);
			}

		}else
			premiumList.add(5,(double) 0);

		return premiumList;
	}

	/**
	 * Returns the premium for the payment mode named by premiumMode; "All" is treated as yearly.
	 * Returns 0 for an unknown mode.
	 */
	public long getModePremium(int productCode, int plan, int term, int option, long sumAssured,
			String premiumMode, long dabAmount, int dependantAge, double extraModalLoading, int variant, boolean isServiceTax,
			String rateType, String rateTable, String paymode) {	
		// A dependantAge of -1 makes the yearly, half-yearly, quarterly, monthly, SSS and general
		// single branches skip checkMinimumPremium.
		this.dependantAge = dependantAge;
		long yly_prem = 0, hyly_prem = 0, qly_prem = 0, MSSS_Mth_prem = 0, temp_prem = 0, sng_prem = 0;
		long sng_prem_171 = 0;
		ArrayList<Double> brate;
		Double basic,yly,hyly,amt,amt1,amt2,rebate_;
		double Rebate812 = 0, Rebate162 = 0, Rebate178 = 0, Rebate175 = 0;
		long srv_tax = 0;
		double sngleHS_rebate807 = 0;

		brate = getPremiumRate(plan,term, option, productCode, sumAssured, variant, rateType, rateTable, paymode);
		basic = (Double)brate.get(0);
		yly=(Double)brate.get(1);
		hyly = (double) brate.get(2);
		rebate_ = (Double)brate.get(3);
		ylyBonuCode =(Double)brate.get(4);
		termBonuCode = (Double)brate.get(5);
		amt = (Double)brate.get(6);
		amt1 = (Double)brate.get(7);
		amt2 = (Double)brate.get(8);

		double temp_premium = 0;
		double dab_premium_rebate = 0;
		int t = 1;

		// sums of 10000000 and more are scaled down by 1000 and rounded with flag 0
		if(sumAssured >= 10000000){
			temp_premium = sumAssured/1000d;
			t=0;
		}else{
			temp_premium = sumAssured;
			t=1;
		}

		double rebate_onHSUL = 0;

		if(productCode == 855){
			rebate_onHSUL = getHighSumRebate855(sumAssured,rebate_,basic);
		}else{
			if(productCode == 149){
				double high_sum = getHighSumRebate(productCode,sumAssured,rebate_,term,basic);
				dab_premium_rebate = getDABPremiumRebate(sumAssured,term,dabAmount);
				rebate_onHSUL = high_sum + dab_premium_rebate;
			}else{
				if(productCode == 190){
					if(premiumMode.equalsIgnoreCase("Single")){
						rebate_onHSUL = getHighSumRebate(productCode,sumAssured,rebate_,term,basic);
					}else{
						rebate_onHSUL = 0;
					}
				}else{
					rebate_onHSUL = getHighSumRebate(productCode,sumAssured,rebate_,term,basic);
				}
			}
		}

		if(productCode == 178 && option ==1){
			Rebate178 = getHighSumRebate178(sumAssured,option);
		}
		if(productCode == 162 && option ==1){
			Rebate162 = getHighSumRebate162(sumAssured,option);
		}
		if(productCode == 175 && option == 1){
			Rebate175 = getHighSumRebate175(sumAssured,option, amt);
		}

		double HS_rebate_monthly807 = 0;

		if(productCode == 807){
			HS_rebate_monthly807 = getHighSumRebate807(sumAssured);
			sngleHS_rebate807 = getHighSumRebate807Single(sumAssured);

		}else if(productCode == 812 || productCode == 818){
			// For 812 and 818, this overrides the rebate chosen above, so it must stay after that
			// block.
			rebate_onHSUL = getHighSumRebate812(sumAssured);
			Rebate812 = getHighSumRebate812Single(sumAssured);
		}

		// Tax is split by mode, and an unrecognised mode gets 0. For example, 200000 gives 300 for
		// yearly or single, 150 half-yearly, 75 quarterly and 25 for monthly or SSS.
		if(isServiceTax){
			srv_tax =(long) ((sumAssured * 1.5) / 1000);
			if (premiumMode.equalsIgnoreCase("Yearly")||premiumMode.equalsIgnoreCase("Yly"))
			{
				srv_tax = srv_tax;
			}
			else if (premiumMode.equalsIgnoreCase("Half-Yearly")||premiumMode.equalsIgnoreCase("Half Yearly")||premiumMode.equalsIgnoreCase("Hly"))
			{
				srv_tax = (srv_tax)/2;
			}
			else if (premiumMode.equalsIgnoreCase("Quarterly")||premiumMode.equalsIgnoreCase("Qly"))
			{
				srv_tax = (srv_tax)/4;
			}
			else if (premiumMode.equalsIgnoreCase("Monthly")||premiumMode.equalsIgnoreCase("Mly"))
			{
				srv_tax = (srv_tax)/12;
			}
			else if (premiumMode.equalsIgnoreCase("SSS"))
			{
				srv_tax = (srv_tax)/12;
			}
			else if (premiumMode.equalsIgnoreCase("Single")||premiumMode.equalsIgnoreCase("Sng"))
			{
				srv_tax = srv_tax;
			}
			else{
				srv_tax = 0;
			}

		}


		// "All" is priced as yearly.
		if((premiumMode.equalsIgnoreCase("Yearly")||premiumMode.equalsIgnoreCase("Yly"))||premiumMode.equalsIgnoreCase("All"))
		{
			if(productCode == 186)
			{
				// This call is kept ahead of the formulas below, which read the static Rebate and
				// Rebate1.
				getHighSumRebate186(sumAssured, option);	
				// yly is a percentage of basic. For example, basic 50, yly 2, Rebate 1 and
				// temp_premium 500000 give (50 - 1 - 1) * 500 = 24000.
				yearly186_first = (long)MathFunctions.concate(((basic - ((yly/100)*basic)-Rebate)*temp_premium/1000d), t); 
				yearly186_sub  = (long)MathFunctions.concate(((amt1-((yly/100)*amt1)-Rebate1)*temp_premium/1000d), t);
				checkResult();
				// The 186 path returns without service tax and without the minimum premium check.
				yly_prem =  yearly186_first;
				return yly_prem;
			}
			else
			{
				if(productCode == 807){
					yly_prem = MathFunctions.concate(getYearly(temp_premium, basic, yly, HS_rebate_monthly807, extraModalLoading),t);
				}else{
					yly_prem = MathFunctions.concate(getYearly(temp_premium, basic, yly, rebate_onHSUL, extraModalLoading),t);
				}

				if(this.dependantAge == -1)
					return yly_prem + srv_tax;
				else
					return checkMinimumPremium(yly_prem,"yearly") + srv_tax;
			}
		} 
		else if((premiumMode.equalsIgnoreCase("Half-Yearly")||premiumMode.equalsIgnoreCase("Half Yearly")||premiumMode.equalsIgnoreCase("Hly")))
		{
			if(productCode == 186)
			{
				getHighSumRebate186(sumAssured, option);	
				// This is the same formula as the yearly 186 case, halved, using the half-yearly
				// percentage.
				half_yearly186_first = (long) MathFunctions.concate(((basic -((hyly/100)*basic)-Rebate)*temp_premium/1000d)/2, t);
				half_yearly186_sub  = (long)MathFunctions.concate(((amt1-((hyly/100)*amt1)-Rebate1)*temp_premium/1000d)/2, t);
				checkResult();
				hyly_prem = half_yearly186_first;
				return hyly_prem ;
			}
			else
			{
				if(productCode == 807){
					hyly_prem = MathFunctions.concate(getHalfYearly(temp_premium, basic, hyly, HS_rebate_monthly807, extraModalLoading),t);
				}else{
					if(productCode == 853){
						hyly_prem = MathFunctions.concate(getHalfYearly_853(temp_premium, basic, hyly, rebate_onHSUL, extraModalLoading),t);
					}else{
						hyly_prem = MathFunctions.concate(getHalfYearly(temp_premium, basic, hyly, rebate_onHSUL, extraModalLoading),t);
					}
				}
				if(this.dependantAge == -1)
					return hyly_prem + srv_tax;
				else
					return checkMinimumPremium(hyly_prem,"hprem") + srv_tax;
			}
		}

		else if((premiumMode.equalsIgnoreCase("Quarterly")||premiumMode.equalsIgnoreCase("Qly")))
		{
			if(productCode == 807){
				qly_prem = MathFunctions.concate(getQuarterly(temp_premium, basic, HS_rebate_monthly807, extraModalLoading),t);
			}else{
				if(productCode == 853){
					qly_prem = MathFunctions.concate(getQuarterly_853(temp_premium, basic, rebate_onHSUL, extraModalLoading),t);
				}else{
					qly_prem = MathFunctions.concate(getQuarterly(temp_premium, basic, rebate_onHSUL, extraModalLoading),t);
				}
			}
			if(this.dependantAge == -1)
				return qly_prem + srv_tax;
			else
				return checkMinimumPremium(qly_prem, "qprem") + srv_tax;
		}
		else if((premiumMode.equalsIgnoreCase("Monthly")||premiumMode.equalsIgnoreCase("Mly")))
		{
			if(productCode == 162){
				MSSS_Mth_prem = MathFunctions.concate(getSSS(temp_premium, basic, rebate_onHSUL, extraModalLoading),t);
			}else{
				if(productCode == 167){
					// For 167 and 136, the monthly premium is one twelfth of the annual basic
					// premium less one twelfth of the rebate. No extraModalLoading is added.
					MSSS_Mth_prem = MathFunctions.concate(((temp_premium/1000d*basic)/12) - (rebate_onHSUL/12),t);
				}else{
					if(productCode == 807){
						MSSS_Mth_prem = MathFunctions.concate(getSSS(temp_premium, basic, HS_rebate_monthly807, extraModalLoading),t);
					}else{
						if(productCode == 812 || productCode == 818){
							MSSS_Mth_prem = MathFunctions.concate(getSSS(temp_premium, basic, rebate_onHSUL, extraModalLoading),t);
						}else{
							if(productCode == 136){
								MSSS_Mth_prem = MathFunctions.concate(((temp_premium/1000d*basic)/12) - (rebate_onHSUL/12),t);
							}else{
								if(productCode == 853){
									MSSS_Mth_prem = MathFunctions.concate(getMonthly_853(temp_premium, basic, rebate_onHSUL, extraModalLoading),t);
								}else{
									MSSS_Mth_prem = MathFunctions.concate(getSSS(temp_premium, basic, rebate_onHSUL, extraModalLoading),t);}
							}
						}
					}
				}
			}

			if(this.dependantAge == -1)
				return MSSS_Mth_prem + srv_tax;
			else
				return checkMinimumPremium(MSSS_Mth_prem, "mprem") + srv_tax;
		}

		else if((premiumMode.equalsIgnoreCase("SSS")))
		{
			// The SSS premium is computed for every product, then replaced for 853.
			MSSS_Mth_prem = MathFunctions.concate(getSSS(temp_premium, basic, rebate_onHSUL, extraModalLoading),t);
			if(productCode == 853){
				MSSS_Mth_prem = MathFunctions.concate(getMonthly_853(temp_premium, basic, rebate_onHSUL, extraModalLoading),t);
			}
			if(this.dependantAge == -1)
				return MSSS_Mth_prem + srv_tax;
			else
				return checkMinimumPremium(MSSS_Mth_prem, "pprem") + srv_tax;
		}
		else if((premiumMode.equalsIgnoreCase("Single")||premiumMode.equalsIgnoreCase("Sng")))
		{
			// These option-1 single premiums always go through checkMinimumPremium, whatever
			// dependantAge is.
			if(productCode == 178 && option ==1){
				temp_prem = MathFunctions.concate(((temp_premium/1000d * amt) - Rebate178), t); 
				return checkMinimumPremium(temp_prem,"sprem") + srv_tax;
			}else
				if(productCode == 162 && option ==1){
					temp_prem = MathFunctions.concate(((temp_premium/1000d * amt) - Rebate162), t);
					return checkMinimumPremium(temp_prem,"sprem") + srv_tax;
				}else
					if(productCode == 175 && option == 1){
						temp_prem = (long) MathFunctions.concate((temp_premium/1000d * basic) - Rebate175,t);
						return checkMinimumPremium(temp_prem, "sprem") + srv_tax;
					}else

						if(productCode == 171){
							sng_prem_171 = (long) MathFunctions.concate(basic * (temp_premium/1000d),t);

							// Slab discount for 171. Up to 50000 there is none. Above 50000 and up
							// to 100000 it is 1% of the excess over 50000, so 80000 becomes 79700.
							// Above 100000 it is 1.5% of the excess over 100001, plus 500.
							if(sng_prem_171 > 50000 && sng_prem_171 <= 100000){
								sng_prem_171 = (long) MathFunctions.roundOF(sng_prem_171-(((sng_prem_171-50000.00)*1)/100));
							}else{
								if(sng_prem_171 > 100000){
									if(sng_prem_171 >= 10000000){
										// At 10000000 and more, the same slab is worked in
										// thousands: 100001 becomes 100.001 and 500 becomes 0.5.
										sng_prem_171 = MathFunctions.concate(((sng_prem_171/1000d)-((((sng_prem_171/1000d)-100.001)*1.5/100)+0.5)));
									}else{
										// Example: 200000 less (99999 * 1.5 / 100 + 500) =
										// 198000.015 before rounding.
										sng_prem_171 = (long) MathFunctions.roundOF(sng_prem_171-((((sng_prem_171-100001.00)*1.5)/100)+500));
									}}
							}

							// Product 171 always applies the minimum premium check.
							return checkMinimumPremium(sng_prem_171, "sprem") + srv_tax;
						}
						else
						{
							if(productCode == 807){
								sng_prem = MathFunctions.concate(((amt * (temp_premium/1000d)) - sngleHS_rebate807), t);
							}else{
								if(productCode == 812 || productCode == 818){
									sng_prem = MathFunctions.concate((amt * (temp_premium/1000d)) + (extraModalLoading * (temp_premium/1000d)) - Rebate812, t); 
								}else{
									sng_prem= MathFunctions.concate((amt * (temp_premium/1000d)) + (extraModalLoading * (temp_premium/1000d)) - rebate_onHSUL, t);
								}
							}

							if(this.dependantAge == -1)
								return sng_prem + srv_tax;
							else
								return checkMinimumPremium(sng_prem,"sprem") + srv_tax;
						}
		} else  {
			return 0;
		} 
	}
	/**
	 * Returns the unrounded premium plus service tax, with no minimum premium check. "All" is not
	 * recognised here and gives 0.
	 */
	public double getModePremiumWithouST(int productCode, int plan, int term, int option, long sumAssured,
			String premiumMode, long dabAmount, double extraModalLoading, int dependantAge,boolean isServiceTax, String category, String gender, String paymode) 
	{
		double yly_prem = 0, hyly_prem = 0, qly_prem = 0, MSSS_Mth_prem = 0,  sng_prem = 0;
		ArrayList<Double> brate;
		Double basic,yly,hyly,amt,amt1,amt2,rebate_;
		long srv_tax = 0;

		brate = getPremiumRate(plan,term, option, productCode, sumAssured, dependantAge, category, gender,paymode);
		basic = (Double)brate.get(0);
		yly=(Double)brate.get(1);
		hyly = (double) brate.get(2);
		rebate_ = (Double)brate.get(3);

		ylyBonuCode =(Double)brate.get(4);
		termBonuCode = (Double)brate.get(5);
		amt = (Double)brate.get(6);
		amt1 = (Double)brate.get(7);
		amt2 = (Double)brate.get(8);

		double HS_rebate_monthly855 = 0;

		double temp_premium = 0;

		// No rounding flag is kept, since these results are not passed through concate.
		if(sumAssured >= 10000000){
			temp_premium = sumAssured/1000d;
		}else{
			temp_premium = sumAssured;
		}

		double HS_rebate_monthly807 = 0;

		if(productCode == 807){
			HS_rebate_monthly807 = getHighSumRebate807(sumAssured);
			getHighSumRebate807Single(sumAssured);
			
		}else if(productCode == 812 || productCode == 818){
			HS_rebate_monthly855 = getHighSumRebate812(sumAssured);
			getHighSumRebate812Single(sumAssured);
		}else{
			// Products other than 807, 812 and 818 take the general high-sum rebate.
			HS_rebate_monthly855 = getHighSumRebate(productCode,sumAssured,rebate_,term,basic);
		}

		if(isServiceTax){
			srv_tax =(long) ((sumAssured * 1.5) / 1000);
			if (premiumMode.equalsIgnoreCase("Yearly")||premiumMode.equalsIgnoreCase("Yly"))
			{
				srv_tax = srv_tax;
			}
			else if (premiumMode.equalsIgnoreCase("Half-Yearly")||premiumMode.equalsIgnoreCase("Half Yearly")||premiumMode.equalsIgnoreCase("Hly"))
			{
				srv_tax = (srv_tax)/2;
			}
			else if (premiumMode.equalsIgnoreCase("Quarterly")||premiumMode.equalsIgnoreCase("Qly"))
			{
				srv_tax = (srv_tax)/4;
			}
			else if (premiumMode.equalsIgnoreCase("Monthly")||premiumMode.equalsIgnoreCase("Mly"))
			{
				srv_tax = (srv_tax)/12;
			}
			else if (premiumMode.equalsIgnoreCase("SSS"))
			{
				srv_tax = (srv_tax)/12;
			}
			else if (premiumMode.equalsIgnoreCase("Single")||premiumMode.equalsIgnoreCase("Sng"))
			{
				srv_tax = srv_tax;
			}
			else
				srv_tax = 0;

		}


		if((premiumMode.equalsIgnoreCase("Yearly")||premiumMode.equalsIgnoreCase("Yly")))
		{
			yly_prem = getYearly(temp_premium, basic, yly, HS_rebate_monthly855, extraModalLoading);
			premModewiseWithoutST=MathFunctions.roundOF(getYearly(temp_premium, basic, yly, HS_rebate_monthly807, extraModalLoading));
			return yly_prem + srv_tax;
		} 
		else if((premiumMode.equalsIgnoreCase("Half-Yearly")||premiumMode.equalsIgnoreCase("Half Yearly")||premiumMode.equalsIgnoreCase("Hly")))
		{
			
			if(productCode == 853){
				hyly_prem = getHalfYearly_853(temp_premium, basic, hyly, HS_rebate_monthly855, extraModalLoading);
			}else{
				hyly_prem = getHalfYearly(temp_premium, basic, hyly, HS_rebate_monthly855, extraModalLoading);
			}
			premModewiseWithoutST=MathFunctions.roundOF(getHalfYearly(temp_premium, basic, hyly, HS_rebate_monthly807, extraModalLoading));
			return hyly_prem + srv_tax;
		}

		else if((premiumMode.equalsIgnoreCase("Quarterly")||premiumMode.equalsIgnoreCase("Qly")))
		{
			if(productCode == 853){
				qly_prem = getQuarterly_853(temp_premium, basic, HS_rebate_monthly855, extraModalLoading);
			}else{
				qly_prem = getQuarterly(temp_premium, basic, HS_rebate_monthly855, extraModalLoading);
			}
			premModewiseWithoutST=MathFunctions.roundOF(getQuarterly(temp_premium, basic, HS_rebate_monthly807, extraModalLoading));
			return qly_prem + srv_tax;
		}
		else if((premiumMode.equalsIgnoreCase("Monthly")||premiumMode.equalsIgnoreCase("Mly")))
		{
			if(productCode == 853){
				MSSS_Mth_prem =getMonthly_853(temp_premium, basic, HS_rebate_monthly855, extraModalLoading);
			}else{
				MSSS_Mth_prem = getSSS(temp_premium, basic, HS_rebate_monthly855, extraModalLoading);
			}
			premModewiseWithoutST=MathFunctions.roundOF(getSSS(temp_premium, basic, HS_rebate_monthly807, extraModalLoading));
			return MSSS_Mth_prem + srv_tax;
		}

		else if((premiumMode.equalsIgnoreCase("SSS")))
		{
			if(productCode == 853){
				MSSS_Mth_prem = getMonthly_853(temp_premium, basic, HS_rebate_monthly855, extraModalLoading);
			}else{
				MSSS_Mth_prem = getSSS(temp_premium, basic, HS_rebate_monthly855, extraModalLoading);
			}
			premModewiseWithoutST=MathFunctions.roundOF(getSSS(temp_premium, basic, HS_rebate_monthly807, extraModalLoading));
			return MSSS_Mth_prem + srv_tax;
		}
		else if((premiumMode.equalsIgnoreCase("Single")||premiumMode.equalsIgnoreCase("Sng")))
		{

			// The single premium is priced per thousand of temp_premium, adding the loading per
			// thousand and then subtracting the rebate.
			double tempamt = temp_premium/1000d;
			sng_prem = (amt * tempamt) + (extraModalLoading * tempamt) - HS_rebate_monthly855;
			premModewiseWithoutST=MathFunctions.roundOF(sng_prem);
			return sng_prem + srv_tax;
		}
		else  {
			return 0;
		} 

	}
	/**
	 * Applies only to ages 18 to 35 inclusive with a term of 15 or 20, at 2.5 per thousand, so
	 * 400000 gives 1000. Otherwise the static value from the last qualifying call is returned, or
	 * 0 if there has been none.
	 */
	public long getCDBPremium(int age, int term, double sumAssured) {
		if(age>=18 && age<=35 &&(term==15 || term==20)) 
			CDBPremium=MathFunctions.normalround(2.5*(sumAssured/1000));
		return CDBPremium;
	}

}
