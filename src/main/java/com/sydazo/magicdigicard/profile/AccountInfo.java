/*
 * Holds one user account's profile as public fields. The fields are filled either from a SOAP
 * response object through the SoapObject constructor or one by one through setters, and are sent
 * back out through ksoap2's KvmSerializable contract. For outgoing calls ksoap2 asks
 * getPropertyCount for the number of fields, then for each index calls getPropertyInfo for the
 * element name and type and getProperty for the value; setProperty writes values back by the same
 * index. All four index-based methods share one fixed mapping of the indices 0 to 20 to fields.
 */
package com.sydazo.magicdigicard.profile;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * State lives only in the public fields, and the getters and setters read and write those same
 * fields with no checks, so direct field access and accessor calls are interchangeable.
 */
@Root
	public class AccountInfo implements KvmSerializable
{
	    @Element
		public String FirstName;
	    @Element
		public String LastName;
	    @Element
		public String EMailId;
	    
	    public String getGCMID() {
			return GCMID;
		}
		public void setGCMID(String gCMID) {
			GCMID = gCMID;
		}

		@Element
		public String City;
	    
		@Element
		public String Password;
		
		public String getLICBranCode() {
			return LICBranCode;
		}
		public void setLICBranCode(String lICBranCode) {
			LICBranCode = lICBranCode;
		}
		public boolean isEmailAuthenticated() {
			return EmailAuthenticated;
		}
		public void setEmailAuthenticated(boolean emailAuthenticated) {
			EmailAuthenticated = emailAuthenticated;
		}
		@Element
		public String MobileNo;
		@Element
		public String MobileNo2;
		public String getMobileNo2() {
			return MobileNo2;
		}
		public void setMobileNo2(String mobileNo2) {
			MobileNo2 = mobileNo2;
		}

		@Element
		public String PinCode;
		/**
		 * AccoId is a primitive int, so it stays 0 when the response carries no AccoId; it is sent
		 * as an Integer at index 7.
		 */
		@Element
		public int AccoId;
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
		 * Being a primitive boolean, EmailAuthenticated defaults to false when it is never set or
		 * the response leaves it out.
		 */
		@Element
		public boolean EmailAuthenticated;
		
		public String getMiddleName() {
			return MiddleName;
		}
		public void setMiddleName(String value) {
			MiddleName = value;
		}

		public String getNewPassword() {
			return NewPassword;
		}
		public void setNewPassword(String value) {
			NewPassword = value;
		}
		/**
		 * LICBranCode and GCMID are declared after their accessors and take indices 19 and 20 in
		 * the property mapping.
		 */
		@Element
		public String LICBranCode;
		
		@Element
		public String GCMID;
		

