/*
 * Builds a registration or sign-in result from the SoapObject that a server call returns. The
 * constructor reads Status first. A Status of "0" leads to reading the inherited ErrorCode and
 * ErrorDescription when present; any other status leads to building AccountInfo from the nested
 * AccountDetails object when present. The KvmSerializable methods report no properties, so if
 * ksoap2 serialized this object it would write no child elements.
 */
package com.sydazo.magicdigicard.property;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class RegistrationResponseInfo extends BaseResponseInfo implements
		KvmSerializable {

	@Element
	AccountInfo AccountDetails;

	/**
	 * Get the Details of the account
	 * 
	 * @return the account details
	 */
	public AccountInfo getAccountDetails() {
		return AccountDetails;
	}

	/**
	 * Sets the details of the account
	 * 
	 * @param accountDetails
	 */
	public void setAccountDetails(AccountInfo accountDetails) {
		AccountDetails = accountDetails;
	}

	/**
	 * Holds the data for the account registration response
	 * 
	 * @param recievedData
	 */
	public RegistrationResponseInfo(SoapObject recievedData) {

		super("0", "0", "0");
		System.out.println("soap obj=" + recievedData);
		System.out.println("obj" + recievedData.getPropertyCount());
		// recievedData must not be null, and Status is read with toString, so its element must
		// carry a value; Status is overwritten here whatever the base constructor set.
		Status = recievedData.getProperty("Status").toString();
		if (Status.equals("0")) {
			if (recievedData.getProperty("ErrorCode") != null)
				ErrorCode = recievedData.getProperty("ErrorCode").toString();
			System.out.println("error code" + ErrorCode);
			if (recievedData.getProperty("ErrorDescription") != null) {
				ErrorDescription = recievedData.getProperty("ErrorDescription")
						.toString();
			}
		} else {
			// An absent AccountDetails leaves the field null, so getAccountDetails can return null
			// even when the status is not "0".
			if (((SoapObject) recievedData.getProperty("AccountDetails")) != null) {
				AccountDetails = new AccountInfo(
						(SoapObject) recievedData.getProperty("AccountDetails"));
				System.out.println("status=" + Status + "Errorcode="
						+ ErrorCode + "Errdec=" + ErrorDescription);
				System.out.println("accountdetail ="
						+ AccountDetails.getAccoId()
						+ AccountDetails.getCity()
						+ AccountDetails.getEMailId()
						+ AccountDetails.isEmailAuthenticated());
			} else
				System.out.println("account detail null");
		}
	}

	@Override
	public Object getProperty(int index) {
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 0;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
