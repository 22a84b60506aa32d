/*
 * Writes insurance quote records into SQLite tables, and also looks them up and deletes them. Each
 * save*QuoteData entry point first writes one ULQuotMast row through saveDataInULQuoteMaster, then
 * the tables of its quote kind, then one ULQuotBeneIllu row per policy year. All the year rows of
 * a quote share one illustration id. New ids come from getNewIlluId, getNewQuoteId and
 * getNewQuoteNumber, which read the current maximum and add one, so a caller should take an id and
 * insert under it before another save runs. Most saves write through the caller's handle; the
 * rider insert, the existence checks and deleteQuoteData get a handle from DBConnection and close
 * it, and two saves close the caller's handle when done.
 */
package dwt.vmlogic.utility;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import dwt.vmlogic.re.RECalculator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Vector;

/**
 * Has no fields. Every method works only on its arguments, the database and, for the illustration
 * year count, static lengths read from RECalculator, so one instance can be reused for any number
 * of calls.
 */
public class SaveQuoteData {
	//Code for RE data and saving code
	public void saveREQuoteData(SQLiteDatabase sQLiteDatabase,long quoteId,int quoteTypeId,String quoteDate,String salutation,String name,String birthDate,int age,String emailId,double slab,long investSect80c,int retiAge,String soluBasi,long budget,
			int incoPeri,float inflRate,String planPrefOrde,String cashFlow[][],String cashFlow1[][],long amntCli,long spouseCli,String spareText1,long dab,String applyTax,double[] riskCover,double[] accidentalBenifit,double[] annuPrem,double[] taxSavReturn,double[] totalPremCost,int startPoliYear,
			double[] surrValue,double[] nettCashFlow,double[] cashOut,double[] cashIn,byte[] imagePath,double[] sum,double[] premPayable,int[] plan,int[] term,double[] amtNeeded, int storyNo, int storyOperation,double[] dabSum,String bonuOption,double bonuRate,double yield,String mediReq,String ulipScen,int retiPlanPeri,String spareVar1){
		// The master row goes first, then the type tables, then one illustration id shared by
		// every per-year row. All rows are written in one transaction, so any failure rolls them
		// back and the error leaves the method.
		sQLiteDatabase.beginTransaction();
		try{
			/* Saving Data in ULQuotMast Table */
			saveDataInULQuoteMaster(sQLiteDatabase, quoteId, quoteTypeId,spareText1,quoteDate, salutation, name, birthDate, age, emailId, slab, investSect80c, 0l, "0","",applyTax,imagePath,storyNo,storyOperation,"","",yield,mediReq,"",ulipScen,"");
			/* Saving Data in ULQuoteRE Table */
			saveDataInULQuoteRE(sQLiteDatabase, quoteId, retiAge, soluBasi, budget, incoPeri,inflRate, planPrefOrde,dab,bonuOption,bonuRate);
			/* Saving Data in ULQuoteRE Cash Flow Table */
			saveRECashFlowData(sQLiteDatabase, quoteId, cashFlow, cashFlow1);
			/* Saving Data in ULQuotBeneIllu Table */
			long newIlluId=getNewIlluId(sQLiteDatabase,"IlluId","ULQuotBeneIllu");
			// riskCover decides how many year rows are written. accidentalBenifit, annuPrem,
			// totalPremCost, surrValue, nettCashFlow, cashOut, cashIn and, when given,
			// taxSavReturn are read at the same index, so each must have at least this many
			// entries.
			int minArrSize = riskCover.length;
			// When the income period is two or more years longer than the plan period, the plan
			// period is cut by one so the plan rows end a year earlier. Example: incoPeri 20 and
			// retiPlanPeri 5 give 4, so retired rows 0 to 4 carry plan data and the gap incoPeri -
			// retiPlanPeri becomes 16.
			if(incoPeri-retiPlanPeri >= 2)
			{
				retiPlanPeri = retiPlanPeri-1;
			}
			// A negative plan period is raised to 0, so the first retired row still takes plan
			// data from index 0.
			if(retiPlanPeri <0)
			{
				retiPlanPeri = 0;
			}
			// Keeps its value from one pass to the next: the first row after the plan rows sets
			// it, and the rows that follow repeat it.
			double amntNeed = 0;
			// Counts the rows written since the customer's age reached retiAge. It indexes the
			// plan arrays sum, premPayable, plan, term, amtNeeded and dabSum.
			int planCount =0;
			// Starts at 1 for the row that sets amntNeed, and holds 2 or more for the rows that
			// repeat that amount.
			int ttlCount =1;
			for (int cntr1 = 0; cntr1 < minArrSize; cntr1++)
			{
				// Tax saved is 0 when no taxSavReturn array is passed. Otherwise the cast to long
				// drops its fraction.
				long sumOfTheAsuredValue = 0l;
				if(taxSavReturn!=null){
					sumOfTheAsuredValue=(long)taxSavReturn[cntr1];
				}
				// Age rises by one per row, so once a row reaches retiAge every later row takes
				// this branch. Rows before that point get zero plan fields.
				if(age >= retiAge)
				{
					// Prints the income-minus-plan gap to standard output for each retired row. It
					// does not change what is saved.
					System.out.println("incomeNeededForsett "+(incoPeri-retiPlanPeri));
					// Rows with planCount from 0 to retiPlanPeri copy plan data from index
					// planCount, so those six plan arrays need retiPlanPeri + 1 entries.
					if(planCount <= retiPlanPeri)
					{
						saveDataInULQuoteBeneIllu(sQLiteDatabase, newIlluId, quoteId, startPoliYear , age, (long)riskCover[cntr1], (long)accidentalBenifit[cntr1], (long)annuPrem[cntr1], sumOfTheAsuredValue, (long)totalPremCost[cntr1], (long)surrValue[cntr1], (long)nettCashFlow[cntr1], 0, 0, (long)cashOut[cntr1], (long)cashIn[cntr1],(long)sum[planCount],(long)premPayable[planCount],plan[planCount], term[planCount],amtNeeded[planCount],dabSum[planCount],0,0,"");
					}
					else if((incoPeri-retiPlanPeri) != 1 && ttlCount == 1)
					{
						
						// Runs on the first row after the plan rows, but only when the gap is not
						// 1. Here planCount equals retiPlanPeri + 1, at least 1, so index
						// planCount - 1 is the last plan row. plan.length decides whether that
						// row's amount is inflated and written with plan data, or carried over
						// unchanged with zero plan fields.
						if(plan.length != 1)
						{
							// Adds one year of inflation to the last plan row's needed amount. For
							// example, 100000 at inflRate 6 becomes 100000 + 100000 * 6 / 100.0 =
							// 106000.
							amntNeed = amtNeeded[planCount-1]+amtNeeded[planCount-1] * inflRate / 100.0;
							// Plan fields are still read at planCount here. With several plans,
							// the plan arrays therefore need one entry more than the plan rows
							// use.
							saveDataInULQuoteBeneIllu(sQLiteDatabase, newIlluId, quoteId, startPoliYear , age, (long)riskCover[cntr1], (long)accidentalBenifit[cntr1], (long)annuPrem[cntr1], sumOfTheAsuredValue, (long)totalPremCost[cntr1], (long)surrValue[cntr1], (long)nettCashFlow[cntr1], 0, 0, (long)cashOut[cntr1], (long)cashIn[cntr1], (long)sum[planCount],(long)premPayable[planCount],plan[planCount], term[planCount],amntNeed,dabSum[planCount],0,0,"");
						}
						else
						{
							// With a single plan, the last amount is carried over without
							// inflation and this row's plan fields are written as zero.
							amntNeed = amtNeeded[planCount-1];
							saveDataInULQuoteBeneIllu(sQLiteDatabase, newIlluId, quoteId, startPoliYear , age, (long)riskCover[cntr1], (long)accidentalBenifit[cntr1], (long)annuPrem[cntr1], sumOfTheAsuredValue, (long)totalPremCost[cntr1], (long)surrValue[cntr1], (long)nettCashFlow[cntr1], 0, 0, (long)cashOut[cntr1], (long)cashIn[cntr1], 0l,0l,0, 0,amntNeed,0L,0,0,"");
						}
						// Setting ttlCount to 2 means this branch runs only once; later rows go to
						// the repeat branch.
						ttlCount = ttlCount+1;
					}
					else if(ttlCount <= (incoPeri-retiPlanPeri)+1 && ttlCount != 1)
					{
						// Repeats amntNeed while ttlCount is at most gap + 1. With a gap of 16,
						// ttlCount runs from 2 to 17, so 16 rows repeat the amount after the row
						// that set it, 17 rows in all. When the gap is 1, neither this branch nor
						// the one before runs, because ttlCount stays at 1.
						saveDataInULQuoteBeneIllu(sQLiteDatabase, newIlluId, quoteId, startPoliYear , age, (long)riskCover[cntr1], (long)accidentalBenifit[cntr1], (long)annuPrem[cntr1], sumOfTheAsuredValue, (long)totalPremCost[cntr1], (long)surrValue[cntr1], (long)nettCashFlow[cntr1], 0, 0, (long)cashOut[cntr1], (long)cashIn[cntr1], 0l,0l,0, 0,amntNeed,0l,0,0,"");
						ttlCount = ttlCount+1;
					}
					else
					{
						// Rows after the repeated span get no plan data and no needed amount. When
						// the gap is 1, this covers every retired row after the plan rows.
						saveDataInULQuoteBeneIllu(sQLiteDatabase, newIlluId, quoteId, startPoliYear , age, (long)riskCover[cntr1], (long)accidentalBenifit[cntr1], (long)annuPrem[cntr1], sumOfTheAsuredValue, (long)totalPremCost[cntr1], (long)surrValue[cntr1], (long)nettCashFlow[cntr1], 0, 0, (long)cashOut[cntr1], (long)cashIn[cntr1], 0l,0l,0,0,0,0L,0,0,"");
					}
					// planCount advances on every retired row, whichever branch ran, so it always
					// equals the number of rows since retirement.
					planCount = planCount+1;
					
				}
				else
				{
					// Rows before retirement keep their yearly figures, but their plan,
					// needed-amount and DAB fields are zero.
					saveDataInULQuoteBeneIllu(sQLiteDatabase, newIlluId, quoteId, startPoliYear , age, (long)riskCover[cntr1], (long)accidentalBenifit[cntr1], (long)annuPrem[cntr1], sumOfTheAsuredValue, (long)totalPremCost[cntr1], (long)surrValue[cntr1],(long)nettCashFlow[cntr1], 0, 0,(long)cashOut[cntr1], (long)cashIn[cntr1], 0l,0l,0,0,0,0L,0,0,"");
				}
				
				// startPoliYear and age are parameters changed in place. Each row therefore gets
				// its own policy year and age, and the retirement test uses the current row's age.
				startPoliYear++;
				age++;
			}
			// Comes after the last insert, so the transaction commits only when every row, from
			// the master row to the last year row, has been written.
			sQLiteDatabase.setTransactionSuccessful();
		}catch(SQLException sqle){sqle.printStackTrace(); throw sqle;}
		finally{sQLiteDatabase.endTransaction();}
	}

