/*
 * Checks WealthPotential against a hand-worked three-year case: the inputs go into a UserDetails
 * map, setVlaues loads them, calculate runs, and each getter returns rounded text.
 */
package dwt.vmlogic.nac;

import static org.junit.Assert.assertEquals;

import dwt.vmlogic.utility.UserDetails;
import org.junit.Test;

public class WealthPotentialTest {

	@Test
	public void wealthToRetirementAndCoverNeeded() {
		UserDetails details = new UserDetails();
		details.put("Name", "Ravi");
		details.put("Gender", "Mr.");
		// Ages 40 and 43 give three earning years, the three yearly surpluses traced below.
		details.put("Present Age", (byte) 40);
		details.put("Retirement Age", (byte) 43);
		details.put("Annual Income", 500000d);
		details.put("Expenses on Self", 200000d);
		details.put("Annual Tax on Income", 50000d);
		details.put("Existing Life Cover", 100000d);
		details.put("Expected Annual Growth in Income(%)", 10d);
		details.put("Inflation Rate(%)", 5f);
		details.put("Savings Interest Rate(%)", 10f);
		WealthPotential calc = new WealthPotential();
		calc.setVlaues(details);
		calc.calculate();

		// income/tax grow 10%, expenses 5%:
		// 500000-50000-200000 = 250000; 550000-55000-210000 = 285000; 605000-60500-220500 = 324000
		// wealth 859000; PV at 10% = 250000 + 259090.91 + 267768.60 = 776859.50, rounded to 100 -> 776900
		assertEquals("859000", calc.getTotalWealth());
		assertEquals("776900", calc.getTotalReqInsureAmt());
		// Extra cover is the required cover less the existing 100000 life cover: 776900 - 100000 =
		// 676900.
		assertEquals("676900", calc.getAdditionalInsureAmt());
	}
}
