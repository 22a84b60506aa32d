/*
 * Revival.calcRevival returns an empty string when a lapsed policy can be revived and a refusal
 * message when it cannot. Its results are left in static fields, so each test reads them right
 * after its own call. The late fee is traced through two tables: the SLLateFeeRate row for plan 14
 * gives the factor code, and SLReviFact, matched on mode, premiums due, months over and that code,
 * gives a factor. The fee is (factor − premiums due) × premium.
 */
package dwt.vmlogic.ic;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import dwt.vmlogic.utility.MathFunctions;
import dwt.vmlogic.utility.RateDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RevivalTest {

	@Test
	public void lateFeeComesFromTheRevivalFactorOfTheLateFeeRow() throws Exception {
		SQLiteDatabase db = RateDatabase.install();
		// The two date ranges run from 2000 to 2099, so they cover every date these tests use.
		db.execSQL("insert into SLLateFeeRate values (14, '2000-01-01', '2099-12-31', '2000-01-01', '2099-12-31', 9, 'A')");
		// yearly, 2 premiums due with 2 months over, factor code A
		db.execSQL("insert into SLReviFact values ('Y', 2, 2, 'A', 2.1)");
		db.close();

		// due since 1 Jan 2020, revived 1 Mar 2021: 14 months, so 2 yearly premiums and 2 months
		String refusal = new Revival().calcRevival(20, 14, 10000, "Yearly", MathFunctions.convert("01/01/2020"),
				MathFunctions.convert("01/03/2021"), MathFunctions.convert("01/01/2015"));

		assertEquals("", refusal);
		assertEquals(2, Revival.noOfPremiums);
		// The total premium is 2 yearly premiums of 10000.
		assertEquals(20000, Revival.totalPremium);
		// (2.1 - 2) * 10000
		assertEquals(1000, Revival.lateFee);
		// The pay-before date is 14 March 2021, thirteen days after the revival date.
		assertEquals("14/03/2021", Revival.strPayBefore);
	}

	@Test
	public void noMonthPastTheLastPayableDateTakesTheFactorAsIs() throws Exception {
		SQLiteDatabase db = RateDatabase.install();
		db.execSQL("insert into SLLateFeeRate values (14, '2000-01-01', '2099-12-31', '2000-01-01', '2099-12-31', 8, 'A')");
		db.execSQL("insert into SLReviFact values ('Y', 2, 0, 'A', 2.08)");
		db.close();

		// last payable date 1 Jan 2019, revived 10 Jan 2019: 0 months after it
		assertEquals("", new Revival().calcRevival(5, 14, 10000, "Yearly", MathFunctions.convert("01/01/2018"),
				MathFunctions.convert("10/01/2019"), MathFunctions.convert("01/01/2015")));
		// (2.08 - 2) * 10000
		assertEquals(800, Revival.lateFee);
	}

	@Test
	public void aDateInsideTheGracePeriodIsRefused() throws Exception {
		// No rate rows are inserted here. Revival on 15 Jan 2020 is two weeks after the 1 Jan 2020
		// due date, and the expected result is the grace-period message.
		String refusal = new Revival().calcRevival(20, 14, 10000, "Yearly", MathFunctions.convert("01/01/2020"),
				MathFunctions.convert("15/01/2020"), MathFunctions.convert("01/01/2015"));

		assertEquals("This Policy is still within the grace period!", refusal);
	}
}
