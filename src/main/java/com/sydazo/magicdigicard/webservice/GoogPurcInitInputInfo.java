/*
 * Holds a product ID, a second user ID and password, a registration ID, a device ID and a purchase
 * product ID, exposed to ksoap2 as six properties, indices 0 to 5. The three index methods share
 * that order and replace the inherited mapping, so the BaseInputInfo credential fields are not
 * reported through them.
 */
package com.sydazo.magicdigicard.webservice;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class GoogPurcInitInputInfo extends BaseInputInfo {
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

    public long getPurcProdID() {
        return PurcProdID;
    }

    public void setPurcProdID(long purcProdID) {
        this.PurcProdID = purcProdID;
    }

    /**
     * Kept separate from ProdID; both are sent as long properties under distinct element names.
     */
    @Element
    public long PurcProdID;


    /**
     * Returns ProdID, RegiID and PurcProdID boxed as Long; any index outside 0 to 5 returns null.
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
            return PurcProdID;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 6;
    }

    /**
     * Mirrors the getProperty order: the three IDs are declared as long and the user ID, password
     * and device ID as strings.
     */
    @Override
    public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2) {
        if(arg0 == 0){
            arg2.type = PropertyInfo.LONG_CLASS;
            arg2.name = "ProdID";
            arg2.setNamespace("http://service.example/");
        }else if(arg0 == 1){
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "MMHICUSERID";
            arg2.setNamespace("http://service.example/");
        }else if(arg0 == 2){
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "MMHICPASSWORD";
            arg2.setNamespace("http://service.example/");
        }else if(arg0 == 3){
            arg2.type = PropertyInfo.LONG_CLASS;
            arg2.name = "RegiID";
            arg2.setNamespace("http://service.example/");
        }
        else if(arg0 == 4){
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "DeviID";
            arg2.setNamespace("http://service.example/");
        }
        else if(arg0 == 5){
            arg2.type = PropertyInfo.LONG_CLASS;
            arg2.name = "PurcProdID";
            arg2.setNamespace("http://service.example/");
        }
    }

    /**
     * Indices 0, 3 and 5 go through Long.parseLong, so "77" at index 5 sets PurcProdID to 77L.
     * Non-numeric or out-of-range strings throw NumberFormatException. Unknown indices are
     * ignored.
     */
    @Override
    public void setProperty(int arg0, Object arg1) {
        if(arg0 == 0){
            this.ProdID = Long.parseLong(arg1.toString());
        }else if(arg0 == 1){
            MMHICUSERID = arg1.toString();
        }else if(arg0 == 2){
            MMHICPASSWORD = arg1.toString();
        }else if(arg0 == 3){
            RegiID = Long.parseLong(arg1.toString());
        }
        else if(arg0 == 4){
            DeviID = arg1.toString();
        }
        else if(arg0 == 5){
            PurcProdID = Long.parseLong(arg1.toString());
        }
    }
}
