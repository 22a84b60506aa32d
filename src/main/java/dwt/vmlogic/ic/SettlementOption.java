/*
 * Works out the instalment amount for settling a maturity amount over a given number of
 * instalments. calcSettlementOption looks up a factor per 1000 of maturity amount in SLSettOpti by
 * mode and instalment count, stores the rounded amount in installAmt, and builds a display text
 * and an e-mail text. getEmailString and getInstallmentAmt give meaningful results only after that
 * call.
 */
package dwt.vmlogic.ic;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import dwt.vmlogic.utility.DBConnection;

public class SettlementOption {
	
	public String installAmt="";
	private final String mName, mMode;
	private final long mMaturityAmt;
	private final int mNoofInstallments;

	private String mEmailResult;
	
	public SettlementOption(String string, long maturityAmt, int noofInstallments, String mode){
		mName = string;
		mMaturityAmt = maturityAmt;
		mNoofInstallments = noofInstallments;
		// The mode is trimmed so "Yearly" with surrounding spaces still maps to the yearly code.
		mMode = mode.trim();
	}
	

	/**
	 * calculate Settlement Option 
	 */
	public String calcSettlementOption(){

		// Only "Yearly" maps to "Y"; every other mode is looked up as "H".
		String mod = mMode.equals("Yearly")?"Y":"H";
		
		double IntallSettFact = getFactor(mod);
		// A maturity amount of 250000 with factor 110.5 gives 250 × 110.5 = 27625. A missing
		// factor leaves 0.0, so the amount is "0".
		installAmt = String.valueOf(Math.round((mMaturityAmt/1000.0) * IntallSettFact));
		
		mEmailResult = "\n\nYour Settlement Option is: \nMaturity Amount: " +
					mMaturityAmt + "\nMode: " + mMode +
					"\nNo. Of Installments: " + mNoofInstallments
					+ "\nInstallments Amount: "+ installAmt;
		
		String result = "\nMaturity Amount: " + mMaturityAmt +
				"\nMode: " + mMode +
				"\nNo. Of Installments: " + mNoofInstallments
				+ "\nInstallments Amount: "+ installAmt;
				
		return result;
	}

	
	public String getEmailString(){
		return mEmailResult;
	}
	
	public double getFactor(String mod) {
		
		double settFact= 0.0;
		SQLiteDatabase db=null;
		DBConnection vmet = new DBConnection();
		db= vmet.getDBConnection();
	
		try{

            String q1 = "select SettFact from SLSettOpti where trim(Mode)=? and NumbOfYears=?";
            String[] selectionArgs={mod,mNoofInstallments+""};

            Cursor cur = db.rawQuery(q1, selectionArgs);
            System.out.println("mode :"+mod+" mNoofInstallments : "+mNoofInstallments);
            System.out.println("IC_QUERY_SETTOPT is :"+q1);
            cur.moveToFirst();
            // The last matching row wins. With no row or any failure, settFact stays 0.0, and the
            // connection is still closed in finally.
            while(!cur.isAfterLast()){
            	settFact = Double.parseDouble(cur.getString(cur.getColumnIndex("SettFact")));
            	
            	cur.moveToNext();
 
            }
            System.out.println("settFact : "+settFact);            
			cur.close();

        } catch (Exception e) {           
            e.printStackTrace();
        } finally {
               if (db != null)
            	   db.close();
        }

        return  settFact;
	}
	
	
	public String getInstallmentAmt(){
		 return installAmt;
	}
}
