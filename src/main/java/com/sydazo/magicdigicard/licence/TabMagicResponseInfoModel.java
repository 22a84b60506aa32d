/*
 * Carries one profile and subscription record as public fields with matching getters and setters,
 * and flattens it into an Android Parcel so it can cross component or process boundaries.
 * writeToParcel emits 39 values in a fixed sequence: strings, longs, and booleans packed as single
 * bytes. readFromParcel consumes them in exactly that sequence, and the Parcel constructor
 * delegates to it. Nothing else coordinates the two methods, so their orders must be kept
 * identical by hand. Other code can read each field either directly or through its accessor, with
 * the same result.
 */
package com.sydazo.magicdigicard.licence;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds no invariants between fields. Every member is independently settable, and no method
 * validates or derives one value from another.
 */
public class TabMagicResponseInfoModel implements Parcelable {

        /**
         * The write order here is the wire format. readFromParcel reads positionally with no field
         * tags, so adding, removing or reordering a line here without the same change there shifts
         * every later value. For example, a string slot could end up read as a long, silently
         * corrupting the rest of the record. The flags argument is ignored, so every write is the
         * same regardless of flags.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parcel.writeString accepts null and readString later returns null for it, so unset
            // string fields round-trip as null rather than empty text.
            dest.writeString(CompName);
            dest.writeString(FirstName);
            dest.writeString(MiddleName);
            dest.writeString(LastName);
            dest.writeString(Designation);
            dest.writeString(Gender);
            dest.writeString(DOB);
            dest.writeString(Address1);
            dest.writeString(Address2);
            dest.writeString(Address3);
            // Pincode is written as a long in the eleventh position. Its neighbours are strings,
            // so it must stay a writeLong/readLong pair.
            dest.writeLong(Pincode);
            dest.writeString(City);
            dest.writeString(State);
            // Parcel has no portable boolean write here, so each flag becomes one byte: true
            // writes 1 and false writes 0.
            dest.writeByte((byte) (LifeInsu ? 1 : 0));
            dest.writeByte((byte) (MutuFund ? 1 : 0));
            dest.writeByte((byte) (NonLife ? 1 : 0));
            dest.writeByte((byte) (OtheInve ? 1 : 0));
            dest.writeByte((byte) (IsLIC ? 1 : 0));
            dest.writeString(Occupation);
            dest.writeString(LICBran);
            dest.writeString(LifeComp);
            dest.writeString(NonLifeComp);
            dest.writeString(CreaOn);
            // These four longs go out back to back and must be read back in the same order:
            // DWTCUSTID, RegiID, OTP, then OTPType.
            dest.writeLong(DWTCUSTID);
            dest.writeLong(RegiID);
            dest.writeLong(OTP);
            dest.writeLong(OTPType);
            // HealthInsu sits between the long block and the subscription strings rather than with
            // the other boolean flags. Its position in both methods must match this slot.
            dest.writeByte((byte) (HealthInsu ? 1 : 0));
            dest.writeString(SubsStat);
            dest.writeString(SubsStartDate);
            dest.writeString(SubsExpiDate);
            dest.writeString(EMailID);
            dest.writeString(MobiNumb);
            dest.writeString(ProfileType);
            dest.writeString(SubsType);
            dest.writeString(RegiCompID);
            dest.writeByte((byte) (IsBlocked ? 1 : 0));
            dest.writeString(BlockDatetime);
            dest.writeString(BlockMess);
        }

        /**
         * Builds an instance entirely from the parcel. The field initializers run first, then
         * readFromParcel overwrites every field, including the boolean defaults.
         */
        public TabMagicResponseInfoModel(Parcel data)
        {
           readFromParcel(data);
        }

