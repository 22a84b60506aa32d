/*
 * Holds the fields of a one-time-password request so that ksoap2 can write them into a SOAP
 * message and read them back, while the @Element annotations also expose the same public fields to
 * Simple XML. ksoap2 walks the object by index: getPropertyCount reports 10, then for each index
 * from 0 to 9 getPropertyInfo supplies the element name, type class and namespace, and getProperty
 * supplies the value. Incoming values come back through setProperty by the same index. All three
 * switches share one index-to-field mapping that follows the field declaration order, so adding or
 * moving a field means changing every switch and the count together.
 */
package com.sydazo.magicdigicard.webservice;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class OTPInfo extends BaseInputInfo {

    /**
     * getProperty, setProperty and Simple XML all read and write these public fields directly, and
     * the getters and setters add no checks.
     */
    @Element
    public long RegiID;

    @Element
    public long MobiNumb;

    @Element
    public String emailID;

    @Element
    public String Tokennumber;

    /**
     * Stored as a number, so any leading zeros in the text are dropped: setProperty(4, "0123")
     * stores 123.
     */
    @Element
    public long OTP;

    /**
     * The only int field, so it is the one value declared as INTEGER_CLASS and parsed with
     * Integer.parseInt.
     */
    @Element
    public int OTPType;

    @Element
    public long ProdID;

    @Element
    public String MMHICUSERID;
    @Element
    public String MMHICPASSWORD;
    @Element
    public String ProdName;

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

    public String getEmailID() {
        return emailID;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public String getTokennumber() {
        return Tokennumber;
    }

    public void setTokennumber(String tokennumber) {
        Tokennumber = tokennumber;
    }

    public long getOTP() {
        return OTP;
    }

    public void setOTP(long OTP) {
        this.OTP = OTP;
    }

    public int getOTPType() {
        return OTPType;
    }

    public void setOTPType(int OTPType) {
        this.OTPType = OTPType;
    }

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

    public String getProdName() {
        return ProdName;
    }

    public void setProdName(String prodName) {
        ProdName = prodName;
    }

    /**
     * Returns the field mapped to a ksoap2 index, boxing the long fields to Long and OTPType to
     * Integer. For example, index 4 returns the OTP. Any index outside 0 to 9 returns null instead
     * of throwing.
     */
    @Override
    public Object getProperty(int index) {
        switch(index){
            case 0:
                return RegiID;
            case 1:
                return MobiNumb;
            case 2:
                return emailID;
            case 3:
                return Tokennumber;
            case 4:
                return OTP;
            case 5:
                return OTPType;
            case 6:
                return ProdID;
            case 7:
                return MMHICUSERID;
            case 8:
                return MMHICPASSWORD;
            case 9:
                return ProdName;
            default:
                return null;
        }
    }
    /**
     * Fills the caller's PropertyInfo with the wire name, ksoap2 type class and namespace for
     * index i. The names must match the service's element names exactly, because XML names are
     * case-sensitive. An index outside 0 to 9 leaves propertyInfo unchanged.
     */
    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        switch (i) {
            case 0:
                // Every case sets the same namespace, so each child element is written qualified
                // by it.
                propertyInfo.type = PropertyInfo.LONG_CLASS;
                propertyInfo.name = "RegiID";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 1:
                propertyInfo.type = PropertyInfo.LONG_CLASS;
                propertyInfo.name = "MobiNumb";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 2:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "emailID";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 3:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "Tokennumber";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 4:
                propertyInfo.type = PropertyInfo.LONG_CLASS;
                propertyInfo.name = "OTP";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 5:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "OTPType";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 6:
                propertyInfo.type = PropertyInfo.LONG_CLASS;
                propertyInfo.name = "ProdID";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 7:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "MMHICUSERID";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 8:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "MMHICPASSWORD";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 9:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "ProdName";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
        }
    }

    /**
     * Sets a field from a received value by way of its toString text. Numeric fields are parsed,
     * so "42" at index 0 sets RegiID to 42. Non-numeric text throws NumberFormatException, a null
     * value throws NullPointerException, and an unknown index is ignored.
     */
    @Override
    public void setProperty(int index, Object value) {
        switch (index) {
            case 0:
                setRegiID(Long.parseLong(value.toString()));
                break;
            case 1:
                setMobiNumb(Long.parseLong(value.toString()));
                break;
            case 2:
                setEmailID(value.toString());
                break;
            case 3:
                setTokennumber(value.toString());
                break;
            case 4:
                setOTP(Long.parseLong(value.toString()));
                break;
            case 5:
                // Text beyond the int range, such as "3000000000", throws NumberFormatException
                // here, whereas the long fields accept it.
                setOTPType(Integer.parseInt(value.toString()));
                break;
            case 6:
                setProdID(Long.parseLong(value.toString()));
                break;
            case 7:
                setMMHICUSERID(value.toString());
                break;
            case 8:
                setMMHICPASSWORD(value.toString());
                break;
            case 9:
                setProdName(value.toString());
                break;
        }
    }

    /**
     * ksoap2 visits indexes 0 to count minus 1, so this 10 must equal the number of cases in each
     * switch above; a smaller number silently drops the last fields.
     */
    @Override
    public int getPropertyCount() {
        return 10;
    }
}
