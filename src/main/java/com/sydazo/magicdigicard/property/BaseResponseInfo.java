/*
 * Carries the status, error code and error description of a service reply. The SoapObject
 * constructor chooses which fields to read from the Status value. The KvmSerializable methods
 * report no properties, so ksoap2 handles it with no child elements.
 */
package com.sydazo.magicdigicard.property;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class BaseResponseInfo implements KvmSerializable {

	@Element
	public String ErrorCode;
	@Element
	public String ErrorDescription;
	@Element
	public String Status;

	/**
	 * Package-private, so only code in this package can build one from plain values.
	 */
	BaseResponseInfo(String errorCode, String errorDesc, String status) {
		this.ErrorCode = errorCode;
		this.ErrorDescription = errorDesc;
		this.Status = status;
	}

	/**
	 * Status "1" reads ErrorCode with no null check, so a reply that lacks it throws
	 * NullPointerException. Status "0" first copies ErrorCode into ErrorDescription, then
	 * overwrites that with ErrorDescription when present; for example, ErrorCode "E5" alone sets
	 * both fields to "E5". Any other Status, or none at all, leaves code and description null.
	 */
	public BaseResponseInfo(SoapObject response) {
		System.out.println("soap obj in baseresinfo="+response);
		if (response.getProperty("Status") != null) {
			Status = response.getProperty("Status").toString();
			if (Status.equals("1")) {
				if (response.getProperty("ErrorDescription") != null)
					ErrorDescription = response.getProperty("ErrorDescription").toString();

				ErrorCode = response.getProperty("ErrorCode").toString();
				
			} else if (Status.equals("0")) {
				if(response.getProperty("ErrorCode") != null) {
					ErrorDescription = response.getProperty("ErrorCode").toString();
					ErrorCode = response.getProperty("ErrorCode").toString();
				}
				if (response.getProperty("ErrorDescription") != null)
					ErrorDescription = response.getProperty("ErrorDescription").toString();
			}
		} else {
			System.out.println("object become null");

		}

	}
	
	

	/**
	 * @return the errorCode
	 */
	public String getErrorCode() {
		return ErrorCode;
	}

	/**
	 * @param errorCode
	 *            the errorCode to set
	 */
	public void setErrorCode(String errorCode) {
		ErrorCode = errorCode;
	}

	/**
	 * @return the errorDescription
	 */
	public String getErrorDescription() {
		return ErrorDescription;
	}

	/**
	 * @param errorDescription
	 *            the errorDescription to set
	 */
	public void setErrorDescription(String errorDescription) {
		ErrorDescription = errorDescription;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return Status;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(String status) {
		Status = status;
	}

	@Override
	public Object getProperty(int index) {
		return null;
	}

	/**
	 * Reports zero properties, so ksoap2 writes this object with no child elements and assigns
	 * nothing back through setProperty.
	 */
	@Override
	public int getPropertyCount() {
		return 0;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {

	}

	@Override
	public void setProperty(int index, Object value) {

	}

}
