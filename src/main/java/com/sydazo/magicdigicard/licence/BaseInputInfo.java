/*
 * Carries six string fields of a SOAP request (user ID, password, device type, user code, IP
 * address and timestamp) and exposes them to ksoap2 by index, while the Simple XML annotations
 * also mark each field for XML mapping. getProperty, getPropertyInfo and setProperty share one
 * index order, 0 to 5, and getPropertyCount bounds it, so the serializer takes index n's name from
 * getPropertyInfo and its value from getProperty. The getters and setters are plain field access,
 * independent of that index order.
 */
package com.sydazo.magicdigicard.licence;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class BaseInputInfo extends BaseInfo {

    @Element
    public String DeviceType;
    @Element
    public String USERID;
    @Element
    public String PASSWORD;
    @Element
    public String UserCode;
    @Element
    public String TimeStamp;
	@Element
	public String IPAddress;

    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public String getUserCode() {
        return UserCode;
    }

    public void setUserCode(String userCode) {
        UserCode = userCode;
    }

	public String getIPAddress() {
		return IPAddress;
	}

	public void setIPAddress(String iPAddress) {
		IPAddress = iPAddress;
	}

    public String getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        TimeStamp = timeStamp;
    }

    public String getUSERID() {
        return USERID;
    }

    public void setUSERID(String uSERID) {
        USERID = uSERID;
    }

    public String getPASSWORD() {
        return PASSWORD;
    }

    public void setPASSWORD(String pASSWORD) {
        PASSWORD = pASSWORD;
    }

    /**
     * Returns the value for a serializer index in the order USERID, PASSWORD, DeviceType,
     * UserCode, IPAddress, TimeStamp; for example index 4 yields IPAddress. Any index outside 0 to
     * 5 falls through to null.
     */
    @Override
    public Object getProperty(int arg0) {
        switch (arg0) {
            case 0:
                return USERID;
            case 1:
                return PASSWORD;
            case 2:
                return DeviceType;
		    case 3:
                return UserCode;
            case 4:
                return IPAddress;
            case 5:
                return TimeStamp;
		}
        return null;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        switch (index) {
            case 0: {
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "USERID";
                info.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            }

            case 1: {
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "PASSWORD";
                info.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            }

            case 2: {
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "DeviceType";
                info.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            }
			
			 case 3: {
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "UserCode";
                info.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            }
			
			case 4: {
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "IPAddress";
                info.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            }

            case 5: {
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "TimeStamp";
                info.setNamespace("http://Datacomp.Web.Serv.Info/");
                break;
            }
        }
    }

    @Override
    public void setProperty(int index, Object arg1) {
        switch (index) {
            case 0:
                USERID = arg1.toString();
                break;
            case 1:
                PASSWORD = arg1.toString();
                break;
		    case 2:
                DeviceType = arg1.toString();
                break;	
		    case 3:
                UserCode = arg1.toString();
                break;
		    case 4:
                IPAddress = arg1.toString();
                break;	
            case 5:
                TimeStamp = arg1.toString();
                break;
        }
    }

    @Override
    public int getPropertyCount() {
        return 6;
    }
}
