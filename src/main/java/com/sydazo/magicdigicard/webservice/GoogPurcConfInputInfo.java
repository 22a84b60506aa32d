/*
 * Holds a product and registration ID, a second user ID and password, a device ID, a tracking ID,
 * a store product ID, purchase detail text and a purchase type. These are exposed to ksoap2 as
 * nine properties, indices 0 to 8. Their order is fixed by matching switch statements in
 * getProperty, getPropertyInfo and setProperty. Those methods replace the inherited index mapping,
 * so the BaseInputInfo fields are not reported through them.
 */
package com.sydazo.magicdigicard.webservice;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class GoogPurcConfInputInfo extends BaseInputInfo {

    public long getProdID() {
        return ProdID;
    }

    public void setProdID(long prodID) {
        this.ProdID = prodID;
    }

    @Element
    public long ProdID;


    public String getMMHICUSERID() {
        return MMHICUSERID;
    }

    public void setMMHICUSERID(String mMHICUSERID) {
        MMHICUSERID = mMHICUSERID;
    }

    public String getMMHICPASSWORD() {
        return MMHICPASSWORD;
    }

    public void setMMHICPASSWORD(String mMHICPASSWORD) {
        MMHICPASSWORD = mMHICPASSWORD;
    }

    @Element
    public String MMHICUSERID;
    @Element
    public String MMHICPASSWORD;
    public long getRegiID() {
        return RegiID;
    }

    public void setRegiID(long regiID) {
        this.RegiID = regiID;
    }

    @Element
    public long RegiID;
    public String getDeviID() {
        return DeviID;
    }

    public void setDeviID(String deviID) {
        this.DeviID = deviID;
    }

    @Element
    public String DeviID;

    public long getTrackID() {
        return TrackID;
    }

    public void setTrackID(long trackID) {
        this.TrackID = trackID;
    }

    /**
     * The tracking ID travels as a long and is parsed back with Long.parseLong in setProperty.
     */
    @Element
    public long TrackID;

    public String getGoogleProdID() {
        return GoogleProdID;
    }

    public void setGoogleProdID(String googleProdID) {
        this.GoogleProdID = googleProdID;
    }

    @Element
    public String GoogleProdID;

    public String getGooglePruchDetail() {
        return GooglePruchDetail;
    }

    public void setGooglePruchDetail(String googlePruchDetail) {
        this.GooglePruchDetail = googlePruchDetail;
    }

    @Element
    public String GooglePruchDetail;


    public String getPurcType() {
        return PurcType;
    }

    public void setPurcType(String purcType) {
        this.PurcType = purcType;
    }

    @Element
    public String PurcType;

    /**
     * Long fields come back boxed; indices beyond 8 return null.
     */
    @Override
    public Object getProperty(int arg0) {
        if(arg0 == 0){
            return ProdID;
        }else if(arg0 == 1){
            return MMHICUSERID;
        }else if(arg0 == 2){
            return MMHICPASSWORD;
        }else if(arg0 == 3){
            return RegiID;
        }else if(arg0 == 4){
            return DeviID;
        }else if(arg0 == 5){
            return TrackID;
        }else if(arg0 == 6){
            return GoogleProdID;
        }else if(arg0 == 7){
            return GooglePruchDetail;
        }else if(arg0 == 8){
            return PurcType;
        }
        return null;
    }

    /**
     * Must match the nine cases in each switch, since ksoap2 writes one element per index from 0
     * up to this count.
     */
    @Override
    public int getPropertyCount() {
        return 9;
    }

    /**
     * Indices 0, 3 and 5 are declared as long and the rest as strings; an unknown index matches no
     * case and leaves arg2 untouched.
     */
    @Override
    public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2) {
        switch (arg0){
            case 0:
                arg2.type = PropertyInfo.LONG_CLASS;
                arg2.name = "ProdID";
                arg2.setNamespace("http://service.example/");
                break;
            case 1:
                arg2.type = PropertyInfo.STRING_CLASS;
                arg2.name = "MMHICUSERID";
                arg2.setNamespace("http://service.example/");
                break;
            case 2:
                arg2.type = PropertyInfo.STRING_CLASS;
                arg2.name = "MMHICPASSWORD";
                arg2.setNamespace("http://service.example/");
                break;
            case 3:
                arg2.type = PropertyInfo.LONG_CLASS;
                arg2.name = "RegiID";
                arg2.setNamespace("http://service.example/");
                break;
            case 4:
                arg2.type = PropertyInfo.STRING_CLASS;
                arg2.name = "DeviID";
                arg2.setNamespace("http://service.example/");
                break;
            case 5:
                arg2.type = PropertyInfo.LONG_CLASS;
                arg2.name = "TrackID";
                arg2.setNamespace("http://service.example/");
                break;
            case 6:
                arg2.type = PropertyInfo.STRING_CLASS;
                arg2.name = "GoogleProdID";
                arg2.setNamespace("http://service.example/");
                break;
            case 7:
                arg2.type = PropertyInfo.STRING_CLASS;
                arg2.name = "GooglePruchDetail";
                arg2.setNamespace("http://service.example/");
                break;
            case 8:
                arg2.type = PropertyInfo.STRING_CLASS;
                arg2.name = "PurcType";
                arg2.setNamespace("http://service.example/");
                break;
        }
    }

    /**
     * Parses indices 0, 3 and 5 from their string form, so "1001" at index 5 sets TrackID to
     * 1001L. A non-numeric string throws NumberFormatException, and a null arg1 throws
     * NullPointerException at toString.
     */
    @Override
    public void setProperty(int arg0, Object arg1) {
        switch (arg0){
            case 0:
                ProdID = Long.parseLong(arg1.toString());
                break;
            case 1:
                MMHICUSERID = arg1.toString();
                break;
            case 2:
                MMHICPASSWORD = arg1.toString();
                break;
            case 3:
                RegiID = Long.parseLong(arg1.toString());
                break;
            case 4:
                DeviID = arg1.toString();
                break;
            case 5:
                TrackID = Long.parseLong(arg1.toString());
                break;
            case 6:
                GoogleProdID = arg1.toString();
                break;
            case 7:
                GooglePruchDetail = arg1.toString();
                break;
            case 8:
                PurcType = arg1.toString();
                break;
        }
    }
}
