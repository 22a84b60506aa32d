/*
 * Calls WebServiceDroidConn's static SOAP methods the way the screens do and checks what comes
 * back from BackEndStandIn, which is started before each test. Each call takes an input object,
 * the operation name and a Context. The registration test also parses the raw request
 * BackEndStandIn recorded, compares it field by field with what the input object declares, and
 * feeds the returned RegiID into a customer lookup.
 */
package com.sydazo.magicdigicard.webservice;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.sydazo.magicdigicard.licence.TMRegiInputInfo;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import standin.BackEndStandIn;

/** The SOAP client as its callers use it, against the back-end stand-in reached through the proxy setting. */
@RunWith(RobolectricTestRunner.class)
public class WebServiceDroidConnTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startBackEnd() throws Exception {
        BackEndStandIn.start();
    }

    /** optionActivity's buy tile: GetSalesContactInfo reaches the back end and is read as optionActivity reads it. */
    @Test
    public void salesContactIsReadAsOptionActivityReadsIt() {
        SalesContactInputInfo input = new SalesContactInputInfo();
        input.setBranCode("411001");
        input.setCustID(608L);

        // The name passed is the SOAP operation called; the registration test reads a recorded
        // body back under the same name.
        SoapObject soapObject = WebServiceDroidConn.GetSalesContactInfo(input, "GetSalesContactInfo", context);

        assertEquals(BackEndStandIn.SALES_FIRM, soapObject.getProperty("FirmName").toString());
        assertEquals(BackEndStandIn.SALES_PERSON, soapObject.getProperty("ContactPerson").toString());
        assertEquals(BackEndStandIn.SALES_MOBILE, soapObject.getProperty("ContactMobiNumb").toString());
    }

    /** A refused purchase call comes back as its caller handles a refusal: Status "0". */
    @Test
    public void purchaseCallsAreRefused() {
        // An empty input object is enough here; the reply's Status reads as the string "0".
        SoapObject confirmed = WebServiceDroidConn.GooglePurcConf(new GoogPurcConfInputInfo(), "GooglePurcConf", context);
        assertEquals("0", confirmed.getProperty("Status").toString());
    }

    /**
     * A registration sent to the fixed address arrives with each field under the name and namespace
     * TMRegiInputInfo declares; the customer record then comes back from what was sent, on an unpaid trial.
     */
    @Test
    public void registrationArrivesAsDeclaredAndComesBackAsAnUnpaidTrial() throws Exception {
        TMRegiInputInfo input = new TMRegiInputInfo();
        input.setFirstName("Asha");
        // The ampersand checks that escaping survives the round trip, since the record later
        // returns it unchanged.
        input.setLastName("Rao & Co");
        input.setMobiNumb(9876500011L);
        input.setEMailID("asha@example.org");

        SoapObject registered = WebServiceDroidConn.TMINSRegiMast(input, "TMINSRegiMast", context);

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed for getElementsByTagNameNS and getNamespaceURI below;
        // without it the namespace checks would see null.
        factory.setNamespaceAware(true);
        byte[] request = BackEndStandIn.lastRequest("TMINSRegiMast").getBytes(StandardCharsets.UTF_8);
        Element sent = (Element) factory.newDocumentBuilder().parse(new ByteArrayInputStream(request))
                .getElementsByTagNameNS("*", "inputInfo").item(0);
        List<Element> fields = new ArrayList<>();
        // Every child is cast to Element, so the request must hold no text or whitespace nodes
        // between fields.
        for (Node node = sent.getFirstChild(); node != null; node = node.getNextSibling()) {
            fields.add((Element) node);
        }
        assertEquals(input.getPropertyCount(), fields.size());
        for (int i = 0; i < fields.size(); i++) {
            PropertyInfo declared = new PropertyInfo();
            // Fills declared with the name and namespace of property i, as the serializer reads
            // them.
            input.getPropertyInfo(i, new Hashtable(), declared);
            Object value = input.getProperty(i);
            // Declared names are trimmed first, because the element's local name carries no
            // padding.
            assertEquals(declared.name.trim(), fields.get(i).getLocalName());
            assertEquals(declared.namespace, fields.get(i).getNamespaceURI());
            // A null property is expected to arrive as an empty element.
            assertEquals(value == null ? "" : value.toString(), fields.get(i).getTextContent());
        }

        DWTCustRegiInfo lookup = new DWTCustRegiInfo();
        // RegiID comes back as text and is parsed to a long for the lookup.
        lookup.setRegiID(Long.parseLong(registered.getProperty("RegiID").toString()));
        SoapObject record = WebServiceDroidConn.GetMMHICCustInfo(lookup, "GetMMHICCustInfo", context);
        assertEquals("Rao & Co", record.getProperty("LastName").toString());
        assertEquals("9876500011", record.getProperty("MobiNumb").toString());
        assertEquals("1", record.getProperty("SubsStat").toString());
        // KSOAP prints an empty element as anyType{}, so a pin number never sent comes back empty.
        assertEquals("anyType{}", record.getProperty("PinNumb").toString());
    }
}
