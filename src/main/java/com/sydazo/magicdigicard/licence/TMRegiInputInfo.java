/*
 * Holds one registration request as public fields and exposes it to kSOAP's serialization contract
 * by position. The serializer asks getPropertyCount for the number of properties (51), then for
 * each index from 0 to 50 calls getPropertyInfo for the element name, type and namespace, and
 * getProperty for the value. setProperty goes the other way, turning a received value into the
 * field at that index. The three switches share one fixed index order, so any field added or moved
 * must be changed in all of them together. Simple XML annotations map the same fields by name
 * instead of by index.
 */
package com.sydazo.magicdigicard.licence;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root 
public class TMRegiInputInfo extends BaseInputInfo {
	/**
	 * Index 0 in all three SOAP switches, so it is the first property the serializer asks for.
	 */
	@Element
    public String DWTCustID;
		@Element
    public String RegiType;
		@Element
    public String CompName;
		@Element
    public String FirstName;
		@Element
    public String MiddleName;
		@Element
    public String LastName;
		@Element
    public String Designation;
		/**
		 * Held as a primitive long, so setProperty parses text with Long.parseLong and getProperty
		 * returns it boxed as a Long. The second mobile number, MobiNumb1, stays a String and
		 * accepts any text.
		 */
		@Element
    public long MobiNumb;
		@Element
    public String MobiNumb1;
		@Element
    public String EMailID;
		@Element
    public String EmaiID1;
		/**
		 * Declared here among the contact fields but placed last in the SOAP order, at index 50.
		 * Position in the switches therefore does not follow the order in which the fields are
		 * declared.
		 */
		@Element
    public String LandLine;
		@Element
    public String Gender;
		@Element
    public String DOB;
		@Element
    public String Address1;
		@Element
    public String Address2;
		@Element
    public String Address3;
		/**
		 * Primitive long, so an unset value reads 0 rather than null. setProperty fills it by
		 * parsing text with Long.parseLong.
		 */
		@Element
    public long Pincode;
		@Element
    public String City;
		@Element
    public String State;
		/**
		 * This flag and the ones after it, plus HealthInsu, stay false until set. setProperty
		 * turns any text other than a case-insensitive "true" into false.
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
		 * A long like MobiNumb and Pincode; it sits at index 28 and is parsed the same way in
		 * setProperty.
		 */
		@Element
    public long ProdID;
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
		@Element
    public String DeviMake;
		@Element
    public String DeviMode;
		@Element
    public String DeviSize;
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
		@Element
    public String MMHICUSERID;
		@Element
    public String MMHICPASSWORD;
		@Element
    public String RegiID;
		@Element
    public boolean HealthInsu;
		@Element
    public String OTPStatus;
		@Element
    public String ProdName;
       /**
        * Given index 49 in the SOAP switches, just before LandLine, even though it is declared
        * last.
        */
       @Element
    public String PinNumber;
	public String getLandLine() {
		return LandLine;
	}

	/**
	 * Plain assignment with no check. A null here is accepted and is what getProperty(50) later
	 * hands to the serializer.
	 */
	public void setLandLine(String lan) {
		this.LandLine = lan;
	}
	
	
	public String getPinNumber() {
		return PinNumber;
	}

	public void setPinNumber(String pin) {
		this.PinNumber = pin;
	}

	public String getDWTCustID() {
		return DWTCustID;
	}

	public void setDWTCustID(String dWTCustID) {
		DWTCustID = dWTCustID;

	}

	public String getRegiType() {
		return RegiType;
	}

