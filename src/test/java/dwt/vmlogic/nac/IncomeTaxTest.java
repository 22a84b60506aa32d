package dwt.vmlogic.nac;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import dwt.vmlogic.utility.RateDatabase;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IncomeTaxTest {

	@Test
	public void taxWalksTheSlabsBeforeAndAfterTheInvestment() throws Exception {
		SQLiteDatabase db = RateDatabase.install();
		// three slabs for men: 0% on the first 250000, 10% on the next 250000, 20% on the rest
		db.execSQL("insert into SLTaxSlabs values ('M', 0, 250000, 250000, 0), ('M', 250001, 500000, 250000, 10),"
				+ " ('M', 500001, 99999999, 0, 20)");
		db.close();

		// 500000, top of the second slab: 10% of 250000 = 25000; less the 100000 investment
		// of the three-slab case: 10% of 150000 = 15000
		assertEquals(Arrays.asList("25000", "100000", "15000", "10000"),
				new IncomeTax().getTaxOnIncome("Male", 500000, 40));
		// 750000, into the third slab: 25000 + 20% of 250000 = 75000; less 100000: 25000 + 20%
		// of 150000 = 55000
		IncomeTax tax = new IncomeTax();
		assertEquals(Arrays.asList("75000", "100000", "55000", "20000"),
				tax.getTaxOnIncome("Male", 750000, 40));
		// the same calculator, then an income inside the first slab: no tax and no investment
		assertEquals(Arrays.asList("0", "0", "0", "0"), tax.getTaxOnIncome("Male", 200000, 40));
	}
}
