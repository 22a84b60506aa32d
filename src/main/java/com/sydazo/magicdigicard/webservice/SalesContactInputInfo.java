/*
 * Holds a branch code and a customer ID and exposes them to ksoap2 by implementing KvmSerializable
 * directly. In all three switches index 0 is BranCode and index 1 is CustID, and the count is 2.
 * Unlike the other input classes in this package, it has no base class and no Simple XML
 * annotations.
 */
package com.sydazo.magicdigicard.webservice;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class SalesContactInputInfo implements KvmSerializable {

    public String BranCode;

    public long CustID;

    public String getBranCode() {
        return BranCode;
    }

    public void setBranCode(String branCode) {
        BranCode = branCode;
    }

    public long getCustID() {
        return CustID;
    }

    public void setCustID(long custID) {
        CustID = custID;
    }

    /**
     * Returns BranCode as it is and CustID boxed to Long. Any other index returns null.
     */
    @Override
    public Object getProperty(int index) {
        switch(index){
            case 0:
                return BranCode;
            case 1:
                return CustID;
            default:
                return null;
        }
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        switch (i) {

            case 0:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "BranCode";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 1:
                propertyInfo.type = PropertyInfo.LONG_CLASS;
                propertyInfo.name = "CustID";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
        }
    }

    /**
     * BranCode takes the value's toString text unchanged. CustID parses it, so "1005" becomes
     * 1005, while non-numeric text throws NumberFormatException. A null value throws
     * NullPointerException at either index.
     */
    @Override
    public void setProperty(int index, Object value) {
        switch (index) {

            case 0:
                setBranCode(value.toString());
                break;
            case 1:
                setCustID(Long.parseLong(value.toString()));
                break;

        }
    }

    @Override
    public int getPropertyCount() {
        return 2;
    }
}
