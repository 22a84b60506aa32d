/*
 * Describes one device for exchange over SOAP through ksoap2 and for Simple XML. It holds ids,
 * device code and type, manufacturer and model, OS version, screen and density measurements, Wi-Fi
 * MAC address values and an Android flag. Bean getters and setters give direct access by name,
 * while getProperty, getPropertyInfo and setProperty expose the same 18 values by index, bounded
 * by getPropertyCount. The index order differs from declaration order: DeviceCode is index 0,
 * while DeviceId and AccoId are indices 7 and 8. The three index methods must therefore be edited
 * together. Every property is described in one shared namespace.
 */
package com.sydazo.magicdigicard.property;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class DeviceInfo implements KvmSerializable {

	/**
	 * DeviceId and AccoId start at 0, so an id that was never set is still sent, as 0.
	 */
	@Element
	public int DeviceId = 0;

	@Element
	public int AccoId = 0;

	@Element
	public String DeviceCode;

	@Element
	public String DeviceType;

	@Element
	public String ManuFacturer;

	@Element
	public String ModelNo;

	@Element
	public String OSVersionOriginal;

	@Element
	public String ScreenResolution;

	@Element
	public String ScreenSize;

	@Element
	public String ScreenSizeDouble;

	/**
	 * Defaults to false. It is the only property described as BOOLEAN_CLASS.
	 */
	@Element
	public boolean IsAndroid;

	@Element
	public String WiFiMACAddr;
	
	@Element
	public String WiFiMACAddrErr;

	@Element
	public String DPI;

	@Element
	public String ScreenWindthInPixel;

	@Element
	public String DIP;

	@Element
	public String DPIX;

	@Element
	public String DPIY;

	/**
	 * Leaves every string null and the numbers and flag at their defaults. Values arrive
	 * afterwards through the setters or through setProperty.
	 */
	public DeviceInfo() {

	}

	public String getDPIX() {
		return DPIX;
	}

	public void setDPIX(String val) {
		DPIX = val;

	}

	public String getDPIY() {
		return DPIY;
	}

	public void setDPIY(String val) {
		DPIY = val;

	}

	public String getDPI() {
		return DPI;
	}

	public void setDPI(String val) {
		DPI = val;
	}

	public String getScreenWindthInPixel() {
		return ScreenWindthInPixel;
	}

	public void setScreenWindthInPixel(String val) {
		ScreenWindthInPixel = val;
	}

	public String getDIP() {
		return DIP;
	}

	public void setDIP(String val) {
		DIP = val;
	}

	public boolean isIsAndroid() {
		return IsAndroid;
	}

	public void setIsAndroid(boolean value) {
		this.IsAndroid = value;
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

	public String getScreenSizeDouble() {
		return ScreenSizeDouble;
	}

	public void setScreenSizeDouble(String value) {
		this.ScreenSizeDouble = value;
	}

	public int getDeviceId() {
		return DeviceId;
	}

	public void setDeviceId(int value) {
		this.DeviceId = value;
	}

	public int getAccoId() {
		return AccoId;
	}

	public void setAccoId(int value) {
		this.AccoId = value;
	}

	public String getDeviceCode() {
		return DeviceCode;
	}

	public void setDeviceCode(String value) {
		this.DeviceCode = value;
	}

	public String getDeviceType() {
		return DeviceType;
	}

	public void setDeviceType(String value) {
		this.DeviceType = value;
	}

	public String getManuFacturer() {
		return ManuFacturer;
	}

	public void setManuFacturer(String value) {
		this.ManuFacturer = value;
	}

	public String getModelNo() {
		return ModelNo;
	}

	public void setModelNo(String value) {
		this.ModelNo = value;
	}

	public String getOSVersionOriginal() {
		return OSVersionOriginal;
	}

	public void setOSVersionOriginal(String value) {
		this.OSVersionOriginal = value;
	}

	public String getScreenResolution() {
		return ScreenResolution;
	}

	public void setScreenResolution(String value) {
		this.ScreenResolution = value;
	}

	public String getScreenSize() {
		return ScreenSize;
	}

	public void setScreenSize(String value) {
		this.ScreenSize = value;
	}

	@Override
	public Object getProperty(int index) {
		// Returns the value for a wire index. Indices 7 and 8 are autoboxed to Integer, index 10
		// is autoboxed to Boolean, and anything outside 0..17 gives null.
		if (index == 0) {
			return DeviceCode;
		} else if (index == 1) {
			return DeviceType;
		} else if (index == 2) {
			return ManuFacturer;
		} else if (index == 3) {
			return ModelNo;
		} else if (index == 4) {
			return OSVersionOriginal;
		} else if (index == 5) {
			return ScreenResolution;
		} else if (index == 6) {
			return ScreenSize;
		} else if (index == 7) {
			return DeviceId;
		} else if (index == 8) {
			return AccoId;
		} else if (index == 9) {
			return ScreenSizeDouble;
		} else if (index == 10) {
			return IsAndroid;
		} else if (index == 11) {
			return WiFiMACAddr;
		} else if (index == 12) {
			return WiFiMACAddrErr;
		} else if (index == 13) {
			return DPI;
		} else if (index == 14) {
			return ScreenWindthInPixel;
		} else if (index == 15) {
			return DIP;
		} else if (index == 16) {
			return DPIX;
		} else if (index == 17) {
			return DPIY;
		} else {
			return null;
		}
	}

	@Override
	public int getPropertyCount() {
		// A count of 18 covers indices 0 through 17. It must equal the highest index handled in
		// getProperty, getPropertyInfo and setProperty, plus one.
		return 18;
	}

	@Override
	public void getPropertyInfo(int index,
			@SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {

		// Only indices 7 and 8 are INTEGER_CLASS, and only index 10 is BOOLEAN_CLASS. Every other
		// property, ScreenSizeDouble included, is sent as a string. An index with no case leaves
		// info unchanged.
		switch (index) {
		case 0:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DeviceCode";
			info.setNamespace("http://soap-ns3.example/");
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DeviceType";
			info.setNamespace("http://soap-ns3.example/");
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ManuFacturer";
			info.setNamespace("http://soap-ns3.example/");
			break;
		case 3:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ModelNo";
			info.setNamespace("http://soap-ns3.example/");
			break;
		case 4:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OSVersionOriginal";
			info.setNamespace("http://soap-ns3.example/");
			break;

		case 5:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ScreenResolution";
			info.setNamespace("http://soap-ns3.example/");
			break;

		case 6:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ScreenSize";
			info.setNamespace("http://soap-ns3.example/");
			break;

		case 7:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "DeviceId";
			info.setNamespace("http://soap-ns3.example/");
			break;

		case 8:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "AccoId";
			info.setNamespace("http://soap-ns3.example/");
			break;

		case 9:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ScreenSizeDouble";
			info.setNamespace("http://soap-ns3.example/");
			break;

		case 10:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsAndroid";
			info.setNamespace("http://soap-ns3.example/");
			break;

		case 11:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "WiFiMACAddr";
			info.setNamespace("http://soap-ns3.example/");
			break;
		case 12:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "WiFiMACAddrErr";
			info.setNamespace("http://soap-ns3.example/");
			break;
		case 13:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DPI";
			info.setNamespace("http://soap-ns3.example/");
			break;
		case 14:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ScreenWindthInPixel";
			info.setNamespace("http://soap-ns3.example/");
			break;
		case 15:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DIP";
			info.setNamespace("http://soap-ns3.example/");
			break;
		case 16:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DPIX";
			info.setNamespace("http://soap-ns3.example/");
			break;
		case 17:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DPIY";
			info.setNamespace("http://soap-ns3.example/");
			break;
		}

	}

	@Override
	public void setProperty(int index, Object val) {
		// val must be non-null, because every case calls toString on it. Indices 7 and 8 go
		// through Integer.parseInt and throw NumberFormatException on text such as "12a". An index
		// with no case is silently ignored.
		switch (index) {

		case 0:
			this.DeviceCode = val.toString();
			break;
		case 1:
			this.DeviceType = val.toString();
			break;
		case 2:
			this.ManuFacturer = val.toString();
			break;
		case 3:
			this.ModelNo = val.toString();
			break;
		case 4:
			this.OSVersionOriginal = val.toString();
			break;
		case 5:
			this.ScreenResolution = val.toString();
			break;
		case 6:
			this.ScreenSize = val.toString();
			break;
		case 7:
			this.DeviceId = Integer.parseInt(val.toString());
			break;
		case 8:
			this.AccoId = Integer.parseInt(val.toString());
			break;
		case 9:
			this.ScreenSizeDouble = val.toString();
			break;
		case 10:
			// Boolean.parseBoolean never throws. "true" or "TRUE" gives true, while "1", "yes" or
			// any other text gives false.
			this.IsAndroid = Boolean.parseBoolean(val.toString());
			break;
		case 11:
			this.WiFiMACAddr = val.toString();
			break;
		case 12:
			this.WiFiMACAddrErr = val.toString();
			break;
		case 13:
			this.DPI = val.toString();
			break;
		case 14:
			this.ScreenWindthInPixel = val.toString();
			break;
		case 15:
			this.DIP = val.toString();
			break;
		case 16:
			this.DPIX = val.toString();
			break;
		case 17:
			this.DPIY = val.toString();
			break;
		}

	}

}
