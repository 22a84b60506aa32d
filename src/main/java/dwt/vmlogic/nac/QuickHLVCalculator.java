/*
 * Estimates a life cover amount by simulating a fund that pays a family's yearly expenses until
 * retirement, then builds a screen message and an email version. setVlaues must run first.
 * calculateHLV then optionally runs the what-if check, grows a guess 10% at a time until the fund
 * lasts, refines it in 1% steps, and rounds up to a multiple of 50000. mSumAssured and
 * mPSumAssured carry the upper and lower bounds between the two search methods, and mBalance and
 * mRequired hold the simulated year.
 */
package dwt.vmlogic.nac;

import dwt.vmlogic.utility.Common;
import dwt.vmlogic.utility.MathFunctions;
import dwt.vmlogic.utility.UserDetails;

public class QuickHLVCalculator {

	
	

	private String mGender;
	

	private String mName;

	private byte mPresentAge;

	private byte mRetirementAge;

	private double mFamilyExpenses;

	private float mInflationRate;

	private float mIntrestRateInvestment;

	private double mNetIntrest;

	public double mSumAssured;

	public double mPresentLiquidableSavings;

	/**
	 * Lower bound of the search: the last guess that left the fund short, later raised by
	 * sumRequired.
	 */
	private double mPSumAssured;

	public double mExistingInsuranceCover;

	public  boolean lwuitFlag=true;

	/**
	 * Retirement age minus present age; the number of simulated years.
	 */
	private int mDateDiff;

	private double mBalance;

	private double mRequired;

	private double mStep;

	private boolean mWatIfAnalysis=false;

	private double mWhatIfAmt;
	private String mResults;
	private String mEmailResult;
	public long years;


	
	/**
	 * Each value is unboxed, so a missing key throws NullPointerException and another boxed type
	 * throws ClassCastException. Cash Provision is read only when the what-if flag is true;
	 * otherwise mWhatIfAmt keeps its earlier value.
	 */
	public void setVlaues(UserDetails userDetails){

		this.mName=(String)userDetails.get("Name");
	

		this.mGender=(String)userDetails.get("Gender");
		
		this.mPresentAge=(Byte)userDetails.get("Present Age");
	
		this.mRetirementAge=(Byte)userDetails.get("Retirement Age");
		
		this.mFamilyExpenses=(Double)userDetails.get("Family Expenses");
		
		this.mInflationRate=(Float)userDetails.get("Inflation Rate(%)");
		
		this.mIntrestRateInvestment=(Float)userDetails.get("Savings Interest Rate(%)");
		
		this.mPresentLiquidableSavings=(Double)userDetails.get("Existing Liquidable Savings");
		
		this.mExistingInsuranceCover=(Double)userDetails.get("Existing Life Cover");
		
		this.mWatIfAnalysis=(Boolean)userDetails.get("Include What if analysis");
		
		//if the what if analysis flag is true then only set the amount
		if(this.mWatIfAnalysis){
			this.mWhatIfAmt=(Double)userDetails.get("Cash Provision");
		}
		System.out.println("What if analysis :: "+mWatIfAnalysis);
		

	}

	
	
	
	
	
	/************** Calculating The Human Life Value  ***************/   

