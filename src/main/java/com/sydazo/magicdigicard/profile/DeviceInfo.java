/*
 * Holds one device's hardware and OS descriptors as public fields and exposes them in two ways:
 * Simple XML annotations for XML mapping, and the ksoap2 KvmSerializable interface, which
 * addresses every field by an index from 0 to 17. getProperty, getPropertyInfo and setProperty
 * must all use the same index-to-field mapping, and getPropertyCount gives the upper bound that
 * ksoap2 loops over. The index order, not the declaration order, decides the order of elements in
 * the SOAP message. For example, ScreenSizeDouble is declared last but is index 9.
 */
package com.sydazo.magicdigicard.profile;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class DeviceInfo implements KvmSerializable {
	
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
    
    /**
     * Both ids default to 0 until a setter or setProperty with index 7 or 8 assigns them.
     */
    @Element
    public int DeviceId = 0;
    @Element
    public int AccoId = 0;
    
    @Element
    public String  DPIX;
    @Element
    public String	 DPIY;
    @Element
    public String	 DPI;
    @Element
    public String	 ScreenWindthInPixel;
    @Element
    public String	 DIP;
    /**
     * The only boolean field; it is sent as a SOAP boolean and parsed from text in setProperty.
     */
    @Element
    public boolean	 IsAndroid;
    @Element
    public String	 WiFiMACAddr;
    @Element
    public String	 WiFiMACAddrErr;
    
    
   
    @Element
    public String ScreenSizeDouble;
   
   
	public String getDPIX() {
		return DPIX;
	}

	public void setDPIX(String dPIX) {
		DPIX = dPIX;
	}

	public String getDPIY() {
		return DPIY;
	}

	public void setDPIY(String dPIY) {
		DPIY = dPIY;
	}

	public String getDPI() {
		return DPI;
	}

	public void setDPI(String dPI) {
		DPI = dPI;
	}

	public String getScreenWindthInPixel() {
		return ScreenWindthInPixel;
	}

	public void setScreenWindthInPixel(String screenWindthInPixel) {
		ScreenWindthInPixel = screenWindthInPixel;
	}

	public String getDIP() {
		return DIP;
	}

	public void setDIP(String dIP) {
		DIP = dIP;
	}

	public boolean isIsAndroid() {
		return IsAndroid;
	}

	public void setIsAndroid(boolean isAndroid) {
		IsAndroid = isAndroid;
	}

	public String getWiFiMACAddr() {
		return WiFiMACAddr;
	}

	public void setWiFiMACAddr(String wiFiMACAddr) {
		WiFiMACAddr = wiFiMACAddr;
	}

	public String getWiFiMACAddrErr() {
		return WiFiMACAddrErr;
	}

	public void setWiFiMACAddrErr(String wiFiMACAddrErr) {
		WiFiMACAddrErr = wiFiMACAddrErr;
	}

	public String getScreenSizeDouble() {
		return ScreenSizeDouble;
	}

	public void setScreenSizeDouble(String screenSizeDouble) {
		ScreenSizeDouble = screenSizeDouble;
	}

	public int getDeviceId() {
		return DeviceId;
	}

	public void setDeviceId(int deviceId) {
		DeviceId = deviceId;
	}

	public int getAccoId() {
		return AccoId;
	}

	public void setAccoId(int accoId) {
		AccoId = accoId;
	}

	public String getDeviceCode() {
		return DeviceCode;
	}

	public void setDeviceCode(String deviceCode) {
		DeviceCode = deviceCode;
	}

	public String getDeviceType() {
		return DeviceType;
	}

	public void setDeviceType(String deviceType) {
		DeviceType = deviceType;
	}

	public String getManuFacturer() {
		return ManuFacturer;
	}

	public void setManuFacturer(String manuFacturer) {
		ManuFacturer = manuFacturer;
	}

	public String getModelNo() {
		return ModelNo;
	}

	public void setModelNo(String modelNo) {
		ModelNo = modelNo;
	}

	public String getOSVersionOriginal() {
		return OSVersionOriginal;
	}

	public void setOSVersionOriginal(String oSVersionOriginal) {
		OSVersionOriginal = oSVersionOriginal;
	}

	public String getScreenResolution() {
		return ScreenResolution;
	}

	public void setScreenResolution(String screenResolution) {
		ScreenResolution = screenResolution;
	}

	public String getScreenSize() {
		return ScreenSize;
	}

	public void setScreenSize(String screenSize) {
		ScreenSize = screenSize;
	}

	
	
	
	/**
	 * Returns the field value for a ksoap2 index, with int and boolean values boxed to Integer and
	 * Boolean. Any index outside 0 to 17 returns null instead of throwing.
	 */
	@Override
	public Object getProperty(int index) {
		if(index==0)return DeviceCode;
		if(index==1)return DeviceType;
		if(index==2)return ManuFacturer;
		if(index==3)return ModelNo;
		if(index==4)return OSVersionOriginal;
		if(index==5)return ScreenResolution;
		if(index==6)return ScreenSize;
		if(index==7)return DeviceId;
		if(index==8)return AccoId;
		if(index==9)return ScreenSizeDouble;
		if(index==10)return IsAndroid;
		if(index==11)return WiFiMACAddr;
		if(index==12)return WiFiMACAddrErr;
		if(index==13)return DPI;
		if(index==14)return ScreenWindthInPixel;
		if(index==15)return DIP;
		if(index==16)return DPIX;
		if(index==17)return DPIY;
		
		
		return null;
	}

	/**
	 * Must equal the number of indexes handled in getProperty, getPropertyInfo and setProperty.
	 * Adding a field means adding a case to all three methods and raising this count, or the new
	 * field is never serialized.
	 */
	@Override
	public int getPropertyCount() {
		return 18;

	}

	/**
	 * Fills in the element name, SOAP type and namespace that ksoap2 uses for the value at the
	 * same index in getProperty. The Hashtable argument is not read, and an unknown index leaves
	 * info untouched.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		switch (index) {
		case 0:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DeviceCode";
			info.setNamespace("http://TM.AppServices.Info3/");
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DeviceType";
			info.setNamespace("http://TM.AppServices.Info3/");
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ManuFacturer";
			info.setNamespace("http://TM.AppServices.Info3/");
			break;
		case 3:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ModelNo";
			info.setNamespace("http://TM.AppServices.Info3/");
			break;
		case 4:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OSVersionOriginal";
			info.setNamespace("http://TM.AppServices.Info3/");
			break;
		case 5:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ScreenResolution";
			info.setNamespace("http://TM.AppServices.Info3/");
			break;
		case 6:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ScreenSize";
			info.setNamespace("http://TM.AppServices.Info3/");
			break;
		// DeviceId and AccoId are the only properties declared as integers, matching the int
		// values returned for indexes 7 and 8.
		case 7:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "DeviceId";
			info.setNamespace("http://TM.AppServices.Info3/");
			break;
		case 8:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "AccoId";
			info.setNamespace("http://TM.AppServices.Info3/");
			break;
		case 9:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ScreenSizeDouble";
			info.setNamespace("http://TM.AppServices.Info3/");
			break;
		// Declared as a boolean so that the Boolean returned by getProperty index 10 is written
		// with the right type.
		case 10:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsAndroid";
			info.setNamespace("http://TM.AppServices.Info3/");
			break;
		case 11:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "WiFiMACAddr";
			info.setNamespace("http://TM.AppServices.Info3/");
			break;
		case 12:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "WiFiMACAddrErr";
			info.setNamespace("http://TM.AppServices.Info3/");
			break;
			
		case 13:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DPI";
			info.setNamespace("http://TM.AppServices.Info3/");
			break;
			
		case 14:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ScreenWindthInPixel";
			info.setNamespace("http://TM.AppServices.Info3/");
			break;
			
		case 15:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DIP";
			info.setNamespace("http://TM.AppServices.Info3/");
			break;
			
		case 16:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DPIX";
			info.setNamespace("http://TM.AppServices.Info3/");
			break;
		case 17:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DPIY";
			info.setNamespace("http://TM.AppServices.Info3/");
			break;
			
			
		// Every case uses the same namespace, so all 18 elements share one namespace.
		default:
			break;
		}

	}

	/**
	 * Stores a value that ksoap2 read for an index, converting it through its string form. A null
	 * obj throws a NullPointerException because of the toString call, and an index outside 0 to 17
	 * is ignored.
	 */
	@Override
	public void setProperty(int index, Object obj) {
		switch (index) {
		case 0:
			DeviceCode= obj.toString();
			break;
		case 1:
			DeviceType = obj.toString();
			break;
		case 2:
			ManuFacturer = obj.toString();
			break;
		case 3:
			ModelNo = obj.toString();
			break;
		case 4:
			OSVersionOriginal= obj.toString();
			break;
		case 5:
			ScreenResolution = obj.toString();
			break;
		case 6:
			ScreenSize = obj.toString();
			break;
		// Integer.parseInt throws NumberFormatException on text that is not an integer. For
		// example, "42" sets DeviceId to 42, while "42.0" or an empty string throws.
		case 7:
			DeviceId = Integer.parseInt(obj.toString());
			break;
		case 8:
			AccoId = Integer.parseInt(obj.toString());
			break;
		case 9:
			ScreenSizeDouble = obj.toString();
			break;
		// Boolean.parseBoolean gives true only for "true" in any letter case. For example, "1" or
		// "yes" sets IsAndroid to false.
		case 10:
			IsAndroid = Boolean.parseBoolean(obj.toString());
			break;
		case 11:
			WiFiMACAddr = obj.toString();
			break;
		case 12:
			WiFiMACAddrErr = obj.toString();
			break;

		case 13:
			DPI = obj.toString();
			break;

		case 14:
			ScreenWindthInPixel = obj.toString();
			break;

		case 15:
			DIP = obj.toString();
			break;
		case 16:
			DPIX = obj.toString();
			break;
		case 17:
			DPIY = obj.toString();
			break;

		default:
			break;
		}

	}


}
