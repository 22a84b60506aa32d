/*
 * Holds the values of one outgoing SOAP request: an account's e-mail and password, device
 * identifiers, an OS version, a PIN, product and database versions, and a chunk position. It
 * exposes these values to ksoap2 through the KvmSerializable index protocol. ksoap2 reads
 * getPropertyCount, then for each index asks getPropertyInfo for the element name and type and
 * getProperty for the value. setProperty writes values back by the same index. The fields also
 * carry Simple XML annotations and plain bean accessors that set and read them directly.
 */
package com.sydazo.magicdigicard.property;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.simpleframework.xml.Element;

public class ComboDBRequestInfo implements KvmSerializable {
	@Element
	public String EMailID;
	
	@Element
	public String Password;

	@Element
	public String DeviceCode;

	@Element
	public String WiFiMACAddr;
	
	@Element
	public String WiFiMACAddrErr;

	@Element
	public String OSVersionOriginal;

	@Element
	public String PIN;

	/**
	 * An int, so it is described as INTEGER_CLASS on the wire and parsed back from text with
	 * Integer.parseInt in setProperty.
	 */
	@Element
	public int ProdId;
	
	@Element
	public String ProdVers;

	@Element
	public String ComboDBVers;

	/**
	 * Like ProdId, this is an int property. It sits at index 10, the last slot covered by
	 * getPropertyCount.
	 */
	@Element
	public int ChunkPosition;
	

	public String getEMailID() {
		return EMailID;
	}

	public void setEMailID(String value) {
		this.EMailID = value;
	}
	

	public String getPassword() {
		return Password;
	}

	public void setPassword(String value) {
		this.Password = value;
	}

	public String getDeviceCode() {
		return DeviceCode;
	}

	public void setDeviceCode(String value) {
		this.DeviceCode = value;
	}

	public String getWiFiMACAddr() {
		return WiFiMACAddr;
	}

	public void setWiFiMACAddr(String value) {
		this.WiFiMACAddr = value;
	}
	
	public String getWiFiMACAddrErr() {
		return WiFiMACAddrErr;
	}

	public void setWiFiMACAddrErr(String value) {
		this.WiFiMACAddrErr = value;
	}

	public String getOSVersionOriginal() {
		return OSVersionOriginal;
	}

	public void setOSVersionOriginal(String value) {
		this.OSVersionOriginal = value;
	}

	public String getPIN() {
		return PIN;
	}

	public void setPIN(String value) {
		this.PIN = value;
	}

	public int getProdId() {
		return ProdId;
	}

	public void setProdId(int value) {
		this.ProdId = value;
	}

	public String getProdVers() {
		return ProdVers;
	}

	public void setProdVers(String value) {
		this.ProdVers = value;
	}

	public String getComboDBVers() {
		return ComboDBVers;
	}

	public void setComboDBVers(String value) {
		this.ComboDBVers = value;
	}

	public int getChunkPosition() {
		return ChunkPosition;
	}

	public void setChunkPosition(int value) {
		this.ChunkPosition = value;
	}


	@Override
	public Object getProperty(int index) {
		// The index order here is the wire order. It must match getPropertyInfo and setProperty
		// index for index. Indices 7 and 10 return autoboxed Integer values, and any index outside
		// 0..10 returns null.
		if (index == 0) {
			return EMailID;
		}
		else if (index == 1) {
			return Password;
		}
		else if (index == 2) {
			return DeviceCode;
		}
		else if (index == 3) {
			return WiFiMACAddr;
		}
		else if (index == 4) {
			return WiFiMACAddrErr;
		}
		else if (index == 5) {
			return OSVersionOriginal;
		} else if (index == 6) {
			return PIN;
		} else if (index == 7) {
			return ProdId;
		} else if (index == 8) {
			return ProdVers;
		} else if (index == 9) {
			return ComboDBVers;
		} else if (index == 10) {
			return ChunkPosition;
		} else {
			return null;
		}
	}

	@Override
	public int getPropertyCount() {
		// A count of 11 covers indices 0 through 10. A new field needs this count raised and a
		// matching branch in getProperty, getPropertyInfo and setProperty.
		return 11;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1,
			PropertyInfo info) {

		// Each case fills in the element type, the element name and a namespace that all
		// properties share. An index with no case leaves info as it was passed in.
		switch (index) {
		case 0:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "EMailID";
			info.setNamespace("http://soap-ns.example/");
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Password";
			info.setNamespace("http://soap-ns.example/");
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DeviceCode";
			info.setNamespace("http://soap-ns.example/");
			break;
		case 3:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "WiFiMACAddr";
			info.setNamespace("http://soap-ns.example/");
			break;
		case 4:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "WiFiMACAddrErr";
			info.setNamespace("http://soap-ns.example/");
			break;
		case 5:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OSVersionOriginal";
			info.setNamespace("http://soap-ns.example/");
			break;
		case 6:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PIN";
			info.setNamespace("http://soap-ns.example/");
			break;
		case 7:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ProdId";
			info.setNamespace("http://soap-ns.example/");
			break;

		case 8:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ProdVers";
			info.setNamespace("http://soap-ns.example/");
			break;

		case 9:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ComboDBVers";
			info.setNamespace("http://soap-ns.example/");
			break;
		case 10:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ChunkPosition";
			info.setNamespace("http://soap-ns.example/");
			break;
		case 11:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OSVersion";
			info.setNamespace("http://soap-ns.example/");
			break;
		}
	}

	@Override
	public void setProperty(int index, Object val) {
		// Every case calls toString on val, so val must be non-null. Indices 7 and 10 parse the
		// text: "12" stores 12, while "abc" throws NumberFormatException. An index with no case is
		// silently ignored.
		switch (index) {
		case 0:
			this.EMailID = val.toString();
			break;
		case 1:
			this.Password = val.toString();
			break;
		case 2:
			this.DeviceCode = val.toString();
			break;
		case 3:
			this.WiFiMACAddr = val.toString();
			break;
		case 4:
			this.WiFiMACAddrErr = val.toString();
			break;
		case 5:
			this.OSVersionOriginal = val.toString();
			break;
		case 6:
			this.PIN = val.toString();
			break;
		case 7:
			this.ProdId = Integer.parseInt(val.toString());
			break;

		case 8:
			this.ProdVers = val.toString();
			break;

		case 9:
			this.ComboDBVers = val.toString();
			break;
		case 10:
			this.ChunkPosition = Integer.parseInt(val.toString());
			break;
		}

	}

}
