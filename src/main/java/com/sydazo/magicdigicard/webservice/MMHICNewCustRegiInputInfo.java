/*
 * Holds the data for a new customer registration request and exposes it in two ways. As a Simple
 * XML document, it uses the @Root and @Element annotations on its public fields. As an indexed
 * list of 49 ksoap2 properties, it uses getProperty, getPropertyInfo, setProperty and
 * getPropertyCount. The ksoap2 methods share one numbering from 0 to 48, which sets the order
 * values are written in and is independent of the order the fields are declared. Callers fill the
 * fields directly or through the getter and setter pairs, and both paths reach the same field.
 */
package com.sydazo.magicdigicard.webservice;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The Simple XML annotations and the ksoap2 property methods below describe the same fields
 * separately, so a field added for one path must be added to the other by hand.
 */
@Root
public class MMHICNewCustRegiInputInfo extends BaseInputInfo {



    @Element
    public String LastName;
    @Element
    public String CompName;
    @Element
    public String FirstName;
    @Element
    public String MiddleName;
    @Element
    public String Designation;
    @Element
    public String EMailID;
    /**
     * The ksoap2 name sent at index 10 is the literal EmaiID1 in getPropertyInfo, a string kept
     * separately from this identifier, so renaming the field alone does not change what is sent.
     */
    @Element
    public String EmaiID1;
    @Element
    public String Address1;
    @Element
    public String Address2;
    @Element
    public String Address3;
    /**
     * Declared as a long, so setProperty must parse incoming text into a number before storing it.
     * Until that happens the field holds 0, the default for a long.
     */
    @Element
    public long Pincode;
    @Element
    public String City;
    @Element
    public String State;
    /**
     * The five boolean flags from here through IsLIC occupy indices 19 to 23 in the same order,
     * default to false until set, and are read from text with Boolean.parseBoolean.
     */
    @Element
    public boolean LifeInsu;
    @Element
    public boolean MutuFund;
    @Element
    public boolean NonLife;
    @Element
    public boolean OtheInve;
    @Element
    public boolean IsLIC;
    @Element
    public String Occupation;
    @Element
    public String LICBran;
    @Element
    public String LifeComp;
    @Element
    public String NonLifeComp;
    /**
     * DeviID1, DeviID2, PlatformID, OSVers, MessJD and GCMID take indices 29 to 34 in that order,
     * and setProperty copies each one verbatim from the value's text.
     */
    @Element
    public String DeviID1;
    @Element
    public String DeviID2;
    @Element
    public String PlatformID;
    @Element
    public String OSVers;
    @Element
    public String MessJD;
    @Element
    public String GCMID;
    /**
     * Kept as a long beside the String MobiNumb1. Index 7 carries this value boxed as a Long,
     * while index 8 carries MobiNumb1 as text. A ten-digit number such as 9876543210 exceeds the
     * int range, which a long can hold.
     */
    @Element
    public long MobiNumb;
    @Element
    public String MobiNumb1;
    @Element
    public String RegiType;
    @Element
    public String DeviMake;
    @Element
    public String DeviMode;
    @Element
    public String DeviSize;
    /**
     * DeviX and DeviY are kept as text rather than numbers, so setProperty stores them without
     * parsing and no numeric format is enforced on them here.
     */
    @Element
    public String DeviX;
    @Element
    public String DeviY;
    @Element
    public String DeviceType;
    @Element
    public String AppVers;
    @Element
    public String VersUpdaDate;
    /**
     * Declared near the end of the field list, but it is first in the ksoap2 order at index 0.
     */
    @Element
    public String DWTCustID;
    /**
     * Sent at index 28. getProperty returns 0 for it until a value is set, since a long field
     * cannot be null.
     */
    @Element
    public long ProdID;
    @Element
    public String MMHICUSERID;
    @Element
    public String MMHICPASSWORD;
    /**
     * RegiID at index 45 is a separate field from RegiType at index 1, and this class stores both
     * as free text.
     */
    @Element
    public String RegiID;
    @Element
    public boolean HealthInsu;
    /**
     * A String field whose accessor is named isOTPStatus; setProperty stores the text at index 47
     * exactly as received.
     */
    @Element
    public String OTPStatus;
    @Element
    public String ProdName;
    /**
     * Gender and DOB are declared last but sit at indices 11 and 12 in the ksoap2 order, between
     * EmaiID1 and Address1.
     */
    @Element
    public String Gender;
    @Element
    public String DOB;