	//Code for ATM data and saving code
	public void saveATMQuoteData(SQLiteDatabase sQLiteDatabase,long quoteId,int quoteTypeId,String quoteDate,String quotenumber,int planPeri,String salutation,String name,String birthDate,int userAge,String emailId,double slab,long investSect80c,String applyTax,Vector<String[]> vct,Vector<String[]> vct1,double[] premCost,double[] taxSavRetur,double[] totalPrem,double[] nettCashFlow,double[] riskCover,double[] accidentalBenifit,double amntCliming[],double amntWithDraw[],String remarks[], int storyNo, int storyOperation,String mediReq,String ulipScen,double dab,double termRiderSum,byte[] imagePath,int plansno,double insuSum,double basicPrem,int currpolyterm,double extraPrem,double yield,String mediReq1,
	String ulipScen1,String managedFund1){
		// There is no transaction here. An SQLException from any insert is printed and swallowed:
		// rows written before it stay, and the caller is not told. Other exceptions, such as
		// NumberFormatException while parsing objectives, are not caught and leave the method. The
		// detail row uses QuotDetaId 1, the plan number as text, currpolyterm as both term and
		// premium term, and mode "Y".
		try{
			/* Saving Data in ULQuotMast Table */
			saveDataInULQuoteMaster(sQLiteDatabase, quoteId, quoteTypeId,quotenumber,quoteDate, salutation, name, birthDate, userAge, emailId, slab, investSect80c, 0,"0","",applyTax,imagePath,storyNo,storyOperation,"",mediReq,yield,mediReq1,"",ulipScen1,"");
			
			//Saving Data in ULQuotDeta
			saveDataInULQuotDeta(sQLiteDatabase, 1, quoteId, quoteDate,plansno+"",currpolyterm,currpolyterm, "Y", insuSum,(long)extraPrem,"",0,0, (long)basicPrem,0, "0", "", "", "", "", "", 0,0,"","","",0,"", (long)0,(byte)0, 0, "", "", "", "", 0, "","","","");
			
			/* Saving Data in ULMPATMDeta Table */
			saveULMPQuotATM(sQLiteDatabase, quoteId, vct);
			/* Saving Data in ULMPQuotATM Table */
			saveDataInULQuotATM(sQLiteDatabase, quoteId, dab, termRiderSum);
			/*Saving Data In ULQuotATMWithDrawal Table  */
			saveULQuotATMWithDrawal(sQLiteDatabase, quoteId, vct1);
			/* Saving Data in ULQuoteBeneIllu Table */
			long newIlluId=getNewIlluId(sQLiteDatabase,"IlluId","ULQuotBeneIllu");
			// nettCashFlow decides the row count. riskCover, accidentalBenifit, premCost,
			// totalPrem, amntCliming, amntWithDraw, remarks and, when given, taxSavRetur must be
			// at least as long.
			for(int i=0;i<nettCashFlow.length;i++)
			{
				long sumOfTheAsuredValue = 0l;
				if(taxSavRetur!=null){
					sumOfTheAsuredValue=(long)taxSavRetur[i];
				}
				// Total return, net cash flow, surrender value and the plan fields are written as
				// zero. The climbing amount goes to CashLiquidity, the withdrawal to CashWithDraw
				// and remarks[i] to Remarks.
				saveDataInULQuoteBeneIllu(sQLiteDatabase, newIlluId, quoteId, planPeri , userAge, (long)riskCover[i], (long)accidentalBenifit[i],(long)premCost[i], sumOfTheAsuredValue, (long)totalPrem[i],0,0, 0.0,0.0, 0,0, 0,0,0,0,0.0,0.0,amntCliming[i], amntWithDraw[i],remarks[i]);
				// planPeri is the first policy year. It rises together with userAge, one step per
				// row.
				planPeri++;
				userAge++;
			}			
		}catch(SQLException sqle){sqle.printStackTrace();}
	}
	
	//Code for joint life data and saving code
	public void saveJTQuoteData(SQLiteDatabase sQLiteDatabase,long quoteId,int quoteTypeId,String quoteDate,String quotenumber,int planPeri,String salutation,String name,String birthDate,
	int userAge,String emailId,double slab,long investSect80c,String applyTax,int storyNo, int storyOperation, String la,
	String mediReq,byte[] imagePath, double yield, String mediLab, int planNmber, long sumInsur, 
	long minimumPremium, long additionSumInsur, int policyTerm, String policyMode, long commuPreTerm, long entryAge, String annuityOption,
	double[] riskCover, double[] accidentalBenifit,double[] premCost,double[] sumOfTasxSavingReturn,double[] totalPrem,
	double[] totalReturn,double[] nettCashFlow,ArrayList<Integer> percentageOfCommutation,ArrayList<Long> amountAvailableForPurchaseOfAnnuity,ArrayList<Long> annuityPurchasePrice,ArrayList<Long> aksahAnnuityGuranteed,ArrayList<Long> annuityBasedOnTarang,ArrayList<Long> totalAnnuity,ArrayList<Double> percentageSumInsured,ArrayList<Long> decreasingRiskCover,String scenario,String bonusOption,String managedFund){
		// Handles errors like the ATM save: an SQLException is printed and dropped. The detail row
		// uses QuotDetaId 1. It stores minimumPremium + additionSumInsur as Premium but
		// minimumPremium alone as BasiPrem, with bonusOption and annuityOption in BonuOpti and
		// AnnuOpti. The ULQuotJT row holds commuPreTerm, entryAge and scenario.
		try{
			/* Saving Data in ULQuotMast Table */
			saveDataInULQuoteMaster(sQLiteDatabase, quoteId, quoteTypeId, quotenumber, quoteDate, salutation, name, birthDate, userAge, emailId, slab, investSect80c, 0, "0", "", applyTax, imagePath, storyNo, storyOperation, la, mediReq, yield, mediLab, "",managedFund,"");

			//Saving Data in ULQuotDeta
			saveDataInULQuotDeta(sQLiteDatabase, 1, quoteId, quoteDate,planNmber+"",policyTerm,policyTerm, policyMode, sumInsur,minimumPremium+additionSumInsur,bonusOption,0,0,minimumPremium, 0, "0", "", "", "", annuityOption, "", 0,0,"","","",0,"", (long)0,(byte)0, 0, "", "", "", "", 0, "","","","");
			
			/* Saving Data in ULMPQuotDetaJTPlus Table */
			ULMPQuotDetaJTPlus(sQLiteDatabase,quoteId,percentageOfCommutation,amountAvailableForPurchaseOfAnnuity,annuityPurchasePrice,aksahAnnuityGuranteed,annuityBasedOnTarang,totalAnnuity,percentageSumInsured,decreasingRiskCover);
			

			/* Saving Data in ULQuoteJT Table */
			saveDataInULQuotJT(sQLiteDatabase, quoteId, commuPreTerm, entryAge,scenario);
			
		
			/* Saving Data in ULQuoteBeneIllu Table */
			long newIlluId=getNewIlluId(sQLiteDatabase,"IlluId","ULQuotBeneIllu");
	
		    // riskCover decides the row count. accidentalBenifit, premCost, totalPrem,
		    // totalReturn, nettCashFlow and, when given, sumOfTasxSavingReturn are read at the
		    // same index.
		    for(int cntr = 0; cntr < riskCover.length; cntr++)
		    {
                long sumOfTheAsuredValue = 0l;
				if(sumOfTasxSavingReturn!=null){
					sumOfTheAsuredValue=(long)sumOfTasxSavingReturn[cntr];
				}
				// Unlike the ATM rows, these rows store total return and net cash flow. The
				// surrender, cash and plan fields are zero.
				saveDataInULQuoteBeneIllu(sQLiteDatabase, newIlluId, quoteId, planPeri , userAge, (long)riskCover[cntr], (long)accidentalBenifit[cntr], (long)premCost[cntr], sumOfTheAsuredValue, (long)totalPrem[cntr],(long)totalReturn[cntr],(long)nettCashFlow[cntr], 0.0,0.0, (long)0, (long)0, (long)0,(long)0,0, 0,0.0,0.0,0.0,0.0,"");
				planPeri++;
				userAge++;
		    }
		}catch(SQLException sqle){sqle.printStackTrace();}
	}

	/* Saving Data for Joint Life Data in ULQuotJT Table */
	public void saveDataInULQuotJT(SQLiteDatabase database,long quotId,long commuPreTerm,long entryAg,String scenario)
	{
		// Puts values in general-purpose columns: commuPreTerm goes to Term, entryAg to Budget and
		// scenario to basis. insertOrThrow raises SQLException if the row cannot be inserted, and
		// the calling saves catch it.
		ContentValues contentValues = new ContentValues();
		contentValues.put("QuotID", quotId);
		contentValues.put("Term", commuPreTerm);
		contentValues.put("Budget", entryAg);
		contentValues.put("basis", scenario);
		database.insertOrThrow("ULQuotJT", null, contentValues);
	}
	
	/* Saving Data for Jeevan Chhaya Data in ULQuotSec_Chhaya Table */
	public void saveDataInULQuotSec_Chhaya(SQLiteDatabase database,long quotId,long commuPreTerm,long entryAg,String scenario,String bonusOption,String bonusRate)
	{
		// Writes one row per quote. scenario is stored under Gender, and bonusRate is kept as text
		// without being parsed.
		ContentValues contentValues = new ContentValues();
		contentValues.put("QuotID", quotId);
		contentValues.put("Term", commuPreTerm);
		contentValues.put("Budget", entryAg);
		contentValues.put("Gender", scenario);
		contentValues.put("BonusOption", bonusOption);
		contentValues.put("BonusRate", bonusRate);
		database.insertOrThrow("ULQuotSec_Chhaya", null, contentValues);
	}
	
	/**
	 * Writes the one suraksha row for a quote. dab, termRider and addTermIns go in as longs and
	 * infRate as a double; the child's name and relation and the smoker flag are stored as given.
	 */
	public void saveDataInULQuotBalSuraksha(SQLiteDatabase database,long quotId, String name,String salutation,int age,long dab,int startAge,int endAge,double infRate,long termRider,long addTermIns,String childName,String childRelation,String spareVar1,String smoker,String spareVar2)
	{
		ContentValues contentValues = new ContentValues();
		contentValues.put("QuotID", quotId);
		contentValues.put("Name", name);
		contentValues.put("Salutation", salutation);
		contentValues.put("Age", age);
		contentValues.put("StartAge", startAge);
		contentValues.put("EndAge", endAge);
		contentValues.put("DAB", dab);
		contentValues.put("TermRider", termRider);
		contentValues.put("InflationRate", infRate);
		contentValues.put("AddiTermInsu", addTermIns);
		contentValues.put("ChildName", childName);
		contentValues.put("ChildRelation", childRelation);
		contentValues.put("Smoker", smoker);
		database.insertOrThrow("ULQuotBal_Suraksha", null, contentValues);
	}
	
	/* Saving Data in ULExprCombo Table */
	public void saveDataInULQuotEXPR(SQLiteDatabase sQLiteDatabase, long quoteId, long budget){
		// Writes one row that holds only the quote id and its budget.
		ContentValues conValues = new ContentValues();
		conValues.put("QuotID", quoteId);
		conValues.put("Budget", budget);
		sQLiteDatabase.insertOrThrow("ULExprCombo", null, conValues);
	}
	
