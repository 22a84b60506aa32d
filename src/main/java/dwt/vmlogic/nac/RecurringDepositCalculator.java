/*
 * Computes recurring deposit maturity from an annual rate, a deposit frequency and a term, and
 * formats the figures as text. setValues stores the inputs and picks the monthly or yearly
 * calculation, both leaving maturityAmount and totoalInvestment for the result methods to round
 * and format. It must run before any getter, and mIntRate is a percentage again once it returns.
 */
package dwt.vmlogic.nac;

import java.text.DecimalFormat;

import dwt.vmlogic.utility.Common;
import dwt.vmlogic.utility.MathFunctions;

public class RecurringDepositCalculator {
	 
 private double mAmount;
 
 private float mIntRate;
 
 private int mPeriod;
 
  
 public double totoalInvestment;
 
 private double maturityAmount;
 
 private double intrestEarned;
 
 public long interestEarned;
 
 public long maturityAmt;
 
 private float mCmpPeriod;
 
 private byte mCmpMonths;
 
 private String mfreqSelected;
 
 private String termin;
 
 public static final byte MONTHLY=1;
	
 public static final byte QUATERLY=3;
	
 public static final byte HALF_YEARLY=6;
	
 public static final byte YEARLY=12;
 
 private float mIterations;
 
 /**
  * Turns percentage times months into a fraction of a year: 8% for 3 months on 10000 gives
  * 10000*8*3/1200 = 200.
  */
 private double mFactor=1200;
 
 /**
  * Throws unless frequency and term start with M, Q, H or Y. A term starting 'M' counts the period
  * in months; Q, H and Y all take the yearly path.
  */
 public void setValues(float intRate,String frequencySelected,String term,int periodInYears,double depositAmt) throws Exception{
	  
	  this.mAmount=depositAmt;
	  
	  this.mPeriod=periodInYears;
	  
	  this.mIntRate=intRate;
		  
	  this.mfreqSelected=frequencySelected;
	  
	  this.mIntRate=mIntRate/100; 
	  
	  this.mCmpMonths=(byte)fetchTerm(this.mfreqSelected);
	  
	  this.mCmpPeriod=(12/this.mCmpMonths);
	
	  this.mIterations=(this.mPeriod*this.mCmpPeriod);
	
	  this.termin =term;
	 
	  // The monthly path multiplies the rate back by 12 itself, so *100 restores a percentage; the
	  // yearly path needs the percentage before running.
	  if((byte)fetchTerm(this.termin)==1){
		  mIntRate=mIntRate/12;
		  calculateRecurringDepositMonthly();
		  mIntRate=mIntRate*100;
	  }else{
	   mIntRate=mIntRate*100;
	   calculateRecurringDepositYearly();
	  }
 }
 
	/**
	 * Example: 1000 yearly at 10% for 2 years becomes 1100, plus a deposit makes 2100, then
	 * matures at 2310 against 2000 invested.
	 */
	public void calculateRecurringDepositYearly() {
		double beginningamt=mAmount;
		double totalamt=0;
		totoalInvestment=0;
		
		for (int i = 1; i <= mIterations; i++) {
			
			totoalInvestment+=this.mAmount;
		
			totalamt=beginningamt;
		
			beginningamt=beginningamt+((totalamt*mIntRate*mCmpMonths)/mFactor);
	    
			if(i<mIterations)
			beginningamt=beginningamt+this.mAmount;
		
		}
		
		maturityAmount=beginningamt;
	}
	
	/**
	 * Runs mPeriod / mCmpMonths whole intervals, each charging interest on the balance plus that
	 * interval's deposit. Leftover months get simple interest on the result. A term shorter than
	 * one interval gives a maturity of 0.
	 */
	public void calculateRecurringDepositMonthly() {
		
		double b=mAmount;

		double Tval=0;
		
		int interval_start=1;
		
		totoalInvestment=0;

		double test1=0;
	    
		int dateint=0;
			
		while(interval_start<=mPeriod/mCmpMonths){

			// Example at 0.01 a month, 1000 monthly for 3 months: 1010, 2030.1, then 3060.401
			// against 3000 invested.
			test1=Tval+((Tval+b)*mIntRate)*mCmpMonths+b;
		
			totoalInvestment+=this.mAmount;

			interval_start++;

			Tval=test1;
	  
		}

		// Months left after whole intervals, mPeriod modulo mCmpMonths.
		dateint=mPeriod-(mPeriod/mCmpMonths)*mCmpMonths;
		
		maturityAmount=(test1*dateint)*mIntRate+test1;

		intrestEarned=maturityAmount-test1;
		
		mIntRate=mIntRate*12;
}
  
