/*
 * Holds one account's profile fields and moves them between Java objects and SOAP or XML form.
 * Simple XML annotations mark each field as an element, and the KvmSerializable methods let ksoap2
 * walk the same fields by index. For each index, getPropertyInfo gives the name, type and
 * namespace, getProperty reads the value and setProperty writes it. All three share one fixed
 * index order, from 0 (FirstName) to 18 (EmailAuthenticated), and getPropertyCount bounds it at
 * 19. The SoapObject constructor fills the fields from a server reply by property name instead of
 * by index.
 */
package com.sydazo.magicdigicard.property;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class AccountInfo implements KvmSerializable {
	/**
	 * An int, so an account without an id reads as 0; ksoap2 sends it as an integer at index 7.
	 */
	@Element
	public int AccoId;
	@Element
	public String FirstName;
	@Element
	public String LastName;
	@Element
	public String EMailId;
	@Element
	public String City;
	@Element
	public String Password;
	@Element
	public String MobileNo;

	@Element
	public String MobileNo2;
	@Element
	public String PinCode;

	@Element
	public String DOBString;

	@Element
	public String AddLine1;

	@Element
	public String AddLine2;

	@Element
	public String AddLine3;

	@Element
	public String LandLine;

	@Element
	public String Picture;

	@Element
	public String CompName;

	@Element
	public String NewPassword;

	@Element
	public String MiddleName;

	/**
	 * Text from the server becomes true only for "true" in any letter case; any other text gives
	 * false.
	 */
	@Element
	public boolean EmailAuthenticated;

	/**
	 * @return the emailAuthenticated
	 */
	public boolean isEmailAuthenticated() {
		return EmailAuthenticated;
	}

	/**
	 * @param emailAuthenticated
	 *            the emailAuthenticated to set
	 */
	public void setEmailAuthenticated(boolean emailAuthenticated) {
		EmailAuthenticated = emailAuthenticated;
	}

	/**
	 * ksoap2 builds instances of a mapped class through a public no-argument constructor; AccoId
	 * starts at 0.
	 */
	public AccountInfo() {

		this.AccoId = 0;

	}

	/**
	 * Fills fields from a reply by element name and logs most of them. FirstName, LastName and
	 * EMailId have no null check, so a missing value there throws NullPointerException out of the
	 * constructor. Each later field keeps its default when its property is null.
	 */
	public AccountInfo(SoapObject response) {
		this.FirstName = response.getProperty("FirstName").toString();
		System.out.println("in accinfo" + FirstName);
		this.LastName = response.getProperty("LastName").toString();
		System.out.println("in accinfo" + LastName);
		this.EMailId = response.getProperty("EMailId").toString();
		System.out.println("in accinfo" + EMailId);
		if (response.getProperty("City") != null) {
			this.City = response.getProperty("City").toString();
			System.out.println("in accinfo" + City);
		}
		if (response.getProperty("Password") != null) {
			this.Password = response.getProperty("Password").toString();
		}
		if (response.getProperty("MobileNo") != null) {
			this.MobileNo = response.getProperty("MobileNo").toString();
			System.out.println("in accinfo" + MobileNo);
		}
		// The MobileNo2 lookup is wrapped so that any exception from it is printed and
		// construction goes on with MobileNo2 left null.
		try {
			if (response.getProperty("MobileNo2") != null) {
				this.MobileNo2 = response.getProperty("MobileNo2").toString();
				System.out.println("in accinfo" + MobileNo2);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (response.getProperty("PinCode") != null) {
			this.PinCode = response.getProperty("PinCode").toString();
			System.out.println("in accinfo" + PinCode);
		}
		// A non-numeric value such as "12a" makes parseInt throw NumberFormatException, which
		// nothing here catches; "42" gives AccoId 42.
		if (response.getProperty("AccoId") != null) {
			this.AccoId = Integer.parseInt(response.getProperty("AccoId")
					.toString());
			System.out.println("in accinfo" + AccoId);
		}

		if (response.getProperty("DOBString") != null) {
			this.DOBString = response.getProperty("DOBString").toString();
			System.out.println("in accinfo " + DOBString);
		}

		if (response.getProperty("AddLine1") != null) {
			this.AddLine1 = response.getProperty("AddLine1").toString();
			System.out.println("in accinfo" + AddLine1);
		}

		if (response.getProperty("AddLine2") != null) {
			this.AddLine2 = response.getProperty("AddLine2").toString();
			System.out.println("in accinfo" + AddLine2);
		}

		if (response.getProperty("AddLine3") != null) {
			this.AddLine3 = response.getProperty("AddLine3").toString();
			System.out.println("in accinfo" + AddLine3);
		}

		if (response.getProperty("LandLine") != null) {
			this.LandLine = response.getProperty("LandLine").toString();
			System.out.println("in accinfo" + LandLine);
		}

		if (response.getProperty("Picture") != null) {
			this.Picture = response.getProperty("Picture").toString();
			System.out.println("in accinfo" + Picture);
		}

		if (response.getProperty("CompName") != null) {
			this.CompName = response.getProperty("CompName").toString();
			System.out.println("in accinfo" + CompName);
		}
		// NewPassword and MiddleName share one try block, so an exception while reading
		// NewPassword also skips MiddleName.
		try {
			if (response.getProperty("NewPassword") != null) {
				this.NewPassword = response.getProperty("NewPassword")
						.toString();
			}

			if (response.getProperty("MiddleName") != null) {
				this.MiddleName = response.getProperty("MiddleName").toString();
				System.out.println("in accinfo" + MiddleName);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			if (response.getProperty("EmailAuthenticated") != null) {
				// parseBoolean yields true only for "true" ignoring case; "1" or "yes" give false
				// and never throw.
				this.EmailAuthenticated = Boolean.parseBoolean(response
						.getProperty("EmailAuthenticated").toString());
				System.out.println("in accinfo" + EmailAuthenticated);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getMobileNo2() {
		return MobileNo2;
	}

	public void setMobileNo2(String mobileNo2) {
		MobileNo2 = mobileNo2;
	}

	public String getMiddleName() {
		return MiddleName;
	}

	public void setMiddleName(String middleName) {
		MiddleName = middleName;
	}

	public String getNewPassword() {
		return NewPassword;
	}

	public void setNewPassword(String newPassword) {
		NewPassword = newPassword;
	}

	public String getFirstName() {
		return FirstName;
	}

	public void setFirstName(String firstName) {
		FirstName = firstName;
	}

	public String getLastName() {
		return LastName;
	}

	public void setLastName(String lastName) {
		LastName = lastName;
	}

	public String getEMailId() {
		return EMailId;
	}

	public void setEMailId(String eMailId) {
		EMailId = eMailId;
	}

	public String getCity() {
		return City;
	}

	public void setCity(String city) {
		City = city;
	}

	public String getPassword() {
		return Password;
	}

	public void setPassword(String password) {
		Password = password;
	}

	public String getMobileNo() {
		return MobileNo;
	}

	public void setMobileNo(String mobileNo) {
		MobileNo = mobileNo;
	}

	public String getPinCode() {
		return PinCode;
	}

	public void setPinCode(String pinCode) {
		PinCode = pinCode;
	}

	public int getAccoId() {
		return AccoId;
	}

	public void setAccoId(int accoId) {
		AccoId = accoId;
	}

	public String getDOBString() {
		return DOBString;
	}

	public void setDOBString(String dOBString) {
		DOBString = dOBString;
	}

	public String getAddLine1() {
		return AddLine1;
	}

	public void setAddLine1(String addLine1) {
		AddLine1 = addLine1;
	}

	public String getAddLine2() {
		return AddLine2;
	}

	public void setAddLine2(String addLine2) {
		AddLine2 = addLine2;
	}

	public String getAddLine3() {
		return AddLine3;
	}

	public void setAddLine3(String addLine3) {
		AddLine3 = addLine3;
	}

	public String getLandLine() {
		return LandLine;
	}

	public void setLandLine(String landLine) {
		LandLine = landLine;
	}

	public String getPicture() {
		return Picture;
	}

	public void setPicture(String picture) {
		Picture = picture;
	}

	public String getCompName() {
		return CompName;
	}

	public void setCompName(String compName) {
		CompName = compName;
	}

	/**
	 * Maps an index to a value for ksoap2 serialization, and the order must match setProperty and
	 * getPropertyInfo. Index 7 returns AccoId boxed as Integer and index 18 returns a Boolean. Any
	 * index outside 0..18 returns null.
	 */
	public Object getProperty(int index) {

		if (index == 0)
			return FirstName;
		else if (index == 1)
			return LastName;
		else if (index == 2)
			return MobileNo;
		else if (index == 3)
			return Password;
		else if (index == 4)
			return PinCode;
		else if (index == 5)
			return City;
		else if (index == 6)
			return EMailId;
		else if (index == 7)
			return AccoId;
		else if (index == 8)
			return DOBString;
		else if (index == 9)
			return AddLine1;
		else if (index == 10)
			return AddLine2;
		else if (index == 11)
			return AddLine3;
		else if (index == 12)
			return LandLine;
		else if (index == 13)
			return Picture;
		else if (index == 14)
			return CompName;
		else if (index == 15)
			return NewPassword;
		else if (index == 16)
			return MiddleName;
		else if (index == 17)
			return MobileNo2;
		else if (index == 18)
			return EmailAuthenticated;
		else
			return null;
	}

	/**
	 * Must equal the number of indices handled in the three index methods, 0 through 18; ksoap2
	 * asks for exactly this many properties.
	 */
	public int getPropertyCount() {
		return 19;
	}

	/**
	 * Writes the value for an index by converting it with toString, so a null value throws
	 * NullPointerException. An index outside 0..18 matches no case and is ignored.
	 */
	public void setProperty(int index, Object value) {
		switch (index) {
		case 0:
			this.FirstName = value.toString();
			break;
		case 1:
			this.LastName = value.toString();
			break;
		case 2:
			this.MobileNo = value.toString();
			break;
		case 3:
			this.Password = value.toString();
			break;
		case 4:
			this.PinCode = value.toString();
			break;
		case 5:
			this.City = value.toString();
			break;
		case 6:
			this.EMailId = value.toString();
			break;
		case 7:
			// Unlike the boolean case, a non-numeric value here throws NumberFormatException to
			// the caller; "42" stores 42.
			this.AccoId = Integer.parseInt(value.toString());
			break;
		case 8:
			this.DOBString = value.toString();
			break;
		case 9:
			this.AddLine1 = value.toString();
			break;
		case 10:
			this.AddLine2 = value.toString();
			break;
		case 11:
			this.AddLine3 = value.toString();
			break;

		case 12:
			this.LandLine = value.toString();
			break;

		case 13:
			this.Picture = value.toString();
			break;
		case 14:
			this.CompName = value.toString();
			break;
		case 15:
			this.NewPassword = value.toString();
			break;
		case 16:
			this.MiddleName = value.toString();
			break;
		case 17:
			this.MobileNo2 = value.toString();
			break;
		case 18:
			// Any text other than "true" in some letter case stores false, so malformed text
			// cannot throw at this index.
			this.EmailAuthenticated = Boolean.parseBoolean(value.toString());
			break;
		}
	}

	/**
	 * Describes the property at an index: its element name, ksoap2 type and namespace. Every
	 * property goes into the Info2 namespace, the same one WebServiceDroidConn maps AccountInfo
	 * under. An unknown index leaves property as it came in.
	 */
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo property) {
		switch (index) {
		case 0:
			// Names here must match the server's element names exactly, and each index must
			// describe the same field that getProperty returns for it.
			property.type = PropertyInfo.STRING_CLASS;
			property.name = "FirstName";
			property.setNamespace("http://TM.AppServices.Info2/");
			break;
		case 1:
			property.type = PropertyInfo.STRING_CLASS;
			property.name = "LastName";
			property.setNamespace("http://TM.AppServices.Info2/");
			break;
		case 2:
			property.type = PropertyInfo.STRING_CLASS;
			property.name = "MobileNo";
			property.setNamespace("http://TM.AppServices.Info2/");
			break;
		case 3:
			property.type = PropertyInfo.STRING_CLASS;
			property.name = "Password";
			property.setNamespace("http://TM.AppServices.Info2/");
			break;
		case 4:
			property.type = PropertyInfo.STRING_CLASS;
			property.name = "PinCode";
			property.setNamespace("http://TM.AppServices.Info2/");
			break;
		case 5:
			property.type = PropertyInfo.STRING_CLASS;
			property.name = "City";
			property.setNamespace("http://TM.AppServices.Info2/");
			break;
		case 6:
			property.type = PropertyInfo.STRING_CLASS;
			property.name = "EMailId";
			property.setNamespace("http://TM.AppServices.Info2/");
			break;
		case 7:
			// AccoId is the only integer property and index 18 the only boolean; every other index
			// is a string.
			property.type = PropertyInfo.INTEGER_CLASS;
			property.name = "AccoId";
			property.setNamespace("http://TM.AppServices.Info2/");
			break;
		case 8:
			property.type = PropertyInfo.STRING_CLASS;
			property.name = "DOBString";
			property.setNamespace("http://TM.AppServices.Info2/");
			break;
		case 9:
			property.type = PropertyInfo.STRING_CLASS;
			property.name = "AddLine1";
			property.setNamespace("http://TM.AppServices.Info2/");
			break;
		case 10:
			property.type = PropertyInfo.STRING_CLASS;
			property.name = "AddLine2";
			property.setNamespace("http://TM.AppServices.Info2/");
			break;

		case 11:
			property.type = PropertyInfo.STRING_CLASS;
			property.name = "AddLine3";
			property.setNamespace("http://TM.AppServices.Info2/");
			break;

		case 12:
			property.type = PropertyInfo.STRING_CLASS;
			property.name = "LandLine";
			property.setNamespace("http://TM.AppServices.Info2/");
			break;

		case 13:
			property.type = PropertyInfo.STRING_CLASS;
			property.name = "Picture";
			property.setNamespace("http://TM.AppServices.Info2/");
			break;

		case 14:
			property.type = PropertyInfo.STRING_CLASS;
			property.name = "CompName";
			property.setNamespace("http://TM.AppServices.Info2/");
			break;

		case 15:
			property.type = PropertyInfo.STRING_CLASS;
			property.name = "NewPassword";
			property.setNamespace("http://TM.AppServices.Info2/");
			break;

		case 16:
			property.type = PropertyInfo.STRING_CLASS;
			property.name = "MiddleName";
			property.setNamespace("http://TM.AppServices.Info2/");
			break;
		case 17:
			property.type = PropertyInfo.STRING_CLASS;
			property.name = "MobileNo2";
			property.setNamespace("http://TM.AppServices.Info2/");
			break;

		case 18:
			property.type = PropertyInfo.BOOLEAN_CLASS;
			property.name = "EmailAuthenticated";
			property.setNamespace("http://TM.AppServices.Info2/");
			break;
		}

	}
}