	/* Saving Data in ULMPQuotDetaJTPlus Table */
	public void ULMPQuotDetaJTPlus(SQLiteDatabase sQLiteDatabase, long quoteId, ArrayList<Integer> percentageOfCommutation,ArrayList<Long> amountAvailableForPurchaseOfAnnuity,ArrayList<Long> annuityPurchasePrice,ArrayList<Long> aksahAnnuityGuranteed,ArrayList<Long> annuityBasedOnTarang,ArrayList<Long> totalAnnuity,ArrayList<Double> percentageSumInsured,ArrayList<Long> decreasingRiskCover){
		// Reuses one ContentValues object, but every key is set again on each pass, so no value
		// carries over from the previous row. The row count follows percentageOfCommutation. The
		// seven other lists must be at least as long, or get throws IndexOutOfBoundsException. An
		// empty first list writes nothing.
		ContentValues conValues = new ContentValues();
		for(int cntr = 0 ; cntr < percentageOfCommutation.size() ; cntr++) {
			conValues.put("QuotID", quoteId);
			conValues.put("CommuPerc", percentageOfCommutation.get(cntr));
			conValues.put("AmtAvail", amountAvailableForPurchaseOfAnnuity.get(cntr));
			conValues.put("PurcPrice", annuityPurchasePrice.get(cntr));
			conValues.put("AkshAnnu", aksahAnnuityGuranteed.get(cntr));
			conValues.put("TarangAnnu", annuityBasedOnTarang.get(cntr));
			conValues.put("TotalAnnu", totalAnnuity.get(cntr));
			conValues.put("PercSumAssu", percentageSumInsured.get(cntr));
			conValues.put("RiskCover", decreasingRiskCover.get(cntr));
			sQLiteDatabase.insertOrThrow("ULMPQuotDetaJTPlus", null, conValues);
		}
	}
	
	//Code for balanced suraksha plan Quote
	
	public void saveULQuotePlanDataBalSuraksh(SQLiteDatabase sQLiteDatabase,long quotId,double[] premium,String purpose[],
								  double sums[], long[] amntReq, long[] futVal, int[] ppt, int[] age,int[] term, double[] estNeed,
								  int[] planSort, double[] termRider, double[] dab)
	{
		// Writes one row per plan; amntReq decides the row count and every other array is read at
		// the same index. QuotDetaId numbers the plans 1, 2, 3 in array order, without checking
		// ids already in the table.
		long planNumber = 1;
		for(int cntr = 0;cntr < amntReq.length; cntr++){
			// Makes a new ContentValues for each row, unlike the other loop saves, which reuse
			// one.
			ContentValues conValues = new ContentValues();
			conValues.put("QuotID", quotId);
			conValues.put("QuotDetaId", planNumber);
			conValues.put("Plan_No", planSort[cntr]);
			conValues.put("Term", term[cntr]);
			conValues.put("Age", age[cntr]);
			conValues.put("PPt", ppt[cntr]);
			conValues.put("FutureValue", futVal[cntr]);
			conValues.put("AmountRequired", amntReq[cntr]);
			conValues.put("Sum", sums[cntr]);
			conValues.put("termRider", termRider[cntr]);
			conValues.put("DAB", dab[cntr]);
			conValues.put("Purpose", purpose[cntr]);
			conValues.put("Premium", premium[cntr]);
			conValues.put("QuotId", quotId);
			// estNeed is stored as MaturityAmt and premium as Premium. Sum, termRider and DAB take
			// each plan's own values.
			conValues.put("MaturityAmt", estNeed[cntr]);
			sQLiteDatabase.insertOrThrow("ULQuoteBal_Suraksha_Plans", null, conValues);
			planNumber++;
		}
	}
	
	public void saveSCQuoteData(SQLiteDatabase sQLiteDatabase,long quoteId,int quoteTypeId,String quoteDate,int planPeri,String quotenumber,String salutation,String name,String birthDate,int userAge,String emailId,
			String salutation_C,String name_C,String birthadte_C,int age_C,float infrate,String immefund,String yearFund,String fab,String bonuoption,double bonurate,
	        double slab,long investSect80c,String applytax,byte[] imagePath,int storyNo,int storyOperation,String[] objective,double[] todaycost,int[] need_age,double[] projcost,
	        double[] riskCover,double[] accidentalBenifit,double[] premCost, double[] sumOfTasxSavingReturn,double[] totalPrem,double[] totalReturn,double[] nettCashFlow,
	        int planNumber[],int policyTerm[],double premiumPayTerm[],double sumInsured[],String la,byte childImgPath[],double yield,String mediReq,String ulipScen){
		// There is no transaction; an SQLException is printed and swallowed. The child row and the
		// objective rows are written before the year rows. The year rows store the child's age
		// age_C as CustAge, not the customer's age.
		try{
			/* Saving Data in ULQuotMast Table */
			saveDataInULQuoteMaster(sQLiteDatabase, quoteId, quoteTypeId,quotenumber, quoteDate, salutation, name, birthDate, userAge, emailId, slab, investSect80c, 0,"0","",applytax,imagePath,storyNo,storyOperation,"","",yield,mediReq,"",ulipScen,"");
			/* Saving Data in ULQuoteSc Table */
			//@Steps : ChildName,Salutation,BirtDate,Age,InflRate,ImmeFund,YearFund,Fab,LA, BonuOption, BonuRate			
			saveDataInULQuoteSC(sQLiteDatabase, quoteId, name_C, salutation_C, birthadte_C, age_C, infrate, immefund, yearFund, fab,bonuoption,bonurate,la,childImgPath);
			/* Saving Data in ULQuoteSC Objective Table */
			saveSCCashFlowData(sQLiteDatabase, quoteId, objective, todaycost, need_age, projcost);
			/* Saving Data in ULQuoteBeneIllu Table */
			long newIlluId=getNewIlluId(sQLiteDatabase,"IlluId","ULQuotBeneIllu");
			// Index into the objective arrays policyTerm, planNumber, premiumPayTerm, sumInsured
			// and projcost. It starts at the first objective and moves on only after a matching
			// row or a zero term.
			int objectiveNumber=0;
			
			// riskCover decides the row count. accidentalBenifit, premCost, totalPrem,
			// totalReturn, nettCashFlow and, when given, sumOfTasxSavingReturn use the same index.
			for(int cntr = 0; cntr < riskCover.length; cntr++)
			{
				long sumOfTheAsuredValue = 0l;
				if(sumOfTasxSavingReturn!=null){
					sumOfTheAsuredValue=(long)sumOfTasxSavingReturn[cntr];
				}				
					// A row gets an objective's plan data when the row index equals that
					// objective's policy term. The projected cost goes to AmtNeeded. After a match
					// or a skipped zero term the index wraps from 5 back to 0, so only objectives 0
					// to 4 are stepped through here.
					if(cntr == policyTerm[objectiveNumber])	
					{						
						// Plan fields for the matched objective go in as follows: sumInsured to
						// Sum, premiumPayTerm (a double cast to long) to PremPayable, planNumber
						// to Plan and the policy term to Term.
						saveDataInULQuoteBeneIllu(sQLiteDatabase, newIlluId, quoteId, planPeri , age_C, (long)riskCover[cntr], (long)accidentalBenifit[cntr], (long)premCost[cntr], sumOfTheAsuredValue, (long)totalPrem[cntr],(long)totalReturn[cntr],(long)nettCashFlow[cntr],0.0, 0.0,(long) 0, (long) 0,(long) sumInsured[objectiveNumber],(long) premiumPayTerm[objectiveNumber],planNumber[objectiveNumber],policyTerm[objectiveNumber] ,projcost[objectiveNumber],0.0,0.0,0.0,"");
						objectiveNumber+= 1;
						if(objectiveNumber > 4){
							objectiveNumber = 0;
						}
						
					}
					else
					{	
						// A zero term is skipped only after this row's comparison has failed, so
						// the next objective is first tested on the next row. Example: with terms
						// 5, 0, 10, rows 0 to 4 are plain, row 5 matches objective 0, row 6 skips
						// objective 1 and row 10 matches objective 2. At row 0, a zero term equals
						// cntr and is matched instead of skipped.
						if(policyTerm[objectiveNumber] == 0)
						{
							objectiveNumber += 1;
							if(objectiveNumber > 4){
								objectiveNumber = 0;
							}
						}
						// A plain year row: the yearly figures are kept and the plan fields are
						// zero.
						saveDataInULQuoteBeneIllu(sQLiteDatabase, newIlluId, quoteId, planPeri , age_C, (long)riskCover[cntr], (long)accidentalBenifit[cntr], (long)premCost[cntr], sumOfTheAsuredValue, (long)totalPrem[cntr],(long)totalReturn[cntr],(long)nettCashFlow[cntr], 0.0,0.0, (long) 0, (long) 0,(long) 0,0,0,0,0,0,0,0, "");
					}
				
				
				// planPeri and age_C advance together, so each row gets the next policy year and
				// child age.
				planPeri++;
				age_C++;
			}
			// Adds plan-only rows for objectives 4 to 7 that have a non-zero term. Their year, age
			// and yearly figures are all zero. policyTerm, sumInsured, premiumPayTerm and
			// planNumber therefore need at least 8 entries. These rows share the year rows'
			// illustration id.
			for(int cntr = 4; cntr < 8 ; cntr++){
				if(policyTerm[cntr] != 0)
				{
					saveDataInULQuoteBeneIllu(sQLiteDatabase, newIlluId, quoteId, 0 , 0, 0l, 0l, 0l, 0l, 0l,0l,0l, 0.0,0.0, (long) 0, (long) 0,(long) sumInsured[cntr],(long) premiumPayTerm[cntr],planNumber[cntr],policyTerm[cntr],0.0,0,0,0,"");	
					
				}
			}
			
		}catch(SQLException sqle){sqle.printStackTrace();}
	}
	
	/* Saving Data for child plan in ULQuotSC Table */
	public void saveDataInULQuoteSC(SQLiteDatabase sQLiteDatabase,long quoteid,String childname,String salutation_C,String birthadte_C,int age_C,double infrate,String immefund,String yearFund,String fab,String bonuoption,double bonurate,String la,byte childImgPath[]){
		// Writes one child row per quote: name, salutation, birth date, age, inflation rate, fund
		// fields, bonus settings, and the child image bytes under ImagePath.
		ContentValues conValues = new ContentValues();
		conValues.put("QuotID", quoteid);
		conValues.put("ChildName", childname);
		conValues.put ("Salutation", salutation_C);
		conValues.put("BirtDate", birthadte_C);
		conValues.put("Age", age_C);						
		conValues.put("InflRate", infrate);
		conValues.put("ImmeFund", immefund);
		conValues.put("YearFund", yearFund);
		conValues.put("Fab", fab);
		conValues.put("LA", la);
		conValues.put("BonuOption", bonuoption);
		conValues.put("BonusRate", bonurate);
		conValues.put("ImagePath", childImgPath);
		sQLiteDatabase.insertOrThrow("ULQuotSC", null, conValues);
	}
	
	/* Saving Data for ATM Data in ULMPQuotATM Table */
	public void saveDataInULQuotATM(SQLiteDatabase sQLiteDatabase, long quoteid, double dab,double termRiderSum){
		// Writes one row per quote that holds the DAB and term rider sums as doubles.
		ContentValues conValues = new ContentValues();
		conValues.put("QuotID", quoteid);
		conValues.put ("DAB", dab);
		conValues.put("TermRider", termRiderSum);	
		sQLiteDatabase.insertOrThrow("ULMPQuotATM", null, conValues);
	}
	