 /**
  * Also fills totalInvestmentStr, which getTotalInvestmentStr returns as null until this method or
  * getEmailResults has run. The rate shows as given, to two places at most: 7.5 shows as 7.5.
  */
 public String getResults() throws NullPointerException,Exception
	{
		
		// The public interestEarned and maturityAmt fields are refreshed on every call.
		interestEarned=(long) (MathFunctions.roundValue((maturityAmount-totoalInvestment),0));
		maturityAmt=(long)(MathFunctions.roundValue((maturityAmount),0));
		totalInvestmentStr=String.valueOf((long)totoalInvestment);
		 System.out.println("total invest in library is : "+totalInvestmentStr);
		 Common common = new Common();
		 return getFrqInvst()+"\nTerm: "+mPeriod+" "+termin+"\nTotal Investment: "+common.stringToCommaSeperated(""+(long)totoalInvestment)+"\nInterest Rate: "+new DecimalFormat("0.##").format(mIntRate)+" %p.a."+
		"\nInterest Earned: "+common.stringToCommaSeperated(""+interestEarned)+"\nMaturity Amount: "+common.stringToCommaSeperated(""+maturityAmt)+"";
		 
	}
 /**
  * Builds the same text and sets the same fields as getResults.
  */
 public String getEmailResults() throws NullPointerException,Exception
	{
		
		interestEarned=(long) (MathFunctions.roundValue((maturityAmount-totoalInvestment),0));
		maturityAmt=(long)(MathFunctions.roundValue((maturityAmount),0));
		totalInvestmentStr=String.valueOf((long)totoalInvestment);
		 System.out.println("total invest in library is : "+totalInvestmentStr);
		 Common common = new Common();
		 return getFrqInvst()+"\nTerm: "+mPeriod+" "+termin+"\nTotal Investment: "+common.stringToCommaSeperated(""+(long)totoalInvestment)+"\nInterest Rate: "+new DecimalFormat("0.##").format(mIntRate)+" %p.a."+
		"\nInterest Earned: "+common.stringToCommaSeperated(""+interestEarned)+"\nMaturity Amount: "+common.stringToCommaSeperated(""+maturityAmt)+"";
		 
	}
 
 
 /**
  * Only the first character counts, case-sensitively; an empty string throws
  * StringIndexOutOfBoundsException.
  */
 public int fetchTerm(String termSelected) throws Exception
	{
		int term=0;
		char ch1=termSelected.charAt(0);
		switch(ch1)
		{
			case 'M':term=MONTHLY;
			break;
			case 'Q':term=QUATERLY;
			break;
			case 'H':term=HALF_YEARLY;
			break;
			case 'Y':term=YEARLY;
			break;
			default:throw new Exception("Term type is not valid");	
		}
		return term;
	}
 
 public String getFrqInvst() throws Exception{
	 String output="";
	 String str=mfreqSelected;
	 Common common = new Common();
	if(str.startsWith("M")){
		output="Mly Investment: "+common.stringToCommaSeperated(""+(long)mAmount);
	}else if(str.startsWith("Q")){
		output="Qly Investment: "+common.stringToCommaSeperated(""+(long)mAmount);
	}else if (str.startsWith("H")){
		output="Hly Investment: "+common.stringToCommaSeperated(""+(long)mAmount);
	}else if (str.startsWith("Y")){
		output="Yly Investment: "+common.stringToCommaSeperated(""+(long)mAmount);
	}
		
	return output;
 }
 String totalInvestmentStr;
 public String getTotalInvestmentStr(){
	 System.out.println("value in method is : "+totalInvestmentStr);
	 return totalInvestmentStr;
 }

}
