/*
 * Saves a need-planner quote and a child quote through SaveQuoteData into the database opened by
 * getVMPTabConnection, then reads the tables back with plain SQL and compares flattened strings.
 * Each test calls Rows.install first, so the tables hold only what that test writes. Quote ids
 * come from getNewQuoteId, which the test expects to give 1 on a fresh install and 2 once one
 * quote is saved.
 */
package dwt.vmlogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dwt.vmlogic.utility.DBConnection;
import dwt.vmlogic.utility.SaveQuoteData;

/** A need-planner quote written to TabMagicWP.db and read back. */
@RunWith(RobolectricTestRunner.class)
public class SaveQuoteDataTest {

	/**
	 * Flattens a query result into one string: columns are joined by commas and rows by
	 * semicolons. For example, two rows of three columns give "a,b,c;d,e,f", and no rows give an
	 * empty string.
	 */
	private static String row(SQLiteDatabase db, String sql) {
		Cursor c = db.rawQuery(sql, null);
		StringBuilder s = new StringBuilder();
		// The semicolon goes in only at the first column of a row after something is already
		// written, so the first row never gets a leading separator.
		while (c.moveToNext())
			for (int i = 0; i < c.getColumnCount(); i++)
				s.append(i == 0 && s.length() > 0 ? ";" : i > 0 ? "," : "").append(c.getString(i));
		c.close();
		return s.toString();
	}

	@Test
	public void quoteWrittenAndReadBack() {
		Rows.install();
		SaveQuoteData save = new SaveQuoteData();
		SQLiteDatabase db = new DBConnection().getVMPTabConnection();
		long quoteId = save.getNewQuoteId(db);
		double[] year = { 1, 2 };
		// two illustration years from age 60, the retirement age, with one plan row each
		save.saveREQuoteData(db, quoteId, 5, "01/01/2026", "Mr", "Ravi", "01/01/1966", 60, "", 0, 0, 60, "Income", 0, 2, 5f, "90",
				new String[][] { { "In", "2026", "60", "20000" } }, null, 0, 0, "RE 00001", 0, "N", new double[] { 120000, 100000 },
				new double[2], new double[] { 5152, 0 }, null, new double[2], 1, new double[2], new double[2], new double[2],
				new double[2], null, new double[] { 65000, 55000 }, new double[] { 2853, 2299 }, new int[] { 90, 90 },
				new int[] { 20, 19 }, new double[] { 100000, 105000 }, 1, 1, new double[2], "0", 0, 0, "", "", 1, "");
		// The handle is closed after the save, and a new connection is opened before the tables
		// are read back.
		db.close();
		assertEquals(1, quoteId);
		assertTrue(save.isQuoteNoExist("RE 00001"));
		db = new DBConnection().getVMPTabConnection();
		assertEquals("1,5,Ravi,60", row(db, "select QuotID, QuotTypeID, Name, Age from ULQuotMast"));
		assertEquals("60,Income,90", row(db, "select RetiAge, SoluBasi, PlanPrefOrde from ULQuotRE"));
		assertEquals("In,2026,60,20000", row(db, "select CashFlowType, CashFlowYear, CashFlowAge, Amount from ULQuotRECashFlow"));
		// Two illustration rows, ordered by policy year: ages 60 and 61 count up from the
		// retirement age. The sums, plans and amounts needed are the arrays passed in at those
		// positions.
		assertEquals("1,60,120000,65000,90,100000;2,61,100000,55000,90,105000",
				row(db, "select PoliYear, CustAge, RiskCover, Sum, Plan, AmtNeeded from ULQuotBeneIllu order by PoliYear"));
		db.close();
		// One quote is saved, so the next id is 2.
		assertEquals(2, save.getNewQuoteId(new DBConnection().getVMPTabConnection()));
	}

	@Test
	public void childQuoteWithOneObjectiveSavesEveryYear() {
		Rows.install();
		SQLiteDatabase db = new DBConnection().getVMPTabConnection();
		// The illustration arrays have 12 entries, one for each year the quote is expected to
		// save.
		double[] y = new double[12];
		// one objective at year 3, the other seven terms 0: the search passes index 7 before year 12
		new SaveQuoteData().saveSCQuoteData(db, 1, 2, "01/01/2026", 1, "SC 00001", "Mr", "Ravi", "01/01/1990", 36, "", "Ms", "Asha",
				"01/01/2020", 6, 5f, "", "", "", "0", 0, 0, 0, "N", null, 1, 1, new String[] { "Study" }, new double[] { 100000 },
				new int[] { 9 }, new double[] { 134000 }, y, y, y, null, y, y, y, new int[] { 90, 0, 0, 0, 0, 0, 0, 0 },
				new int[] { 3, 0, 0, 0, 0, 0, 0, 0 }, new double[8], new double[] { 100000, 0, 0, 0, 0, 0, 0, 0 }, "", null, 0, "", "");
		// Twelve benefit rows, one for each year, even though only the first of the eight
		// objective slots is filled.
		assertEquals("12", row(db, "select count(*) from ULQuotBeneIllu"));
		db.close();
	}
}