	/* Saving Data for ATM Data in ULMPATMDeta Table */
	public void saveULMPQuotATM(SQLiteDatabase sQLiteDatabase,long quoteid, Vector<String[]> vct){
		// Each String[] must have at least 18 entries, since indexes 0 to 17 are read. Numeric
		// fields go through Integer.parseInt or Double.parseDouble, which throw
		// NumberFormatException on empty or non-numeric text.
		ContentValues conValues = new ContentValues();
		for(int i = 0; i < vct.size(); i++){
			String[] strArr = vct.elementAt(i);
			conValues.put("QuotID", quoteid);
			// SrNo follows the order of the vector, starting at 1.
			conValues.put("SrNo", (i+1));
			conValues.put("ObjeID", Integer.parseInt(strArr[0]));
			conValues.put ("ObjeDesc", strArr[1]);
			conValues.put("StarPeri", Integer.parseInt(strArr[2]));
			conValues.put("EndPeri", Integer.parseInt(strArr[3]));
			conValues.put("PresValu", Double.parseDouble(strArr[4]));			
			conValues.put("InflRate", Double.parseDouble(strArr[5]));			
			conValues.put("Premium", Double.parseDouble(strArr[6]));
			conValues.put("AnnuPrem", Double.parseDouble(strArr[7]));
			// Sum is read from index 14 and ChilSalutation from index 15, so the array order is
			// not the column order.
			conValues.put("Sum", Double.parseDouble(strArr[14]));
			conValues.put("WithAmou", Double.parseDouble(strArr[8]));				
			conValues.put("FutuValu", Double.parseDouble(strArr[9]));						
			conValues.put("ChilName", strArr[10]);	
			conValues.put("ChilSalutation", strArr[15]);	
			// An empty child age is stored as empty text instead of being parsed, because parseInt
			// would throw on it. NCO at index 17 is handled the same way.
			if(strArr[11].equals(""))
				conValues.put("ChilPresAge", strArr[11]);
			else
				conValues.put("ChilPresAge", Integer.parseInt(strArr[11]));
			if(strArr[17].equals(""))
				conValues.put("NCO", strArr[17]);
			else
				conValues.put("NCO", Double.parseDouble(strArr[17]));
			conValues.put("PensOpti", strArr[12]);		
			// WithYear at index 13 has no empty-text check, so it must always hold a number.
			conValues.put("WithYear", Integer.parseInt(strArr[13]));	
			sQLiteDatabase.insertOrThrow("ULMPATMDeta", null, conValues);	
		}
	}
	
	/* Saving Data for ATM Data in ULQuotATMWithDrawal Table */
	public void saveULQuotATMWithDrawal(SQLiteDatabase sQLiteDatabase,long quoteid, Vector<String[]> vct1){
		// Each String[] needs seven entries: objective id, serial number, objective year, proposer
		// age and child age as integers, then the available withdrawal and the annuity amount as
		// decimals. SrNo comes from the data, not from the position in the vector.
		ContentValues conValues = new ContentValues();
		for(int i = 0; i < vct1.size(); i++){
			String[] strArr = vct1.elementAt(i);
			conValues.put("QuotID", quoteid);
			conValues.put("ObjeID", Integer.parseInt(strArr[0]));
			conValues.put ("SrNo", Integer.parseInt(strArr[1]));
			conValues.put ("ObjeYear", Integer.parseInt(strArr[2]));
			conValues.put("PropAge", Integer.parseInt(strArr[3]));
			conValues.put("ChildAge", Integer.parseInt(strArr[4]));
			conValues.put ("WithAvai", Double.parseDouble(strArr[5]));
			conValues.put ("AnnuAmou", Double.parseDouble(strArr[6]));
			sQLiteDatabase.insertOrThrow("ULQuotATMWithDrawal", null, conValues);
		}
	}
		
	/* Save Data in ULQuotObjective Table */
	public void saveSCCashFlowData(SQLiteDatabase sQLiteDatabase, long quotId, String[] objective,double[] todaycost,int[] need_age,double[] projcost){
		// Writes one objective row for each entry of objective. todaycost, need_age and projcost
		// are read at the same index, so each must be at least as long.
		ContentValues conValues = new ContentValues();
		for(int i = 0; i < objective.length; i++){			
			conValues.put("QuotID", quotId);
			conValues.put ("Objective", objective[i]);
			conValues.put("TodayCost", todaycost[i]);
			conValues.put("NeedAge", need_age[i]);
			conValues.put("ProjCost", projcost[i]);			
			sQLiteDatabase.insertOrThrow("ULQuotObjective", null, conValues);
		}
	}
	
	
	/**
	 * Catches Exception, so any failure, including a bad array index or a null, is printed. The
	 * method then returns normally and keeps the rows already written. Detail rows get consecutive
	 * QuotDetaIDs starting at the table's maximum plus one, and each plan's rider rows are keyed
	 * to its id. Every per-plan array needs planNo.length entries.
	 */
	public void saveBIQuoteData(SQLiteDatabase sQLiteDatabase,long quoteID,int quoteTypeID,String quoteno,String quotDate,String custSalutation,
							   String custName,String custDob,int illuAge,String custEmail, int custAge, int planNo[], String custChAges[], int policyTerm[], int premPayTerm[], String premMode[], 
							   double sumAssur[], double crAddBnSum[], String crAddBnRidePrem[], String crCritIllnssRidePrem[], double[] crCritIllnssSumInsured, String[] crOtherBenifitRidePrem, double[] crOtherBenifitSumInsured,
							   double[] permtntTotDisabSumInsured, String permtntTotDisaRidePrem[], double crTaxAvai, long crInvest80c, long crInvest80d, String extraClass,
							   String note, String applyTax, double[] premium, String bonuOption, double[] riskCover, double[] accidentalBenifit, double[] annuPrem,
							   double[] taxSaved, double[] nettPrem, double[] totalReturn, double[] nettCashFlow, int startPoliYear, byte[] crCustImgPath, double[] basicPrem,
							   String[] propDob, String[] annuityOptions, int storyOperation, String[] annuityModes, long[] mlyPrem, String scenario, String la,
							   double yield, String mediReq, String[] annuityAmounts, byte[] matuInstYears, String[] commDates, int[] commAges,
							   String[] hlyPrems, String[] qlyPrems, String[] monthlyPrems, String[] dailyPrems, String[] propNames, int[] matuAges,
							   String[] ylyPrems, int[] fundTypes, String ulipScen, int storyNo, String isNew, double[] extraPremRates, String[] sbOptions, String custGender,
							   double[] policyBene, String[] policyBeneRidePrem, double[] loanAvai, double[] surrValue, String[] others, String[] rateOptions, String[] smokers) 
	{	
		// Starts at 0 and is replaced by the next free QuotDetaID before it is used.
		long bIPlanId=0l;
		try{
			/* Saving Data in ULQuotMast Table */			
			saveDataInULQuoteMaster(sQLiteDatabase, quoteID, quoteTypeID,quoteno,quotDate, custSalutation, custName, custDob, custAge, custEmail, crTaxAvai, crInvest80c,crInvest80d,extraClass,note, applyTax, crCustImgPath, storyNo, storyOperation,la,scenario,yield,mediReq,ulipScen,isNew, custGender);			
			
			/* Save Data For ULQuotDeta Table */
			bIPlanId = getNewIlluId(sQLiteDatabase, "QuotDetaID", "ULQuotDeta");
			
			for(int cntr = 0;cntr < planNo.length;cntr++)
			{
				// Logs at verbose level, for each plan, the plan number, basic premium, premium
				// paying term, mode and sum assured.
				Log.v("Plan, Premium, ppt, mode , SA", planNo[cntr]+", "+basicPrem[cntr]+", "+premPayTerm[cntr]+", "+premMode[cntr]+", "+sumAssur[cntr]);
				// A missing yearly premium is saved as empty text. The other premium texts get the
				// same treatment through inline null checks.
				String ylyPrem = "";
				if(ylyPrems[cntr] != null)
					ylyPrem = ylyPrems[cntr];
				
				// The proposer's name, age and birth date are stored only when propDob exists and
				// this plan's entry is not empty. Otherwise those three columns get empty text.
				if(propDob != null && propDob[cntr].length() > 0) {
					// Plan 850 stores others[cntr] in Others and leaves the rate option and smoker
					// columns empty. Every other plan does the reverse.
					if(planNo[cntr] == 850){
						saveDataInULQuotDeta(sQLiteDatabase, bIPlanId, quoteID, commDates[cntr], planNo[cntr]+"", policyTerm[cntr],premPayTerm[cntr], premMode[cntr], sumAssur[cntr],(long)premium[cntr],bonuOption,0,extraPremRates[cntr], (long)basicPrem[cntr], 0, "0", propNames[cntr]!=null?propNames[cntr]:"", custChAges[cntr], propDob[cntr], annuityOptions[cntr]!=null?annuityOptions[cntr]:"", annuityModes[cntr]!=null?annuityModes[cntr]:"",0,0,annuityAmounts[cntr],fundTypes[cntr]+"",others[cntr],0,"", mlyPrem[cntr], matuInstYears[cntr], commAges[cntr], hlyPrems[cntr]!=null?hlyPrems[cntr]:"", qlyPrems[cntr]!=null?qlyPrems[cntr]:"", monthlyPrems[cntr]!=null?monthlyPrems[cntr]:"", dailyPrems[cntr]!=null?dailyPrems[cntr]:"", matuAges[cntr], ylyPrem, sbOptions[cntr],"","");
					} else{
						saveDataInULQuotDeta(sQLiteDatabase, bIPlanId, quoteID, commDates[cntr], planNo[cntr]+"", policyTerm[cntr], premPayTerm[cntr], premMode[cntr], sumAssur[cntr],(long)premium[cntr],bonuOption,0,extraPremRates[cntr], (long)basicPrem[cntr], 0, "0", propNames[cntr]!=null?propNames[cntr]:"", custChAges[cntr], propDob[cntr], annuityOptions[cntr]!=null?annuityOptions[cntr]:"", annuityModes[cntr]!=null?annuityModes[cntr]:"",0,0,annuityAmounts[cntr],fundTypes[cntr]+"","",0,"", mlyPrem[cntr], matuInstYears[cntr], commAges[cntr], hlyPrems[cntr]!=null?hlyPrems[cntr]:"", qlyPrems[cntr]!=null?qlyPrems[cntr]:"", monthlyPrems[cntr]!=null?monthlyPrems[cntr]:"", dailyPrems[cntr]!=null?dailyPrems[cntr]:"", matuAges[cntr], ylyPrem, sbOptions[cntr],rateOptions[cntr],smokers[cntr]);
					}					
				} else {
					// Without proposer data, the survival benefit option is also written as empty
					// text.
					saveDataInULQuotDeta(sQLiteDatabase, bIPlanId, quoteID, commDates[cntr], planNo[cntr]+"", policyTerm[cntr], premPayTerm[cntr],premMode[cntr], sumAssur[cntr],(long)premium[cntr],bonuOption,0,extraPremRates[cntr], (long)basicPrem[cntr], 0, "0", "", "", "",annuityOptions[cntr]!=null?annuityOptions[cntr]:"", annuityModes[cntr]!=null?annuityModes[cntr]:"",0,0,annuityAmounts[cntr],fundTypes[cntr]+"","",0,"", mlyPrem[cntr], matuInstYears[cntr], commAges[cntr], hlyPrems[cntr]!=null?hlyPrems[cntr]:"", qlyPrems[cntr]!=null?qlyPrems[cntr]:"", monthlyPrems[cntr]!=null?monthlyPrems[cntr]:"", dailyPrems[cntr]!=null?dailyPrems[cntr]:"", matuAges[cntr], ylyPrem, "",rateOptions[cntr],smokers[cntr]);
				}
				
				
				// Each rider is saved only when its sum array is given and this plan's sum is
				// above zero. The fixed numbers 3, 8, 7, 2 and 16 are written as the RideCode of
				// each kind.
				if(crAddBnSum != null && crAddBnSum[cntr] > 0)
					//Save QuotDetailID,RideCode,RideSum,RideTerm,RidePremTerm,RidePrem
					saveDataInULQuotRide(sQLiteDatabase, bIPlanId, 3, (long)crAddBnSum[cntr], policyTerm[cntr], premPayTerm[cntr], crAddBnRidePrem[cntr]);					
				if(permtntTotDisabSumInsured != null && permtntTotDisabSumInsured[cntr] > 0)
					saveDataInULQuotRide(sQLiteDatabase, bIPlanId, 8, (long)permtntTotDisabSumInsured[cntr], policyTerm[cntr], premPayTerm[cntr], permtntTotDisaRidePrem[cntr]);
				if(crOtherBenifitSumInsured != null && crOtherBenifitSumInsured[cntr] > 0)	
					saveDataInULQuotRide(sQLiteDatabase, bIPlanId, 7, (long)crOtherBenifitSumInsured[cntr], policyTerm[cntr], premPayTerm[cntr], crOtherBenifitRidePrem[cntr]);	
				if(crCritIllnssSumInsured != null && crCritIllnssSumInsured[cntr] > 0)
					saveDataInULQuotRide(sQLiteDatabase, bIPlanId, 2, (long)crCritIllnssSumInsured[cntr], policyTerm[cntr], premPayTerm[cntr], crCritIllnssRidePrem[cntr]);
				if(policyBene != null && policyBene[cntr] > 0)
					saveDataInULQuotRide(sQLiteDatabase, bIPlanId, 16, (long)policyBene[cntr], policyTerm[cntr], premPayTerm[cntr], policyBeneRidePrem[cntr]);	
				// Moves to the next id, so the next plan's detail and rider rows use it.
				bIPlanId++;
			}
			long newIlluId=getNewIlluId(sQLiteDatabase,"IlluId","ULQuotBeneIllu");
			// Writes as many year rows as the larger of the two RECalculator lengths. totalReturn,
			// nettCashFlow, surrValue and loanAvai must cover all those rows, but riskCover may be
			// shorter. Example: with lengths 20 and 25 and 20 risk cover entries, rows 20 to 24
			// get zero cover, premium and tax.
			int numberOfYear= (RECalculator.maxRiskCoverLen > RECalculator.maxreturnyearLen) ? RECalculator.maxRiskCoverLen : RECalculator.maxreturnyearLen;
			for(int i=0; i<numberOfYear; i++)
			{
				long sumOfTheAsuredValue = 0l;
				// taxSaved, accidentalBenifit, annuPrem and nettPrem are read only within
				// riskCover's length.
				if(i<riskCover.length){
					if(taxSaved!=null){
						sumOfTheAsuredValue=(long)taxSaved[i];
					}
					// Surrender value and loan available go in as doubles and keep their
					// fractions, unlike the columns cast to long.
					saveDataInULQuoteBeneIllu(sQLiteDatabase, newIlluId, quoteID, startPoliYear , illuAge, (long)riskCover[i], (long)accidentalBenifit[i], (long)annuPrem[i], sumOfTheAsuredValue,(long)nettPrem[i] , (long)totalReturn[i], (long)nettCashFlow[i],surrValue[i] ,loanAvai[i], 0,0,0,0,0,0,0,0,0,0, "");
				}
				else
				{	
					saveDataInULQuoteBeneIllu(sQLiteDatabase, newIlluId, quoteID, startPoliYear , illuAge, 0, 0, 0, 0, 0, (long)totalReturn[i], (long)nettCashFlow[i],surrValue[i] ,loanAvai[i], 0,0,0,0,0,0,0,0,0,0, "");
				}				
				startPoliYear++;
				illuAge++;
			}
		}catch(Exception e){e.printStackTrace();}
	}