    /**
     * Reads values positionally from the parcel's current position. It assumes the parcel was
     * produced by writeToParcel and is positioned at its first value. Because it is public and
     * assigns all 39 fields, calling it on an existing object replaces the object's whole state.
     */
    public void readFromParcel(Parcel dest)
    {
        CompName=dest.readString();
        FirstName=dest.readString();
        MiddleName=dest.readString();
        LastName=dest.readString();
        Designation=dest.readString();
        Gender=dest.readString();
        DOB=dest.readString();
        Address1=dest.readString();
        Address2=dest.readString();
        Address3=dest.readString();
        // Pincode must be read as a long at this exact point, mirroring the write between Address3
        // and City.
        Pincode=dest.readLong();
        City=dest.readString();
        State=dest.readString();
        // Any non-zero byte decodes as true. Bytes written as 1 come back true, and bytes written
        // as 0 come back false.
        LifeInsu=dest.readByte()!=0;
        MutuFund=dest.readByte()!=0;
        NonLife=dest.readByte()!=0;
        OtheInve=dest.readByte()!=0;
        IsLIC=dest.readByte()!=0;
        Occupation=dest.readString();
        LICBran=dest.readString();
        LifeComp=dest.readString();
        NonLifeComp=dest.readString();
        CreaOn=dest.readString();
        DWTCUSTID=dest.readLong();
        RegiID=dest.readLong();
        OTP=dest.readLong();
        OTPType=dest.readLong();
        HealthInsu=dest.readByte()!=0;
        SubsStat=dest.readString();
        SubsStartDate=dest.readString();
        SubsExpiDate=dest.readString();
        EMailID=dest.readString();
        MobiNumb=dest.readString();
        ProfileType=dest.readString();
        SubsType=dest.readString();
        RegiCompID=dest.readString();
        IsBlocked=dest.readByte()!=0;
        BlockDatetime=dest.readString();
        BlockMess=dest.readString();

    }

        /**
         * Returning 0 declares that the flattened form contains no file descriptors; the content
         * is only strings, longs and bytes.
         */
        @Override
        public int describeContents() {
            return 0;
        }

    /**
     * Fields are public and mutable, so any holder can change them without going through the
     * setters. Unset strings stay null.
     */
    public String CompName;
    public String FirstName;
    public String MiddleName;
    public String LastName;
    public String Designation;
    public String Gender;
    public String DOB;
    public String Address1;
    public String Address2;
    public String Address3;
    /**
     * Stored as a numeric long, so it defaults to 0 on a fresh instance made with the no-argument
     * constructor.
     */
    public long Pincode;
    public String City;
    public String State;
    /**
     * These flags start false on both constructors, though the Parcel constructor immediately
     * replaces them with the decoded bytes.
     */
    public boolean LifeInsu = false;
    public boolean MutuFund = false;
    public boolean NonLife = false;
    public boolean OtheInve = false;
    public boolean IsLIC = false;
    public String Occupation;
    public String LICBran;
    public String LifeComp;
    public String NonLifeComp;
    public String CreaOn;
    /**
     * These longs default to 0 when the instance is built empty, and 0 is also what a parcel
     * carrying a written zero yields.
     */
    public long DWTCUSTID;
    public long RegiID;
    public long OTP;
    public long OTPType;
    public boolean HealthInsu = false;


    /**
     * The subscription and contact fields are plain strings. Dates such as SubsStartDate and
     * SubsExpiDate are kept as text and never parsed or checked in this class.
     */
    public String SubsStat;
    public String SubsStartDate;
    public String SubsExpiDate;
    public String EMailID;
    public String MobiNumb;
    public String ProfileType;
    public String SubsType;
    public String RegiCompID;
    /**
     * IsBlocked, BlockDatetime and BlockMess are written last and read last, so they form the tail
     * of the parcel layout.
     */
    public boolean IsBlocked = false;
    public String BlockDatetime;
    public String BlockMess;

    /**
     * Leaves every string null, every long 0 and every boolean false. Callers fill the fields
     * afterwards through the setters or direct assignment.
     */
    public TabMagicResponseInfoModel()
    {}

    /**
     * This accessor pair is declared ahead of the others but behaves the same way: it reads and
     * writes the public HealthInsu field directly.
     */
    public boolean isHealthInsu() {
        return HealthInsu;
    }

    public void setHealthInsu(boolean healthInsu) {
        HealthInsu = healthInsu;
    }

    public long getPincode() {
        return Pincode;
    }
    public void setPincode(long pincode) {
        this.Pincode = pincode;
    }
    public String getCompName() {
        return CompName;
    }

    public void setCompName(String compName) {
        this.CompName = compName;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        this.FirstName = firstName;
    }

    public String getMiddleName() {
        return MiddleName;
    }

    public void setMiddleName(String middleName) {
        this.MiddleName = middleName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        this.LastName = lastName;
    }

    public String getDesignation() {
        return Designation;
    }

    public void setDesignation(String designation) {
        this.Designation = designation;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        this.Gender = gender;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String dOB) {
        this.DOB = dOB;
    }

    public String getAddress1() {
        return Address1;
    }

    public void setAddress1(String address1) {
        this.Address1 = address1;
    }

    public String getAddress2() {
        return Address2;
    }

