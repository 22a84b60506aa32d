/*
 * Stand-in for the ksoap2 library, which no registry here serves: own code written from this
 * project's callers, with only the members they call. See README.md.
 */
package org.ksoap2;

/** A SOAP message: the body sent (bodyOut) and the body received (bodyIn). */
public class SoapEnvelope {

    /** SOAP 1.1, the only version the callers use. */
    public static final int VER11 = 110;

    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    public final int version;
    public Object bodyOut;
    public Object bodyIn;

    public SoapEnvelope(int version) {
        this.version = version;
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }
}