		/**
		 * Copies each named property of the response into the matching field. FirstName, LastName
		 * and EMailId are read with no null check, so a null value for any of them makes toString
		 * throw and construction fails. Every later field is copied only when its value is
		 * non-null and otherwise keeps its default.
		 */
		public AccountInfo(SoapObject obj)
		{
			FirstName = obj.getProperty("FirstName").toString();
			System.out.println("in accinfo"+FirstName);
			LastName= obj.getProperty("LastName").toString();
			System.out.println("in accinfo"+LastName);
			EMailId= obj.getProperty("EMailId").toString();
			System.out.println("in accinfo"+EMailId);
			
			// From here on a null property is skipped, which leaves that field null.
			if(obj.getProperty("City")!=null)
			{
			City=obj.getProperty("City").toString();
			System.out.println("in accinfo"+City);
			}
			
			if(obj.getProperty("Password")!=null)
			{
			Password=obj.getProperty("Password").toString();
			}
			
			if(obj.getProperty("MobileNo")!=null)
			{
			MobileNo=obj.getProperty("MobileNo").toString();
			System.out.println("in accinfo"+MobileNo);
			}
			// MobileNo2 and the later fields are read inside try blocks. If reading one throws,
			// the stack trace is printed, that field keeps its default, and construction continues
			// with the next block.
			try
			{
				if(obj.getProperty("MobileNo2")!=null)
				{
					MobileNo2=obj.getProperty("MobileNo2").toString();
					System.out.println("in accinfo"+MobileNo2);
				}
			}catch(Exception ex)
			{
				ex.printStackTrace();
			}
			if(obj.getProperty("PinCode")!=null)
			{
			PinCode=obj.getProperty("PinCode").toString();
			System.out.println("in accinfo"+PinCode);
			}
			if(obj.getProperty("AccoId")!=null)
			{
			// AccoId is parsed outside any try block, so a value such as "12a" throws
			// NumberFormatException out of the constructor, while "42" sets AccoId to 42.
			AccoId=Integer.parseInt(obj.getProperty("AccoId").toString());
			System.out.println("in accinfo"+AccoId);
			}
			
			if(obj.getProperty("DOBString")!=null)
			{
			DOBString=obj.getProperty("DOBString").toString();
			System.out.println("in accinfo "+DOBString);
			}
			if(obj.getProperty("AddLine1")!=null)
			{
			AddLine1=obj.getProperty("AddLine1").toString();
			System.out.println("in accinfo"+AddLine1);
			}
			if(obj.getProperty("AddLine2")!=null)
			{
			AddLine2=obj.getProperty("AddLine2").toString();
			System.out.println("in accinfo"+AddLine2);
			}
			if(obj.getProperty("AddLine3")!=null)
			{
			AddLine3=obj.getProperty("AddLine3").toString();
			System.out.println("in accinfo"+AddLine3);
			}
			if(obj.getProperty("LandLine")!=null)
			{
			LandLine=obj.getProperty("LandLine").toString();
			System.out.println("in accinfo"+LandLine);
			}
			if(obj.getProperty("Picture")!=null)
			{
			Picture=obj.getProperty("Picture").toString();
			System.out.println("in accinfo"+Picture);
			}
			if(obj.getProperty("CompName")!=null)
			{
			CompName=obj.getProperty("CompName").toString();
			System.out.println("in accinfo"+CompName);
			}
			// NewPassword and MiddleName share one try block, so if reading NewPassword throws,
			// MiddleName is skipped as well.
			try
			{
			if(obj.getProperty("NewPassword")!=null)
			{
				NewPassword=obj.getProperty("NewPassword").toString();
			}
			if(obj.getProperty("MiddleName")!=null)
			{
				MiddleName=obj.getProperty("MiddleName").toString();
				System.out.println("in accinfo"+MiddleName);
			}
			}
			catch(Exception ex)
			{ex.printStackTrace();
			}
			try
			{ 
				if(obj.getProperty("EmailAuthenticated")!=null)
				{
					// Boolean.parseBoolean yields true only for "true" in any letter case; "1",
					// "yes" or an empty value all give false.
					EmailAuthenticated= Boolean.parseBoolean((obj.getProperty("EmailAuthenticated").toString()));
					System.out.println("in accinfo"+EmailAuthenticated);
				}
			}
			catch(Exception e)
			{ e.printStackTrace(); }
			try
			{
				if(obj.getProperty("LICBranCode")!=null)
				{
					LICBranCode=obj.getProperty("LICBranCode").toString();
					System.out.println("in accinfo"+LICBranCode);
				}
			}
			catch(Exception e)
			{ e.printStackTrace(); }
			try {

				
				if(obj.getProperty("GCMID")!=null)
				{
					GCMID=obj.getProperty("GCMID").toString();
					System.out.println("in accinfo"+GCMID);
				}
			
			} catch (Exception e) {
				e.printStackTrace();
			
			}
		}
		/**
		 * Leaves every field at its default (null strings, AccoId 0, EmailAuthenticated false),
		 * for building an account through the setters or setProperty.
		 */
		public AccountInfo() {
			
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
		// Property indices must stay in the same order as getPropertyInfo and setProperty
		@Override
		public Object getProperty(int index) {
			// Index 7 returns AccoId boxed as an Integer and index 18 returns EmailAuthenticated
			// boxed as a Boolean; any index outside 0 to 20 falls through to null.
			if(index==0)
				return this.FirstName;
			else if(index == 1)
				return this.LastName;
			else if(index == 2)
				return this.MobileNo;
			else if(index == 3)
				return this.Password;
			else if(index == 4)
				return this.PinCode;
			else if(index == 5)
				return this.City;
			else if(index == 6)
				return this.EMailId;
			else if(index == 7)
				return this.AccoId;
			else if(index == 8)
				return this.DOBString;
			else if (index == 9)
				return this.AddLine1;
			else if(index == 10)
				return this.AddLine2;
			else  if(index == 11)
				return this.AddLine3;
			else   if(index == 12)
				return this.LandLine;
			else   if(index == 13)
				return this.Picture;
			else   if(index == 14)
				return this.CompName;
			else   if(index == 15)
				return this.NewPassword;
			else   if(index == 16)
				return this.MiddleName;
			else   if(index == 17)
				return this.MobileNo2;
			else   if(index == 18)
				return this.EmailAuthenticated;
			else   if(index == 19)
				return this.LICBranCode;
			else   if(index == 20)
				return this.GCMID;
			return null;
		}
		@Override
		public int getPropertyCount() {
			// Must equal the number of indices handled by the three index-based methods, 0 through
			// 20. A field added at index 21 would not be sent unless this count grows too.
			return 21;
		}
		@Override
		public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
			// Each case fills the caller's PropertyInfo with the element name, its type and the
			// same namespace for every field. A new field needs a case here with the same index it
			// has in getProperty and setProperty.
			switch(index)
			{ 
			case 0:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "FirstName";
				info.setNamespace("http://TM.AppServices.Info2/");
			  break;
			case 1:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "LastName";
				info.setNamespace("http://TM.AppServices.Info2/");
			break;
			case 2:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "MobileNo";
				info.setNamespace("http://TM.AppServices.Info2/");
				break;
			case 3:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "Password";
				info.setNamespace("http://TM.AppServices.Info2/");
				break;
			case 4:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "PinCode";
				info.setNamespace("http://TM.AppServices.Info2/");
				break;
			case 5:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "City";
				info.setNamespace("http://TM.AppServices.Info2/");
				break;
			case 6:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "EMailId";
				info.setNamespace("http://TM.AppServices.Info2/");
				break;
			case 7:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "AccoId";
				info.setNamespace("http://TM.AppServices.Info2/");
				break;
			case 8:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "DOBString";
				info.setNamespace("http://TM.AppServices.Info2/");
				break;
			case 9:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "AddLine1";
				info.setNamespace("http://TM.AppServices.Info2/");
				break;
			case 10:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "AddLine2";
				info.setNamespace("http://TM.AppServices.Info2/");
				break;
			case 11:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "AddLine3";
				info.setNamespace("http://TM.AppServices.Info2/");
				break;
			case 12:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "LandLine";
				info.setNamespace("http://TM.AppServices.Info2/");
				break;
			case 13:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "Picture";
				info.setNamespace("http://TM.AppServices.Info2/");
				break;
			case 14:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "CompName";
				info.setNamespace("http://TM.AppServices.Info2/");
				break;
			case 15:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "NewPassword";
				info.setNamespace("http://TM.AppServices.Info2/");
				break;
			case 16:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "MiddleName";
				info.setNamespace("http://TM.AppServices.Info2/");
				break;
				case 17:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "MobileNo2";
				info.setNamespace("http://TM.AppServices.Info2/");
				break;
				case 18:
				// Only AccoId (integer) and EmailAuthenticated (boolean) are typed as anything
				// other than string, matching the boxed values getProperty returns for indices 7
				// and 18.
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "EmailAuthenticated";
				info.setNamespace("http://TM.AppServices.Info2/");
				break;
				case 19:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "LICBranCode";
				info.setNamespace("http://TM.AppServices.Info2/");
				break;
				case 20:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "GCMID";
				info.setNamespace("http://TM.AppServices.Info2/");
				break;
			// An unknown index leaves info exactly as the caller passed it.
			default:
				break;
			}
		}
		@Override
		public void setProperty(int index, Object value) {
			// Every incoming value is converted through toString, so a null value throws. An index
			// outside 0 to 20 matches no case and changes nothing.
			switch(index)
			{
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
				// The text is parsed as an int, so "42" stores 42 and non-numeric text throws
				// NumberFormatException; index 18 below stores true only for "true" in any case.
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
				this.EmailAuthenticated = Boolean.parseBoolean(value.toString());
				break;
			case 19:
				this.LICBranCode = value.toString();
				break;
			case 20:
				this.GCMID =value.toString();
			}
		}
	}
