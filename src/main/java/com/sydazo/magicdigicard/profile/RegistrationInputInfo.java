/*
 * Carries a registration request made of an account part and a device part, which ksoap2 reads as
 * two indexed properties. Index 0 is AccountDetails and 1 is DeviceDetails in every indexed
 * method, matching a count of 2. The Simple XML annotations map the same two fields.
 */
package com.sydazo.magicdigicard.profile;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * ksoap2 implementation for RegistrationInputInfo,
 * serializing the account and device details through KvmSerializable
 */
@Root
public class RegistrationInputInfo implements KvmSerializable{

	@Element
	public AccountInfo AccountDetails;
	@Element
	public DeviceInfo DeviceDetails;
	@Override
	public Object getProperty(int index) {
		switch(index){
			case 0:
				return(AccountDetails);
			case 1:
				return(DeviceDetails);
		}
		return null;
	}
	public AccountInfo getAccountDetails() {		
		return AccountDetails;
	}
	public void setAccountDetails(AccountInfo accountDetails) {
		AccountDetails = accountDetails;
	}
	public DeviceInfo getDeviceDetails() {		
		return DeviceDetails;
	}
	public void setDeviceDetails(DeviceInfo deviceDetails) {
		DeviceDetails = deviceDetails;
	}
	@Override
	public int getPropertyCount() {
		return 2;
	}
	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		switch(index){
			case 0:
				// The type comes from the field's runtime class, so both fields must be set before
				// serialization or getClass throws a NullPointerException.
				info.type = AccountDetails.getClass();
                info.name = "AccountDetails";
                info.setNamespace("http://TM.AppServices.Info4/");
				break;
			case 1:
				info.type = DeviceDetails.getClass();
                info.name = "DeviceDetails";
                info.setNamespace("http://TM.AppServices.Info4/");
				break;
		}
	}
	
	@Override
	public void setProperty(int index, Object value) {
		switch(index){
			case 0:
				AccountDetails =(AccountInfo)value;
				break;
			case 1:
				DeviceDetails =(DeviceInfo)value;
				break;
		}		
	}
	
	
}