	/* Saving Data in ULQuoteMaster Table */
	public void saveDataInULQuoteMaster(SQLiteDatabase sQLiteDatabase,long quoteId,int quoteTypeId, String quotenumber, String quoteDate,String salutation,String name,String birthDate,int userAge,String emailId,double slab,long investSect80c,long crInvest80d,String extraclass,String note,String applyTax,byte[] imagePath, int storyNo, int storyOperation, String la,String scenario, double yield, String mediReq,String ulipScen,String isNew,String Gender){
		// Inserts the one master row of a quote. storyOperation is stored under QuoteComplete and
		// imagePath as bytes under ImagePath. Each entry point writes this row first, so when
		// insertOrThrow raises SQLException, no dependent row has been written yet.
		ContentValues conValues = new ContentValues();
		conValues.put("QuotID", quoteId);
		conValues.put("QuotTypeID", quoteTypeId);
		conValues.put("QuotNumb", quotenumber);
		conValues.put ("QuotDate", quoteDate);
		conValues.put("Salutation", salutation);						
		conValues.put("Name", name);
		conValues.put("BirtDate", birthDate);
		conValues.put("Age", userAge);
		conValues.put("EmailId", emailId);
		conValues.put("ITSlab", slab);		
		conValues.put("Sect80Climi", investSect80c);
		conValues.put("Sect80Dlimi", crInvest80d);
		conValues.put("ExtrClas", extraclass);
		conValues.put("Note", note);
		conValues.put("ApplyTax", applyTax);
		conValues.put("ImagePath", imagePath);
		conValues.put("StoryNo", storyNo);
		conValues.put("QuoteComplete", storyOperation);
		conValues.put("LA", la);
		conValues.put("Scenario", scenario);
		conValues.put("Yield", yield);
		conValues.put("MediReq", mediReq);
		conValues.put("UlipScen",ulipScen);
		conValues.put("IsNew",isNew);
		conValues.put("Gender",Gender);
		sQLiteDatabase.insertOrThrow("ULQuotMast", null, conValues);
	}
	
	/* Saving Data in ULQuoteRE Table of RE*/
	public void saveDataInULQuoteRE(SQLiteDatabase sQLiteDatabase,long quoteId,int retiAge,String soluBasi,long budget,int incoPeri,double inflRate, String planPrefOrde,long dab,String bonuoption,double bonurate)
	{
		// Writes one RE row per quote. The caller's float inflation rate arrives widened to a
		// double.
		ContentValues conValues = new ContentValues();
		conValues.put("QuotID", quoteId);
		conValues.put("RetiAge", retiAge);
		conValues.put("SoluBasi", soluBasi);
		conValues.put("Budget", budget);
		conValues.put("IncoPeri", incoPeri);
		conValues.put("InflRate", inflRate);
		conValues.put("PlanPrefOrde", planPrefOrde);
		conValues.put("dab", dab);
		conValues.put("BonuOption", bonuoption);
		conValues.put("BonusRate", bonurate);
		sQLiteDatabase.insertOrThrow("ULQuotRE", null, conValues);
	}
	/* Saving Data in ULQuoteRE Cash Flow Table */
	public void saveDataInULQuoteRECashFlow(SQLiteDatabase sQLiteDatabase,long quoteid,String cashFlowType,String cashFlowYear,int cashFlowAge,long amount)
	{
		// Writes one cash-flow row. The year stays text, the age is an int and the amount a long.
		ContentValues conValues = new ContentValues();
		conValues.put("QuotID", quoteid);
		conValues.put("CashFlowType", cashFlowType);
		conValues.put("CashFlowYear", cashFlowYear);
		conValues.put("CashFlowAge", cashFlowAge);
		conValues.put("Amount", amount);
		sQLiteDatabase.insertOrThrow("ULQuotRECashFlow", null, conValues);
	}
	/* Saving Data in ULQuoteBeneIllu Table */
	public void saveDataInULQuoteBeneIllu(SQLiteDatabase sQLiteDatabase,long illuId,long quoteId,int poliYear,int custAge,long riskCover,long accidental,long annuPrem,long taxSaved,long nettPrem,long totaRetu, long nettCashFlow, double surrValu,double loanAvai,long cashOut, long cashIn, long sumInsured,long PremPayTerm, int plnNo, int term,double guaranCorpus,double nonguaran,double cashLiquidity, double cashWithDraw,String remarks){
		// Writes one illustration row. Several parameters go to columns with different names:
		// sumInsured to Sum, PremPayTerm to PremPayable, plnNo to Plan, guaranCorpus to AmtNeeded
		// and nonguaran to DABSum. Callers pass the same illuId for every year of a quote, so
		// IlluID groups a quote's rows.
		ContentValues conValues = new ContentValues();
		conValues.put("IlluID", illuId);
		conValues.put("QuotID", quoteId);
		conValues.put("PoliYear", poliYear);
		conValues.put ("CustAge", custAge);
		conValues.put("RiskCover", riskCover);						
		conValues.put("Accidental", accidental);
		conValues.put("AnnuPrem", annuPrem);
		conValues.put("TaxSaved", taxSaved);
		conValues.put("NettPrem", nettPrem);
		conValues.put("TotaRetu", totaRetu);	
		conValues.put("NettCashFlow", nettCashFlow);	
		conValues.put("SurrValu", surrValu);
		conValues.put("LoanAvai", loanAvai);
		conValues.put("CashIn", cashIn);			
		conValues.put("CashOut", cashOut);		
		conValues.put("Term", term);
		conValues.put("PremPayable", PremPayTerm);
		conValues.put("Plan", plnNo);
		conValues.put("Sum", sumInsured);
		conValues.put("AmtNeeded", guaranCorpus);
		conValues.put("DABSum", nonguaran);
		conValues.put("CashLiquidity", cashLiquidity);		
		conValues.put("CashWithDraw", cashWithDraw);	
		conValues.put("Remarks", remarks);
		sQLiteDatabase.insertOrThrow("ULQuotBeneIllu", null, conValues);
	}
	/*Saving Data in ULQuotDeta Table  */
	public void saveDataInULQuotDeta(SQLiteDatabase sQLiteDatabase, long QuotDetaId,long quotID, String commDate,String plan,int polyTerm, int premTerm, String premMode,double polySumInsured, long premium,String bonuOpti,double bonuRate,double extrPremRate,long basiPrem, double stepRate,String laUlipScen,String propName,String propAge,String propDOB,String annuityOption,String annuMode,double nco,double annuComm,String annuAmou,String fundType,String others,double servTax,String riders,long mlyprem,byte matuInstYear,int commAge,String hlyPrem,String qlyPrem,String semlyPrem,String dlyPrem, int matuAge, String yrlyPrem, String sbOption,String raTeOpti, String smoker) 
	{
		// Writes one plan detail row. The caller supplies QuotDetaId: either a fixed 1 or a value
		// from getNewIlluId on ULQuotDeta. semlyPrem is stored in MonthlyPrem and laUlipScen in
		// LAULIPScen. bonuOpti takes any text; savePQQuoteData puts the plan sort name there.
		ContentValues conValues = new ContentValues();
		conValues.put("QuotDetaId", QuotDetaId);
		conValues.put("QuotID",quotID);
		conValues.put ("CommDate", commDate);	
		conValues.put ("Plan", plan);	
		conValues.put ("Term", polyTerm);
		conValues.put("PremTerm", premTerm);						
		conValues.put("Mode", premMode);
		conValues.put("Sum", polySumInsured);
		conValues.put("Premium", premium);
		conValues.put("BonuOpti", bonuOpti);	
		conValues.put("BonuRate", bonuRate);	
		conValues.put("ExtrPremRate", extrPremRate);
		conValues.put("BasiPrem", basiPrem);
		conValues.put("StepRate", stepRate);
		conValues.put("LAULIPScen", laUlipScen);
		conValues.put("PropName", propName);	
		conValues.put("PropDOB", propDOB);	
		conValues.put("PropAge", propAge);
		conValues.put("AnnuOpti", annuityOption);
		conValues.put("AnnuMode", annuMode);
		conValues.put("NCO", nco);
		conValues.put("AnnuComm", annuComm);	
		conValues.put("AnnuAmou", annuAmou);	
		conValues.put("FundType", fundType);
		conValues.put("Others", others);
		conValues.put("ServTax", servTax);
		conValues.put("Riders", riders);
		conValues.put("mlyprem", mlyprem);
		conValues.put("MatuInstYear", matuInstYear);	
		conValues.put("commAge", commAge);	
		conValues.put("HlyPrem", hlyPrem);
		conValues.put("QlyPrem", qlyPrem);
		conValues.put("MonthlyPrem", semlyPrem);
		conValues.put("DailyPrem", dlyPrem);
		conValues.put("YlyPrem", yrlyPrem);
		conValues.put("MatuAge", matuAge);
		conValues.put("sboption", sbOption);
		conValues.put("RateOption", raTeOpti);
		conValues.put("Smoker", smoker);
        sQLiteDatabase.insertOrThrow("ULQuotDeta", null, conValues);
	}
	
