/*
 * Holds the fields of a transaction-subscription request for ksoap2 serialization, with Simple XML
 * annotations on the same public fields. ksoap2 asks getPropertyCount for 9, then for each index
 * from 0 to 8 calls getPropertyInfo for the element name, type and namespace, and getProperty for
 * the value. setProperty maps incoming values back by the same index. The index order does not
 * follow the field declarations: ProdID, MMHICUSERID and MMHICPASSWORD come first, then RegiID,
 * DeviRegiID, MobiNumb, TranCount, EMailID and ProdName. The SOAP element order is this switch
 * order, so all three switches must keep it in step.
 */
package com.sydazo.magicdigicard.webservice;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class RequTransSubsInputInfo extends BaseInputInfo {

    /**
     * Declared first but mapped to index 3; what ksoap2 reads is the index, not the position of
     * the declaration.
     */
    @Element
    public long RegiID;

    @Element
    public long DeviRegiID;

    @Element
    public long MobiNumb;

    /**
     * Kept as a long and parsed with Long.parseLong, so a fractional text such as "2.5" throws
     * NumberFormatException instead of being rounded.
     */
    @Element
    public long TranCount;

    /**
     * Sent under the wire name "EMailID", which differs in case from the emailID field of OTPInfo.
     * Each class must use the exact name its own service expects.
     */
    @Element
    public String EMailID;

    @Element
    public String MMHICUSERID;

    @Element
    public String MMHICPASSWORD;

    @Element
    public long ProdID;

    @Element
    public String ProdName;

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

    public long getDeviRegiID() {
        return DeviRegiID;
    }

    public void setDeviRegiID(long deviRegiID) {
        DeviRegiID = deviRegiID;
    }

    public long getMobiNumb() {
        return MobiNumb;
    }

    public void setMobiNumb(long mobiNumb) {
        MobiNumb = mobiNumb;
    }

    public long getTranCount() {
        return TranCount;
    }

    public void setTranCount(long tranCount) {
        TranCount = tranCount;
    }

    public String getEMailID() {
        return EMailID;
    }

    public void setEMailID(String EMailID) {
        this.EMailID = EMailID;
    }

    public String getProdName() {
        return ProdName;
    }

    public void setProdName(String prodName) {
        ProdName = prodName;
    }

    /**
     * Returns the boxed field for a ksoap2 index in switch order: for example, index 0 gives
     * ProdID and index 3 gives RegiID. Any index past 8 or below 0 returns null.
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
                return DeviRegiID;
            case 5:
                return MobiNumb;
            case 6:
                return TranCount;
            case 7:
                return EMailID;
            case 8:
                return ProdName;
            default:
                return null;
        }
    }
    /**
     * Describes index i with the same ordering as getProperty. A mismatch here would pair a value
     * with the wrong name or type, for example writing MobiNumb under the name RegiID. Indexes
     * outside 0 to 8 leave propertyInfo as passed in.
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
                propertyInfo.name = "DeviRegiID";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 5:
                propertyInfo.type = PropertyInfo.LONG_CLASS;
                propertyInfo.name = "MobiNumb";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 6:
                propertyInfo.type = PropertyInfo.LONG_CLASS;
                propertyInfo.name = "TranCount";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 7:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "EMailID";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 8:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "ProdName";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;

        }
    }

    /**
     * Parses each value's toString text into the field for that index, so "7" at index 6 sets
     * TranCount to 7. Numeric indexes throw NumberFormatException on non-numeric text, and a null
     * value throws NullPointerException. Unknown indexes do nothing.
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
                setDeviRegiID(Long.parseLong(value.toString()));
                break;
            case 5:
                setMobiNumb(Long.parseLong(value.toString()));
                break;
            case 6:
                setTranCount(Long.parseLong(value.toString()));
                break;
            case 7:
                setEMailID(value.toString());
                break;
            case 8:
                setProdName(value.toString());
                break;
        }
    }

    /**
     * Must match the nine cases handled by each switch, because ksoap2 only asks for indexes below
     * this count.
     */
    @Override
    public int getPropertyCount() {
        return 9;
    }
}
