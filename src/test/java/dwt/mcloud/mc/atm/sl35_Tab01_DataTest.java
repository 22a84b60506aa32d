/*
 * Round-trips one sl35_Tab01_Data row through Simple XML's Persister: it writes the row to a
 * string, checks the root element is named after the class, and reads it back to compare all four
 * string fields.
 */
package dwt.mcloud.mc.atm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;

import org.junit.Test;
import org.simpleframework.xml.core.Persister;

public class sl35_Tab01_DataTest {

	@Test
	public void rowWrittenToXmlReadsBackEqual() throws Exception {
		sl35_Tab01_Data row = new sl35_Tab01_Data();
		row.setPolicyYear("2030");
		row.setAge("60");
		row.setCorpus("380560");
		row.setPension("121000");
		StringWriter xml = new StringWriter();
		new Persister().write(row, xml);

		// The XML text is the failure message, so a wrong root shows the whole output.
		assertTrue(xml.toString(), xml.toString().startsWith("<sl35_Tab01_Data>"));
		sl35_Tab01_Data back = new Persister().read(sl35_Tab01_Data.class, xml.toString());
		assertEquals("2030", back.getPolicyYear());
		assertEquals("60", back.getAge());
		assertEquals("380560", back.getCorpus());
		assertEquals("121000", back.getPension());
	}
}
