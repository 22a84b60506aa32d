/*
 * Sends SOAP 1.1 requests to two web service endpoints and turns their replies into response
 * objects. Each method wraps one input object as the single property of a SoapObject request and
 * registers the ksoap2 type mappings that input needs. It then posts the request with
 * HttpTransportSE under a fixed SOAP action and reads envelope.getResponse(). The two profile
 * methods wrap the reply in BaseResponseInfo or RegistrationResponseInfo, while GetMMHICCustInfo
 * returns the raw SoapObject. Exceptions are printed and swallowed, so callers see null rather
 * than a thrown exception.
 */
package com.sydazo.magicdigicard.profile;

import android.content.Context;
import android.os.Environment;

import com.sydazo.magicdigicard.property.RegistrationResponseInfo;
import com.sydazo.magicdigicard.webservice.DWTCustRegiInfo;

import java.io.File;
import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class WebServiceDroidConn extends MAS_Common{
	
	private static final String URL2 = "http://wcf-test.example/WCFServices/WCFServices.svc";
	public static final String URL = "http://services.example/AppStore/AppStore.svc";


	static String Details;
	Context context;
	static String ErrorCode;
	static String ErrorDescription = "";
	private static String response;
	static boolean result = false;

	/**
	 * Static synchronized, so calls from any thread run one at a time on the class lock.
	 * methodName names the request element, but the SOAP action sent is always
	 * AccountProfileUpdate. The local response hides the static String field of the same name.
	 * Returns null when building, sending or parsing throws.
	 */
	public static synchronized BaseResponseInfo webconnectAccountProfileUpdate(
			RegistrationInputInfo rinput, String methodName, Context context) {
		BaseResponseInfo response = null;
		try {
			System.out.println("in call connection");
			SoapObject request = new SoapObject(
					"http://TM.AppServices.UIService/", methodName);
			PropertyInfo info = new PropertyInfo();
			info.setName("requestInfo");
			info.setValue(rinput);
			info.setType(rinput.getClass());
			request.addProperty(info);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			// dotNet qualifies the body elements the way a .NET service expects, and implicitTypes
			// leaves out the xsi:type attributes.
			envelope.dotNet = true;
			envelope.implicitTypes = true;

			// The mapping names come from the runtime classes of AccountDetails and DeviceDetails,
			// so both must be non-null; a null one throws here and the method returns null.
			envelope.addMapping("http://TM.AppServices.Info2/",
					rinput.AccountDetails.getClass().getSimpleName(),
					com.sydazo.magicdigicard.property.AccountInfo.class);
			envelope.addMapping("http://TM.AppServices.Info3/",
					rinput.DeviceDetails.getClass().getSimpleName(),
					DeviceInfo.class);
			envelope.addMapping("http://TM.AppServices.Info4/",
					rinput.getClass().getSimpleName(),
					RegistrationInputInfo.class);

			File filenew1=new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/PersonSign.xml");
			envelope.setOutputSoapObject(request);
			System.out.println("Request :: " + request.toString());
			HttpTransportSE androidHttpTransport=new HttpTransportSE(URL);
			String soapAction = "http://TM.AppServices.UIService/IAppStoreService/AccountProfileUpdate";
			// Blocking network call; on the Android main thread it throws, and the outer catch
			// turns that into a null result.
			androidHttpTransport.call(soapAction, envelope);
			// A reply that is not a SoapObject, or that fails to parse, leaves response null even
			// though the call itself succeeded.
			try {
				response = new BaseResponseInfo(
						(SoapObject) envelope.getResponse());

			} catch (Exception e) {
				e.printStackTrace();
			}
			System.out.println("response=" + response);
			
			return response;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return response;
	}

	/**
	 * Not synchronized, unlike the profile methods, and it posts to URL2 instead of URL. The
	 * status check below only logs. The returned SoapObject is whatever getResponse gave, or null
	 * if the call threw before that assignment.
	 */
	public static  SoapObject GetMMHICCustInfo(DWTCustRegiInfo CMemgInfo,
			String methodName, Context context) { 
		SoapObject response1 = null;
		try {
			SoapObject request2 = new SoapObject(
					"http://Datacomp.Web.Serv.WCFServicesAPP/", methodName);
			PropertyInfo info1 = new PropertyInfo();
			info1.setName("inputInfo");
			info1.setValue(CMemgInfo);
			info1.setType(CMemgInfo.getClass());
			request2.addProperty(info1);
			SoapSerializationEnvelope envelope1 = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			envelope1.dotNet = true;
			envelope1.implicitTypes = true;
			envelope1.addMapping("http://Datacomp.Web.Serv.WCFServicesAPP/",
					CMemgInfo.getClass().getSimpleName(),
					DWTCustRegiInfo.class);
			envelope1.setOutputSoapObject(request2);
			HttpTransportSE mAndroidHttpTransport = new HttpTransportSE(URL2);
			// debug makes the transport keep the raw request and response text in requestDump and
			// responseDump.
			mAndroidHttpTransport.debug = true;
			String mSoapAction1 = "http://Datacomp.Web.Serv.WCFServicesAPP/IWCFServices/GetMMHICCustInfo";
			mAndroidHttpTransport.call(mSoapAction1, envelope1);
			response1 = (SoapObject) envelope1.getResponse();

			ArrayList<Object> result = new ArrayList<Object>();
			// A null response1 throws here and is caught; response1 is already assigned by then,
			// so this check never changes the returned value.
			String status = response1.getProperty("Status").toString();
			if (status.equals("1")) {

			} else {
				System.out.println("No record Found in DWTCustRegiInfo webservice");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response1;
	}
	

		
	/**
	 * Same flow as webconnectAccountProfileUpdate, but with the AccountProfileGet action and a
	 * RegistrationResponseInfo built from the reply; returns null on any caught exception.
	 */
	public static synchronized RegistrationResponseInfo webconnectAccountProfileGet(
			RegistrationInputInfo rinput, String methodName, Context context) {
		RegistrationResponseInfo response = null;
		try {
			System.out.println("in call connection");
			SoapObject request = new SoapObject(
					"http://TM.AppServices.UIService/", methodName);
			PropertyInfo info = new PropertyInfo();
			info.setName("requestInfo");
			info.setValue(rinput);
			info.setType(rinput.getClass());
			request.addProperty(info);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.implicitTypes = true;

			envelope.addMapping("http://TM.AppServices.Info2/",
					rinput.AccountDetails.getClass().getSimpleName(),
					com.sydazo.magicdigicard.property.AccountInfo.class);
			envelope.addMapping("http://TM.AppServices.Info3/",
					rinput.DeviceDetails.getClass().getSimpleName(),
					DeviceInfo.class);
			envelope.addMapping("http://TM.AppServices.Info4/",
					rinput.getClass().getSimpleName(),
					RegistrationInputInfo.class);
			

			envelope.setOutputSoapObject(request);
			System.out.println("Request :: " + request.toString());
			HttpTransportSE androidHttpTransport=new HttpTransportSE(URL);
			String soapAction = "http://TM.AppServices.UIService/IAppStoreService/AccountProfileGet";
			androidHttpTransport.call(soapAction, envelope);
			try {
				response = new RegistrationResponseInfo(
						(SoapObject) envelope.getResponse());

			} catch (Exception e) {
				e.printStackTrace();
			}
			System.out.println("response=" + response);
			
			return response;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return response;
	}
}
