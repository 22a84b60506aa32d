/*
 * Holds the ten string values of a PIN activation request, each filled through its own setter. The
 * request body is built from the fields themselves, so the class has no getters.
 */
package com.example.webapi;

/**
 * Body of the PIN activation request (ProdPurchaseTM); Gson writes the field names as the JSON keys.
 */
public class ProdPurchaseTMInputInfo {
    /**
     * Renaming any of these capitalised fields changes the request the service receives. A field
     * never set stays null, and Gson by default leaves null fields out of its output.
     */
    String PinNumb, CustID, PartID, ProdID, PurcDate, PurcID, PurcMode, PurcType, RegiID, SubsExpiDate;

    public void setPinNumb(String pinNumb) { PinNumb = pinNumb; }

    public void setCustID(String custID) { CustID = custID; }

    public void setPartID(String partID) { PartID = partID; }

    public void setProdID(String prodID) { ProdID = prodID; }

    public void setPurcDate(String purcDate) { PurcDate = purcDate; }

    public void setPurcID(String purcID) { PurcID = purcID; }

    public void setPurcMode(String purcMode) { PurcMode = purcMode; }

    public void setPurcType(String purcType) { PurcType = purcType; }

    public void setRegiID(String regiID) { RegiID = regiID; }

    public void setSubsExpiDate(String subsExpiDate) { SubsExpiDate = subsExpiDate; }
}