	/* BI saving Rider details; inserts through its own connection, which is closed afterwards */
	public void saveDataInULQuotRide(SQLiteDatabase sQLiteDatabase,long detailId,int crRider, long sumInsuRider, int policyTerm, int premPayTerm,String mode)
	{
		// Before use, the sQLiteDatabase argument is replaced by the handle from
		// DBConnection().getVMPTabConnection(), and the row is inserted through that handle.
		// Exceptions are printed and not passed on, so the calling save continues after a rider
		// fails.
		try{
		    sQLiteDatabase = new DBConnection().getVMPTabConnection();
		    
			ContentValues vals= new ContentValues();  
			vals.put("QuotDetaId", detailId);
			vals.put("RideCode", crRider);
			vals.put("RideSum", sumInsuRider);
			vals.put("RideTerm", policyTerm);				
			vals.put("RidePremTerm", premPayTerm);
			vals.put("RidePrem",mode);
			sQLiteDatabase.insertOrThrow("ULQuotRide", null, vals);
		} catch(Exception e){e.printStackTrace();}
		finally {
			if(sQLiteDatabase != null) {
				sQLiteDatabase.close();
			}
		}
	}
	

	/**
	 * Returns the column's current maximum plus one; a maximum of 41 gives 42. The field and table
	 * names are joined into the SQL text, not bound, so only fixed identifiers may be passed. If
	 * the query throws, the increment is skipped and 0 is returned.
	 */
	public long getNewIlluId(SQLiteDatabase sQLiteDatabase,String fieldName,String tableName){
		Cursor cursor =null;
		long lMaxID = 0l;
		try{
			cursor = sQLiteDatabase.rawQuery("select max("+fieldName+") from "+tableName, null);
			// A new cursor sits before its first row. isAfterLast is therefore false for the
			// single aggregate row, and moveToFirst then reads it.
			if (cursor != null && !cursor.isAfterLast()) {
				cursor.moveToFirst();
				lMaxID = cursor.getLong(0);
			}
			lMaxID = lMaxID + 1;
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if(cursor != null)
				cursor.close();
		}
		return lMaxID;
	}
	
	/**
	 * Uses the same maximum-plus-one scheme on ULQuotMast.QuotID, and returns 0 if the query
	 * fails.
	 */
	public long getNewQuoteId(SQLiteDatabase sQLiteDatabase){
		Cursor cursor =null;
		long lMaxID = 0l;
		try{
			cursor = sQLiteDatabase.rawQuery("select max(QuotID) from ULQuotMast", null);
			if (cursor != null && !cursor.isAfterLast()) {
				cursor.moveToFirst();
				lMaxID = cursor.getLong(0);
			}
			lMaxID = lMaxID + 1;
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if(cursor != null)
				cursor.close();
		}
		return lMaxID;
	}
	
	/**
	 * Finds a type's highest quote number by dropping the first three characters of QuotNumb. For
	 * "PQ 00001", substr from position 4 gives "00001", which parses to 1, so 2 is returned. max
	 * compares the suffixes as text, so its order is numeric only while they have the same width.
	 * A null or blank result gives 1; a suffix that does not parse ends in the catch and returns
	 * 0.
	 */
	public long getNewQuoteNumber(SQLiteDatabase sQLiteDatabase, String quteID){
		Cursor cursor =null;
		long lMaxID = 0l;
		try{
			cursor = sQLiteDatabase.rawQuery("select max( substr(QuotNumb,4)) as MaxID from ULQuotMast where QuotTypeID = ?",new String[]{quteID});
			if (cursor != null && !cursor.isAfterLast()) {
				cursor.moveToFirst();
				if(cursor.getString(0) != null && cursor.getString(0).trim().length() > 0)
					lMaxID = Long.parseLong(cursor.getString(0));
			}
			lMaxID = lMaxID + 1;
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if(cursor != null)
				cursor.close();
		}
		return lMaxID;
	}
	
	public void saveRECashFlowData(SQLiteDatabase sQLiteDatabase, long quoteId,
			String[][] cashFlow, String[][] cashFlow1) {
		// Either array may be null; nothing is written only when both are. Each inner array holds
		// type, year, age and amount as text. Age and amount go through Integer.parseInt, so an
		// amount must fit an int; it is then widened to long. Rows from cashFlow are written
		// before rows from cashFlow1.
		if (cashFlow != null || cashFlow1 != null) {

			int minArrSize = 0;
			int minArrSize1 = 0;
			if (cashFlow != null && cashFlow.length > 0)
				minArrSize = cashFlow.length;
			if (cashFlow1 != null && cashFlow1.length > 0)
				minArrSize1 = cashFlow1.length;

			//CashFlowType,CashFlowYear,CashFlowAge,Amount
			for (int cntr1 = 0; cntr1 < minArrSize; cntr1++) 
			{
				if (cashFlow != null){
					saveDataInULQuoteRECashFlow(sQLiteDatabase, quoteId,cashFlow[cntr1][0], cashFlow[cntr1][1], Integer.parseInt(cashFlow[cntr1][2]), Integer.parseInt(cashFlow[cntr1][3]));}				
			}
			for (int cntr1 = 0; cntr1 < minArrSize1; cntr1++) 
			{
				if (cashFlow1 != null){
					saveDataInULQuoteRECashFlow(sQLiteDatabase, quoteId, cashFlow1[cntr1][0], cashFlow1[cntr1][1], Integer.parseInt(cashFlow1[cntr1][2]), Integer.parseInt(cashFlow1[cntr1][3]));}				
			}
		}
	}
	
	/* BI utility methods */
	public boolean isQuoteNoExist(String quoteno) {
		// Gets its own connection and counts master rows whose number equals quoteno, which is
		// bound as a parameter. Any exception is printed and false is returned, so false means
		// either no match or a failed lookup.
		Cursor cursor = null;
		boolean flag = false;
		SQLiteDatabase sQLiteDatabase = null;
		try{
			sQLiteDatabase = new DBConnection().getVMPTabConnection();
			cursor = sQLiteDatabase.rawQuery("select count(*) from ULQuotMast where quotNumb = ?", new String[]{quoteno});
			int count = 0;
			if (cursor != null && !cursor.isAfterLast()) {
				cursor.moveToFirst();
				count = cursor.getInt(0);
			}
			if(count > 0)
				flag = true;
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if(sQLiteDatabase != null) {
				sQLiteDatabase.close();
			}
			if(cursor != null)
				cursor.close();
		}
		return flag;
	}
	
	/**
	 * Works like the quote-number check but is keyed on the type id, an int joined directly into
	 * the SQL text.
	 */
	public boolean isQuoteExist(int quoteTypeId) {
		Cursor cursor = null;
		boolean flag = false;
		SQLiteDatabase sQLiteDatabase = null;
		try{
			sQLiteDatabase = new DBConnection().getVMPTabConnection();
			cursor = sQLiteDatabase.rawQuery("select count(*) from ULQuotMast where quotTypeID="+quoteTypeId, null);
			int count = 0;
			if (cursor != null && !cursor.isAfterLast()) {
				cursor.moveToFirst();
				count = cursor.getInt(0);
			}
			if(count > 0)
				flag = true;
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if(sQLiteDatabase != null) {
				sQLiteDatabase.close();
			}
			if(cursor != null)
				cursor.close();
		}
		return flag;
	}
	
