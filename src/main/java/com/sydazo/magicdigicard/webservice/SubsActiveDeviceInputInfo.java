/*
 * Holds the product, credential, registration and mobile-number fields of an active-device
 * subscription request in ksoap2's indexed form, and also exposes them as Simple XML elements.
 * getPropertyCount reports 5. Index 0 is ProdID, 1 is MMHICUSERID, 2 is MMHICPASSWORD, 3 is RegiID
 * and 4 is MobiNumb, and getProperty, getPropertyInfo and setProperty must keep this mapping
 * identical. The order differs from the field declarations, and it is this switch order that fixes
 * the order of the SOAP elements.
 */
package com.sydazo.magicdigicard.webservice;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class SubsActiveDeviceInputInfo extends BaseInputInfo {

    @Element
    public long RegiID;

    @Element
    public long MobiNumb;

    @Element
    public long ProdID;

    @Element
    public String MMHICUSERID;

    @Element
    public String MMHICPASSWORD;

    public long getProdID() {
        return ProdID;
    }

    public void setProdID(long prodID) {
        ProdID = prodID;
    }

    public String getMMHICUSERID() {
        return MMHICUSERID;
    }

    public void setMMHICUSERID(String MMHICUSERID) {
        this.MMHICUSERID = MMHICUSERID;
    }

    public String getMMHICPASSWORD() {
        return MMHICPASSWORD;
    }

    public void setMMHICPASSWORD(String MMHICPASSWORD) {
        this.MMHICPASSWORD = MMHICPASSWORD;
    }

    public long getRegiID() {
        return RegiID;
    }

    public void setRegiID(long regiID) {
        RegiID = regiID;
    }

    public long getMobiNumb() {
        return MobiNumb;
    }

    public void setMobiNumb(long mobiNumb) {
        MobiNumb = mobiNumb;
    }

    /**
     * Boxes the long fields to Long for ksoap2. For example, index 4 returns MobiNumb, and any
     * index other than 0 to 4 returns null.
     */
    @Override
    public Object getProperty(int index) {
        switch(index){
            case 0:
                return ProdID;
            case 1:
                return MMHICUSERID;
            case 2:
                return MMHICPASSWORD;
            case 3:
                return RegiID;
            case 4:
                return MobiNumb;
            default:
                return null;
        }
    }
    /**
     * Sets the wire name, type class and shared namespace for index i. A mismatch with
     * getProperty's order would send a value under the wrong name. Indexes outside 0 to 4 leave
     * propertyInfo unchanged.
     */
    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        switch (i) {
            case 0:
                propertyInfo.type = PropertyInfo.LONG_CLASS;
                propertyInfo.name = "ProdID";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 1:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "MMHICUSERID";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 2:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "MMHICPASSWORD";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 3:
                propertyInfo.type = PropertyInfo.LONG_CLASS;
                propertyInfo.name = "RegiID";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 4:
                propertyInfo.type = PropertyInfo.LONG_CLASS;
                propertyInfo.name = "MobiNumb";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;


        }
    }

    /**
     * Numeric fields are parsed from toString text, so "9876543210" at index 4 fits MobiNumb as a
     * long, while non-numeric text throws. Indexes outside 0 to 4 are ignored.
     */
    @Override
    public void setProperty(int index, Object value) {
        switch (index) {
            case 0:
                setProdID(Long.parseLong(value.toString()));
                break;
            case 1:
                setMMHICUSERID(value.toString());
                break;
            case 2:
                setMMHICPASSWORD(value.toString());
                break;
            case 3:
                setRegiID(Long.parseLong(value.toString()));
                break;
            case 4:
                setMobiNumb(Long.parseLong(value.toString()));
                break;

        }
    }

    /**
     * ksoap2 reads only indexes 0 to 4, so this count must stay equal to the number of cases in
     * each switch.
     */
    @Override
    public int getPropertyCount() {
        return 5;
    }
}
