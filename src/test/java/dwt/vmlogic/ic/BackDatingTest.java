/*
 * BackDating works out the interest due on quarterly premiums missed between a policy's
 * commencement date and a later date. It uses the plan's back-dating rate, minimum interest and
 * lean columns in a freshly installed rate database. One test traces the premium count and
 * interest. The other stores an empty lean value and expects the calculation to throw.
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
public class BackDatingTest {

	@Test
	public void interestRunsOnEachPremiumFromItsDueDate() throws Exception {
		// RateDatabase.install gives an open handle. It is closed after the insert so that
		// BackDating reads the row through its own connection.
		SQLiteDatabase db = RateDatabase.install();
		// plan 14: 12% a year, minimum interest 10, lean 1 (no months taken off)
		db.execSQL("insert into SLPlanMast (PlanNumb, BackDateInteRate, BackDateMiniInte, BackDateLean) values (14, 12, 10, 1)");
		db.close();

		BackDating backDating = new BackDating();
		// The later date comes first and the commencement date second, both as day/month/year.
		backDating.CalcBackDating(14, 1000, "Quarterly", MathFunctions.convert("10/08/2020"),
				MathFunctions.convert("10/01/2020"));

		// premiums due 10 Jan, 10 Apr and 10 Jul; interest 1000 * 12% * 7/12 + 1000 * 12% * 3/12
		// (4 months less one) + nothing for July (1 month less one) = 70 + 30
		assertEquals(3, backDating.getNoOfPremium());
		assertEquals(100, backDating.getbackDatingInterAmt());
		// Net payable is the three missed premiums of 1000 plus the 100 of interest.
		assertEquals(3100, backDating.getNettPayable());
	}

	@Test(expected = Exception.class)
	public void aPlanRowThatCannotBeReadIsRefused() throws Exception {
		SQLiteDatabase db = RateDatabase.install();
		// The lean column holds an empty string instead of a number.
		db.execSQL("insert into SLPlanMast (PlanNumb, BackDateInteRate, BackDateMiniInte, BackDateLean) values (14, 12, 10, '')");
		db.close();
		new BackDating().CalcBackDating(14, 1000, "Quarterly", MathFunctions.convert("10/08/2020"),
				MathFunctions.convert("10/01/2020"));
	}
}
