/*
 * RegiCompSyncInputInfo is a request object carrying five values: product id, user id, password,
 * registration id and company id. It can be serialised in two ways: through Simple XML annotations
 * on the public fields, and through index-based property methods overridden from BaseInputInfo
 * that ksoap2 serialisation reads. Index 0 to 4 maps to ProdID, MMHICUSERID, MMHICPASSWORD, RegiID
 * and CompanyID in the same order in getProperty, getPropertyInfo and setProperty, and
 * getPropertyCount reports 5. Adding or reordering a value means changing all four methods
 * together.
 */
package com.sydazo.magicdigicard.licence;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class RegiCompSyncInputInfo extends BaseInputInfo {

    @Element
    public long ProdID;
    @Element
    public String MMHICUSERID;
    @Element
    public String MMHICPASSWORD;
    @Element
    public long RegiID;
    @Element
    public String CompanyID;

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

    public String getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(String companyID) {
        CompanyID = companyID;
    }

    @Override
    public Object getProperty(int index) {
        switch (index) {
            case 0:
                // The long fields are returned autoboxed as Long.
                return ProdID;
            case 1:
                return MMHICUSERID;
            case 2:
                return MMHICPASSWORD;
            case 3:
                return RegiID;
            case 4:
                return CompanyID;
        }
        // Any index outside 0 to 4 yields null.
        return null;
    }

    @Override
    public void getPropertyInfo(int index,
                                Hashtable arg1, PropertyInfo info) {
        switch (index) {
            case 0:
                info.type = PropertyInfo.LONG_CLASS;
                info.name = "ProdID";
                // All five entries use the same namespace string, so the service sees every value
                // in one namespace.
                info.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "MMHICUSERID";
                info.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "MMHICPASSWORD";
                info.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 3:
                info.type = PropertyInfo.LONG_CLASS;
                info.name = "RegiID";
                info.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "CompanyID";
                info.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            // An unknown index leaves info untouched.
            default:
                break;
        }
    }

    @Override
    public void setProperty(int index, Object arg1) {
        switch (index) {
            case 0:
                // Parses the value's text, so either a Long or a numeric String works, for example
                // "608" gives 608. Non-numeric text throws NumberFormatException, and a null value
                // throws NullPointerException.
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
                CompanyID = arg1.toString();
                break;
            default:
                break;
        }

    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of index cases handled above; a larger count would hand ksoap2
        // indexes that return null.
        return 5;
    }

}