    /**
     * Nothing in this class assigns DWTCustID before a setter, a direct field write or setProperty
     * does, so this returns null until then.
     */
    public String getDWTCustID() {
        return DWTCustID;
    }

    public void setDWTCustID(String DWTCustID) {
        this.DWTCustID = DWTCustID;
    }

    public String getRegiType() {
        return RegiType;
    }

    public void setRegiType(String RegiType) {
        this.RegiType = RegiType;
    }

    public String getCompName() {
        return CompName;
    }

    public void setCompName(String CompName) {
        this.CompName = CompName;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String FirstName) {
        this.FirstName = FirstName;
    }

    public String getMiddleName() {
        return MiddleName;
    }

    public void setMiddleName(String MiddleName) {
        this.MiddleName = MiddleName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String LastName) {
        this.LastName = LastName;
    }

    public String getDesignation() {
        return Designation;
    }

    public void setDesignation(String Designation) {
        this.Designation = Designation;
    }

    public long getMobiNumb() {
        return MobiNumb;
    }

    public void setMobiNumb(long MobiNumb) {
        this.MobiNumb = MobiNumb;
    }

    public String getMobiNumb1() {
        return MobiNumb1;
    }

    public void setMobiNumb1(String MobiNumb1) {
        this.MobiNumb1 = MobiNumb1;
    }

    public String getEMailID() {
        return EMailID;
    }

    public void setEMailID(String EMailID) {
        this.EMailID = EMailID;
    }

    public String getEmaiID1() {
        return EmaiID1;
    }

    public void setEmaiID1(String EmaiID1) {
        this.EmaiID1 = EmaiID1;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String Gender) {
        this.Gender = Gender;
    }

    /**
     * Returns the text as stored. This class does no date parsing or format check on DOB.
     */
    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getAddress1() {
        return Address1;
    }

    public void setAddress1(String Address1) {
        this.Address1 = Address1;
    }

    public String getAddress2() {
        return Address2;
    }

    public void setAddress2(String Address2) {
        this.Address2 = Address2;
    }

    public String getAddress3() {
        return Address3;
    }

    public void setAddress3(String Address3) {
        this.Address3 = Address3;
    }

    /**
     * Returns 0 when Pincode was never set, which cannot be told apart from an explicit 0.
     */
    public long getPincode() {
        return Pincode;
    }

