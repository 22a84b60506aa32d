/*
 * Carries the fields of a presentation-send request and exposes them to ksoap2 through
 * KvmSerializable, while the Simple XML annotations mark the same public fields for XML mapping.
 * ksoap2 first asks getPropertyCount how many slots there are. For each index it then calls
 * getPropertyInfo for the element name, type and namespace, and getProperty for the value; parsing
 * goes back through setProperty. The three index switches and the count of 16 must stay in step,
 * or a field is skipped or sent under the wrong name. Only fields declared here are in the index
 * table, none from BaseInfo.
 */
package com.sydazo.magicdigicard.property;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class PresentationRequestInfo extends BaseInfo implements KvmSerializable {

	/**
	 * Field order in the class is not the wire order; the index used in getProperty,
	 * getPropertyInfo and setProperty decides where each value goes in the request.
	 */
	@Element
	public int PresentationTypeID;

	@Element
	public String RecipientEmailID;

	public String getWiFiMACAddr() {
		return WiFiMACAddr;
	}

	public void setWiFiMACAddr(String wiFiMACAddr) {
		WiFiMACAddr = wiFiMACAddr;
	}

	@Element
	public String WiFiMACAddr;

	public int getStoryNo() {
		return StoryNo;
	}

	public void setStoryNo(int storyNo) {
		StoryNo = storyNo;
	}

	@Element
	public int StoryNo;

	public int getPresentationOutputFileType() {
		return PresentationOutputFileType;
	}

	public void setPresentationOutputFileType(int presentationOutputFileType) {
		PresentationOutputFileType = presentationOutputFileType;
	}

	@Element
	public int PresentationOutputFileType;

	public String getQuotationNo() {
		return QuotationNo;
	}

	public void setQuotationNo(String quotationNo) {
		QuotationNo = quotationNo;
	}

	@Element
	public String QuotationNo;

	public String getPresentationData() {
		return PresentationData;
	}

	public void setPresentationData(String presentationData) {
		PresentationData = presentationData;
	}

	@Element
	public String PresentationData;

	public int getProdId() {
		return ProdId;
	}

	public void setProdId(int prodId) {
		ProdId = prodId;
	}

	@Element
	public int ProdId;

	public int getPresentationTypeID() {
		return PresentationTypeID;
	}

	public void setPresentationTypeID(int presentationTypeID) {
		PresentationTypeID = presentationTypeID;
	}

	public String getRecipientEmailID() {
		return RecipientEmailID;
	}

	public void setRecipientEmailID(String recipientEmailID) {
		RecipientEmailID = recipientEmailID;
	}

	public String getRecipientCCEmailID() {
		return RecipientCCEmailID;
	}

	public void setRecipientCCEmailID(String recipientCCEmailID) {
		RecipientCCEmailID = recipientCCEmailID;
	}

	@Element
	public String RecipientCCEmailID;

	@Element
	public String ProdVers;

	@Element
	public String RecipientName;

	public String getRecipientName() {
		return RecipientName;
	}

	public void setRecipientName(String recipientName) {
		RecipientName = recipientName;
	}

	@Element
	public String EmailID;

	public String getEmailID() {
		return EmailID;
	}

	public void setEmailID(String emailID) {
		EmailID = emailID;
	}

	public String getPassword() {
		return Password;
	}

	public void setPassword(String password) {
		Password = password;
	}

	public String getPIN() {
		return PIN;
	}

	public void setPIN(String pIN) {
		PIN = pIN;
	}

	@Element
	public String Password;
	@Element
	public String PIN;

	@Element
	public int PresSentLogID;
	@Element
	public String DeviceCode;

	public String getDeviceCode() {
		return DeviceCode;
	}

	public void setDeviceCode(String deviceCode) {
		DeviceCode = deviceCode;
	}

	public int getPresSentLogID() {
		return PresSentLogID;
	}

	public void setPresSentLogID(int presSentLogID) {
		PresSentLogID = presSentLogID;
	}

	/**
	 * Returns the value for a wire index from 0 to 15, with int fields boxed as Integer; any other
	 * index yields null.
	 */
	@Override
	public Object getProperty(int index) {
		if (index == 0) {
			return PresentationTypeID;
		} else if (index == 1) {
			return RecipientEmailID;
		} else if (index == 2) {
			return RecipientCCEmailID;
		} else if (index == 3) {
			return RecipientName;
		} else if (index == 4) {
			return EmailID;
		} else if (index == 5) {
			return Password;
		} else if (index == 6) {
			return PIN;
		} else if (index == 7) {
			return DeviceCode;
		} else if (index == 8) {
			return ProdId;
		} else if (index == 9) {
			return PresentationData;
		} else if (index == 10) {
			return QuotationNo;
		} else if (index == 11) {
			return PresentationOutputFileType;
		} else if (index == 12) {
			return StoryNo;
		} else if (index == 13) {
			return ProdVers;
		} else if (index == 14) {
			return WiFiMACAddr;
		} else if (index == 15) {
			return PresSentLogID;
		}

		return null;
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of cases handled in getProperty, getPropertyInfo and setProperty;
		// raising it alone gives ksoap2 an index that all three methods skip.
		return 16;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {

		// Fills info in place for ksoap2: INTEGER_CLASS for the five int fields (indexes 0, 8, 11,
		// 12 and 15) and STRING_CLASS for the rest. Every element uses the namespace under which
		// webconnectSendPPT registers this class.
		switch (index) {
		case 0:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "PresentationTypeID";
			info.setNamespace("http://TM.AppServices.Info/");
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "RecipientEmailID";
			info.setNamespace("http://TM.AppServices.Info/");
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "RecipientCCEmailID";
			info.setNamespace("http://TM.AppServices.Info/");
			break;
		case 3:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "RecipientName";
			info.setNamespace("http://TM.AppServices.Info/");
			break;
		case 4:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "EmailID";
			info.setNamespace("http://TM.AppServices.Info/");
			break;
		case 5:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Password";
			info.setNamespace("http://TM.AppServices.Info/");
			break;
		case 6:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PIN";
			info.setNamespace("http://TM.AppServices.Info/");
			break;
		case 7:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DeviceCode";
			info.setNamespace("http://TM.AppServices.Info/");
			break;
		case 8:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ProdId";
			info.setNamespace("http://TM.AppServices.Info/");
			break;
		case 9:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PresentationData";
			info.setNamespace("http://TM.AppServices.Info/");
			break;
		case 10:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "QuotationNo";
			info.setNamespace("http://TM.AppServices.Info/");
			break;
		case 11:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "PresentationOutputFileType";
			info.setNamespace("http://TM.AppServices.Info/");
			break;
		case 12:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "StoryNo";
			info.setNamespace("http://TM.AppServices.Info/");
			break;
		case 13:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ProdVers";
			info.setNamespace("http://TM.AppServices.Info/");
			break;
		case 14:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "WiFiMACAddr";
			info.setNamespace("http://TM.AppServices.Info/");
			break;
		case 15:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "PresSentLogID";
			info.setNamespace("http://TM.AppServices.Info/");
			break;
		// Indexes outside 0 to 15 leave info untouched, so whatever the caller put in it stands.
		default:
			break;
		}
	}

	/**
	 * Accessor pair for ProdVers, which is sent at index 13; the method names differ from the
	 * field name.
	 */
	public String getProdVersion() {
		return ProdVers;
	}

	public void setProdVersion(String prodVers) {
		ProdVers = prodVers;
	}

	/**
	 * Stores a value back by index after passing it through toString, so a null value throws
	 * NullPointerException. Int fields go through Integer.parseInt: a value whose text is "7" sets
	 * 7, while "7.0" or an empty text throws NumberFormatException.
	 */
	@Override
	public void setProperty(int index, Object value) {

		switch (index) {
		case 0:
			PresentationTypeID = Integer.parseInt(value.toString());
			break;
		case 1:
			RecipientEmailID = value.toString();
			break;
		case 2:
			RecipientCCEmailID = value.toString();
			break;
		case 3:
			RecipientName = value.toString();
			break;
		case 4:
			EmailID = value.toString();
			break;
		case 5:
			Password = value.toString();
			break;
		case 6:
			PIN = value.toString();
			break;
		case 7:
			DeviceCode = value.toString();
			break;
		case 8:
			ProdId = Integer.parseInt(value.toString());
			break;
		case 9:
			PresentationData = value.toString();
			break;
		case 10:
			QuotationNo = value.toString();
			break;
		case 11:
			PresentationOutputFileType = Integer.parseInt((value.toString()));
			break;
		case 12:
			StoryNo = Integer.parseInt((value.toString()));
			break;
		case 13:
			ProdVers = value.toString();
			break;
		case 14:
			WiFiMACAddr = value.toString();
			break;
		case 15:
			PresSentLogID = Integer.parseInt((value.toString()));
			break;
		// Unknown indexes are ignored, matching the empty default in getPropertyInfo.
		default:
			break;
		}
	}

}
