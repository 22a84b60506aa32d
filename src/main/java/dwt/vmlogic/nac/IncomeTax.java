/*
 * Computes income tax from bracket rows stored in SQLite, and a second figure after an investment
 * deduction. getTaxOnIncome maps gender and age to a category code. calcTax then loads that
 * category's rows into the shared data field and taxes the full income, and calcTax1 reuses the
 * same rows to choose a deduction and tax the reduced income. calcTax must run before calcTax1,
 * which reads data without loading it.
 */
package dwt.vmlogic.nac;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import dwt.vmlogic.utility.DBConnection;
import dwt.vmlogic.utility.MathFunctions;

import java.util.ArrayList;
import java.util.Vector;

public class IncomeTax {

	/**
	 * Rows from the last calcTax call, each holding StartLimit, MaxLimit, ApplAmt and Rate as
	 * strings in that order.
	 */
	private Vector<String[]> data;
	private long mIncome;
	private long mIncInvest;
	private long mIncAfterInvest;

	private double mTax,mTaxAfterInvest;

	/**
	 * Returns four strings in a fixed order: full tax, deduction, tax after deduction, and their
	 * difference. A gender other than "Male" or "Female" at 60 or under falls to "VS", as does any
	 * age above 80. A null gender throws NullPointerException.
	 */
	public ArrayList<String> getTaxOnIncome(String mGender,long mIncomeAmt, int mAge) {
		ArrayList<String> mTaxAmtList = new ArrayList<String>();
		mTax = 0;
		mIncInvest = 0;
		this.mIncome = mIncomeAmt;
		if (mGender.equals("Male") && mAge <= 60) {
			mTax = MathFunctions.normalround(calcTax(this.mIncome, "M"));
			mTaxAfterInvest = MathFunctions.normalround(calcTax1());
			System.out.println("Final Tax Male  " + mTax);
		} else if (mGender.equals("Female") && mAge <= 60) {
			mTax = MathFunctions.normalround(calcTax(this.mIncome, "F"));
			mTaxAfterInvest = MathFunctions.normalround(calcTax1());
			System.out.println("Final Tax Female " + mTax);
		} else if (mAge > 60 && mAge <= 80) {
			mTax = MathFunctions.normalround(calcTax(this.mIncome, "S"));
			mTaxAfterInvest = MathFunctions.normalround(calcTax1());
		} else {
			mTax = MathFunctions.normalround(calcTax(this.mIncome, "VS"));
			mTaxAfterInvest = MathFunctions.normalround(calcTax1());
		}
		System.out.println("tax liability is:: " + mTax);
		System.out.println("invest under 80c:: " + mIncInvest);
		System.out.println("tax after investment:: " + mTaxAfterInvest);
		System.out.println("Nett tax saved:: " + (mTax - mTaxAfterInvest));

		mTaxAmtList.add(String.valueOf(MathFunctions.normalround(mTax)));
		mTaxAmtList.add(String.valueOf(MathFunctions.normalround(mIncInvest)));
		
		mTaxAmtList.add(String.valueOf(MathFunctions.normalround(mTaxAfterInvest)));
		mTaxAmtList.add(String.valueOf(MathFunctions.normalround(mTax-mTaxAfterInvest)));

	return mTaxAmtList;
	}


	/**
	 * Takes from remainingAmount up to each row's ApplAmt and taxes that share at the row's rate.
	 * Example with rows (250000 at 0), (250000 at 10), (0 at 20) and income 600000: the shares
	 * give 0, then 25000 leaving 100000, then the cap of 0 sends the rest to the else branch for
	 * 20000, a total of 45000.
	 */
	private double calcTax(long remainingAmount, String IncomeCategory) {

		long totalTax = 0;
		long currentTax;
		int rate;
		long ApplAmt;
		long balance;
		int slabVal;
		boolean isCalcultnProceed = false;



		//tax slab data from db
		this.data = getrequiredData(IncomeCategory);
		System.out.println("data = " + data.size());

		for(slabVal = 0; slabVal < data.size(); slabVal++){
			String[] slab = data.elementAt(slabVal);
			ApplAmt = Long.parseLong(slab[2]);
			rate = Integer.parseInt(slab[3]);
			if(!isCalcultnProceed){
				ApplAmt = Math.min(remainingAmount, ApplAmt);
				balance = remainingAmount - ApplAmt;
				// balance can't be negative since ApplAmt was capped at remainingAmount, so this
				// branch turns on ApplAmt being positive.
				if((ApplAmt > 0)&& (balance >= 0)){

					currentTax = MathFunctions.normalround(((double)rate/(double)100)*ApplAmt);
					totalTax = totalTax+currentTax;
					System.out.println("IF Appln Amt : " + ApplAmt + "balance " +balance);
					remainingAmount = balance;
				}
				else{
					// Reached when nothing is left or the row's cap is 0 or less: the whole
					// remainder is taxed at this rate, and later rows are skipped.
					currentTax = MathFunctions.normalround(((double)rate/(double)100)*remainingAmount);
					totalTax = totalTax+currentTax;
					System.out.println("ELSE Appln Amt : " + ApplAmt + "balance " +balance);
					isCalcultnProceed = true;
				}
				System.out.println("balance :: " + balance);
				System.out.println("Current Tax on Income :: " + currentTax);
				System.out.println("Tax On Income :: " + totalTax);
				System.out.println("Is calcultn proceed " + isCalcultnProceed);
			}
		}
		return totalTax;
	}

