/*
 * Stand-in for the ksoap2 library, which no registry here serves: own code written from this
 * project's callers, with only the members they call. See README.md.
 */
package org.ksoap2;

import java.io.IOException;

/** A SOAP 1.1 Fault read from a reply body; thrown to the caller as an IOException. */
public class SoapFault extends IOException {

    public final String faultcode;
    public final String faultstring;

    public SoapFault(String faultcode, String faultstring) {
        super(faultcode + ": " + faultstring);
        this.faultcode = faultcode;
        this.faultstring = faultstring;
    }
}
