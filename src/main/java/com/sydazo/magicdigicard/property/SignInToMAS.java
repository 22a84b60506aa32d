/*
 * Sends a sign-in request to the app service over SOAP and turns the reply into a
 * RegistrationResponseInfo. The single static method is synchronized on the class, so concurrent
 * callers wait for each other. It returns null if anything in building, sending or parsing throws.
 */
package com.sydazo.magicdigicard.property;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class SignInToMAS {

	/**
	 * Opens a web connection inorder to authenticate the user
	 * 
	 * @param methodName
	 * @return the sign-in response, or null on failure
	 */
	public static synchronized RegistrationResponseInfo webconnectSignInAccount(
			RegistrationInputInfo accountInfo, String methodName) {
		RegistrationResponseInfo regrspinfo = null;
		try {
			System.out.println("in call connection");
			SoapSerializationEnvelope envelope;
			SoapObject soapRequest;

			// methodName only names the request element; the SOAP action passed to call below is
			// fixed.
			soapRequest = new SoapObject("http://TM.AppServices.UIService/",
					methodName);

			PropertyInfo prop = new PropertyInfo();

			prop.setName("registrationInputInfo");
			prop.setValue(accountInfo);
			prop.setType(accountInfo.getClass());
			soapRequest.addProperty(prop);

			envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.implicitTypes = true;
			
			
			// Registers the runtime classes of both children, so AccountDetails and DeviceDetails
			// must be non-null; otherwise the NullPointerException is caught and the method
			// returns null.
			envelope.addMapping("http://TM.AppServices.Info2/", accountInfo.AccountDetails.getClass()
					.getSimpleName(), AccountInfo.class);
            
			envelope.addMapping("http://TM.AppServices.Info3/", accountInfo.DeviceDetails.getClass()
					.getSimpleName(), DeviceInfo.class);
			
			envelope.addMapping("http://TM.AppServices.Info4/", accountInfo.getClass().getSimpleName(), RegistrationInputInfo.class);
            

			envelope.setOutputSoapObject(soapRequest);
			System.out.println("Request :: " + soapRequest.toString());
			HttpTransportSE androidHttpTransport = new HttpTransportSE("https://www.app-services.example/AppStore/AppStore.svc");
				androidHttpTransport.call("http://TM.AppServices.UIService/IAppStoreService/SignInAccount", envelope);
				// A response that is not a SoapObject fails the cast and also ends in a null
				// return.
				regrspinfo = new RegistrationResponseInfo(
						((SoapObject) envelope.getResponse()));
				System.out.println("response=" + regrspinfo.toString());
		
				

		} catch (Exception e) {
			e.printStackTrace();
		}
		return regrspinfo;
	}
}