	public void setRegiType(String regiType) {
		RegiType = regiType;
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

	public void setFirstName(String firstName) {
		FirstName = firstName;
	}

	public String getMiddleName() {
		return MiddleName;
	}

	public void setMiddleName(String middleName) {
		MiddleName = middleName;
	}

	public String getLastName() {
		return LastName;
	}

	public void setLastName(String lastName) {
		LastName = lastName;
	}

	public String getDesignation() {
		return Designation;
	}

	public void setDesignation(String designation) {
		Designation = designation;
	}

	public long getMobiNumb() {
		return MobiNumb;
	}

	/**
	 * Accepts any long, including 0 or negative values; no check on digit count is made here or in
	 * setProperty.
	 */
	public void setMobiNumb(long mobiNumb) {
		MobiNumb = mobiNumb;
	}

	public String getMobiNumb1() {
		return MobiNumb1;
	}

	public void setMobiNumb1(String mobiNumb1) {
		MobiNumb1 = mobiNumb1;
	}

	public String getEMailID() {
		return EMailID;
	}

	public void setEMailID(String mailID) {
		EMailID = mailID;
	}

	public String getEmaiID1() {
		return EmaiID1;
	}

	public void setEmaiID1(String emaiID1) {
		EmaiID1 = emaiID1;
	}

	public String getGender() {
		return Gender;
	}

	public void setGender(String gender) {
		Gender = gender;
	}

	public String getDOB() {
		return DOB;
	}

	public void setDOB(String dOB) {
		DOB = dOB;
	}

	public String getAddress1() {
		return Address1;
	}

	public void setAddress1(String address1) {
		Address1 = address1;
	}

	public String getAddress2() {
		return Address2;
	}

	public void setAddress2(String address2) {
		Address2 = address2;
	}

	public String getAddress3() {
		return Address3;
	}

	public void setAddress3(String address3) {
		Address3 = address3;
	}

	public long getPincode() {
		return Pincode;
	}

	public void setPincode(long pincode) {
		Pincode = pincode;
	}

	public String getCity() {
		return City;
	}

	public void setCity(String city) {
		City = city;
	}

	public String getState() {
		return State;
	}

	public void setState(String state) {
		State = state;
	}

	public boolean isLifeInsu() {
		return LifeInsu;
	}

	public void setLifeInsu(boolean lifeInsu) {
		LifeInsu = lifeInsu;
	}

	public boolean isMutuFund() {
		return MutuFund;
	}

	public void setMutuFund(boolean mutuFund) {
		MutuFund = mutuFund;
	}

	public boolean isNonLife() {
		return NonLife;
	}

	public void setNonLife(boolean nonLife) {
		NonLife = nonLife;
	}

	public boolean isOtheInve() {
		return OtheInve;
	}

	public void setOtheInve(boolean otheInve) {
		OtheInve = otheInve;
	}

	public boolean isIsLIC() {
		return IsLIC;
	}

	public void setIsLIC(boolean isLIC) {
		IsLIC = isLIC;
	}

	public String getOccupation() {
		return Occupation;
	}

	public void setOccupation(String occupation) {
		Occupation = occupation;
	}

	public String getLICBran() {
		return LICBran;
	}

	public void setLICBran(String lICBran) {
		LICBran = lICBran;
	}

	public String getLifeComp() {
		return LifeComp;
	}

	public void setLifeComp(String lifeComp) {
		LifeComp = lifeComp;
	}

	public String getNonLifeComp() {
		return NonLifeComp;
	}

	public void setNonLifeComp(String nonLifeComp) {
		NonLifeComp = nonLifeComp;
	}

	public long getProdID() {
		return ProdID;
	}

	public void setProdID(long prodID) {
		ProdID = prodID;
	}

	public String getDeviID1() {
		return DeviID1;
	}

	public void setDeviID1(String string) {
		this.DeviID1 = string;
	}

	public String getDeviID2() {
		return DeviID2;
	}

	public void setDeviID2(String deviID2) {
		this.DeviID2 = deviID2;
	}

	public String getPlatformID() {
		return PlatformID;
	}

	public void setPlatformID(String string) {
		this.PlatformID = string;
	}

	public String getOSVers() {
		return OSVers;
	}

	public void setOSVers(String oSVers) {
		OSVers = oSVers;
	}

	public String getMessJD() {
		return MessJD;
	}

	public void setMessJD(String messJD) {
		MessJD = messJD;
	}

	public String getGCMID() {
		return GCMID;
	}

	public void setGCMID(String gCMID) {
		GCMID = gCMID;
	}

	public String getDeviMake() {
		return DeviMake;
	}

	public void setDeviMake(String deviMake) {
		DeviMake = deviMake;
	}

	public String getDeviMode() {
		return DeviMode;
	}

	public void setDeviMode(String deviMode) {
		DeviMode = deviMode;
	}

	public String getDeviSize() {
		return DeviSize;
	}

	public void setDeviSize(String deviSize) {
		DeviSize = deviSize;
	}

	public String getDeviX() {
		return DeviX;
	}

	public void setDeviX(String deviX) {
		DeviX = deviX;
	}

	public String getDeviY() {
		return DeviY;
	}

	public void setDeviY(String deviY) {
		DeviY = deviY;
	}

	/**
	 * Overrides accessors declared in BaseInputInfo, so code that holds the base type reads and
	 * writes this DeviceType field. The same field is sent at index 40.
	 */
	@Override
	public String getDeviceType() {
		return DeviceType;
	}

	@Override
	public void setDeviceType(String deviceType) {
		DeviceType = deviceType;
	}

	public String getAppVers() {
		return AppVers;
	}

	public void setAppVers(String appVers) {
		AppVers = appVers;
	}

	public String getVersUpdaDate() {
		return VersUpdaDate;
	}

	public void setVersUpdaDate(String versUpdaDate) {
		VersUpdaDate = versUpdaDate;
	}

	public String getMMHICUSERID() {
		return MMHICUSERID;
	}

	public void setMMHICUSERID(String string) {
		this.MMHICUSERID = string;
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

	public void setRegiID(String regiID) {
		RegiID = regiID;
	}

	public boolean isHealthInsu() {
		return HealthInsu;
	}

	public void setHealthInsu(boolean healthInsu) {
		HealthInsu = healthInsu;
	}

	public String getOTPStatus() {
		return OTPStatus;
	}

	public void setOTPStatus(String oTPStatus) {
		OTPStatus = oTPStatus;
	}

	public String getProdName() {
		return ProdName;
	}

	public void setProdName(String prodName) {
		ProdName = prodName;
	}

	/**
	 * Fills the caller's PropertyInfo with the element name, type and namespace for one index,
	 * using the same numbering as getProperty and setProperty; the properties table is never read.
	 * For example, index 7 yields name MobiNumb with type LONG_CLASS, which matches the long field
	 * returned by getProperty(7). Every case sets the same namespace, so all request elements
	 * share it.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
		// An index outside 0 to 50 falls to the default case and leaves info untouched. The caller
		// then keeps whatever it had filled in before.
		switch (index) {
		case 0:
			info.type = PropertyInfo.STRING_CLASS;
			// This name string, not the Java field name, becomes the element tag. Renaming the
			// field changes nothing on the wire, while editing this literal does.
			info.name = "DWTCustID ";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "RegiType";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CompName";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 3:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FirstName";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 4:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "MiddleName";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 5:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LastName";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 6:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Designation";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 7:
			// LONG_CLASS pairs with the boxed Long that getProperty(7) returns. Index 28 uses the
			// same type for ProdID.
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "MobiNumb";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 8:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "MobiNumb1";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 9:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "EMailID";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 10:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "EmaiID1";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 11:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Gender";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 12:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DOB";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 13:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Address1";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 14:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Address2";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 15:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Address3";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 16:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Pincode";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 17:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "City";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 18:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "State";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 19:
			// Indices 19 to 23 and 46 are announced as BOOLEAN_CLASS, matching the boxed Boolean
			// that getProperty returns for those boolean fields.
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "LifeInsu";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 20:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "MutuFund";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 21:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "NonLife";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 22:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "OtheInve";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 23:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsLIC";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 24:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Occupation";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 25:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LICBran";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 26:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LifeComp";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 27:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "NonLifeComp";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 28:
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "ProdID";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 29:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DeviID1";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 30:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DeviID2";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 31:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PlatformID";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 32:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OSVers";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 33:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "MessJD";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 34:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "GCMID";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 35:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DeviMake";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 36:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DeviMode";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 37:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DeviSize";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 38:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DeviX";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 39:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DeviY";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 40:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DeviceType";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 41:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AppVers";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 42:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "VersUpdaDate";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 43:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "MMHICUSERID";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 44:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "MMHICPASSWORD";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 45:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "RegiID";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 46:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "HealthInsu";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 47:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "OTPStatus";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 48:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ProdName";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
			// Indices 49 and 50 are the last two. Adding a property means a new case here, a
			// matching case in getProperty and setProperty, and a higher value from
			// getPropertyCount.
			case 49:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PinNumber";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;
		case 50:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LandLine";
			info.setNamespace("http://Datacomp.Web.Serv.Info/");

			break;

		default:
			break;
		}
	}

	/**
	 * Returns the current value of the field at an index, boxing long and boolean fields; String
	 * fields never set come back as null. For example, after setMobiNumb(9876543210L),
	 * getProperty(7) returns the Long 9876543210.
	 */
	@Override
	public Object getProperty(int index) {
		switch (index) {
		case 0:
			return DWTCustID;
		case 1:
			return RegiType;
		case 2:
			return CompName;
		case 3:
			return FirstName;
		case 4:
			return MiddleName;
		case 5:
			return LastName;
		case 6:
			return Designation;
		case 7:
			// Autoboxed to Long; for a fresh object this is 0, never null.
			return MobiNumb;
		case 8:
			return MobiNumb1;
		case 9:
			return EMailID;
		case 10:
			return EmaiID1;
		case 11:
			return Gender;
		case 12:
			return DOB;
		case 13:
			return Address1;
		case 14:
			return Address2;
		case 15:
			return Address3;
		case 16:
			return Pincode;
		case 17:
			return City;
		case 18:
			return State;
		case 19:
			// Autoboxed to Boolean, false for a fresh object.
			return LifeInsu;
		case 20:
			return MutuFund;
		case 21:
			return NonLife;
		case 22:
			return OtheInve;
		case 23:
			return IsLIC;
		case 24:
			return Occupation;
		case 25:
			return LICBran;
		case 26:
			return LifeComp;
		case 27:
			return NonLifeComp;
		case 28:
			return ProdID;
		case 29:
			return DeviID1;
		case 30:
			return DeviID2;
		case 31:
			return PlatformID;
		case 32:
			return OSVers;
		case 33:
			return MessJD;
		case 34:
			return GCMID;
		case 35:
			return DeviMake;
		case 36:
			return DeviMode;
		case 37:
			return DeviSize;
		case 38:
			return DeviX;
		case 39:
			return DeviY;
		case 40:
			return DeviceType;
		case 41:
			return AppVers;
		case 42:
			return VersUpdaDate;
		case 43:
			return MMHICUSERID;
		case 44:
			return MMHICPASSWORD;
		case 45:
			return RegiID;
		case 46:
			return HealthInsu;
		case 47:
			return OTPStatus;
		case 48:
			return ProdName;
		case 49:
			return PinNumber;
			case 50:
				return LandLine;
		// Any index outside 0 to 50 yields null instead of throwing.
		default:
			return null;
		}
	}

	/**
	 * Must equal one more than the highest case index, 50, in the three switches. A larger count
	 * would make the serializer ask for indices that return null. A smaller one drops the highest
	 * indices from the request, LandLine first.
	 */
	@Override
	public int getPropertyCount() {
		return 51;
	}

	/**
	 * Writes one property from a received value by index, converting through value.toString() and
	 * the typed setters. A null value throws NullPointerException for every index from 0 to 50,
	 * while an unknown index does nothing.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void setProperty(int index, Object value) {
		switch (index) {
		case 0:
			// toString() is taken as is, with no trimming, so surrounding whitespace in the
			// received text is kept in the field.
			setDWTCustID(value.toString());
			break;
		case 1:
			setRegiType(value.toString());
			break;
		case 2:
			setCompName(value.toString());
			break;
		case 3:
			setFirstName(value.toString());
			break;
		case 4:
			setMiddleName(value.toString());
			break;
		case 5:
			setLastName(value.toString());
			break;
		case 6:
			setDesignation(value.toString());
			break;
		case 7:
			// Long.parseLong throws NumberFormatException on text that is not a plain decimal
			// integer, such as "98765 43210" or "12a". In that case the exception leaves
			// setProperty and the field keeps its previous value.
			setMobiNumb(Long.parseLong(value.toString()));
			break;
		case 8:
			setMobiNumb1(value.toString());
			break;
		case 9:
			setEMailID(value.toString());
			break;
		case 10:
			setEmaiID1(value.toString());
			break;
		case 11:
			setGender(value.toString());
			break;
		case 12:
			setDOB(value.toString());
			break;
		case 13:
			setAddress1(value.toString());
			break;
		case 14:
			setAddress2(value.toString());
			break;
		case 15:
			setAddress3(value.toString());
			break;
		case 16:
			// Parsed the same way as index 7. "400001" becomes 400001L, but leading zeros are
			// lost, so "011000" is stored as 11000.
			setPincode(Long.parseLong(value.toString()));
			break;
		case 17:
			setCity(value.toString());
			break;
		case 18:
			setState(value.toString());
			break;
		case 19:
			// Boolean.parseBoolean never throws. "TRUE" or "true" gives true, while "1", "yes" or
			// any other text gives false.
			setLifeInsu(Boolean.parseBoolean(value.toString()));
			break;
		case 20:
			setMutuFund(Boolean.parseBoolean(value.toString()));
			break;
		case 21:
			setNonLife(Boolean.parseBoolean(value.toString()));
			break;
		case 22:
			setOtheInve(Boolean.parseBoolean(value.toString()));
			break;
		case 23:
			setIsLIC(Boolean.parseBoolean(value.toString()));
			break;
		case 24:
			setOccupation(value.toString());
			break;
		case 25:
			setLICBran(value.toString());
			break;
		case 26:
			setLifeComp(value.toString());
			break;
		case 27:
			setNonLifeComp(value.toString());
			break;
		case 28:
			// Same parsing and failure rules as MobiNumb at index 7.
			setProdID(Long.parseLong(value.toString()));
			break;
		case 29:
			setDeviID1(value.toString());
			break;
		case 30:
			setDeviID2(value.toString());
			break;
		case 31:
			setPlatformID(value.toString());
			break;
		case 32:
			setOSVers(value.toString());
			break;
		case 33:
			setMessJD(value.toString());
			break;
		case 34:
			setGCMID(value.toString());
			break;
		case 35:
			setDeviMake(value.toString());
			break;
		case 36:
			setDeviMode(value.toString());
			break;
		case 37:
			setDeviSize(value.toString());
			break;
		case 38:
			setDeviX(value.toString());
			break;
		case 39:
			setDeviY(value.toString());
			break;
		case 40:
			setDeviceType(value.toString());
			break;
		case 41:
			setAppVers(value.toString());
			break;
		case 42:
			setVersUpdaDate(value.toString());
			break;
		case 43:
			setMMHICUSERID(value.toString());
			break;
		case 44:
			setMMHICPASSWORD(value.toString());
			break;
		case 45:
			setRegiID(value.toString());
			break;
		case 46:
			// Same lenient boolean parsing as indices 19 to 23.
			setHealthInsu(Boolean.parseBoolean(value.toString()));
			break;
		case 47:
			setOTPStatus(value.toString());
			break;
		case 48:
			setProdName(value.toString());
			break;
		case 49:
			setPinNumber(value.toString());
			break;
		// Index 50 writes LandLine, matching getPropertyInfo and getProperty; the three switches
		// must stay in step.
		case 50:
			setLandLine(value.toString());
			break;
		// Unknown indices are ignored without error, just as getProperty returns null for them.
		default:
			break;
		}

	}

}