    public void setAddress2(String address2) {
        this.Address2 = address2;
    }

    public String getAddress3() {
        return Address3;
    }

    public void setAddress3(String address3) {
        this.Address3 = address3;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        this.City = city;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        this.State = state;
    }

    public boolean isLifeInsu() {
        return LifeInsu;
    }

    public void setLifeInsu(boolean lifeInsu) {
        this.LifeInsu = lifeInsu;
    }

    public boolean isMutuFund() {
        return MutuFund;
    }

    public void setMutuFund(boolean mutuFund) {
        this.MutuFund = mutuFund;
    }

    public boolean isNonLife() {
        return NonLife;
    }

    public void setNonLife(boolean nonLife) {
        this.NonLife = nonLife;
    }

    public boolean isOtheInve() {
        return OtheInve;
    }

    public void setOtheInve(boolean otheInve) {
        this.OtheInve = otheInve;
    }

    /**
     * The getter keeps the field name as it stands, giving isIsLIC; the same pattern applies to
     * isIsBlocked.
     */
    public boolean isIsLIC() {
        return IsLIC;
    }

    public void setIsLIC(boolean isLIC) {
        this.IsLIC = isLIC;
    }

    public String getOccupation() {
        return Occupation;
    }

    public void setOccupation(String occupation) {
        this.Occupation = occupation;
    }

    public String getLICBran() {
        return LICBran;
    }

    public void setLICBran(String lICBran) {
        this.LICBran = lICBran;
    }

    public String getLifeComp() {
        return LifeComp;
    }

    public void setLifeComp(String lifeComp) {
        this.LifeComp = lifeComp;
    }

    public String getNonLifeComp() {
        return NonLifeComp;
    }

    public void setNonLifeComp(String nonLifeComp) {
        this.NonLifeComp = nonLifeComp;
    }

    public String getCreaOn() {
        return CreaOn;
    }

    public void setCreaOn(String creaOn) {
        this.CreaOn = creaOn;
    }

    public long getDWTCUSTID() {
        return DWTCUSTID;
    }

    public void setDWTCUSTID(long dWTCUSTID) {
        this.DWTCUSTID = dWTCUSTID;
    }

    public long getRegiID() {
        return RegiID;
    }

    public void setRegiID(long regiID) {
        this.RegiID = regiID;
    }

    public long getOTP() {
        return OTP;
    }

    public void setOTP(long oTP) {
        this.OTP = oTP;
    }

    public long getOTPType() {
        return OTPType;
    }

    public void setOTPType(long oTPType) {
        this.OTPType = oTPType;
    }

    public String getSubsStat() {
        return SubsStat;
    }

    public void setSubsStat(String subsStat) {
        this.SubsStat = subsStat;
    }

    public String getSubsStartDate() {
        return SubsStartDate;
    }

    public void setSubsStartDate(String subsStartDate) {
        this.SubsStartDate = subsStartDate;
    }

    public String getSubsExpiDate() {
        return SubsExpiDate;
    }

    public void setSubsExpiDate(String subsExpiDate) {
        this.SubsExpiDate = subsExpiDate;
    }

    public String getEMailID() {
        return EMailID;
    }

    public void setEMailID(String eMailID) {
        this.EMailID = eMailID;
    }

    public String getMobiNumb() {
        return MobiNumb;
    }

    public void setMobiNumb(String mobiNumb) {
        this.MobiNumb = mobiNumb;
    }

    public String getProfileType() {
        return ProfileType;
    }

    public void setProfileType(String profileType) {
        this.ProfileType = profileType;
    }

    public String getSubsType() {
        return SubsType;
    }

    public void setSubsType(String subsType) {
        this.SubsType = subsType;
    }


    public String getRegiCompID() {
        return RegiCompID;
    }

    public void setRegiCompID(String regiCompID) {
        this.RegiCompID = regiCompID;
    }

    public boolean isIsBlocked() {
        return IsBlocked;
    }

    public void setIsBlocked(boolean isBlocked) {
        this.IsBlocked = isBlocked;
    }

    public String getBlockDatetime() {
        return BlockDatetime;
    }

    public void setBlockDatetime(String blockDatetime) {
        this.BlockDatetime = blockDatetime;
    }

    public String getBlockMess() {
        return BlockMess;
    }

    /**
     * The setter replaces the stored message as given, without trimming or a null check, and
     * writeToParcel serializes it as the final value.
     */
    public void setBlockMess(String blockMess) {
        this.BlockMess = blockMess;
    }
}