    public void calculateHLV() {
    	
    	// Cleared first so that a run that hits an exception, which is swallowed below, leaves
    	// both getters returning null.
    	mResults=null;
    	mEmailResult=null;
    	try{
    		Common common = new Common();
    		String S2="";
    		System.out.println("starting calculation");
    		mSumAssured=0.0;

    		mDateDiff = mRetirementAge-mPresentAge;

    		mNetIntrest = mIntrestRateInvestment-mInflationRate; 
    		
    		// Calculating the what if amount
    		if(mWatIfAnalysis && mWhatIfAmt>0){
    			
					long whatIfYears=calculateWhatIfAnalysis();
					years=whatIfYears;
					System.out.println("SHOWING YEARS in lib"+years);
					// -1 means the fund never runs out, a positive count is the years it lasts,
					// and 0 means it can't cover the first year or an error occurred.
					if (whatIfYears < 0) {
						S2 = "\n\n>> What If Analysis << \nIf you have a provision of Rs."+common.stringToCommaSeperated(String.valueOf((long)mWhatIfAmt))+",then in your absence your family will be able to sustain on this fund for ever.";
					} else if (whatIfYears != 0) {
						S2 = "\n\n>> What If Analysis << \nIf you have a provision of Rs."+common.stringToCommaSeperated(String.valueOf((long)mWhatIfAmt))+",then in your absence your family will be able to sustain on this fund for the next "+(whatIfYears==1?"1 year":whatIfYears+" years")+" only.";
						System.out.println("S2 in what if analysis :: " + S2);
					} else {
						S2 = "\n>> What If Analysis << \nThis amount is very less to fullfill your family needs.";
						System.out.println("S2 in what if analysis :: " + S2);
					}
				

    		}

    		calculateInsuranceRequired();

    		sumRequired();

    		mSumAssured=mPSumAssured;

    		// Rounds up unless already a multiple: 1234567 / 50000 = 24.69, truncated to 24,
    		// incremented to 25, giving 1250000, while 1200000 stays.
    		if (!((mSumAssured/50000)==(new Double(mSumAssured/50000).intValue()))){


    			mSumAssured=(long)(mSumAssured/50000);

    			mSumAssured++;

    			mSumAssured=mSumAssured*50000;
    		}

    		// This branch returns early without the what-if text S2. Equal values take the gap
    		// branch with a gap of 0.
    		if(mSumAssured<(mPresentLiquidableSavings+mExistingInsuranceCover)) {
    		 
        		System.out.println("Result return it from here :: "+ mResults );
    			mEmailResult = "Dear "+mGender+" "+mName+",\n\nYour family will be dependant on your income till your age "+mRetirementAge+". Based on your family needs, your Human Life Value is Rs."+common.stringToCommaSeperated(String.valueOf((long)mSumAssured))+".\nCurrent liquidity saving and riskcover is sufficient for the future needs.";	
    			
    			mResults = mGender+ " "+mName+" your family will be dependant on your income till your age "+mRetirementAge+". Based on your family needs, your Human Life Value is Rs."+common.stringToCommaSeperated(String.valueOf((long)mSumAssured))
    					+".\n" +
    					"Current liquidity saving and riskcover is sufficient for the future needs.";
    			return;
    		}else {
    			mEmailResult = "Dear "+mGender+" "+mName+",\n\nYour family will be dependant on your income till your age "+mRetirementAge+". Based on your family needs, your Human Life Value is Rs."+common.stringToCommaSeperated(String.valueOf((long)mSumAssured))
				+".\n";
    			String S1 = "\nYour current savings + insurance is Rs."+common.stringToCommaSeperated(String.valueOf((long)(mPresentLiquidableSavings+mExistingInsuranceCover)))+".";
    			String S3 = "\nTherefore to bridge this GAP you must take additional insurance of Rs."+common.stringToCommaSeperated(String.valueOf((long)(mSumAssured-(mPresentLiquidableSavings+mExistingInsuranceCover))))+".";
    			mResults = mGender+ " "+mName+" your family will be dependant on your income till your age "+mRetirementAge+". Based on your family needs, your Human Life Value is Rs."
    	    	+common.stringToCommaSeperated(String.valueOf((long)mSumAssured)).toString()+".";
        		// S1 and S3 appear only when savings plus cover is positive; S2 is empty when
        		// what-if was off or the amount was 0.
        		mResults += (((mPresentLiquidableSavings+mExistingInsuranceCover)>0)?S1+S3:"") + S2;
        		mEmailResult += (((mPresentLiquidableSavings+mExistingInsuranceCover)>0)?S1+S3:"") + S2;
        		System.out.println("Condtn :: "+ (mPresentLiquidableSavings+mExistingInsuranceCover));
        		System.out.println("S1 :: \t"+ S1 + "S2 :: \t"+ S2 + "S3 :: \t"+ S3);
        		System.out.println("Result: "+ mResults); 
			}
    	}
    	catch(Exception e){
    	}
    }

