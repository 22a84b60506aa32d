/*
 * Wraps an account object and a device object as the two child elements of a registration or
 * sign-in request, exposed to ksoap2 at indexes 0 and 1 and also marked for Simple XML.
 */
package com.sydazo.magicdigicard.property;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class RegistrationInputInfo implements KvmSerializable {

	@Element
	public AccountInfo AccountDetails;
	@Element
	public DeviceInfo DeviceDetails;

	@Override
	public Object getProperty(int index) {
		if (index == 0)
			return AccountDetails;
		else if (index == 1)
			return DeviceDetails;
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

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		switch (index) {
		case 0:
			// The element type is taken from the runtime class of the field. AccountDetails and
			// DeviceDetails must both be set before ksoap2 serializes this object, or getClass
			// throws NullPointerException. Both children are placed in the same namespace.
			info.type = AccountDetails.getClass();
			info.name = "AccountDetails";
			info.setNamespace("http://TM.AppServices.Info4/");
			break;
		case 1:
			info.type = DeviceDetails.getClass();
			info.name = "DeviceDetails";
			info.setNamespace("http://TM.AppServices.Info4/");
			break;
		default:
			break;
		}
	}

	@Override
	public void setProperty(int index, Object value) {

		switch (index) {
		case 0:
			// Casts without checking, so a value of any other type throws ClassCastException.
			AccountDetails = (AccountInfo) value;
			break;
		case 1:
			DeviceDetails = (DeviceInfo) value;
			break;
		default:
			break;
		}
	}

	@Override
	public int getPropertyCount() {
		return 2;
	}

}