	/**
	 * The parameter holds the category code. On any exception the trace is printed and the rows
	 * read so far are returned, possibly none; the database and cursor are closed either way.
	 */
	private Vector<String[]> getrequiredData(String mGender) {
		DBConnection dbobj = new DBConnection();
		SQLiteDatabase db = dbobj.getDBConnection();
		Vector<String[]> returnData = new Vector<String[]>();
		Cursor c = null;

		try {

			// Ordering by Rate lets both tax methods treat rows as ascending brackets with row 0
			// lowest.
			String query = "select StartLimit, MaxLimit, ApplAmt, Rate from SLTaxSlabs where Type = ? order by Rate";
			c = db.rawQuery(query, new String[]{mGender});
			int nRows = c.getCount();
			for(int i = 0; i < nRows; i++) {
				String data[] = new String[4];
				c.moveToPosition(i);
				data[0] = c.getString(0);
				data[1] = c.getString(1);
				data[2] = c.getString(2);
				data[3] = c.getString(3);
				System.out.println("StartLimit:: " + data[0]);
				System.out.println("MaxLimit:: " + data[1]);
				System.out.println("ApplAmt:: " + data[2]);
				System.out.println("Rate:: " + data[3]);
				returnData.addElement(data);
				c.moveToNext();
			}

		}
		catch (Exception e) {
			e.printStackTrace();

		}finally{
			if(db!=null){
				db.close();
			}
			if(c!=null){
				c.close();
			}
		}
		return returnData;
	}

	/**
	 * Income above 800000 takes 100000 off. Otherwise the first row whose StartLimit to MaxLimit
	 * range holds the income decides. Row 0 returns 0 at once. Row 1 takes 100000 when there are
	 * exactly three rows, else 10% through CalcIncomeAfterInvest. Later rows take 100000. With no
	 * rows or no match, remainingAmount stays 0 and the result is 0.
	 */
	private double calcTax1() {
		long remainingAmount = 0;
		long totalTax = 0;
		long currentTax;
		long StartLimit,MaxLimit;
		int rate;
		long ApplAmt;
		long balance;
		int slabVal;
		boolean isCalcultnProceed = false;
		for (int j = 0; j < data.size(); j++) {
			String[] slab = data.elementAt(j);
			StartLimit = Long.parseLong(slab[0]);
			MaxLimit = Long.parseLong(slab[1]);
			if (this.mIncome > 800000) {

				mIncInvest = 1 * 100 * 1000;
				remainingAmount = mIncome - mIncInvest;

				System.out.println(">> IncomeInvest " + mIncInvest);
				break;
			}
			if ((mIncome >= StartLimit) && (mIncome <= MaxLimit)) {
				if (j == 0) {

					return 0;
				} else {
					if (j == 1) {

						if (data.size() == 3) {
							mIncInvest = 1 * 100 * 1000;
							remainingAmount = mIncome - mIncInvest;
						} else {
							remainingAmount = CalcIncomeAfterInvest();

						}
						System.out.println("1  IncomeInvest " + mIncInvest);

					} else {

						mIncInvest = 1 * 100 * 1000;
						remainingAmount = mIncome - mIncInvest;

						System.out.println("else  IncomeInvest " + mIncInvest);

					}
					break;
				}
			}
			
		}
		for(slabVal = 0; slabVal < data.size(); slabVal++){
			String[] slab = data.elementAt(slabVal);
			ApplAmt = Long.parseLong(slab[2]);
			rate = Integer.parseInt(slab[3]);
			if(!isCalcultnProceed){
				ApplAmt = Math.min(remainingAmount, ApplAmt);
				balance = remainingAmount - ApplAmt;
				if((ApplAmt > 0)&& (balance >= 0)){

					currentTax = MathFunctions.normalround(((double)rate/(double)100)*ApplAmt);
					totalTax = totalTax+currentTax;
					System.out.println("IF Appln Amt : " + ApplAmt + "balance " +balance);
					remainingAmount = balance;
				}
				else{
					currentTax = MathFunctions.normalround(((double)rate/(double)100)*remainingAmount);
					totalTax = totalTax+currentTax;
					System.out.println("ELSE Appln Amt : " + ApplAmt + "balance " +balance);
					isCalcultnProceed = true;
				}
				System.out.println("1 balance :: " + balance);
				System.out.println("1 Current Tax on Income :: " + currentTax);
				System.out.println("1 Tax On Income :: " + totalTax);
				System.out.println("1 Is calcultn proceed " + isCalcultnProceed);
			}
		}

		return totalTax;

	}

	/**
	 * Integer division drops the last two digits first: 450099 gives 45000 and returns 405099,
	 * while 1500000 gives 150000, capped to 100000.
	 */
	public long CalcIncomeAfterInvest() {

		mIncInvest = (mIncome / 100) * 10;
		System.out.print("mIncome for taxinvest is  ...." + mIncInvest);
		if (mIncInvest > 100000) {
			mIncInvest = 100000;
			mIncAfterInvest = mIncome - mIncInvest;
			System.out.print("mIncome after invest ...." + mIncAfterInvest);
			return mIncAfterInvest;
		} else {
			mIncAfterInvest = mIncome - mIncInvest;
			return mIncAfterInvest;
		}

	}
}