    /**
     * Starts from a third of yearly expenses times the years and simulates each year. The
     * requirement is withdrawn, interest is added on the remainder, and the requirement grows by
     * inflation, each increment rounded to whole units. A guess ending below 0 is saved in
     * mPSumAssured and raised 10%, and the first guess ending at 0 or more stays in mSumAssured.
     * With 0 years the guess is 0 and passes at once.
     */
    private void calculateInsuranceRequired() {
        
    	try{

    		mSumAssured = mFamilyExpenses/3*mDateDiff;

    		mPSumAssured=mSumAssured;


    		while(true){
    			// The cast drops the guess's fraction; sumRequired does not.
    			mBalance = (long)mSumAssured;
    			
    			mRequired=mFamilyExpenses;

    			int i=1;

    			while(i<=mDateDiff){
    				
    				mBalance=mBalance-mRequired;
    				
    				mBalance=MathFunctions.roundValue((mBalance*(mIntrestRateInvestment/100.0)),0)+mBalance;
        			
    				mRequired=MathFunctions.roundValue((mRequired*(mInflationRate/100.0)),0)+mRequired;
        			
        			i++;
    			}

    			if(mBalance<0){
    				mPSumAssured=mSumAssured;
    				mSumAssured=mSumAssured+(mSumAssured*0.1f);
    			}
    			else{
    				break;
    			}
    		}
    	}
    	catch(Exception e){
    		e.printStackTrace();
    	}
    }
    
    /**
     * Steps up from the lower bound by 1% of it, for example 10000 from 1000000, and stops at the
     * first amount that doesn't end below 0. It also stops once the amount passes mSumAssured.
     */
    private void sumRequired(){

        try{
        	mStep=mPSumAssured*0.01f;
        
        	while(mPSumAssured<=mSumAssured){
        		mBalance = mPSumAssured;
        		mRequired=mFamilyExpenses;
        		int i=1;
        		while(i<=mDateDiff){
        			mBalance=mBalance-mRequired;
        			mBalance=MathFunctions.roundValue((mBalance*(mIntrestRateInvestment/100)),0)+mBalance;
        			mRequired=MathFunctions.roundValue((mRequired*(mInflationRate/100)),0)+mRequired;
        			i++;
        		}
        		if(mBalance<0){
        			mPSumAssured=mPSumAssured+mStep;
        		}
        		else{
        			break;
        		}
        	}
        	System.out.print("mPsum: "+mPSumAssured);
        }
        catch(Exception e){
        	e.printStackTrace();
        }
    }
    
   	/**
   	 * Counts the whole years the cash provision covers. Each year withdraws the requirement, adds
   	 * rounded interest on the rest, and grows the requirement by inflation. Example: 100000 at 8%
   	 * interest against 30000 at 5% inflation leaves 75600 after one year and 47628 after two. It
   	 * stops after three years and returns 3. An exception returns 0. If the balance stops falling
   	 * against the requirement, the provision never runs out and -1 is returned.
   	 */
   	public long calculateWhatIfAnalysis() {
		
		try{
			double WhatIfBalance = 0;
			double Required = 0;
			long yearCount=0;
			double mWithDraw = 0;
			double mDiff=0;
			WhatIfBalance = mWhatIfAmt;
			Required = mFamilyExpenses;

			// The requirement grows without rounding here, unlike in the two search methods.
			while(WhatIfBalance>=Required){

				double prevBalance = WhatIfBalance;
				double prevRequired = Required;
				mDiff = WhatIfBalance-Required;
				mWithDraw = MathFunctions.roundValue((mDiff*(mIntrestRateInvestment/100.0)), 0);
				WhatIfBalance = mDiff+mWithDraw;
				yearCount++;
				Required=Required+(Required*(mInflationRate/100.0));
				// Compares ratios by cross-multiplying instead of dividing. With zero expenses
				// both sides are 0, so the first year returns -1.
				if(WhatIfBalance*prevRequired>=prevBalance*Required){
					return -1;
				}
			}
			return yearCount;
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return 0;
	}
   	
   	public String getResults(){
	
   		return mResults;
	}
   	
   	public String getEmailResult(){
		return mEmailResult;
	}

}