	/**
	 * Each delete runs on its own, with no transaction; an exception is printed and stops the
	 * remaining deletes. The master row is deleted only when both id and type match, while
	 * illustration rows are deleted by id alone. equalsIgnoreCase on digit strings works the same
	 * as equals.
	 */
	public void deleteQuoteData(String quoteid, String quoteTypeId) {
		SQLiteDatabase sQLiteDatabase = null;
		Cursor cursor = null;
		try{
			sQLiteDatabase = new DBConnection().getVMPTabConnection();			
			sQLiteDatabase.delete("ULQuotMast", "QuotID = ? AND QuotTypeID = ?", new String[] {quoteid, quoteTypeId});		
			sQLiteDatabase.delete("ULQuotBeneIllu", "quotID = ?", new String[]{quoteid});
			// Type 3 removes the RE and RE cash flow rows; type 4 the child and objective rows;
			// type 5 the ATM tables and details; type 6 the joint tables and details; types 34 and
			// 37 their own table and details; type 55 both suraksha tables.
			if(quoteTypeId.equalsIgnoreCase("3"))
			{
				sQLiteDatabase.delete("ULQuotRE", "quotID = ?", new String[]{quoteid});
				sQLiteDatabase.delete("ULQuotRECashFlow", "quotID = ?", new String[]{quoteid});
			}
			else if(quoteTypeId.equalsIgnoreCase("4"))
			{
				sQLiteDatabase.delete("ULQuotSC", "quotID = ?", new String[]{quoteid});
				sQLiteDatabase.delete("ULQuotObjective", "quotID = ?", new String[]{quoteid});
			}
			else if(quoteTypeId.equalsIgnoreCase("5"))
			{
				sQLiteDatabase.delete("ULMPQuotATM", "quotID = ?", new String[]{quoteid});
				sQLiteDatabase.delete("ULMPATMDeta", "quotID = ?", new String[]{quoteid});
				sQLiteDatabase.delete("ULQuotATMWithDrawal", "quotID = ?", new String[]{quoteid});
				sQLiteDatabase.delete("ULQuotDeta", "quotID = ?", new String[]{quoteid});
			}
			else if(quoteTypeId.equalsIgnoreCase("6")){
				sQLiteDatabase.delete("ULQuotJT", "quotID = ?", new String[]{quoteid});
				sQLiteDatabase.delete("ULMPQuotDetaJTPlus", "quotID = ?", new String[]{quoteid});
				sQLiteDatabase.delete("ULQuotDeta", "quotID = ?", new String[]{quoteid});
			}
			else if(quoteTypeId.equalsIgnoreCase("34")){
				sQLiteDatabase.delete("ULQuotJT", "quotID = ?", new String[]{quoteid});
				sQLiteDatabase.delete("ULQuotDeta", "quotID = ?", new String[]{quoteid});
			}
			else if(quoteTypeId.equalsIgnoreCase("37")){
				sQLiteDatabase.delete("ULQuotSec_Chhaya", "quotID = ?", new String[]{quoteid});
				sQLiteDatabase.delete("ULQuotDeta", "quotID = ?", new String[]{quoteid});
			}
			else if(quoteTypeId.equalsIgnoreCase("55")){
				sQLiteDatabase.delete("ULQuotBal_Suraksha", "quotID = ?", new String[]{quoteid});
				sQLiteDatabase.delete("ULQuoteBal_Suraksha_Plans", "quotID = ?", new String[]{quoteid});
			}
			else if(!quoteTypeId.equalsIgnoreCase("80"))
			{
				// Types not handled above, other than 80, first delete the rider rows of each
				// detail row, because riders are keyed by QuotDetaID and only the detail rows give
				// those ids. The detail rows are deleted after that.
				cursor = sQLiteDatabase.rawQuery("select QuotDetaID from ULQuotDeta where QuotID = ?", new String[]{quoteid});
				// getCount is checked first, so the do-while never reads from an empty cursor.
				if(cursor != null && cursor.getCount() > 0) {
					cursor.moveToFirst();
					do{
						//QuotDetaID
						sQLiteDatabase.delete("ULQuotRide", "QuotDetaID = '"+cursor.getString(0)+"'", null);
						cursor.moveToNext();
					}while(!cursor.isAfterLast());
				}
				sQLiteDatabase.delete("ULQuotDeta", "quotID = ?", new String[]{quoteid});
			}
			else
			{
				// Type 80 clears five JKS tables and deletes no detail rows.
				sQLiteDatabase.delete("JKSBasicData", "quotID = ?", new String[]{quoteid});
				sQLiteDatabase.delete("JKSBenifitForcast", "quotID = ?", new String[]{quoteid});
				sQLiteDatabase.delete("JKSDeathBeneForcast", "quotID = ?", new String[]{quoteid});
				sQLiteDatabase.delete("JKSOptional", "quotID = ?", new String[]{quoteid});
				sQLiteDatabase.delete("JKSSpouseData", "quotID = ?", new String[]{quoteid});							
			}
			
		}catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if(sQLiteDatabase != null) {
				sQLiteDatabase.close();
			}
			if(cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * Saves a quote under the fixed type 35 and quote number "PQ 00001", dated from the device
	 * clock. Exceptions of every kind are printed and swallowed. The first set of year rows is
	 * written first; an optional second set, marked "PayUpto" in Remarks, follows under the same
	 * illustration id.
	 */
	public void savePQQuoteData(SQLiteDatabase sQLiteDatabase, String salutation, String name, String birthDate, int age, int crPlanName, String propAge, int policyTerm, int premPayTerm, 
			String premMode, double sumAssur, double crRidSumAss3, String crRidPrem3, String crRidPrem2, double crRidSumAss2, String crRidPrem7, double crRidSumAss7, double crRidSumAss8, String crRidPrem8,
			double taxAvai, long ITSec80c, long iTSec80D, String extraClass, String note, String applytax, double premCost, String planSortName, double[] riskCover, double[] accidentalBenifit, double[] premNonTaxAmt,double[] premTaxAmt,double[] decRiCov,
			double[] surrValu,double[] maturitynonguaran,int startPoliYear,byte[] childImgPath,double premTax,String propDob,String annuityOption,int storyOperation,String annuityMode,String ulipScen,String la,double yield,
			String mediReq,String annuityAmount,byte matuInstYear,int chAge,String hlyPrem,String qlyPrem,String monthlyPrem,String dailyPrem,String propName,String ylyPrem, 
			int storyNo,long quoteId,String crRidPrem16,double crRidSumAss16, double[] loanAvais, double[] surrValues, 
			double[] riskCovers2, double[] accidentalBenifits2, double[] premNonTaxAmts2, double[] premTaxAmts2, double[] decRiCovs2, double[] surrValus2, double[] maturitynonguarans2, double[] loanAvais2, double[] surrValues2)
	{
		try 
		{
			Calendar calendar = Calendar.getInstance();
			// The date text is day/month/year without zero padding, so day 5 of month 3 starts as
			// "5/3/".
			int day = calendar.get(Calendar.DAY_OF_MONTH);
			int month = calendar.get(Calendar.MONTH) + 1; /* Calendar months are 0 based */
			int year = calendar.get(Calendar.YEAR);
			
			// planSortName is stored as Scenario here, and again as the bonus option in the detail
			// row.
			saveDataInULQuoteMaster(sQLiteDatabase, quoteId, 35, "PQ 00001", day+"/"+month+"/"+year, salutation, name, birthDate, age, "", taxAvai, ITSec80c,iTSec80D,extraClass,note,applytax, childImgPath, storyNo, storyOperation, la, planSortName, yield, mediReq, ulipScen,"","");
			//@Steps_Query: Save QuotDetID,QuotID,CommDate,Plan,Term,PremTerm,Mode,Sum,Premium,BonuOpti,BonuRate,ExtrPremRate,BasiPrem,StepRate,LAULIPScen,PropName,PropDOB,
			//PropAge,AnnuOpti,AnnuMode,NCO,AnnuComm,AnnuAmou,FundType,Others,ServTax,Riders,MlyPrem,MatuInstYear,CommAge,HlyPrem,QlyPrem,SMlyPrem,DlyPrem,MatuAge,YlyPrem,Society,RateOption,Smoker
			long newIlluId=getNewIlluId(sQLiteDatabase,"QuotDetaID","ULQuotDeta");
			// With a proposer birth date, the proposer's name, age and date are stored; otherwise
			// they are empty text. In both cases premTax is written as the basic premium.
			if(propDob != null && propDob.length() > 0)
			{
				saveDataInULQuotDeta(sQLiteDatabase, newIlluId, quoteId, day+"/"+month+"/"+year, crPlanName+"", policyTerm, premPayTerm, premMode, sumAssur, (long)premCost, planSortName, 0, 0, (long)premTax,0,"0", propName!=null?propName:"", propAge, propDob,annuityOption!=null?annuityOption:"",annuityMode!=null?annuityMode:"",0,0,annuityAmount,"","",0,"",0l,matuInstYear,chAge,hlyPrem!=null?hlyPrem:"",qlyPrem!=null?qlyPrem:"",monthlyPrem!=null?monthlyPrem:"",dailyPrem!=null?dailyPrem:"",0,ylyPrem!=null?ylyPrem:"","","","");
			} else {
				saveDataInULQuotDeta(sQLiteDatabase, newIlluId, quoteId, day+"/"+month+"/"+year, crPlanName+"", policyTerm, premPayTerm, premMode, sumAssur, (long)premCost, planSortName, 0, 0, (long)premTax,0, "0", "", "", "",annuityOption!=null?annuityOption:"",annuityMode!=null?annuityMode:"",0,0,annuityAmount,"","",0,"",0l,matuInstYear,chAge,hlyPrem!=null?hlyPrem:"",qlyPrem!=null?qlyPrem:"",monthlyPrem!=null?monthlyPrem:"",dailyPrem!=null?dailyPrem:"",0,ylyPrem!=null?ylyPrem:"","","","");
			}
			
			//@Steps_Query: Save QuotDetailID,RideCode,RideSum,RideTerm,RidePremTerm,RidePrem
			saveDataInULQuotRide(sQLiteDatabase, newIlluId, 3, (long)crRidSumAss3, policyTerm, premPayTerm, crRidPrem3);
			// Riders with codes 3, 8, 7 and 2 are saved whatever their sums, zero included. Code
			// 16 is saved only when its premium text is not null.
			saveDataInULQuotRide(sQLiteDatabase, newIlluId, 8, (long)crRidSumAss8, policyTerm, premPayTerm, crRidPrem8);
			saveDataInULQuotRide(sQLiteDatabase, newIlluId, 7, (long)crRidSumAss7, policyTerm, premPayTerm, crRidPrem7);
			saveDataInULQuotRide(sQLiteDatabase, newIlluId, 2, (long)crRidSumAss2, policyTerm, premPayTerm, crRidPrem2);
			if(crRidPrem16 != null)
				saveDataInULQuotRide(sQLiteDatabase, newIlluId, 16, (long)crRidSumAss16, policyTerm, premPayTerm, crRidPrem16);
				
			// Reused to hold the illustration id once the detail and rider rows are written.
			newIlluId=getNewIlluId(sQLiteDatabase,"IlluId","ULQuotBeneIllu");
			// The row count is the larger RECalculator length. surrValu, maturitynonguaran,
			// surrValues and loanAvais must cover that count, but riskCover may be shorter.
			int count = (RECalculator.maxRiskCoverLen > RECalculator.maxreturnyearLen) ? RECalculator.maxRiskCoverLen:RECalculator.maxreturnyearLen;
			// Copies, so the first loop leaves age and startPoliYear unchanged and the second set
			// starts again at the same first year and age.
			int custAge = age;
			int policyYear = startPoliYear;
			for(int cntr = 0;cntr < count; cntr++)
			{
				if(cntr < riskCover.length)//if condition added to handle array out of bound exception
				{
					long taxAmt = premTaxAmt!=null?(long)premTaxAmt[cntr]:0l;
					// Arguments go to columns with other names: premNonTaxAmt to AnnuPrem,
					// premTaxAmt to TaxSaved, decRiCov to NettPrem, surrValu to TotaRetu,
					// maturitynonguaran to NettCashFlow, surrValues to SurrValu and loanAvais to
					// LoanAvai. The last two are cast to long, which drops their fractions.
					saveDataInULQuoteBeneIllu(sQLiteDatabase, newIlluId, quoteId, policyYear , custAge, (long)riskCover[cntr], (long)accidentalBenifit[cntr], (long)premNonTaxAmt[cntr], taxAmt, (long)decRiCov[cntr], (long)surrValu[cntr], (long)maturitynonguaran[cntr], (long)surrValues[cntr], (long)loanAvais[cntr], 0,0,0,0,0,0,0,0,0,0, "");
				}
				else//if cntr(counter) is grater than array size then take 0(zero value)
				{
					// Beyond riskCover's length, the cover, accidental, premium, tax and NettPrem
					// columns are zero.
					saveDataInULQuoteBeneIllu(sQLiteDatabase, newIlluId, quoteId, policyYear , custAge, 0l, 0l, 0l, 0l, 0l, (long)surrValu[cntr], (long)maturitynonguaran[cntr], (long)surrValues[cntr], (long)loanAvais[cntr], 0,0,0,0,0,0,0,0,0,0, "");
				}
				policyYear++;
				custAge++;
			}
			
			// The second set is written only when riskCovers2 is given. Its companion arrays need
			// the same lengths as the first set's.
			if(riskCovers2 != null)
			{
				for(int cntr = 0;cntr < count; cntr++)
				{
					if(cntr < riskCovers2.length)
					{
						long taxAmt = premTaxAmts2!=null?(long)premTaxAmts2[cntr]:0l;
						// Matches the first set column for column and adds "PayUpto" in Remarks so
						// the two sets can be told apart.
						saveDataInULQuoteBeneIllu(sQLiteDatabase, newIlluId, quoteId, startPoliYear , age, (long)riskCovers2[cntr], (long)accidentalBenifits2[cntr], (long)premNonTaxAmts2[cntr], taxAmt, (long)decRiCovs2[cntr], (long)surrValus2[cntr], (long)maturitynonguarans2[cntr], (long)surrValues2[cntr], (long)loanAvais2[cntr], 0,0,0,0,0,0,0,0,0,0, "PayUpto");
					}
					else
					{
						saveDataInULQuoteBeneIllu(sQLiteDatabase, newIlluId, quoteId, startPoliYear , age, 0l, 0l, 0l, 0l, 0l, (long)surrValus2[cntr], (long)maturitynonguarans2[cntr], (long)surrValues2[cntr], (long)loanAvais2[cntr], 0,0,0,0,0,0,0,0,0,0, "PayUpto");
					}
					// Advances the parameters themselves, which the first loop left at their
					// starting values.
					startPoliYear++;
					age++;
				}
			}
		} catch(Exception e) {e.printStackTrace();}
	}
	
	/**
	 * Writes the master row with story number 0, yield 0 and an empty scenario. It then writes one
	 * detail row per plan with consecutive QuotDetaIDs, a ULQuotJT row, and the year rows. Only
	 * SQLException is caught, so array errors leave the method.
	 */
	public void savePEQuoteData(SQLiteDatabase sQLiteDatabase,long quoteId,int quoteTypeId,String quoteDate,String quotenumber,int planPeri,String salutation,String name,String birthDate,
			int userAge,String emailId,double slab,long investSect80c,String applyTax, int storyOperation, 
			byte[] imagePath, int[] planNmber, int[] policyTerm, int[] currpolyterm, String[] policyMode, double[] sumInsur, 
			double[] premCostInsr, long mlyPrem, String[] annuityOption,
			String[] annuOptionAmt, double[] riskCover, double[] accidentalBenifit, double[] annuPrem, double[] sumofTasxSavingReturn, double[] totalPremCost,
			double[] totalReturn, double[] nettCashFlow, String commQuotePremPay[],int[] commQuoteWidValue,String laUlipScen){
		try{
			saveDataInULQuoteMaster(sQLiteDatabase, quoteId, quoteTypeId,quotenumber,quoteDate, salutation, name, birthDate, userAge, emailId, slab, investSect80c, 0,"0","",applyTax,imagePath,0,storyOperation,"","",0,"","",laUlipScen,"");
			long  newIlluId = getNewIlluId(sQLiteDatabase, "QuotDetaID", "ULQuotDeta");
			for(int cntr = 0;cntr < planNmber.length; cntr++)
			{
				// commQuotePremPay fills CommDate and commQuoteWidValue fills commAge.
				// premCostInsr is stored both as Premium and as BasiPrem.
				saveDataInULQuotDeta(sQLiteDatabase, newIlluId, quoteId, commQuotePremPay[cntr],planNmber[cntr]+"",policyTerm[cntr],currpolyterm[cntr], policyMode[cntr], sumInsur[cntr],(long)premCostInsr[cntr],"0",0,0, (long)premCostInsr[cntr],0, "", "", "", "", annuityOption[cntr]!=null?annuityOption[cntr]:"", "", 0,0,annuOptionAmt[cntr],"","",0,"", (long)0,(byte)0, commQuoteWidValue[cntr], "", "", "", "", 0, "","","","");
				newIlluId++;
			}
			// Reads the second plan's policy term, so at least two plans are required. mlyPrem is
			// stored in Budget.
			saveDataInULQuotJT(sQLiteDatabase, quoteId, policyTerm[1],mlyPrem,"");
			long newIlluId1=getNewIlluId(sQLiteDatabase,"IlluId","ULQuotBeneIllu");
			for(int cntr = 0; cntr < riskCover.length; cntr++)
			{
				long sumOfTheAsuredValue = 0l;
				if(sumofTasxSavingReturn!=null){
					sumOfTheAsuredValue=(long)sumofTasxSavingReturn[cntr];
				}
				// planPeri is the first policy year, and planPeri and userAge rise one step per
				// row.
				saveDataInULQuoteBeneIllu(sQLiteDatabase, newIlluId1, quoteId, planPeri , userAge, (long)riskCover[cntr], (long)accidentalBenifit[cntr], (long)annuPrem[cntr], sumOfTheAsuredValue, (long)totalPremCost[cntr],(long)totalReturn[cntr],(long)nettCashFlow[cntr], 0.0,0.0,0,0, 0,0,0,0,0,0,0,0, "");
				planPeri++;
				userAge++;
			}
		}
		catch(SQLException sqle){sqle.printStackTrace();}
	}
	public void saveSecChhayaQuoteData(SQLiteDatabase sQLiteDatabase,long quoteId,int quoteTypeId,String quoteDate,String quotenumber,int planPeri,String salutation,String name,String birthDate,int userAge,String emailId,double slab,long investSect80c,String applyTax, int storyOperation, 
			byte[] imagePath, int[] planNmber, int[] policyTerm, int[] currpolyterm, String[] policyMode, double[] sumInsur, 
			double[] premCostInsr, long mlyPrem, String[] annuityOption,
			String[] annuOptionAmt, double[] riskCover, double[] accidentalBenifit, double[] annuPrem, double[] sumofTasxSavingReturn, double[] totalPremCost,
			double[] totalReturn, double[] nettCashFlow,
			String commQuotePremPay[],int[] commQuoteWidValue,String laUlipScen, String gender, String yield, String bonusOption, String bonusRate, String spareText)
			{
		// yield arrives as text and is parsed with Double.parseDouble. A NumberFormatException is
		// not caught by the SQLException handler and leaves the method, but the finally block
		// still runs. The detail rows are written the same way as in the PE save.
		try{
			saveDataInULQuoteMaster(sQLiteDatabase, quoteId, quoteTypeId,quotenumber,quoteDate, salutation, name, birthDate, userAge, emailId, slab, investSect80c, 0,"0","",applyTax,imagePath,0,storyOperation,"","",Double.parseDouble(yield),"","",laUlipScen,"");
			long  newIlluId = getNewIlluId(sQLiteDatabase, "QuotDetaID", "ULQuotDeta");
			for(int cntr = 0;cntr < planNmber.length; cntr++)
			{
				
				saveDataInULQuotDeta(sQLiteDatabase, newIlluId, quoteId, commQuotePremPay[cntr],planNmber[cntr]+"",policyTerm[cntr],currpolyterm[cntr], policyMode[cntr], sumInsur[cntr],(long)premCostInsr[cntr],"0",0,0, (long)premCostInsr[cntr],0, "", "", "", "", annuityOption[cntr]!=null?annuityOption[cntr]:"", "", 0,0,annuOptionAmt[cntr],"","",0,"", (long)0,(byte)0, commQuoteWidValue[cntr], "", "", "", "", 0, "","","","");
				newIlluId++;
			}
			// Like the PE save, it reads policyTerm[1]. gender reaches the Gender column through
			// the scenario parameter.
			saveDataInULQuotSec_Chhaya(sQLiteDatabase, quoteId, policyTerm[1],mlyPrem,gender,bonusOption,bonusRate);
			long newIlluId1=getNewIlluId(sQLiteDatabase,"IlluId","ULQuotBeneIllu");
			for(int cntr = 0; cntr < riskCover.length; cntr++)
			{
				long sumOfTheAsuredValue = 0l;
				if(sumofTasxSavingReturn!=null){
					sumOfTheAsuredValue=(long)sumofTasxSavingReturn[cntr];
				}
				saveDataInULQuoteBeneIllu(sQLiteDatabase, newIlluId1, quoteId, planPeri , userAge, (long)riskCover[cntr], (long)accidentalBenifit[cntr], (long)annuPrem[cntr], sumOfTheAsuredValue, (long)totalPremCost[cntr],(long)totalReturn[cntr],(long)nettCashFlow[cntr], 0.0,0.0,0,0, 0,0,0,0,0,0,0,0, "");
				planPeri++;
				userAge++;
			}
		}
		catch(SQLException sqle){sqle.printStackTrace();}
		finally {
			// Closes the caller's handle whether or not the save succeeded, so the caller must not
			// use it afterwards.
			if(sQLiteDatabase != null) {
				sQLiteDatabase.close();
			}
		}
	}
	//methods for saving new bal suraksha plan data
	public void saveNewBalSurakshaQuoteData(SQLiteDatabase sQLiteDatabase,long quoteId,int quoteTypeId,String quoteDate,String quotenumber,int planPeri,String salutation,String name,String birthDate,int userAge,String emailId,double slab,long investSect80c,String applyTax,
			int storyOperation, byte[] imagePath, int[] planSort, int[] policyTerm, int[] ppt, String[] policyMode, double[] sumInsur,double[] premCostInsr, 
			String[] annuityOption, String[] annuOptionAmt, double[] riskCover, double[] accidentalBenifit, double[] annuPrem, double[] sumofTasxSavingReturn,
			double[] totalPremCost, double[] totalReturn, double[] nettCashFlow, String[] commQuotePremPay, int[] commQuoteWidValue,
			String isNew, String yield, String scenario, String spareText1, String spareText2, String[] purpose, long[] amntReq, long[] futVal,
			int[] planAge, int age, long dab, int startAge, int endAge, double inflationRate, long termRider, long addTermIns, double[] estNeed,
			String childName, String childRelation, String surakshaSalutation, int storyNo, double[] termRiders, double[] dabs,
			String spareVar1, String smoker, String spareVar2) 
	{
		// Stores the master row with scenario and isNew and with yield parsed from text, then the
		// plan rows, the suraksha row and the year rows. The year rows start at the age parameter,
		// not at userAge.
		try{
			saveDataInULQuoteMaster(sQLiteDatabase, quoteId, quoteTypeId,quotenumber,quoteDate, salutation, name, birthDate, userAge, emailId, slab, investSect80c, 0,"0","",applyTax,imagePath,storyNo,storyOperation,"",scenario,Double.parseDouble(yield),"","",isNew,"");
			saveULQuotePlanDataBalSuraksh(sQLiteDatabase, quoteId, premCostInsr, purpose, sumInsur, amntReq, futVal, ppt, planAge, policyTerm, estNeed, planSort, termRiders, dabs);
			saveDataInULQuotBalSuraksha(sQLiteDatabase, quoteId, name, surakshaSalutation, age, dab, startAge, endAge, inflationRate, termRider, addTermIns, childName, childRelation, spareVar1, smoker, spareVar2);
			long newIlluId=getNewIlluId(sQLiteDatabase,"IlluId","ULQuotBeneIllu");
			for(int cntr = 0; cntr < riskCover.length; cntr++)
			{
				long sumOfTheAsuredValue = 0l;
				if(sumofTasxSavingReturn!=null){
					sumOfTheAsuredValue=(long)sumofTasxSavingReturn[cntr];
				}
				// planPeri and age rise one step per row, giving each row the next policy year and
				// age.
				saveDataInULQuoteBeneIllu(sQLiteDatabase, newIlluId, quoteId, planPeri , age, (long)riskCover[cntr], (long)accidentalBenifit[cntr], (long)annuPrem[cntr], sumOfTheAsuredValue, (long)totalPremCost[cntr],(long)totalReturn[cntr],(long)nettCashFlow[cntr], 0.0,0.0,0,0, 0,0,0,0,0,0,0,0, "");
				planPeri++;
				age++;
			}
		}catch(SQLException sqle){sqle.printStackTrace();}
		finally {
			// Closes the caller's handle on every path, so it cannot be used after this method
			// returns.
			if(sQLiteDatabase != null) {
				sQLiteDatabase.close();
			}
		}
	}
	
}
