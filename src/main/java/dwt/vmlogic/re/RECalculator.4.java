package dwt.vmlogic.re;
import dwt.vmlogic.utility.BLCommon;
import dwt.vmlogic.utility.MathFunctions;
import java.util.Date;
import java.util.Vector;

/*
* Calculates the risk cover, surrender and loan amounts of every illustration year
* for the selected products.
*/
public class RECalculator
{
	private java.util.Date date;	
	/**
	 * These static arrays are replaced by every call, so they hold the results of the most recent
	 * call only, shared by all instances.
	 */
	public static double[] surrValueAmtArray; 
	public static double[] loanValueAmtArray; 
	public static int maxreturnyearLen;
	public static int maxRiskCoverLen;
	public static double[] loanValue;
	public static double[] surrValue;
	double dblGA;
	public static double[] GAaddition;

	public static double payupto;
	/**
	 * returns the risk cover amount of every illustration year, summed over all given products.
	 * The yearly surrender and loan values are stored in the static arrays of this class.
	 */
	public double[] getRiskCoverAmountArray(double[] sumAssured, int[] policyTerms, int[] payTerms, int[] prdCodes, int calcYear, String siggannualIncome, double[] premiums, String[] operMode, String[] operMode2, double[] paidPremium, double[] sumAssuredArr, double[] addSumAssured, double[] basicInstPremium, String strTableName, long[] genAnnuPaymentArr, String LoanRate,String strLoanFlag,long[] supplBenefitArr,byte[] mirClaimTerm, int[] option, int calcAge, int nMaturityRange, int[] mdrtYr, int[] meanAges, String OptionInSisList, double[] modePremiumArr, String[] strSBOption, double[] mirdivAmoArray, int mPayMode, boolean mirdpdtipstatus, String mirDdpdtbenefitAmt, String mirDdpdtbenefitPer,double[] preAmt, String[] strAISBParty, String LIPIsuueDT,String[] Tomonth,String[] date2, double[] freeLookPeriod,String planName, String[] PlanList)
	{
		Vector vecForRiderPrem = new Vector();
		// A dash-separated value becomes slash-separated. A string whose only dash is at index 0
		// is left as it is.
		if (siggannualIncome.indexOf("-")>0)
		{
			siggannualIncome = siggannualIncome.replace('-', '/');
		}
		int[] maxPolicyTerms=new int [prdCodes.length];
		for(int i=0;i<prdCodes.length;i++)
		{
			if(prdCodes[i]==43)
			{
				// This rewrites the caller's policyTerms array. A term of 12 or less becomes 1,
				// and anything above becomes 2; for example 12 gives 1 and 13 gives 2.
				if(policyTerms[i]<=12)
				{
					policyTerms[i]=1;
				}
				else 
				{
					policyTerms[i]=2;
				}
			}

			if( prdCodes[i]==178 || prdCodes [i]==149 || prdCodes[i]==815|| prdCodes[i]==915 ||
				prdCodes[i]==189|| prdCodes[i]==818|| prdCodes[i]==828 || prdCodes[i]==850
				|| mirdpdtipstatus)
			{
				// The last year counts toward age 100. For example, calcYear 35 gives 65. The
				// rider flag forces this for every product.
				maxPolicyTerms[i]=100-calcYear;
			}
			else if(prdCodes [i]==842)
			{
				maxPolicyTerms[i]=9;
			}
			else if(prdCodes [i]==855)
			{
				maxPolicyTerms[i]=policyTerms[i]-1;
			}
			else if(prdCodes [i]==179 || prdCodes [i]==841)
			{
				maxPolicyTerms[i]=policyTerms[i];
				// The term plus half the term, less one, with integer division. For example, 20
				// gives 29 and 15 gives 21.
				maxPolicyTerms[i]=maxPolicyTerms[i]+(maxPolicyTerms[i]/2-1);
			}
			else if(prdCodes [i]==184 || prdCodes [i]==185)
			{
				maxPolicyTerms[i]=policyTerms[i];
				maxPolicyTerms[i]=maxPolicyTerms[i]+7;
			}
			else
			{
				if(prdCodes[i]==5)
				{
					if(mdrtYr==null)
					{
						maxPolicyTerms[i]=80-calcYear;
					}
					else
					{
						// Runs to the given maturity age, or to age 80 when no maturity ages are
						// passed.
						maxPolicyTerms[i]=mdrtYr[i]-calcYear;
					}
				}
				else if(prdCodes[i]==114)
				{
					maxPolicyTerms[i]=100-calcYear;
				}
				else
				{
					maxPolicyTerms[i]=policyTerms[i];
					if(prdCodes[i]==802 || prdCodes[i]==811)
					{
						BLCommon objBLCom=new BLCommon();
						String singleCharMode = BLCommon.getSingleCharMode(operMode2[i]);
						// The vector is replaced for each 802 or 811 product, so only the
						// illustration of the last such product in the arrays is kept. Rows are
						// later read at index year-1.
						vecForRiderPrem = objBLCom.calcUlipBenifitillustrationLIC(prdCodes[i], option[i], policyTerms[i], payTerms[i], (long)basicInstPremium[i], (long)sumAssured[i], singleCharMode, meanAges[i], (long)basicInstPremium[i]/MathFunctions.getMultFact(operMode2[i]), (long)modePremiumArr[i], (long)sumAssuredArr[i], OptionInSisList, 0, false);
					}
				}
			}
		}
		maxreturnyearLen=0;
		// years between the calculation age and the entry age of the first product
		int years;
		// years is option[0]-calcYear in both branches, for example 30-28=2. It stays 0 for the
		// listed product codes, when no options are given, or when calcYear equals nMaturityRange.
		if(option!=null && calcYear!=nMaturityRange && prdCodes[0]!=178 && prdCodes[0]!=149 && prdCodes[0]!=5 && prdCodes[0]!=114
			&& prdCodes[0]!=189 && prdCodes[0]!=815 && prdCodes[0]!=915 && prdCodes[0]!=818 && prdCodes[0]!=845 && prdCodes[0]!=945
			&& prdCodes[0]!=850 && !mirdpdtipstatus)
		{
			if(calcYear!=calcAge)
			{
				years=option[0]-calcAge-(calcYear-calcAge);
			}
			else
			{
				years=option[0]-calcAge;
			}
		}
		else
		{
			years=0;
		}
		int polMaxTermNo;
		int maxReturnYear;
		// The multi-product path assumes prdCodes, option and mirClaimTerm are at least as long as
		// policyTerms.
		if(policyTerms.length>1)
		{
			polMaxTermNo=maxPolicyTerms[0]+years;
			if(mirClaimTerm!=null)
			{
				if(prdCodes[0]!=149 && prdCodes[0]!=179 && prdCodes[0]!=815 && prdCodes[0]!=915 && prdCodes[0]!=841)
				{
					// For codes 149, 179, 815, 915 and 841, the return year is the raw policy term
					// plus the claim term, without the start offset.
					maxReturnYear=mirClaimTerm[0]+polMaxTermNo;
				}
				else
				{
					maxReturnYear=policyTerms[0]+mirClaimTerm[0];
				}
			}
			else
			{
				maxReturnYear=0;
			}
			// Product 0 was handled above. This loop keeps the longest end year in polMaxTermNo.
			// With claim terms, maxReturnYear only grows; without them, every pass reaches the
			// last statement and sets it to polMaxTermNo.
			for(int i=1;i<maxPolicyTerms.length;i++)
			{
				int termYears;
				if(option!=null && calcYear!=nMaturityRange && prdCodes[i]!=178 && prdCodes[i]!=149 && prdCodes[i]!=5 && prdCodes[i]!=114
					&& prdCodes[i]!=189 && prdCodes[i]!=815 && prdCodes[i]!=915 && prdCodes[i]!=818 && prdCodes[i]!=828
					&& prdCodes[i]!=845 && prdCodes[i]!=945 && prdCodes[i]!=850 && !mirdpdtipstatus)
				{
					if(calcYear!=calcAge)
					{
						termYears=option[i]-calcAge-(calcYear-calcAge);
					}
					else
					{
						termYears=option[i]-calcAge;
					}
				}
				else
				{
					termYears=0;
				}
				if(maxPolicyTerms[i]+termYears > polMaxTermNo)
				{
					polMaxTermNo=maxPolicyTerms[i]+termYears;
					if(mirClaimTerm!=null)
					{
						if(maxReturnYear > mirClaimTerm[i]+polMaxTermNo)
							continue;
						if(prdCodes[i]!=149 && prdCodes[i]!=815 && prdCodes[i]!=915 && prdCodes[i]!=179 && prdCodes[i]!=841)
						{
							maxReturnYear=mirClaimTerm[i]+polMaxTermNo;
						}
						else
						{
							maxReturnYear=policyTerms[i]+mirClaimTerm[i];
						}
						continue;
					}
				}
				else if(maxPolicyTerms[i]+termYears!=polMaxTermNo)
				{
					if(mirClaimTerm!=null)
					{
						if(maxReturnYear > maxPolicyTerms[i]+termYears+mirClaimTerm[i])
							continue;
						if(prdCodes[i]!=149 && prdCodes[i]!=179 && prdCodes[i]!=815 && prdCodes[i]!=915 && prdCodes[i]!=841)
						{
							maxReturnYear=maxPolicyTerms[i]+termYears+mirClaimTerm[i];
						}
						else
						{
							maxReturnYear=policyTerms[i]+mirClaimTerm[i];
						}
						continue;
					}
				}
				else if(mirClaimTerm!=null)
				{
					if(maxReturnYear > mirClaimTerm[i]+polMaxTermNo)
						continue;
					if(prdCodes[i]!=149 && prdCodes[i]!=815 && prdCodes[i]!=915 && prdCodes[i]!=179 && prdCodes[i]!=841)
					{
						maxReturnYear=mirClaimTerm[i]+polMaxTermNo;
					}
					else
					{
						maxReturnYear=policyTerms[i]+mirClaimTerm[i];
					}
					continue;
				}
				maxReturnYear=polMaxTermNo;
			}
		}
		else
		{
			polMaxTermNo=maxPolicyTerms[0]+years;
			if(mirClaimTerm!=null)
			{
				if(prdCodes[0]!=149 && prdCodes[0]!=179 && prdCodes[0]!=815 && prdCodes[0]!=915 && prdCodes[0]!=841)
				{
					maxReturnYear=mirClaimTerm[0]+polMaxTermNo;
				}
				else
				{
					maxReturnYear=policyTerms[0]+mirClaimTerm[0];
				}
			}
			else
			{
				maxReturnYear=polMaxTermNo;
			}
		}
		// The risk-cover length is at least 2, so a zero-year term still yields two rows.
		int riskCoverLen=polMaxTermNo+1;
		if(riskCoverLen==1)
		{
			riskCoverLen++;
		}
		maxRiskCoverLen=riskCoverLen;
		if(maxReturnYear!=0)
		{
			// A return year equal to polMaxTermNo gets the same +1 as the cover length. A return
			// year of 0 falls back to the cover length.
			if(maxReturnYear==polMaxTermNo)
			{
				maxreturnyearLen=maxReturnYear+1;
			}
			else
			{
				maxreturnyearLen=maxReturnYear;
			}
		}
		else
		{
			maxreturnyearLen=maxRiskCoverLen;
		}
		// riskCoverLen is at least 2 here, so lastTerm always equals riskCoverLen.
		int lastTerm = riskCoverLen==1 ? riskCoverLen+1 : riskCoverLen;
		if(sumAssured!=null && sumAssured.length>0 && policyTerms!=null && policyTerms.length>0)
		{
			// Every output array has the larger of the return-year length and lastTerm, and all of
			// them are replaced on every call.
			int lastIndexLength=maxreturnyearLen;
			if(lastTerm>lastIndexLength)
			{
				lastIndexLength=lastTerm;
			}
			double[] riskCoverAmtArr=new double[lastIndexLength];
			surrValueAmtArray=new double[lastIndexLength]; 
			loanValueAmtArray=new double[lastIndexLength]; 
			loanValue=new double[lastIndexLength];
			surrValue=new double[lastIndexLength];
			GAaddition=new double[lastIndexLength];
			// SArr holds one value per product for the current row. A branch that assigns nothing,
			// such as 184/185 with an entry age above 12, keeps the previous row's value, and that
			// value is added to the total again.
			double[] SArr=new double[policyTerms.length];
			// loanAmt is never reset between products or rows, so the last loan amount computed by
			// any product is passed to every later getRiskCoverAmt and getSurrenderValue call
			// until another branch sets it again.
			long loanAmt=0;
			double valA=0.0;
			double valB=0.0;
			double valC=0.0;
			double valD=0.0;
			// j is incremented once per row and starts at 1, so it always equals i. It differs
			// from a product's own year whenever a is above 0.
			int j=1;
			for(int i=1;i<=lastIndexLength;i++)
			{
				double loanamount=0.0;
				double gurenteedurity=0.0;
				double surrendervalue=0.0;
				for(int k=0;k<policyTerms.length;k++)
				{
					int startYear;
					if(option==null)
					{
						startYear=calcAge;
					}
					else
					{
						startYear=option[k];
					}
					// The maturity age defaults to 80 when no maturity ages are passed.
					int maturityYear = mdrtYr==null?80:mdrtYr[k];
					int a;
					// a is the number of rows before product k starts. Both forms reduce to
					// option[k]-calcYear; for example option 30 and calcYear 28 give 2. With no
					// options, or when calcYear equals nMaturityRange, every product starts in row
					// 1.
					if(option!=null && calcYear!=nMaturityRange)
					{
						a = calcYear!=calcAge ? option[k]-calcAge-(calcYear-calcAge) : option[k]-calcAge;
					}
					else
					{
						a=0;
					}
					if(paidPremium!=null)
					{
						valA=paidPremium[k];
					}
					if(sumAssuredArr!=null)
					{
						valB=sumAssuredArr[k];
					}
					if(addSumAssured!=null)
					{
						valC=addSumAssured[k];
					}
					if(mirdivAmoArray!=null)
					{
						valD=mirdivAmoArray[k];
					}
					if(freeLookPeriod!=null)
					{
						payupto=freeLookPeriod[k];
					}
					else
					{
						payupto=0.0;
					}
					double sumAssuredVal=sumAssured[k];
					int term=policyTerms[k];
					int payTerm=payTerms[k];
					int prdCode=prdCodes[k];
					// For 845/945 with a pay-up period, valA drops to 0 after that period. It also
					// drops to 0 after row 35 when the entry age is below 40; otherwise it drops
					// once entry age plus row exceeds 76. For example, entry age 50 loses it from
					// row 27.
					if(payupto != 0 && (prdCode == 845 || prdCode == 945))
					{
						if(75 - startYear > 35)
						{
							if(j > 35 || j > payupto)
							{
								valA = 0.0;
							}
						}
						else if(startYear + j > 76 || j > payupto)
						{
							valA = 0.0;
						}
					}
					else if(75 - startYear > 35 ? j > 35 : startYear + j > 76)
					{
						valA = 0.0;
					}
					Date issueDate;
					if(strAISBParty!=null)
					{
						ConvertToDate(strAISBParty[k]);
						issueDate=ConvertToDate(LIPIsuueDT);
						ConvertToDate(Tomonth[k]);
					}
					else
					{
						issueDate=null;
					}
					String gurenteedurityFlag ="";
					// The flag comes from operMode only for these codes; all others pass an empty
					// string.
					if((prdCode==114 || prdCode==136 || prdCode==189 || prdCode==818 || prdCode==828 || prdCode==842 || prdCode==850)
						&& operMode!=null && operMode.length>0)
					{
						gurenteedurityFlag=operMode[k];	
					}
					// These products run to lastTerm, so every row after the start counts as
					// within the term.
					if(prdCode==189 || prdCode==828 || prdCode==842)
					{
						term=lastTerm;
					}
					double premium = premiums[k];
					double basicPrem = basicInstPremium[k];
					double preAmtVal = preAmt[k];
					System.out.println("basicPrem  " + basicPrem);
					// When fewer modes than products are passed, the first mode applies to all
					// products.
					String strMode = operMode2.length < sumAssured.length ? operMode2[0] : operMode2[k];
					double annuPayment;
					if(prdCode==165)
					{
						annuPayment=genAnnuPaymentArr[k];
					}
					else
					{
						annuPayment=0.0;
					}
					// A product counts only from row a+1 on. Its own year is counted from there:
					// with a=3 and j=5, year is 2.
					if(i-1 >=a)
					{
						int year = a == 0 ? j : j - a;
						if(year<=term)
						{
							if(prdCode==102 || prdCode==159)
							{
								if(year <= getRiskStartYr(startYear,7,2))
								{
									SArr[k] = getPrmiumMutiValue(year, basicPrem, strMode);
								}
								else
								{
									SArr[k] = getRiskCoverAmt(prdCode,startYear,term,term,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
								}
							}
							else if(prdCode==178)
							{
								if(startYear >= 12)
								{
									SArr[k] = getRiskCoverAmt(prdCode,startYear,term,term,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
								}
								else if(startYear < 12)
								{
									if(year > getRiskStartYr(startYear,7,2))
									{
										SArr[k] = getRiskCoverAmt(prdCode,startYear,term,term,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
									}
									else
									{
										SArr[k] = getPrmiumMutiValue(year, basicPrem, strMode);
									}
								}
							}
							else if(prdCode==184 || prdCode==185)
							{
								// Entry age 12 takes the table cover at once. Ages 10 and 11 take
								// premium multiples until age 12; for example, age 10 uses
								// premiums in years 1 and 2 and cover from year 3.
								if(startYear == 12)
								{
									SArr[k] = getRiskCoverAmt(prdCode,startYear,term,term,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
								}
								else if(startYear >= 10)
								{
									if(startYear == 10 || startYear == 11)
									{
										if(startYear + year <= 12)
										{
											SArr[k] = getPrmiumMutiValue(year, basicPrem, strMode);
										}
										else
										{
											SArr[k] = getRiskCoverAmt(prdCode,startYear,term,term,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
										}
									}
								}
								else if(year > getRiskStartYr(startYear,5,2))
								{
									SArr[k] = getRiskCoverAmt(prdCode,startYear,term,term,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
								}
								else
								{
									SArr[k] = getPrmiumMutiValue(year, basicPrem, strMode);
								}
							}
							else if(prdCode==817 || prdCode==832 || prdCode==917 || prdCode==932)
							{
								if(startYear >= 8)
								{
									SArr[k] = getRiskCoverAmt(prdCode,startYear,term,term,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
								}
								else if(startYear < 8)
								{
									BLCommon BLCommonTempObj = new BLCommon();
									int nStartYr = getRiskStartYr(startYear,8,2);
									// The premium is recomputed from the sum assured rounded to
									// whole units, then turned into a yearly amount for the mode.
									double basiPrem = BLCommonTempObj.getModePremium(prdCode,startYear,term,term,Long.parseLong(String.valueOf(Math.round(sumAssuredVal))),strMode,0L,0,0.0,0,false,"","","");
									double modeBasicPrem = BLCommonTempObj.yrlyPremAmt(strMode,Long.parseLong(String.valueOf(Math.round(basiPrem))));
									if(year > nStartYr)
									{
										SArr[k] = getRiskCoverAmt(prdCode,startYear,term,term,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,modeBasicPrem,valD,false,"","","","");
									}
									else
									{
										SArr[k] = getPrmiumMutiValue(year, modeBasicPrem, strMode);
									}
								}
							}
							else if(prdCode==834 || prdCode==845 || prdCode==934 || prdCode==945)
							{
								if(startYear >= 8)
								{
									if(prdCode!=834 && prdCode!=934)
									{
										// 845 and 945 price on the paying term; 834 and 934 price
										// on the policy term.
										SArr[k] = getRiskCoverAmt(prdCode,startYear,term,payTerm,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
									}
									else
									{
										SArr[k] = getRiskCoverAmt(prdCode,startYear,term,term,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
									}
								}
								else if(startYear < 8)
								{
									BLCommon BLCommonTempObj = new BLCommon();
									int nStartYr = getRiskStartYr(startYear,8,2);
									double basiPrem = BLCommonTempObj.getModePremium(prdCode,startYear,term,payTerm,Long.parseLong(String.valueOf(Math.round(sumAssuredVal))),strMode,0L,0,0.0,getSBOption(strSBOption[k]),false,"","","");
									double modeBasicPrem = BLCommonTempObj.yrlyPremAmt(strMode,Long.parseLong(String.valueOf(Math.round(basiPrem))));
									if(year <= nStartYr)
									{
										SArr[k] = getPrmiumMutiValue(year, modeBasicPrem, strMode);
									}
									else if(prdCode!=834 && prdCode!=934)
									{
										SArr[k] = getRiskCoverAmt(prdCode,startYear,term,payTerm,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,modeBasicPrem,valD,false,"","","","");
									}
									else
									{
										SArr[k] = getRiskCoverAmt(prdCode,startYear,term,term,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,modeBasicPrem,valD,false,"","","","");
									}
								}
								// after the paying term the cover is the sum assured plus the paid premium value
								if(mPayMode == 1)
								{
									// This compares the row j, not the product year, with the
									// paying term, and it overwrites the cover computed above.
									if(j > payTerm)
									{
										SArr[k] = sumAssuredVal + valA;
									}
								}
							}
							else if(prdCode==831 || prdCode==837 || prdCode==846)
							{
								if(startYear >= 8)
								{
									// Both branches make the same call; from year 6 on, the loan
									// amount is added to the cover.
									if(year <= 5)
									{
										SArr[k] = getRiskCoverAmt(prdCode,startYear,term,term,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
									}
									else
									{
										SArr[k] = getRiskCoverAmt(prdCode,startYear,term,term,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
										BLCommon objBLCom=new BLCommon();
										loanAmt = objBLCom.getLAAmt(prdCode,year,objBLCom.getLARate(prdCode,year,year,term,LoanRate),(long)sumAssuredVal);
										SArr[k] += loanAmt;
									}
								}
								else if(startYear < 8)
								{
									BLCommon BLCommonTempObj = new BLCommon();
									int nStartYr = getRiskStartYr(startYear,8,2);
									double basiPrem = BLCommonTempObj.getModePremium(prdCode,startYear,term,term,Long.parseLong(String.valueOf(Math.round(sumAssuredVal))),strMode,0L,0,0.0,0,false,"","","");
									if(year <= nStartYr)
									{
										SArr[k] = getPrmiumMutiValue(year, basiPrem, strMode);
									}
									else if(year <= 5)
									{
										SArr[k] = getRiskCoverAmt(prdCode,startYear,term,term,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basiPrem,valD,false,"","","","");
									}
									else
									{
										SArr[k] = getRiskCoverAmt(prdCode,startYear,term,term,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basiPrem,valD,false,"","","","");
										loanAmt = BLCommonTempObj.getLAAmt(prdCode,year,BLCommonTempObj.getLARate(prdCode,year,year,term,LoanRate),(long)sumAssuredVal);
										SArr[k] += loanAmt;
									}
								}
							}
							else if(prdCode==853)
							{
								if(startYear >= 8)
								{
									if(year <= 5)
									{
										SArr[k] = getRiskCoverAmt(prdCode,startYear,term,payTerm,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,date2[k],strMode,"","");
									}
									else
									{
										SArr[k] = getRiskCoverAmt(prdCode,startYear,term,payTerm,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,date2[k],strMode,"","");
										BLCommon objBLCom=new BLCommon();
										loanAmt = objBLCom.getLAAmt(prdCode,year,objBLCom.getLARate(prdCode,year,payTerm,term,LoanRate),(long)sumAssuredVal);
										SArr[k] += loanAmt;
									}
								}
								else
								{
									BLCommon BLCommonTempObj = new BLCommon();
									int nStartYr = getRiskStartYr(startYear,8,2);
									double basiPrem = BLCommonTempObj.getModePremium(prdCode,startYear,term,payTerm,Long.parseLong(String.valueOf(Math.round(sumAssuredVal))),strMode,0L,0,0.0,0,false,date2[k],"","");
									double modeBasicPrem = BLCommonTempObj.yrlyPremAmt(strMode,Long.parseLong(String.valueOf(Math.round(basiPrem))));
									if(year <= nStartYr)
									{
										SArr[k] = getPrmiumMutiValue(year, modeBasicPrem, strMode);
									}
									else if(year <= 5)
									{
										SArr[k] = getRiskCoverAmt(prdCode,startYear,term,payTerm,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,modeBasicPrem,valD,false,date2[k],strMode,"","");
									}
									else
									{
										SArr[k] = getRiskCoverAmt(prdCode,startYear,term,payTerm,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,modeBasicPrem,valD,false,date2[k],strMode,"","");
										loanAmt = BLCommonTempObj.getLAAmt(prdCode,year,BLCommonTempObj.getLARate(prdCode,year,payTerm,term,LoanRate),(long)sumAssuredVal);
										SArr[k] += loanAmt;
									}
								}
							}
							else if(prdCode==855)
							{
								SArr[k] = getRiskCoverAmt(prdCode,startYear,term,payTerm,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,date2[k],strMode,planName,PlanList[k]);
							}
							else if(prdCode==50)
							{
								// Cover starts at age 18, and the year passed is shifted to count
								// from there. For example, entry age 10 gives year 9 as year 1,
								// because 10+9-1=18.
								int norserery = 18-startYear;
								if((year + startYear - 1)  >= 18)
								{
									SArr[k] = getRiskCoverAmt(prdCode,startYear,term,term,sumAssuredVal,year-norserery,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
								}
								else
								{
									SArr[k] = getPrmiumMutiValue(year, basicPrem, strMode);
								}
							}
							else if(prdCode==41)
							{
								// The same scheme with age 21. For example, entry age 15 gives
								// year 7 as year 1.
								int norserery = 21-startYear;
								if((year + startYear - 1)  >= 21)
								{
									SArr[k] = getRiskCoverAmt(prdCode,startYear,term,term,sumAssuredVal,year-norserery,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
								}
								else
								{
									SArr[k] = getPrmiumMutiValue(year, basicPrem, strMode);
								}
							}
							else if(prdCode==165)
							{
								BLCommon objBLCom=new BLCommon();
								if(year < 10)
								{
									// Each year past the first adds sumAssured/250*12. For
									// example, 100000 adds 4800 a year, so year 3 gives 109600
									// plus valA.
									SArr[k] = sumAssuredVal + (year - 1) * (sumAssuredVal / 250.0 * 12.0) + valA;
								}
								else
								{
									long[] lArate165;
									if(strLoanFlag.equalsIgnoreCase("true"))
									{
										lArate165 = objBLCom.getLArate165(annuPayment / 50.0, LoanRate, year, objBLCom.getMSARates165(startYear, year, (long)annuPayment));
									}
									else
									{
										// Without the loan flag, the single element is 0, so no
										// loan part is added.
										lArate165 = new long[1];
									}
									SArr[k] = (year - 1) * (sumAssuredVal / 250.0 * 12.0) + sumAssuredVal + lArate165[0] + valA;
								}
							}
							else if(prdCode==186)
							{
								// cashflow4 fills the static BLCommon.Bonus that the next line
								// reads, so this call must come first.
								new BLCommon().cashflow4(prdCode, startYear, year, payTerm, String.valueOf(sumAssuredVal), strTableName, strMode);
								SArr[k] = Math.round(BLCommon.Bonus + sumAssuredVal);
							}
							else if(prdCode==802 || prdCode==811 )
							{
								// cover taken from the ULIP benefit illustration of the year
								SArr[k] = Double.parseDouble(((String[])vecForRiderPrem.elementAt(year-1))[9]);
							}
							else if (prdCode==816 || prdCode==827|| prdCode==826 || prdCode==837||prdCode==841  || prdCode==843|| prdCode==844 
									|| prdCode==846 || prdCode==847 || prdCode==848|| prdCode==948|| prdCode==947 || prdCode==944 || prdCode==943
									|| prdCode==916)
							{
								if(year <= 5)
								{
									SArr[k] = getRiskCoverAmt(prdCode,startYear,term,payTerm,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
								}
								else
								{
									SArr[k] = getRiskCoverAmt(prdCode,startYear,term,payTerm,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
									BLCommon objBLCom=new BLCommon();
									// loan amount is frozen at the pay-up year once it has passed
									if(payupto > 0.0 && (j > payupto && payupto <= term && (prdCode == 847 || prdCode == 947)))
									{
										// The rate and amount are taken at the pay-up year cut to
										// whole years. For example, payupto 12.0 uses year 12.
										int laRate = objBLCom.getLARate(prdCode,(int)payupto,payTerm,term,LoanRate);
										loanAmt = objBLCom.getLAAmt(prdCode,(int)payupto,laRate,(long)sumAssuredVal);
									}
									else
									{
										loanAmt = objBLCom.getLAAmt(prdCode,year,objBLCom.getLARate(prdCode,year,payTerm,term,LoanRate),(long)sumAssuredVal);
									}
									SArr[k] += loanAmt;
								}
							}
							else if(prdCode==815 || prdCode==915)
							{
								// Table cover runs while the attained age is at most 75 and within
								// the term, then a flat sum assured applies. For example, entry
								// age 40 with term 40 uses the table through year 35.
								int ageAtYear = year + startYear;
								if(ageAtYear <= 75 && ageAtYear <= startYear + term)
								{
									SArr[k] = getRiskCoverAmt(prdCode,startYear,term,term,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
								}
								else
								{
									SArr[k] = sumAssuredVal;
								}
							}
							else if(prdCode==850)
							{
								// issueDate is set only when strAISBParty is given; otherwise null
								// is passed.
								SArr[k] = getRiskCoverAmt850(prdCode,startYear, term,payTerm,siggannualIncome,strMode,gurenteedurityFlag,Tomonth[k],Math.round(basicPrem),strAISBParty[k],issueDate,year);
							}
							else
							{
								SArr[k] = getRiskCoverAmt(prdCode,startYear,term,term,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
							}
							BLCommon objectBLC=new BLCommon();
							// loanValue and surrValue hold one product at a time. Row i-1 is added
							// into the row totals right after, at the end of this product's pass.
							if(prdCode!=189)
							{
								double[] surrenderValue;
								if(prdCode==850)
								{
									surrenderValue = getSurrenderValue(prdCode,term, payTerm, strMode,preAmtVal, sumAssuredVal,  year,  startYear,"",""  , strTableName,maturityYear,loanAmt,(strSBOption!=null)?strSBOption[k]:"", LoanRate ,siggannualIncome,Tomonth[k],strAISBParty[k],LIPIsuueDT,gurenteedurityFlag,"","","");
								}
								else if(prdCode==855)
								{
									surrenderValue = getSurrenderValue(prdCode,term, payTerm, strMode,preAmtVal, sumAssuredVal,  year,  startYear,"",  "", strTableName,maturityYear,loanAmt,(strSBOption!=null)?strSBOption[k]:"", LoanRate ,siggannualIncome,null, null, null, gurenteedurityFlag,date2[k],planName,PlanList[k]);
								}
								else
								{
									surrenderValue = getSurrenderValue(prdCode,term, payTerm, strMode,preAmtVal, sumAssuredVal,  year,  startYear,"","", strTableName,maturityYear,loanAmt ,(strSBOption!=null)?strSBOption[k]:"", LoanRate ,siggannualIncome,null, null, null, gurenteedurityFlag,"",",","");
								}
								if(surrenderValue!=null)
								{
									loanValue[(i-1)] = surrenderValue[0];
									surrValue[(i-1)]=surrenderValue[1];
								}
							}
							else
							{
								loanValue[(i-1)] = 0;
								surrValue[(i-1)]=0;
							}
						}
						else
						{
							// This is past the product's term; each code keeps its own after-term
							// cover.
							if(prdCode==178 || prdCode==149 || prdCode==815 || prdCode==915)
							{
								if(strLoanFlag.equalsIgnoreCase("true"))
								{
									BLCommon objBLCom=new BLCommon();
									loanAmt = objBLCom.getLAAmt(prdCode,year,objBLCom.getLARate(prdCode,term,payTerm,term,LoanRate),(long)sumAssuredVal);
								}
								// Cover continues through one year past the stored last year, then
								// stops.
								if(year<=maxPolicyTerms[k]+1)
									SArr[k] = sumAssuredVal+loanAmt;
								else
									SArr[k] = 0;
							}
							else if(prdCode==179 || prdCode==841)
							{
								// Half the sum assured is paid through term plus half the term.
								// For example, term 20 covers through year 30.
								if(year <= policyTerms[k]+policyTerms[k]/2)
									SArr[k] = sumAssuredVal/2;
								else
									SArr[k] = 0;
							}
							else if(prdCode==184 || prdCode==185)
							{
								if(year <= maxPolicyTerms[k])
									SArr[k] = sumAssuredVal;
								else
									SArr[k] = 0;
							}
							else if(prdCode==5)
							{
								// Cover is zero in the lastTerm row and after the attained age
								// passes the maturity age.
								if(year==lastTerm)
									SArr[k] = 0;
								else if(year + startYear <= maturityYear )
								{
									SArr[k] = getRiskCoverAmt(prdCode,startYear, term,term,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
								}
								else
									SArr[k] = 0;
							}
							else if(prdCode!=189 && !(prdCode==828 || prdCode==842))
							{
								if(prdCode==850 )
								{
									SArr[k] = getRiskCoverAmt850(prdCode,startYear, term,payTerm,siggannualIncome,strMode,gurenteedurityFlag,Tomonth[k] ,Math.round(basicPrem),strAISBParty[k],issueDate,year);
								}
								else if(prdCode==818)
								{
									if(gurenteedurityFlag.equalsIgnoreCase("F")||gurenteedurityFlag.equalsIgnoreCase("J") )
									{
										// The cover is taken at the term year, and only for flags
										// F or J.
										SArr[k] = getRiskCoverAmt(prdCode,startYear, term,term,sumAssuredVal,term,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
									}
									else
									{
										SArr[k] =0;
									}
								}
								else
								{
									SArr[k] = 0;
								}
							}
							else
							{
								SArr[k] = getRiskCoverAmt(prdCode,startYear, term,term,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
							}

							// cover of the additional rider
							if(mirdpdtipstatus)
								SArr[k] += getRiskCoverAmt(189,startYear,term,term,Double.parseDouble(mirDdpdtbenefitAmt),year,siggannualIncome,mirDdpdtbenefitPer,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");

							BLCommon objectBLC=new BLCommon();
							if(prdCode!=189)
							{
								double[] surrenderValue;
								if(prdCode==850)
								{
									surrenderValue = getSurrenderValue(prdCode,term, payTerm, strMode,preAmtVal, sumAssuredVal,  year,  startYear,"","", strTableName,maturityYear,loanAmt,(strSBOption!=null)?strSBOption[k]:"", LoanRate,siggannualIncome,Tomonth[k],strAISBParty[k],LIPIsuueDT,gurenteedurityFlag,"","","");
								}
								else if(prdCode==855)
								{
									surrenderValue = getSurrenderValue(prdCode,term, payTerm, strMode,preAmtVal, sumAssuredVal,  year,  startYear,"","", strTableName,maturityYear,loanAmt,(strSBOption!=null)?strSBOption[k]:"", LoanRate,siggannualIncome,null, null, null, gurenteedurityFlag,date2[k],planName,PlanList[k]);
								}
								else
								{
									surrenderValue = getSurrenderValue(prdCode,term, payTerm, strMode,preAmtVal, sumAssuredVal,  year,  startYear,"", "", strTableName,maturityYear,loanAmt,(strSBOption!=null)?strSBOption[k]:"", LoanRate,siggannualIncome,"", "","", gurenteedurityFlag,"","","");
								}
								if(surrenderValue!=null)
								{
									loanValue[(i-1)] = surrenderValue[0];
									surrValue[(i-1)]=surrenderValue[1];
								}
							}
							else
							{
								loanValue[(i-1)] = 0;
								surrValue[(i-1)]=0;
							}
						}
						surrendervalue+=surrValue[i-1];
						loanamount+=loanValue[i-1];
						gurenteedurity+=SArr[k];
					}
				}
				riskCoverAmtArr[i-1]=gurenteedurity;
				RECalculator.surrValueAmtArray[i-1]=surrendervalue;
				RECalculator.loanValueAmtArray[i-1]=loanamount;
				// dblGA is not assigned in this method, so every row receives the instance's
				// current value.
				RECalculator.GAaddition[i-1]=dblGA;
				j+=1;
			}
			// Rows are indexed from 0 for illustration year 1, and the length is lastIndexLength.
			return riskCoverAmtArr;
		}
		return null;
	}
}
