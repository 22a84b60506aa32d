package dwt.vmlogic.re;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import dwt.vmlogic.utility.BLCommon;
import dwt.vmlogic.utility.DBConnection;
import dwt.vmlogic.utility.MathFunctions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class RECalculator {

	/**
	 * This value is shared by every caller. A value above zero caps the policy year used for plans
	 * 845, 847, 945 and 947, while zero or below means no cap.
	 */
	public static double payupto;

	private Date ConvertToDate(String date)
	{
		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
		// Any date that fails to parse, including an empty dob2, comes back as the current date
		// rather than null.
		Date DateVal=new Date();
		try{
			
			try{
				DateVal=format.parse(date);
				
			}catch(ParseException e){
				
				e.printStackTrace();
			}}catch(android.net.ParseException e){
				
				e.printStackTrace();
			}
			 
	  
	   return DateVal;

	}
	
	/**
	 * Returns {surrender value, capped 80% value}. Only risk codes F, J, 1 and 2 are priced; any
	 * other code returns {0, 0}.
	 */
	long[] CalcSurrenderValueFor850(Double amount, int term, String EntryDate, String dob1, String commDate, String riskCode,
			String dob2, int pyNum) {

		Date dob1Cal, dob2Cal, entryDateCal, commDateCal;
		Date maturityDate;
		int deferedPeriod;
		long[] surrValues = new long[2];
		double factor1 = 0.0d;
		double factor2 = 0.0d;
		String age;
		
		dob1Cal = ConvertToDate(dob1);
		dob2Cal = ConvertToDate(dob2);
		entryDateCal = ConvertToDate(EntryDate);
		commDateCal = ConvertToDate(commDate);

		// Maturity is pyNum - 1 years after entry, e.g. entry 01/01/2010 with pyNum 5 gives
		// 01/01/2014. The deferred period counts whole years from commencement to one year past
		// that.
		maturityDate = MathFunctions.dateAdd("y", entryDateCal, pyNum - 1);
		deferedPeriod = MathFunctions.dateDiff(commDateCal, MathFunctions.dateAdd("y", maturityDate, 1), "y");

		age = BLCommon.calcAge(dob1.toString().replace("/", ""), commDate.toString().replace("/", ""), false);
													

		if (riskCode.equalsIgnoreCase("F") || riskCode.equalsIgnoreCase("J") || riskCode.equalsIgnoreCase("1")
				|| riskCode.equalsIgnoreCase("2")) {
			String age2nd;
			String aCharAge = "0";

			// An empty dob2 means a single life. The second age is then "0" and dob1 drives the
			// age lookup.
			if (!dob2.toString().equalsIgnoreCase("")) {
				age2nd = BLCommon.calcAge(dob2.toString().replace("/", "").toString(),
						commDate.toString().replace("/", ""), false);
				

				if (MathFunctions.compareDates(dob1Cal, dob2Cal) != 2) {
					aCharAge = dob2;
				} else {
					aCharAge = dob1;
				}
			} else {

				age2nd = "0";

				aCharAge = dob1;
			}

			if (term > 0) {
				if (term > MathFunctions.dateDiff(commDateCal, maturityDate, "y")) {
					

					// From here aCharAge holds an age, no longer a date. It is the age at
					// commencement plus term when term exceeds the years to maturity, otherwise
					// the age at entry plus pyNum.
					aCharAge = new StringBuilder(String.valueOf(Integer.parseInt(BLCommon.calcAge(
							aCharAge.toString().replace("/", ""), commDate.toString().replace("/", ""), false)) + term))
									.toString();

				} else {

					aCharAge = new StringBuilder(String.valueOf(
							Integer.parseInt(BLCommon.calcAge(aCharAge.toString().replace("/", ""),
									EntryDate.toString().replace("/", ""), false)) + pyNum))
											.toString();

				}
			} else {

				aCharAge = new StringBuilder(String.valueOf(
						Integer.parseInt(BLCommon.calcAge(aCharAge.toString().replace("/", ""),
								EntryDate.toString().replace("/", ""), false)) + pyNum))
										.toString();
			}

			String commDate1 = MathFunctions.getyyyymmdd(commDate);

			// Dates are compared as text. This only orders correctly because commDate1 is
			// yyyymmdd.
			String sql = "SELECT Factor1, Factor2 FROM SLSurrValu10 WHERE Age= " + aCharAge + " and '" + commDate1
					+ "'>= StarDate and '" + commDate1 + "' <=EndDate";
			DBConnection DBConnection = new DBConnection();
			SQLiteDatabase db = DBConnection.getDBConnection();
			Cursor cur = db.rawQuery(sql, null);

			// If no row matches, both factors stay 0 and the surrender value falls to the floor
			// below, or to zero.
			if (!cur.isAfterLast()) {
				// Move to first row
				cur.moveToFirst();
				factor1 = cur.getDouble(cur.getColumnIndex("Factor1"));

				factor2 = cur.getDouble(cur.getColumnIndex("Factor2"));
			}

			cur.close();

			
			int deferPeriod = (term - deferedPeriod);

			String sqlSelect = "SELECT Factor FROM SLSurrDefeAnnuPeri WHERE DefePeri = " + deferPeriod + " and '"
					+ commDate1 + "'>= StarDate and '" + commDate1 + "' <=EndDate";
			Cursor surrDefeAnnuPeriFactorCur = db.rawQuery(sqlSelect, null);

			double dFactor = 0.0d;

			if (!surrDefeAnnuPeriFactorCur.isAfterLast()) {
				// Move to first row
				surrDefeAnnuPeriFactorCur.moveToFirst();
				dFactor = surrDefeAnnuPeriFactorCur.getDouble(surrDefeAnnuPeriFactorCur.getColumnIndex("Factor"));
			}
			surrDefeAnnuPeriFactorCur.close();
			
			int dateDiff = MathFunctions.dateDiff(commDateCal, maturityDate, "y");
			BLCommon blcommon = new BLCommon();
			// The annuity used below is the static BLCommon.yearlyAnnuity, read right after this
			// call. Keep this call ahead of it.
			blcommon.startCalForAnnuityPlans(age, new StringBuilder(String.valueOf(Math.round(amount))).toString(),
							"Yearly", riskCode, "850", new StringBuilder(String.valueOf(age2nd)).toString(),
							new StringBuilder(String.valueOf(term)).toString(), commDate1);
			
			double dAnnuity = BLCommon.yearlyAnnuity * dateDiff;
			double cnnuAnnuity = BLCommon.yearlyAnnuity;
			

			if (term > 0) {
				if (term > MathFunctions.dateDiff(commDateCal, maturityDate, "y")) {
					// This applies amount * 1.1, e.g. factor1 0.5, annuity 1000, factor2 0.2,
					// amount 10000 gives 500 + 2200 = 2700. dFactor scales it only when term
					// exceeds the years to maturity.
					surrValues[0] = Math
							.round(dFactor * ((factor1 * cnnuAnnuity) + (factor2 * (amount.doubleValue() * 1.1))));
				} else {
					surrValues[0] = Math.round((factor1 * cnnuAnnuity) + (factor2 * (amount.doubleValue() * 1.1)));

				}
			} else {
				surrValues[0] = Math.round((factor1 * cnnuAnnuity) + (factor2 * (amount.doubleValue() * 1.1)));

			}

			// Risk codes 1 and 2 are floored at 75% of amount for pyNum 1 to 3 and 90% after that,
			// e.g. 10000 in year 2 gives 7500. The total annuity is subtracted when the years to
			// maturity exceed term.
			if (riskCode.equalsIgnoreCase("1") || riskCode.equalsIgnoreCase("2")) {

				double aPercent = 0.0d;
				if (pyNum == 1 || pyNum == 2 || pyNum == 3) {
					aPercent = 0.75d;
				} else {
					aPercent = 0.9d;
				}

				long cond2 = 0;
				
				if (MathFunctions.dateDiff(commDateCal, maturityDate, "y") > term) {
					cond2 = Math.round(aPercent * amount - dAnnuity);
				} else {
					cond2 = Math.round(aPercent * amount);
				}

				if (surrValues[0] < cond2) {
					surrValues[0] = cond2;
				}

			}

			// This is 80% of the surrender value, e.g. 2700 gives 2160.
			double tempAmount = surrValues[0] * 0.8;
			
			if (MathFunctions.compareDates(maturityDate,
					MathFunctions.dateAdd("y", commDateCal, 99 - Integer.parseInt(age))) == 1) {

				// The cap is half the yearly annuity grossed up at 9.5%, e.g. annuity 950 gives
				// 5000.
				double extrValue = (cnnuAnnuity / 2.0 * 100.0 / 9.5);
				
				if (tempAmount > Math.round(extrValue)) {
					tempAmount = Math.round(extrValue);
				}
			} else {
				tempAmount = 0;
			}
			surrValues[1] = (long) tempAmount;
			

		} else {
			surrValues[0] = 0;
			surrValues[1] = 0;
		}

		
		return surrValues;
	}

	/**
	 * Returns {loan value, surrender value}. On any exception the values filled so far are
	 * returned, and both start at 0.
	 */
	public double[] getSurrenderValue(int plancode, int terminfo, int installment, String paymentMode,
			double instalamount, double amount, int polYear, int aage, String RefusedAge, String RefusedAge2,
			String covrtype, int HOOption, long assuredSA, String BenamtOption, String covrtype4, String dob1,
			String dob2, String commDate, String EntryDate, String riskCode, 
			String rateCode1, String rateCode2, String rateCode3) {
		double surVal = 0, accBVal = 0;
		double[] surrValues = new double[2];
		BLCommon blCommon = new BLCommon();
		try {

			String pmode = paymentMode;
			
			// Unrecognised modes pass through unchanged.
			if (paymentMode.equalsIgnoreCase("All")) {

				pmode = "Y";
			} else if (paymentMode.equalsIgnoreCase("Yearly") || paymentMode.equalsIgnoreCase("Yly")) {
				pmode = "Y";
			} else if (paymentMode.equalsIgnoreCase("Half-Yearly") || paymentMode.equalsIgnoreCase("Hly")) {
				pmode = "H";

			} else if (paymentMode.equalsIgnoreCase("Quarterly") || paymentMode.equalsIgnoreCase("Qly")) {
				pmode = "Q";
			} else if (paymentMode.equalsIgnoreCase("Monthly") || paymentMode.equalsIgnoreCase("Mly")) {
				pmode = "M";
			} else if (paymentMode.equalsIgnoreCase("SSS")) {
				pmode = "S";
			} else if (paymentMode.equalsIgnoreCase("Single") || paymentMode.equalsIgnoreCase("Sng")) {
				pmode = "O";
			}

			String covertype = covrtype;
			if (plancode == 827 || plancode == 816 || plancode == 846 || plancode == 847 || plancode == 848
					|| plancode == 853 || plancode == 916 || plancode == 947 || plancode == 948) {
				covertype = covrtype4;
			}

			double annualRiskCover = getRiskCoverAmt(plancode, aage, terminfo, installment, amount, polYear, "", "",
					0.0, 0.0, 0.0, covertype,
					assuredSA, HOOption, instalamount, 0.0d, true, "", pmode, "", "");
					

			long paidupamount = 0;

			if (plancode == 845 || plancode == 847 || plancode == 945 || plancode == 947) {

				if (polYear <= payupto || payupto <= 0) {
					paidupamount = calcPaidupValue(plancode, terminfo, installment, pmode, instalamount, amount,
							polYear);

				} else {

					paidupamount = calcPaidupValue(plancode, terminfo, installment, pmode, instalamount, amount,
							(int) payupto);

				}

			} else {
				paidupamount = calcPaidupValue(plancode, terminfo, installment, pmode, instalamount, amount,
						polYear);

				
			}
			// Both ceilings start at the full rounded cover and stay that way unless the listed
			// plans with cover type 0 or F rework them.
			long annualRiskCoverCeiling1 = MathFunctions.round(annualRiskCover);
			long annualRiskCoverCeiling2 = MathFunctions.round(annualRiskCover);

			if (plancode == 814 || plancode == 838 || plancode == 818 || plancode == 815 || plancode == 817
					|| plancode == 820 || plancode == 821 || plancode == 834 || plancode == 845 || plancode == 833
					|| plancode == 836 || plancode == 830 || plancode == 832 || plancode == 914 || plancode == 915
					|| plancode == 917 || plancode == 920 || plancode == 921 || plancode == 934 || plancode == 945
					|| plancode == 933 || plancode == 936 || plancode == 932) {

				if (covertype.equalsIgnoreCase("0") || covertype.equalsIgnoreCase("F")) {

					long BamntRiskCvrTemp;
					if (plancode == 818) {
						BamntRiskCvrTemp = blCommon.getGAmountForRiskCover(amount, plancode, polYear, terminfo);
						// Plan 818 strips the guaranteed amount, then spreads the rest over the
						// years after the fifth.
						annualRiskCover = annualRiskCover - BamntRiskCvrTemp;

						if (polYear > 5) {
							annualRiskCover = annualRiskCover / (polYear - 5);
						}
					} else {
						if ((plancode == 845 || plancode == 945) && polYear > payupto && payupto > 0) {
							annualRiskCover = Math.round(annualRiskCover / payupto);
						} else {
							if ((plancode == 845 || plancode == 945) && polYear <= installment) {

								annualRiskCover = annualRiskCover / polYear;
							} else {
								if (plancode != 845 && plancode != 945) {
									annualRiskCover = annualRiskCover / polYear;
								}
							}
						}
						System.out.println("bonus " + annualRiskCover);
						// The zero only satisfies definite assignment. Plan 818 is the only plan
						// that adds this value below.
						BamntRiskCvrTemp = 0;
					}

					// no bonus in the first policy years

					if ((polYear <= 2 && (plancode == 815 || plancode == 915)) ||

							(polYear <= (2) && (plancode == 833 || plancode == 933)) || ((polYear <= (3)

									&& plancode != 833 && plancode != 818 && plancode != 815 && plancode != 817

									&& plancode != 845 && plancode != 945 && plancode != 917 && plancode != 915
									&& plancode != 933))) {
						// Plans 815, 915, 833 and 933 get no bonus through year 2. The others get
						// none through year 3, except 817, 818, 845, 917 and 945, which are never
						// zeroed here.
						annualRiskCoverCeiling1 = 0;
						annualRiskCoverCeiling2 = 0;
					} else {

						if (plancode == 845 || plancode == 945) {

						} else {
							// With a per-year cover of 1000 in year 6, ceiling1 is 4000 and
							// ceiling2 is 5000. For 845/945, ceiling1 keeps the full rounded
							// cover.
							annualRiskCoverCeiling1 = MathFunctions.round((polYear - 2) * annualRiskCover);
						}

						if ((plancode == 845 || plancode == 945) && polYear > payupto && payupto > 0) {
							annualRiskCoverCeiling2 = MathFunctions.round((payupto - 1) * annualRiskCover);
						} else {
							if ((plancode == 845 || plancode == 945) && polYear > installment) {

								// This is the mean paying year, e.g. installment 10 and polYear 16
								// give 13. The cover was not divided above on this path, so it is
								// divided here.
								double dAnerage = installment + (1 + polYear - 1 - installment) / (2.0);

								annualRiskCover = (annualRiskCover / dAnerage);

								annualRiskCoverCeiling2 = MathFunctions.round((dAnerage - 1) * annualRiskCover);

							} else {
								if ((plancode != 845 && plancode != 945)) {
									annualRiskCoverCeiling2 = MathFunctions.round((polYear - 1) * annualRiskCover);
									
								} else {
									annualRiskCoverCeiling2 = MathFunctions.round((polYear - 1) * annualRiskCover);
								}
							}
						}

						if ((plancode == 833 || plancode == 933)) {
							// Plans 833 and 933 count one more year in each ceiling.
							annualRiskCoverCeiling1 = MathFunctions.round((polYear - 1) * annualRiskCover);
							annualRiskCoverCeiling2 = MathFunctions.round(polYear * annualRiskCover);
						}

						if (plancode == 818) {
							// Plan 818 counts years beyond the 7th and 6th, each plus the
							// guaranteed amount.
							annualRiskCoverCeiling1 = MathFunctions.round((polYear - 7) * annualRiskCover)
									+ BamntRiskCvrTemp;
							annualRiskCoverCeiling2 = BamntRiskCvrTemp
									+ MathFunctions.round((annualRiskCover) * (polYear - 6));
						}

					}

				}

			}

			if (polYear > payupto && payupto > 0
					&& (plancode == 847 || plancode == 845 || plancode == 947 || plancode == 945)) {

				surVal = calcGSVValue(plancode, terminfo, installment, pmode, instalamount, polYear, (int) payupto);
				
			} else {
				surVal = calcGSVValue(plancode, terminfo, installment, pmode, instalamount, polYear, polYear);
				
			}

			if ((plancode == 845 || plancode == 945) && polYear > installment) {
				surVal = 0;
			}

			
			double dSurrRender = 0;

			if (plancode == 815 || plancode == 915) {

				dSurrRender = 0;

			} else {
				dSurrRender = getSSVFActor(plancode, terminfo, installment, pmode, instalamount, polYear);
				
			}

			double bonusFactor = GetGSVBonuFactor(plancode, terminfo, installment, pmode, instalamount, polYear);

			double firstSurVal;
			// Cover types 8 and 4 take the bonus factor. The others use the surrender factor,
			// which is a percentage.
			if (covertype.equalsIgnoreCase("8") || covertype.equalsIgnoreCase("4")) {
				firstSurVal = surVal + ((annualRiskCoverCeiling1) * bonusFactor);
			} else {
				firstSurVal = surVal + ((annualRiskCoverCeiling1) * (dSurrRender / 100.0));
			}

			// guaranteed surrender value with the attached bonus
			if ((plancode == 845 || plancode == 945)) {
				surVal = surVal + ((annualRiskCoverCeiling1) * bonusFactor);
			} else {
				surVal = surVal + ((annualRiskCoverCeiling2) * bonusFactor);
			}

			// special surrender value on the paid-up amount with the attached bonus
			double paidupWithBonus = paidupamount + annualRiskCoverCeiling1;
			double firstAccBVal = paidupWithBonus * (dSurrRender / 100.0);

			if (plancode != 845 && plancode != 945) {
				accBVal = (paidupamount + annualRiskCoverCeiling2) * (dSurrRender / 100.0);
			} else {
				int[] bonusCodes = getYlyAndTermBonuCode(plancode);
				int termBonusCode;
				if (bonusCodes != null) {
					termBonusCode = bonusCodes[1];
				} else {
					termBonusCode = 0;
				}

				long termBonus;
				double ssvAmount;
				if (polYear > installment) {
					if (polYear > payupto && payupto > 0) {
						termBonus = blCommon.getTermBonusForRiskCover(plancode, terminfo,
								String.valueOf(Math.round(paidupamount)), termBonusCode, covertype, aage, polYear);
					} else {
						termBonus = blCommon.getTermBonusForRiskCover(plancode, terminfo,
								String.valueOf(Math.round(amount)), termBonusCode, covertype, aage, polYear);
					}
					// Only an exact 0 uses the sum assured here. A negative payupto falls to the
					// paid-up value.
					if (payupto == 0) {
						ssvAmount = (amount + annualRiskCoverCeiling1) * 0.9;
					} else {
						ssvAmount = 0.9 * paidupWithBonus;
					}
				} else {
					if (polYear > payupto && payupto > 0) {
						termBonus = blCommon.getTermBonusForRiskCover(plancode, terminfo,
								String.valueOf(Math.round(paidupamount)), termBonusCode, covertype, aage, polYear);
					} else {
						termBonus = blCommon.getTermBonusForRiskCover(plancode, terminfo,
								String.valueOf(Math.round(amount)), termBonusCode, covertype, aage, polYear);
					}
					ssvAmount = paidupWithBonus * dSurrRender / 100.0;
				}
				accBVal = ssvAmount + termBonus;
			}

			// For cover types 8 and 4, the special value is dropped except on plans 845, 846 and
			// 945.
			if (plancode != 846 && plancode != 845 && plancode != 945
					&& (covertype.equalsIgnoreCase("8") || covertype.equalsIgnoreCase("4"))) {
				accBVal = 0;
				firstAccBVal = 0;
			}

			// These run after the zeroing above, so the plan-specific value always wins for 815
			// and 915.
			if (plancode == 815) {

				accBVal = calcSurrVauefor815(paidupamount, aage, annualRiskCoverCeiling1, annualRiskCoverCeiling2,
						terminfo, installment, pmode, instalamount, polYear);
				
			}

			if (plancode == 915) {
				accBVal = calcSurrVauefor915(paidupamount, aage, annualRiskCoverCeiling1, annualRiskCoverCeiling2,
						terminfo, installment, pmode, instalamount, polYear);

				
			}

			if (plancode == 820 || plancode == 821 || plancode == 832 || plancode == 834 || plancode == 841
					|| plancode == 847 || plancode == 848 || plancode == 920 || plancode == 921 || plancode == 932
					|| plancode == 934 || plancode == 947 || plancode == 948) {

				// The loop below reads the static arrays BLCommon.retAges and retAmount, which are
				// left right after this call.
				new BLCommon().cashflow2(plancode, aage, "", terminfo, installment,
						"" + Math.round(amount), covertype, BenamtOption);

				// survival benefits already paid out before the current policy year
				long totalFollowingSA = 0;

				int count = BLCommon.retAmount.length;
				for (int i = 0; i < count; i++) {

					// Only payouts before the current age count, e.g. aage 30 in year 5 counts
					// ages under 35.
					if (Integer.parseInt(BLCommon.retAges[i]) < (aage + polYear)) {
						totalFollowingSA = totalFollowingSA + Long.parseLong(BLCommon.retAmount[i]);
					}
				}

				firstSurVal = firstSurVal - totalFollowingSA;
				surVal = surVal - totalFollowingSA;

				// Surrender values are never negative after deducting payouts.
				if (firstSurVal < 0) {

					firstSurVal = 0;
				}

				if (surVal < 0) {
					surVal = 0;
				}

			}

			Math.round(firstSurVal < firstAccBVal ? firstAccBVal : firstSurVal);

			// the higher of the two surrender values applies
			long surrenderValue = Math.round(surVal < accBVal ? accBVal : surVal);

			// Plan 850 is priced on instalamount, with terminfo as term and polYear as pyNum.
			if (plancode == 850) {

				long sValues[];
				sValues = CalcSurrenderValueFor850(instalamount, terminfo, EntryDate, dob1, commDate, riskCode,
						dob2, polYear);

				// The plan 850 result is swapped on purpose, so index 1 holds the surrender value
				// and index 0 the capped 80% value, matching the layout used for every other plan.
				surrValues[0] = sValues[1];
				surrValues[1] = sValues[0];
			
			
			} else {
				if (plancode == 845 || plancode == 945) {
					if (payupto > 0 && polYear > payupto) {
						surrValues[0] = CalcLoanAvailable(plancode, terminfo, installment, polYear, surrenderValue,
								aage, amount, false);
						
					} else {
						surrValues[0] = CalcLoanAvailable(plancode, terminfo, installment, polYear, surrenderValue,
								aage, amount, true);
						
					}
				} else {
					surrValues[0] = CalcLoanAvailable(plancode, terminfo, installment, polYear, surrenderValue, aage,
							amount, true);
					
				}

				surrValues[1] = surrenderValue;
			

			}

			// Plans 845 and 945 pay nothing beyond age 100, e.g. aage 40 gives nothing after year
			// 60.
			if ((plancode == 845 || plancode == 945) && (polYear > (100 - aage))) {
				surrValues[0] = 0;
				surrValues[1] = 0;
				
			}

			// Plans 817 and 917 pay nothing after the term.
			if ((plancode == 817 || plancode == 917) && (polYear > terminfo)) {

				surrValues[0] = 0;
				surrValues[1] = 0;
				
			}

			// Plan 855 runs last, so it overrides index 1 and always sets index 0 to 0. Premium
			// rate entry 0 is the rate and entry 3 is the deduction percent. fullTermRate is the
			// rate when premiums are paid for the whole term.
			if (plancode == 855) {
				BLCommon cl = new BLCommon();
				long roundedAmount = Math.round(amount);
				int sbOption = getSBOption(BenamtOption);

				ArrayList<Double> premiumRate = cl.getPremiumRate(aage, terminfo, installment, plancode, roundedAmount,
						sbOption, rateCode1, rateCode2, rateCode3);
				double premRate = premiumRate.get(0).doubleValue();
				double deductionPercent = premiumRate.get(3).doubleValue();
				double fullTermRate = (Double) cl.getPremiumRate(aage, terminfo, terminfo, plancode,
						Math.round(amount), getSBOption(BenamtOption), rateCode1, rateCode2, rateCode3).get(0);

				surrValues[0] = 0;

				
				// An installment above 1 means limited pay. Otherwise the branch below treats it
				// as a single premium.
				if (installment > 1) {

					if (polYear <= 2 && installment < 10) {

						surrValues[0] = 0;
						surrValues[1] = 0;
					} else {

						if (polYear <= 3 && installment >= 10) {

							surrValues[0] = 0;
							surrValues[1] = 0;
						} else {

							if (polYear <= installment) {

								if (polYear > 2 && polYear <= 9) {

									// Math.round(amount) / 1000 is long division, so 1500750
									// counts as 1500 thousands.
									surrValues[1] = Math.round((100.0 - deductionPercent) * 0.65 / 100.0 * (polYear)
											* (premRate - fullTermRate) * (Math.round(amount) / 1000));

								} else {

									if (polYear >= 10 && polYear <= 14) {

										surrValues[1] = Math.round((100.0 - deductionPercent) * 0.7 / 100.0
												* (polYear) * (premRate - fullTermRate) * (Math.round(amount) / 1000));

									} else {

										surrValues[1] = Math.round((100.0 - deductionPercent) * 0.75 / 100.0
												* (polYear) * (premRate - fullTermRate) * (Math.round(amount) / 1000));

									}
								}
							} else {

								if (polYear <= 9) {

									// After premiums stop, the value shrinks with the share of
									// term left, e.g. term 20, installment 10, year 15 gives 5/10.
									surrValues[1] = Math.round((100.0 - deductionPercent) * 0.65 / 100.0 * (installment)
											* (premRate - fullTermRate)
											* (((double) (terminfo - polYear)) / ((double) (terminfo - installment)))
											* (Math.round(amount) / 1000));

								} else {

									if (polYear >= 10 && polYear <= 14) {

										surrValues[1] = Math.round((100.0 - deductionPercent) * 0.7 / 100.0
												* (installment) * (premRate - fullTermRate)
												* (((double) (terminfo - polYear)) / ((double) (terminfo - installment)))
												* (Math.round(amount) / 1000));

									} else {

										surrValues[1] = Math.round((100.0 - deductionPercent) * 0.75 / 100.0
												* (installment) * (premRate - fullTermRate)
												* (((double) (terminfo - polYear)) / ((double) (terminfo - installment)))
												* (Math.round(amount) / 1000));

									}
								}
							}
							// The premium rate can be below the full-term rate, which makes this
							// negative, so it is clamped to 0.
							if (surrValues[1] < 0) {

								surrValues[1] = 0;
							}
						}
					}

				} else {

					if (polYear == 1) {

						// A single premium keeps 75%, 80% and 85% in years 1 to 3 and 90% after
						// that, times the share of term left.
						surrValues[1] = Math.round(0.75 * (100.0 - deductionPercent) / 100.0
								* (((double) (terminfo - polYear)) / (terminfo)) * premRate
								* (Math.round(amount) / 1000));

					} else {

						if (polYear == 2) {

							surrValues[1] = Math.round(0.8 * (100.0 - deductionPercent) / 100.0
									* (((double) (terminfo - polYear)) / (terminfo)) * premRate
									* (Math.round(amount) / 1000));

						} else {

							if (polYear == 3) {

								surrValues[1] = Math.round(0.85 * (100.0 - deductionPercent) / 100.0
										* (((double) (terminfo - polYear)) / (terminfo)) * premRate
										* (Math.round(amount) / 1000));

							} else {

								surrValues[1] = Math.round(0.9 * (100.0 - deductionPercent) / 100.0
										* (((double) (terminfo - polYear)) / (terminfo)) * premRate
										* (Math.round(amount) / 1000));

							}
						}
					}
				}

				if (surrValues[1] < 0) {

					surrValues[1] = 0;
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return surrValues;
	}

}
