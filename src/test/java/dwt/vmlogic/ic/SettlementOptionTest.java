/*
 * SettlementOption turns a maturity amount into a periodic instalment, using the SLSettOpti factor
 * per thousand for its mode and term.
 */
package dwt.vmlogic.ic;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import dwt.vmlogic.utility.RateDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettlementOptionTest {

	@Test
	public void instalmentIsTheFactorPerThousandOfTheMaturity() throws Exception {
		SQLiteDatabase db = RateDatabase.install();
		// A half-yearly row with the same term sits beside the yearly one, so the expected result
		// also checks that the "Yearly" mode picks the 'Y' row.
		db.execSQL("insert into SLSettOpti values ('Y', 10, 95.5), ('H', 10, 48)");
		db.close();

		SettlementOption option = new SettlementOption("Settlement", 250000, 10, "Yearly");
		option.calcSettlementOption();

		// 250000 / 1000 * 95.5
		assertEquals("23875", option.getInstallmentAmt());
	}
}
