/*
 * Carries the user ID, password, device type, user code, IP address and timestamp that requests
 * send, exposing them both as Simple XML elements and as ksoap2 KvmSerializable properties. ksoap2
 * walks indices 0 to getPropertyCount() minus one. For each index it calls getPropertyInfo for the
 * element name and type, and getProperty or setProperty for the value. The three index methods
 * must therefore keep the same order.
 */
package com.sydazo.magicdigicard.webservice;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class BaseInputInfo extends BaseInfo {
    /**
     * The public fields are read and written directly by the index methods below, so the getters
     * and setters add no behaviour of their own.
     */
    @Element
    public String USERID;
    @Element
    public String PASSWORD;
    @Element
    public String DeviceType;
    @Element
    public String UserCode;
    @Element
    public String IPAddress;
    @Element
    public String TimeStamp;

    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String deviceType) {
        this.DeviceType = deviceType;
    }

    public String getUserCode() {
        return UserCode;
    }

    public void setUserCode(String userCode) {
        this.UserCode = userCode;
    }

    public String getIPAddress() {
        return IPAddress;
    }

    public void setIPAddress(String pAddress) {
        this.IPAddress = pAddress;
    }


    public String getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.TimeStamp = timeStamp;
    }

    public String getUSERID() {
        return USERID;
    }

    public void setUSERID(String USERID) {
        this.USERID = USERID;
    }

    public String getPASSWORD() {
        return PASSWORD;
    }

    public void setPASSWORD(String PASSWORD) {
        this.PASSWORD = PASSWORD;
    }

    /**
     * Maps indices 0 to 5 onto the six fields in declaration order; any other index returns null
     * rather than throwing.
     */
    @Override
    public Object getProperty(int arg0) {
        if(arg0 == 0){
            return USERID;
        }else if(arg0 == 1){
            return PASSWORD;
        } else if(arg0 == 2){
            return DeviceType;
        } else if(arg0 == 3){
            return UserCode;
        } else if(arg0 == 4){
            return IPAddress;
        } else if(arg0 == 5){
            return TimeStamp;
        }
        return null;
    }

    /**
     * Must equal the number of indices handled above; raising it without adding cases yields null
     * values and blank property infos.
     */
    @Override
    public int getPropertyCount() {
        return 6;
    }

    @Override
    public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2) {
        if(arg0 == 0){
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "USERID";
            arg2.setNamespace("http://service.example/");
        }else if(arg0 == 1){
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "PASSWORD";
            arg2.setNamespace("http://service.example/");
        }else if(arg0 == 2){
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "DeviceType";
            arg2.setNamespace("http://service.example/");
        }else if(arg0 == 3){
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "UserCode";
            arg2.setNamespace("http://service.example/");
        } else if(arg0 == 4){
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "IPAddress";
            arg2.setNamespace("http://service.example/");
        }else if(arg0 == 5){
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "TimeStamp";
            arg2.setNamespace("http://service.example/");
        }
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
        if(arg0 == 0){
            this.USERID = arg1.toString();
        }else if(arg0 == 1){
            this.PASSWORD = arg1.toString();
        }else if(arg0 == 2){
            this.DeviceType = arg1.toString();
        }else if(arg0 == 3){
            this.UserCode = arg1.toString();
        } else if(arg0 == 4){
            this.IPAddress = arg1.toString();
        }else if(arg0 == 5){
            TimeStamp = arg1.toString();
        }
    }
}
