/*
 * Reads the common status fields of a service reply from a SOAP object and chooses which error
 * fields to keep based on the Status value. Its KvmSerializable methods report zero properties and
 * return nothing, so an instance sent through ksoap2 carries no fields.
 */
package com.sydazo.magicdigicard.profile;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class BaseResponseInfo implements KvmSerializable
{
	@Element
	public String ErrorCode;
	@Element
	public String ErrorDescription;
	@Element
	public String Status;
	
	
	public BaseResponseInfo(SoapObject obj)
	{
		System.out.println("soap obj in baseresinfo="+obj);
		// When Status is absent, only a message is printed and all three fields stay null.
		if (obj.getProperty("Status")!=null) {
			Status = obj.getProperty("Status").toString();

			// Status "1" keeps only ErrorDescription and leaves ErrorCode null, and any Status
			// other than "1" or "0" keeps Status alone. For example, Status "0" with ErrorCode
			// "E5" and no description gives ErrorDescription "E5".
			if (Status.equals("1")) {
				if (obj.getProperty("ErrorDescription") != null)
					ErrorDescription = obj.getProperty("ErrorDescription").toString();
			} else if (Status.equals("0")) {
				// ErrorDescription first falls back to ErrorCode, then is replaced by the real
				// description when one is present. ErrorCode itself is read only when present,
				// and otherwise stays null.
				if (obj.getProperty("ErrorCode") != null) {
					ErrorDescription = obj.getProperty("ErrorCode").toString();
					ErrorCode = obj.getProperty("ErrorCode").toString();
				}
				if (obj.getProperty("ErrorDescription") != null)
					ErrorDescription = obj.getProperty("ErrorDescription").toString();
			}
		}
		else
		{
			System.out.println("object become null");
		}
	}
	
	/**
	 * This constructor is package-private, so only code in this package can build a response
	 * directly from the three values.
	 */
	BaseResponseInfo(String ErrorCode,String ErrorDescription,String Status)
	{
		this.ErrorCode=ErrorCode;
		this.ErrorDescription=ErrorDescription;
		this.Status=Status;
	}
	public String getErrorCode() {
		return ErrorCode;
	}
	public void setErrorCode(String errorCode) {
		ErrorCode = errorCode;
	}
	public String getErrorDescription() {
		return ErrorDescription;
	}
	public void setErrorDescription(String errorDescription) {
		ErrorDescription = errorDescription;
	}
	public String getStatus() {
		return Status;
	}
	public void setStatus(String status) {
		Status = status;
	}
	@Override
	public Object getProperty(int index) {
		
		return null;
	}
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
