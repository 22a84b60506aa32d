/*
 * Request naming a product, a registration ID and a second user ID and password, exposed to ksoap2
 * as four properties, indices 0 to 3. Its index methods replace the inherited ones, so only these
 * four fields are reported through them, not the inherited credentials.
 */
package com.sydazo.magicdigicard.webservice;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class DWTCustRegiInfo extends BaseInputInfo {
    public long getProdID() {
        return ProdID;
    }

    public void setProdID(long prodID) {
        this.ProdID = prodID;
    }

    @Element
    public long ProdID;

    public long getRegiID() {
        return RegiID;
    }

    public void setRegiID(long regiID) {
        this.RegiID = regiID;
    }

    @Element
    public long RegiID;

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

    /**
     * Returns ProdID and RegiID boxed as Long; other indices give null.
     */
    @Override
    public Object getProperty(int arg0) {
        if(arg0 == 0){
            return ProdID;
        }else if(arg0 == 1){
            return RegiID;
        }
        else if(arg0 == 2){
            return MMHICUSERID;
        }
        else if(arg0 == 3){
            return MMHICPASSWORD;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 4;
    }

    /**
     * Declares ProdID and RegiID as long and the user ID and password as strings, in the same
     * order as getProperty.
     */
    @Override
    public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2) {
        if(arg0 == 0){
            arg2.type = PropertyInfo.LONG_CLASS;
            arg2.name = "ProdID";
            arg2.setNamespace("http://service.example/");
        }else if(arg0 == 1){
            arg2.type = PropertyInfo.LONG_CLASS;
            arg2.name = "RegiID";
            arg2.setNamespace("http://service.example/");
        }
        else if(arg0 == 2){
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "MMHICUSERID";
            arg2.setNamespace("http://service.example/");
        }
        else if(arg0 == 3){
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "MMHICPASSWORD";
            arg2.setNamespace("http://service.example/");
        }
    }

    /**
     * Numeric indices parse with Long.parseLong, so "42" at index 0 sets ProdID to 42L. A
     * non-numeric value throws NumberFormatException and a null value throws NullPointerException.
     * Unknown indices are ignored.
     */
    @Override
    public void setProperty(int arg0, Object arg1) {
        if(arg0 == 0){
            this.ProdID = Long.parseLong(arg1.toString());
        }else if(arg0 == 1){
            this.RegiID = Long.parseLong(arg1.toString());
        }
        else if(arg0 == 2){
            this.MMHICUSERID = arg1.toString();
        }
        else if(arg0 == 3){
            this.MMHICPASSWORD = arg1.toString();
        }
    }
}