    public void setPincode(long Pincode) {
        this.Pincode = Pincode;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public String getState() {
        return State;
    }

    public void setState(String State) {
        this.State = State;
    }

    /**
     * Primitive boolean fields use the is prefix for their getters, following JavaBean naming.
     */
    public boolean isLifeInsu() {
        return LifeInsu;
    }

    public void setLifeInsu(boolean LifeInsu) {
        this.LifeInsu = LifeInsu;
    }

    public boolean isMutuFund() {
        return MutuFund;
    }

    public void setMutuFund(boolean MutuFund) {
        this.MutuFund = MutuFund;
    }

    public boolean isNonLife() {
        return NonLife;
    }

    public void setNonLife(boolean NonLife) {
        this.NonLife = NonLife;
    }

    public boolean isOtheInve() {
        return OtheInve;
    }

    public void setOtheInve(boolean OtheInve) {
        this.OtheInve = OtheInve;
    }

    /**
     * The bean prefix is placed in front of a name that already begins with Is, which gives
     * isIsLIC.
     */
    public boolean isIsLIC() {
        return IsLIC;
    }

    public void setIsLIC(boolean IsLIC) {
        this.IsLIC = IsLIC;
    }

    public String getOccupation() {
        return Occupation;
    }

    public void setOccupation(String Occupation) {
        this.Occupation = Occupation;
    }

    public String getLICBran() {
        return LICBran;
    }

    public void setLICBran(String LICBran) {
        this.LICBran = LICBran;
    }

    public String getLifeComp() {
        return LifeComp;
    }

    public void setLifeComp(String LifeComp) {
        this.LifeComp = LifeComp;
    }

    public String getNonLifeComp() {
        return NonLifeComp;
    }

    public void setNonLifeComp(String NonLifeComp) {
        this.NonLifeComp = NonLifeComp;
    }

    public long getProdID() {
        return ProdID;
    }

    public void setProdID(long ProdID) {
        this.ProdID = ProdID;
    }

    public String getDeviID1() {
        return DeviID1;
    }

    public void setDeviID1(String DeviID1) {
        this.DeviID1 = DeviID1;
    }

    public String getDeviID2() {
        return DeviID2;
    }

    public void setDeviID2(String DeviID2) {
        this.DeviID2 = DeviID2;
    }

    public String getPlatformID() {
        return PlatformID;
    }

    public void setPlatformID(String PlatformID) {
        this.PlatformID = PlatformID;
    }

    public String getOSVers() {
        return OSVers;
    }

    public void setOSVers(String OSVers) {
        this.OSVers = OSVers;
    }

    public String getMessJD() {
        return MessJD;
    }

    public void setMessJD(String MessJD) {
        this.MessJD = MessJD;
    }

    public String getGCMID() {
        return GCMID;
    }

    public void setGCMID(String GCMID) {
        this.GCMID = GCMID;
    }

    public String getDeviMake() {
        return DeviMake;
    }

    public void setDeviMake(String DeviMake) {
        this.DeviMake = DeviMake;
    }

    public String getDeviMode() {
        return DeviMode;
    }

    public void setDeviMode(String DeviMode) {
        this.DeviMode = DeviMode;
    }

    public String getDeviSize() {
        return DeviSize;
    }

    public void setDeviSize(String DeviSize) {
        this.DeviSize = DeviSize;
    }

    public String getDeviX() {
        return DeviX;
    }

    public void setDeviX(String DeviX) {
        this.DeviX = DeviX;
    }

    public String getDeviY() {
        return DeviY;
    }

    public void setDeviY(String DeviY) {
        this.DeviY = DeviY;
    }

    /**
     * Overriding the superclass accessor means a caller holding a BaseInputInfo reference reads
     * this class's DeviceType field, the one sent at index 40.
     */
    @Override
    public String getDeviceType() {
        return DeviceType;
    }

    @Override
    public void setDeviceType(String DeviceType) {
        this.DeviceType = DeviceType;
    }

    public String getAppVers() {
        return AppVers;
    }

    public void setAppVers(String AppVers) {
        this.AppVers = AppVers;
    }

    /**
     * Returns the text unchanged. No date format is checked or converted in this class.
     */
    public String getVersUpdaDate() {
        return VersUpdaDate;
    }

    public void setVersUpdaDate(String VersUpdaDate) {
        this.VersUpdaDate = VersUpdaDate;
    }

    public String getMMHICUSERID() {
        return MMHICUSERID;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the bare
     * assignment targets the field without needing this.
     */
    public void setMMHICUSERID(String mMHICUSERID) {
        MMHICUSERID = mMHICUSERID;
    }

    public String getMMHICPASSWORD() {
        return MMHICPASSWORD;
    }

    public void setMMHICPASSWORD(String mMHICPASSWORD) {
        MMHICPASSWORD = mMHICPASSWORD;
    }

    public String getRegiID() {
        return RegiID;
    }

    public void setRegiID(String rawvValue) {
        RegiID = rawvValue;
    }


    public boolean isHealthInsu() {
        return HealthInsu;
    }

    public void setHealthInsu(boolean healthInsu) {
        HealthInsu = healthInsu;
    }

    /**
     * Despite the is prefix, this returns the String field as stored, including null when it was
     * never set.
     */
    public String isOTPStatus() {
        return OTPStatus;
    }

    public void setOTPStatus(String OTPStatus) {
        this.OTPStatus = OTPStatus;
    }

    public String getProdName() {
        return ProdName;
    }

    /**
     * ProdName holds the last index, 48. A property appended after it would take 49, and
     * getPropertyCount would then need to return 50.
     */
    public void setProdName(String ProdName) {
        this.ProdName = ProdName;
    }

    /**
     * Maps an index to the value ksoap2 writes at that position, and its branches must stay in
     * step with getPropertyInfo and setProperty for the same index. Primitive fields come back
     * autoboxed, so index 7 yields a Long, index 19 a Boolean and index 28 a Long. Any index
     * outside 0 to 48, including a negative one, falls to the final branch and returns null.
     */
    @Override
    public Object getProperty(int i) {

        if (i == 0)
            return DWTCustID;
        else if (i == 1)
            return this.RegiType;
        else if (i == 2)
            return this.CompName;
        else if (i == 3)
            return this.FirstName;
        else if (i == 4)
            return this.MiddleName;
        else if (i == 5)
            return this.LastName;
        else if (i == 6)
            return this.Designation;
        else if (i == 7)
            return this.MobiNumb;
        else if (i == 8)
            return this.MobiNumb1;
        else if (i == 9)
            return this.EMailID;
        else if (i == 10)
            return this.EmaiID1;
        else if (i == 11)
            return this.Gender;
        else if (i == 12)
            return this.DOB;
        else if (i == 13)
            return this.Address1;
        else if (i == 14)
            return this.Address2;
        else if (i == 15)
            return this.Address3;
        else if (i == 16)
            return this.Pincode;
        else if (i == 17)
            return this.City;
        else if (i == 18)
            return this.State;
        else if (i == 19)
            return this.LifeInsu;
        else if (i == 20)
            return this.MutuFund;
        else if (i == 21)
            return this.NonLife;
        else if (i == 22)
            return this.OtheInve;
        else if (i == 23)
            return this.IsLIC;
        else if (i == 24)
            return this.Occupation;
        else if (i == 25)
            return this.LICBran;
        else if (i == 26)
            return this.LifeComp;
        else if (i == 27)
            return this.NonLifeComp;
        else if (i == 28)
            return this.ProdID;
        else if (i == 29)
            return this.DeviID1;
        else if (i == 30)
            return this.DeviID2;
        else if (i == 31)
            return this.PlatformID;
        else if (i == 32)
            return this.OSVers;
        else if (i == 33)
            return this.MessJD;
        else if (i == 34)
            return this.GCMID;
        else if (i == 35)
            return this.DeviMake;
        else if (i == 36)
            return this.DeviMode;
        else if (i == 37)
            return this.DeviSize;
        else if (i == 38)
            return this.DeviX;
        else if (i == 39)
            return this.DeviY;
        else if (i == 40)
            return this.DeviceType;
        else if (i == 41)
            return this.AppVers;
        else if (i == 42)
            return this.VersUpdaDate;
        else if (i == 43)
            return this.MMHICUSERID;
        else if (i == 44)
            return this.MMHICPASSWORD;
        else if (i == 45)
            return this.RegiID;
        else if (i == 46)
            return this.HealthInsu;
        else if (i == 47)
            return this.OTPStatus;
        else if (i == 48)
            return this.ProdName;
        else
            return null;
    }

    /**
     * Must equal the number of indices the three property methods handle; 49 covers 0 through 48.
     * Adding a property means raising this and adding a branch at the same index to getProperty,
     * getPropertyInfo and setProperty.
     */
    @Override
    public int getPropertyCount() {
        return 49;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo propertyInfo) {
        switch (index) {
            case 0:
                // STRING_CLASS, LONG_CLASS and BOOLEAN_CLASS are ksoap2's type markers for String,
                // Long and Boolean values.
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "DWTCustID ";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 1:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                // The name set here is the element name written for this index, a literal kept
                // apart from the field identifier.
                propertyInfo.name = "RegiType";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 2:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "CompName";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 3:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "FirstName";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 4:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "MiddleName";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 5:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "LastName";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 6:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "Designation";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 7:
                // MobiNumb is the first long property, and this marker matches the Long that
                // getProperty returns for index 7.
                propertyInfo.type = PropertyInfo.LONG_CLASS;
                propertyInfo.name = "MobiNumb";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 8:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "MobiNumb1";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 9:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "EMailID";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 10:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "EmaiID1";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 11:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "Gender";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 12:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "DOB";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 13:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "Address1";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 14:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "Address2";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 15:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "Address3";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 16:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "Pincode";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 17:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "City";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 18:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "State";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 19:
                // Indices 19 to 23 are the boolean flags, and each marker matches the Boolean that
                // getProperty returns for them.
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "LifeInsu";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 20:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "MutuFund";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 21:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "NonLife";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 22:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "OtheInve";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 23:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "IsLIC";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 24:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "Occupation";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 25:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "LICBran";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 26:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "LifeComp";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 27:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "NonLifeComp";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 28:
                // ProdID is declared as a long, which fits the Long that getProperty returns at
                // index 28.
                propertyInfo.type = PropertyInfo.LONG_CLASS;
                propertyInfo.name = "ProdID";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 29:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "DeviID1";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 30:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "DeviID2";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 31:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "PlatformID";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 32:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "OSVers";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 33:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "MessJD";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 34:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "GCMID";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 35:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "DeviMake";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 36:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "DeviMode";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 37:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "DeviSize";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 38:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "DeviX";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 39:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "DeviY";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 40:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "DeviceType";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 41:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "AppVers";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 42:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "VersUpdaDate";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 43:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "MMHICUSERID";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 44:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "MMHICPASSWORD";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 45:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "RegiID";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 46:
                // HealthInsu is declared after the device and account fields, so it sits at 46
                // rather than beside the other boolean flags at 19 to 23.
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "HealthInsu";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 47:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "OTPStatus";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            case 48:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "ProdName";
                propertyInfo.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            default:
                break;
        }
    }

    @Override
    public void setProperty(int index, Object value) {
        switch (index) {
            case 0:
                this.DWTCustID = value.toString();
                break;
            case 1:
                this.RegiType = value.toString();
                break;
            case 2:
                this.CompName = value.toString();
                break;
            case 3:
                this.FirstName = value.toString();
                break;
            case 4:
                this.MiddleName = value.toString();
                break;
            case 5:
                this.LastName = value.toString();
                break;
            case 6:
                this.Designation = value.toString();
                break;
            case 7:
                // Long.parseLong throws NumberFormatException for text that is not a plain decimal
                // long, such as 98765-43210. Because the parse finishes before the assignment,
                // MobiNumb keeps its previous value when it throws.
                this.MobiNumb = Long.parseLong(value.toString());
                break;
            case 8:
                this.MobiNumb1 = value.toString();
                break;
            case 9:
                this.EMailID = value.toString();
                break;
            case 10:
                this.EmaiID1 = value.toString();
                break;
            case 11:
                this.Gender = value.toString();
                break;
            case 12:
                this.DOB = value.toString();
                break;
            case 13:
                this.Address1 = value.toString();
                break;
            case 14:
                this.Address2 = value.toString();
                break;
            case 15:
                this.Address3 = value.toString();
                break;
            case 16:
                // Parsed the same way as index 7, so the text 400001 becomes 400001, while 040001
                // becomes 40001 because the leading zero is not kept.
                this.Pincode = Long.parseLong(value.toString());
                break;
            case 17:
                this.City = value.toString();
                break;
            case 18:
                this.State = value.toString();
                break;
            case 19:
                // Boolean.parseBoolean gives true only for the text true in any letter case. The
                // text 1, yes or anything else becomes false, so these flag cases never throw once
                // toString succeeds.
                this.LifeInsu = Boolean.parseBoolean(value.toString());
                break;
            case 20:
                this.MutuFund = Boolean.parseBoolean(value.toString());
                break;
            case 21:
                this.NonLife = Boolean.parseBoolean(value.toString());
                break;
            case 22:
                this.OtheInve = Boolean.parseBoolean(value.toString());
                break;
            case 23:
                this.IsLIC = Boolean.parseBoolean(value.toString());
                break;
            case 24:
                this.Occupation = value.toString();
                break;
            case 25:
                this.LICBran = value.toString();
                break;
            case 26:
                this.LifeComp = value.toString();
                break;
            case 27:
                this.NonLifeComp = value.toString();
                break;
            case 28:
                // Like MobiNumb and Pincode, ProdID must arrive as decimal text that fits a long,
                // or NumberFormatException is thrown and the field stays unchanged.
                this.ProdID = Long.parseLong(value.toString());
                break;
            case 29:
                this.DeviID1 = value.toString();
                break;
            case 30:
                this.DeviID2 = value.toString();
                break;
            case 31:
                this.PlatformID = value.toString();
                break;
            case 32:
                this.OSVers = value.toString();
                break;
            case 33:
                this.MessJD = value.toString();
                break;
            case 34:
                this.GCMID = value.toString();
                break;
            case 35:
                this.DeviMake = value.toString();
                break;
            case 36:
                this.DeviMode = value.toString();
                break;
            case 37:
                this.DeviSize = value.toString();
                break;
            case 38:
                this.DeviX = value.toString();
                break;
            case 39:
                this.DeviY = value.toString();
                break;
            case 40:
                this.DeviceType = value.toString();
                break;
            case 41:
                this.AppVers = value.toString();
                break;
            case 42:
                this.VersUpdaDate = value.toString();
                break;
            case 43:
                this.MMHICUSERID = value.toString();
                break;
            case 44:
                this.MMHICPASSWORD = value.toString();
                break;
            case 45:
                this.RegiID = value.toString();
                break;
            case 46:
                // Parsed like the flags at 19 to 23, so only the text true in any letter case sets
                // HealthInsu.
                this.HealthInsu = Boolean.parseBoolean(value.toString());
                break;
            case 47:
                // Stored as the raw text because the field is a String, so no parsing happens at
                // this index.
                this.OTPStatus = value.toString();
                break;
            case 48:
                this.ProdName = value.toString();
                break;

            // Unknown indices fall here and leave every field unchanged.
            default:
                break;
        }

    }
}
