/*
 * Calls SOAP 1.1 operations on remote WCF services through ksoap2 and hands each reply back to the
 * caller. Every static method follows the same steps: it wraps one caller-supplied input bean as
 * the single request property, registers the bean class for serialization, posts the envelope to
 * one of two endpoint constants with a fixed SOAP action, and casts the envelope's response to a
 * SoapObject. Most failures are printed and reported as null, so callers must null-check the
 * result. Only GetMMHICCustInfoUseMobiNumb flattens the reply, into a list of strings. The only
 * state shared across calls is the static status field, which MMHICINSRegiMast writes; nothing in
 * this class enforces an order between the calls.
 */
package com.sydazo.magicdigicard.webservice;

import android.content.Context;

import com.sydazo.magicdigicard.licence.RegiCompSyncInputInfo;
import com.sydazo.magicdigicard.licence.TMRegiInputInfo;

import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * All members are static, so callers use the class without an instance, and the static fields
 * below are shared by every caller and thread.
 */
public class WebServiceDroidConn {
	/**
	 * Prefix that is joined with fixed suffixes to form the namespace constants below; no
	 * transport in the shown methods is opened on it.
	 */
	private static final String BASE_URL = "http://MG.AppServices.";

	/**
	 * Endpoint used by GetMMHICCustInfoUseMobiNumb, GetDWTCustInfoUseMobiNumb, TMINSRegiMast and
	 * GetRegiCompSync; every other method posts to URL2.
	 */
	private static final String URL = "http://203.0.113.67/WCFServices/WCFServices.svc";
	private static final String URL2 = "http://magicsales.example/WCFServices/WCFServices.svc";
	
	/**
	 * Public, unlike URL and URL2, so other classes can read it; no method in this class posts to
	 * it.
	 */
	public static final String URL3 = "http://mcloud.example/AppStore/AppStore.svc";

	/**
	 * Public like URL3 and likewise not posted to by any method here.
	 */
	public static final String URLMG1 = "http://learning.example/mmgv3/MagicGyan.svc";

	/**
	 * Namespaces are built by plain concatenation, so NAMESPACE_UI_SERVICE is BASE_URL followed by
	 * "UIService/", and SOAP_ACTION_I_MESSAGE_SERVICE adds "IMessageService/" after that, nesting
	 * the three constants.
	 */
	private static final String NAMESPACE_UI_SERVICE = BASE_URL
			+ "UIService/";
	private static final String NAMESPACE_INFO = BASE_URL + "Info/";
	private static final String SOAP_ACTION_I_MESSAGE_SERVICE = NAMESPACE_UI_SERVICE
			+ "IMessageService/";

	/**
	 * Written only by MMHICINSRegiMast from the Status of its latest reply, with no locking, so it
	 * holds whatever the most recent such call from any thread stored; the local variables named
	 * status in two other methods shadow it and leave it untouched.
	 */
	private static String status;
	static String ErrorDescription = "";
	static boolean result;

	static String ErrorCode;
	static String Details;
	

	/**
	 * Looks a record up on URL and returns every property of the named result as a string when
	 * Status is "1", an empty list for any other Status, and null if anything throws.
	 */
	public static ArrayList<String> GetMMHICCustInfoUseMobiNumb(DWTCustMobiInfo inputInfo, String methodName, Context context) {
		
		
		SoapObject outputbodyInfo;
		SoapObject outputbodyInfo1;
		ArrayList<String> resultArray = null;
		try {
			// The request element is named by methodName, while the SOAP action passed to call
			// below is hard-coded, so the caller must supply the operation name the server
			// expects; nothing checks that the two agree.
			SoapObject request = new SoapObject("http://Datacomp.Web.Serv.WCFServicesAPP/", methodName);

			PropertyInfo inputpropInfo = new PropertyInfo();
			// This element name is what the service sees for the parameter, so changing it changes
			// the request the server must bind.
			inputpropInfo.setName("inputInfo");
			inputpropInfo.setValue(inputInfo);
			// The type is the runtime class of inputInfo, so a null inputInfo throws a
			// NullPointerException here and the catch turns the whole call into a null result.
			inputpropInfo.setType(inputInfo.getClass());
			request.addProperty(inputpropInfo);


			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			// dotNet makes ksoap2 write the parameter elements in the form .NET services expect,
			// and implicitTypes leaves out the xsi:type attributes on them.
			envelope.dotNet = true;
			envelope.implicitTypes = true;
			// Two mappings are needed because the bean carries a nested baseInputInfo object; both
			// are registered under the request namespace with their Java simple names, so renaming
			// either Java class changes the XML type names sent.
			envelope.addMapping("http://Datacomp.Web.Serv.WCFServicesAPP/",
					inputInfo.baseInputInfo.getClass().getSimpleName(), BaseInputInfo.class);
			envelope.addMapping("http://Datacomp.Web.Serv.WCFServicesAPP/",
					inputInfo.getClass().getSimpleName(), DWTCustMobiInfo.class);

			// The request must become the envelope body before call, since call serializes
			// whatever body is set at that moment.
			envelope.setOutputSoapObject(request);

			org.ksoap2.transport.HttpTransportSE androidHttpTransport = new org.ksoap2.transport.HttpTransportSE(
					URL);
			// debug keeps the raw request and response text on the transport, at the cost of
			// holding both in memory.
			androidHttpTransport.debug = true;

			// Blocks the calling thread until the server replies or the transport throws; a new
			// transport is created per call, so no connection state carries between methods.
			androidHttpTransport
					.call("http://Datacomp.Web.Serv.WCFServicesAPP/IWCFServices/GetMMHICCustInfoUseMobiNumb",
							envelope);
			// getResponse throws when the body is a SOAP fault, and a primitive reply fails this
			// cast; both cases end in the catch below.
			outputbodyInfo = (SoapObject) envelope.getResponse();

			// The list is created before the Status check, so a reply whose Status is not "1"
			// yields an empty list, which callers can tell apart from the null returned on
			// failure.
			resultArray = new ArrayList<String>();
			// A reply without a Status property makes getProperty throw, which also ends in a null
			// result.
			String status = outputbodyInfo.getProperty("Status").toString();
			if (status.equals("1")) {
				// The result object is read again from bodyIn by its element name, so this name
				// must match the response element the server sends.
				outputbodyInfo1 = (SoapObject) ((SoapObject) envelope.bodyIn)
						.getProperty("GetMMHICCustInfoUseMobiNumbResult");

				// Positions are kept by mapping a null property to an empty string, so a result
				// with properties "A", null and "C" becomes the list "A", "", "C".
				for (int i = 0; i < outputbodyInfo1.getPropertyCount(); i++) {
					if (outputbodyInfo1.getProperty(i) == null) {
						resultArray.add("");
					} else {
						resultArray
								.add(outputbodyInfo1.getProperty(i).toString());
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Reset so a failure after the list was created, for example while reading a property,
			// still returns null rather than a partly filled list.
			resultArray = null;
		}

		return resultArray;

	}

	/**
	 * Posts the bean to the UPDRegiMast action on URL2 and returns the raw reply for the caller to
	 * read, or null if building, sending, parsing or casting fails.
	 */
	public static SoapObject UPDRegiMast(TMRegiInputInfo inputInfo, String methodName, Context context) {

		SoapObject outputbodyInfo;
		try {
			SoapObject request = new SoapObject("http://Datacomp.Web.Serv.WCFServicesAPP/", methodName);

			PropertyInfo inputpropInfo = new PropertyInfo();
			inputpropInfo.setName("inputInfo");
			inputpropInfo.setValue(inputInfo);
			inputpropInfo.setType(inputInfo.getClass());
			request.addProperty(inputpropInfo);

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.implicitTypes = true;
			// Only the outer bean is mapped here, unlike GetMMHICCustInfoUseMobiNumb, which also
			// maps a nested base object.
			envelope.addMapping("http://Datacomp.Web.Serv.WCFServicesAPP/",
					inputInfo.getClass().getSimpleName(), TMRegiInputInfo.class);

			envelope.setOutputSoapObject(request);

			org.ksoap2.transport.HttpTransportSE androidHttpTransport = new org.ksoap2.transport.HttpTransportSE(
					URL2);
			androidHttpTransport.debug = true;
			androidHttpTransport
					.call("http://Datacomp.Web.Serv.WCFServicesAPP/IWCFServices/UPDRegiMast",
							envelope);
			outputbodyInfo = (SoapObject) envelope.getResponse();

			return outputbodyInfo;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Calls the BranchValidate action, whose name differs from this method's, and returns the raw
	 * reply or null on any exception.
	 */
	public static SoapObject GetValidateBranCode(BranchValidateInputInfo inputInfo, String methodName, Context context) {

		SoapObject outputbodyInfo;
		try {
			SoapObject request = new SoapObject("http://Datacomp.Web.Serv.WCFServicesAPP/", methodName);

			PropertyInfo inputpropInfo = new PropertyInfo();
			inputpropInfo.setName("inputInfo");
			inputpropInfo.setValue(inputInfo);
			inputpropInfo.setType(inputInfo.getClass());
			request.addProperty(inputpropInfo);

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.implicitTypes = true;
			// The input class is mapped under the Info namespace rather than the request
			// namespace, so its type is registered under a different namespace from the request
			// element that carries it.
			envelope.addMapping("http://Datacomp.Web.Serv.Info/",
					inputInfo.getClass().getSimpleName(),
					BranchValidateInputInfo.class);

			envelope.setOutputSoapObject(request);

			org.ksoap2.transport.HttpTransportSE androidHttpTransport = new org.ksoap2.transport.HttpTransportSE(
					URL2);
			androidHttpTransport.debug = true;

			androidHttpTransport
					.call("http://Datacomp.Web.Serv.WCFServicesAPP/IWCFServices/BranchValidate",
							envelope);
			outputbodyInfo = (SoapObject) envelope.getResponse();

			return outputbodyInfo;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

	
	/**
	 * Same input bean as UPDRegiMast, posted to the MMHICINSRegiMast action on URL2; besides
	 * returning the reply it records the reply's Status in the static status field.
	 */
	public static SoapObject MMHICINSRegiMast(TMRegiInputInfo inputInfo,
			String methodName, Context context) {
		// Starts as null so the final return works on every path: it yields null if the failure
		// happens before the reply is read, and the reply itself if only the Status read after it
		// fails.
		SoapObject outputbodyInfo = null;
		try {
			SoapObject request = new SoapObject(
					"http://Datacomp.Web.Serv.WCFServicesAPP/", methodName);

			PropertyInfo inputpropInfo = new PropertyInfo();
			inputpropInfo.setName("inputInfo");
			inputpropInfo.setValue(inputInfo);
			inputpropInfo.setType(inputInfo.getClass());
			request.addProperty(inputpropInfo);

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.implicitTypes = true;
			envelope.addMapping(
					"http://Datacomp.Web.Serv.WCFServicesAPP/",
					inputInfo.getClass().getSimpleName(), TMRegiInputInfo.class);

			envelope.setOutputSoapObject(request);

			org.ksoap2.transport.HttpTransportSE androidHttpTransport = new org.ksoap2.transport.HttpTransportSE(
					URL2);
			androidHttpTransport.debug = true;

			androidHttpTransport
					.call("http://Datacomp.Web.Serv.WCFServicesAPP/IWCFServices/MMHICINSRegiMast",
							envelope);
			outputbodyInfo = (SoapObject) envelope.getResponse();

			// Stores the Status of this reply in the shared static field; a missing Status throws
			// here after outputbodyInfo is already set, so the method still returns the reply.
			status = outputbodyInfo.getProperty("Status").toString();

			return outputbodyInfo;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return outputbodyInfo;
	}

	/**
	 * Posts the bean to the ReRegistration action on URL2 and returns the raw reply, or null when
	 * any step throws.
	 */
	public static SoapObject ReRegistration(MMHICNewCustRegiInputInfo inputInfo, String methodName, Context context) {
		SoapObject outputbodyInfo;
		try {
			SoapObject request = new SoapObject("http://Datacomp.Web.Serv.WCFServicesAPP/", methodName);

			PropertyInfo inputpropInfo = new PropertyInfo();
			inputpropInfo.setName("inputInfo");
			inputpropInfo.setValue(inputInfo);
			inputpropInfo.setType(inputInfo.getClass());
			request.addProperty(inputpropInfo);

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.implicitTypes = true;
			envelope.addMapping("http://Datacomp.Web.Serv.WCFServicesAPP/",
					inputInfo.getClass().getSimpleName(), MMHICNewCustRegiInputInfo.class);

			envelope.setOutputSoapObject(request);

			org.ksoap2.transport.HttpTransportSE androidHttpTransport = new org.ksoap2.transport.HttpTransportSE(
					URL2);
			androidHttpTransport.debug = true;
			androidHttpTransport
					.call("http://Datacomp.Web.Serv.WCFServicesAPP/IWCFServices/ReRegistration",
							envelope);
			outputbodyInfo = (SoapObject) envelope.getResponse();

			return outputbodyInfo;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Posts the bean to the GetOTP action on URL2, mapping its class under the Info namespace, and
	 * returns the raw reply or null.
	 */
	public static SoapObject GetOTP(OTPInfo inputInfo, String methodName,
			Context context) {
		SoapObject outputbodyInfo;
		try {
			SoapObject request = new SoapObject(
					"http://Datacomp.Web.Serv.WCFServicesAPP/", methodName);

			PropertyInfo inputpropInfo = new PropertyInfo();
			inputpropInfo.setName("inputInfo");
			inputpropInfo.setValue(inputInfo);
			inputpropInfo.setType(inputInfo.getClass());
			request.addProperty(inputpropInfo);

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.implicitTypes = true;

			// addMapping Signature :: (NameSpace, TagName, Class)
			envelope.addMapping("http://Datacomp.Web.Serv.Info/",
					inputInfo.getClass().getSimpleName(), OTPInfo.class);

			envelope.setOutputSoapObject(request);

			org.ksoap2.transport.HttpTransportSE androidHttpTransport = new org.ksoap2.transport.HttpTransportSE(
					URL2);
			androidHttpTransport.debug = true;

			androidHttpTransport
					.call("http://Datacomp.Web.Serv.WCFServicesAPP/IWCFServices/GetOTP",
							envelope);
			outputbodyInfo = (SoapObject) envelope.getResponse();

			return outputbodyInfo;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns the reply whether its Status is "1" or not, so callers must inspect Status
	 * themselves; it returns null only if the failure happens before the reply is read.
	 */
	public static SoapObject GetMMHICCustInfo(DWTCustRegiInfo inputInfo, String methodName, Context context) {

		SoapObject outputbodyInfo = null;
		try {

			SoapObject request = new SoapObject(
					"http://Datacomp.Web.Serv.WCFServicesAPP/", methodName);

			PropertyInfo inputpropInfo = new PropertyInfo();
			inputpropInfo.setName("inputInfo");
			inputpropInfo.setValue(inputInfo);
			inputpropInfo.setType(inputInfo.getClass());
			request.addProperty(inputpropInfo);

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.implicitTypes = true;
			envelope.addMapping("http://Datacomp.Web.Serv.WCFServicesAPP/",
					inputInfo.getClass().getSimpleName(), DWTCustRegiInfo.class);

			envelope.setOutputSoapObject(request);

			org.ksoap2.transport.HttpTransportSE androidHttpTransport = new org.ksoap2.transport.HttpTransportSE(
					URL2);
			androidHttpTransport.debug = true;

			androidHttpTransport
					.call("http://Datacomp.Web.Serv.WCFServicesAPP/IWCFServices/GetMMHICCustInfo",
							envelope);
			outputbodyInfo = (SoapObject) envelope.getResponse();

			// This list is never filled or returned; the method hands back the SoapObject itself.
			ArrayList<String> resultArray = new ArrayList<String>();
			String status = outputbodyInfo.getProperty("Status").toString();
			if (status.equals("1")) {
				return outputbodyInfo;
			} else {

				// Only a console message marks a non-"1" Status; execution then falls through to
				// return the same reply.
				System.out
						.println("No record Found in DWTCustRegiInfo webservice");

			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return outputbodyInfo;

	}

	/**
	 * Calls the VALDOTP action with the same bean type as GetOTP, mapped under the Info namespace,
	 * and returns the raw reply or null.
	 */
	public static SoapObject GetValidateOTP(OTPInfo inputInfo, String methodName, Context context) {
		SoapObject outputbodyInfo;
		try {

			SoapObject request = new SoapObject("http://Datacomp.Web.Serv.WCFServicesAPP/", methodName);

			PropertyInfo inputpropInfo = new PropertyInfo();
			inputpropInfo.setName("inputInfo");
			inputpropInfo.setValue(inputInfo);
			inputpropInfo.setType(inputInfo.getClass());
			request.addProperty(inputpropInfo);

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.implicitTypes = true;

			// addMapping Signature :: (NameSpace, TagName, Class)
			envelope.addMapping("http://Datacomp.Web.Serv.Info/", inputInfo.getClass().getSimpleName(), OTPInfo.class);

			envelope.setOutputSoapObject(request);

			org.ksoap2.transport.HttpTransportSE androidHttpTransport = new org.ksoap2.transport.HttpTransportSE(URL2);
			androidHttpTransport.debug = true;

			androidHttpTransport.call("http://Datacomp.Web.Serv.WCFServicesAPP/IWCFServices/VALDOTP",envelope);
			outputbodyInfo = (SoapObject) envelope.getResponse();

			return outputbodyInfo;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

	/**
	 * Static synchronized methods lock on the class, so this method and GetSalesContactInfo run
	 * one at a time across threads, including the network wait; the other methods take no lock and
	 * are not held back.
	 */
	public static synchronized SoapObject GetDWTCustInfoUseMobiNumb(DWTCustMobiInfo inputInfo, String methodName, Context context) {
		SoapObject outputbodyInfo;
		try {
			SoapObject request = new SoapObject(
					"http://Datacomp.Web.Serv.WCFServicesAPP/", methodName);

			PropertyInfo inputpropInfo = new PropertyInfo();
			inputpropInfo.setName("inputInfo");
			inputpropInfo.setValue(inputInfo);
			inputpropInfo.setType(inputInfo.getClass());
			request.addProperty(inputpropInfo);

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.implicitTypes = true;
			envelope.addMapping("http://Datacomp.Web.Serv.WCFServicesAPP/",
					inputInfo.getClass().getSimpleName(), DWTCustMobiInfo.class);

			envelope.setOutputSoapObject(request);

			org.ksoap2.transport.HttpTransportSE androidHttpTransport = new org.ksoap2.transport.HttpTransportSE(
					URL);
			androidHttpTransport.debug = true;

			androidHttpTransport
					.call("http://Datacomp.Web.Serv.WCFServicesAPP/IWCFServices/GetDWTCustInfoUseMobiNumb",
							envelope);
			outputbodyInfo = (SoapObject) envelope.getResponse();

			return outputbodyInfo;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Posts the bean to the SubsActiveDevice action on URL2 and returns the raw reply, or null
	 * when any step throws.
	 */
	public static SoapObject StartActivateSubscription(
			SubsActiveDeviceInputInfo inputInfo, String methodName, Context context) {
		SoapObject outputbodyInfo;
		try {
			SoapObject request = new SoapObject(
					"http://Datacomp.Web.Serv.WCFServicesAPP/", methodName);

			PropertyInfo inputpropInfo = new PropertyInfo();
			inputpropInfo.setName("inputInfo");
			inputpropInfo.setValue(inputInfo);
			inputpropInfo.setType(inputInfo.getClass());
			request.addProperty(inputpropInfo);

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.implicitTypes = true;
			envelope.addMapping("http://Datacomp.Web.Serv.WCFServicesAPP/",
					inputInfo.getClass().getSimpleName(),
					MMHICNewCustRegiInputInfo.class);

			envelope.setOutputSoapObject(request);

			org.ksoap2.transport.HttpTransportSE androidHttpTransport = new org.ksoap2.transport.HttpTransportSE(
					URL2);
			androidHttpTransport.debug = true;

			androidHttpTransport
					.call("http://Datacomp.Web.Serv.WCFServicesAPP/IWCFServices/SubsActiveDevice",
							envelope);
			outputbodyInfo = (SoapObject) envelope.getResponse();

			return outputbodyInfo;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Takes the same bean type as UPDRegiMast and MMHICINSRegiMast but posts to URL, with the
	 * TMINSRegiMast action, returning the raw reply or null.
	 */
	public static SoapObject TMINSRegiMast(TMRegiInputInfo inputInfo, String methodName, Context context) {

		SoapObject outputbodyInfo;
		try {
			SoapObject request = new SoapObject("http://Datacomp.Web.Serv.WCFServicesAPP/", methodName);

			PropertyInfo inputpropInfo = new PropertyInfo();
			inputpropInfo.setName("inputInfo");
			inputpropInfo.setValue(inputInfo);
			inputpropInfo.setType(inputInfo.getClass());
			request.addProperty(inputpropInfo);

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.implicitTypes = true;
			envelope.addMapping(
					"http://Datacomp.Web.Serv.WCFServicesAPP/",
					inputInfo.getClass().getSimpleName(), TMRegiInputInfo.class);

			envelope.setOutputSoapObject(request);

			org.ksoap2.transport.HttpTransportSE androidHttpTransport = new org.ksoap2.transport.HttpTransportSE(
					URL);
			androidHttpTransport.debug = true;

			androidHttpTransport
					.call("http://Datacomp.Web.Serv.WCFServicesAPP/IWCFServices/TMINSRegiMast",
							envelope);
			outputbodyInfo = (SoapObject) envelope.getResponse();

			return outputbodyInfo;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
		
	}

	/**
	 * Posts the bean to the ProdPurcPriceList action on URL2, logs the serialized request, and
	 * returns the raw reply or null.
	 */
	public static SoapObject ProdPurcPriceList(MMHICNewCustRegiInputInfo inputInfo, String methodName, Context context) {
		SoapObject outputbodyInfo;
		try {

			SoapObject request = new SoapObject("http://Datacomp.Web.Serv.WCFServicesAPP/", methodName);

			PropertyInfo inputpropInfo = new PropertyInfo();
			inputpropInfo.setName("inputInfo");
			inputpropInfo.setValue(inputInfo);
			inputpropInfo.setType(inputInfo.getClass());
			request.addProperty(inputpropInfo);

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.implicitTypes = true;
			envelope.addMapping("http://Datacomp.Web.Serv.WCFServicesAPP/",
					inputInfo.getClass().getSimpleName(),
					MMHICNewCustRegiInputInfo.class);

			envelope.setOutputSoapObject(request);

			org.ksoap2.transport.HttpTransportSE androidHttpTransport = new org.ksoap2.transport.HttpTransportSE(
					URL2);
			androidHttpTransport.debug = true;

			androidHttpTransport
					.call("http://Datacomp.Web.Serv.WCFServicesAPP/IWCFServices/ProdPurcPriceList",
							envelope);
			// requestDump is filled only because debug was set to true above; without it the field
			// stays null, toString throws, and the method returns null even after a successful
			// call. The log happens before the reply is read, so the request is printed even when
			// parsing then fails.
			System.out.println("Request :: "
					+ androidHttpTransport.requestDump.toString());

			outputbodyInfo = (SoapObject) envelope.getResponse();

			return outputbodyInfo;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

	/**
	 * The only method whose parameter element is named salesContactInputInfo instead of inputInfo,
	 * so the service binds it under that name; the class is mapped under the Info namespace.
	 */
	public static synchronized SoapObject GetSalesContactInfo(
			SalesContactInputInfo inputInfo, String methodName, Context context) {
		SoapObject outputbodyInfo;
		try {

			SoapObject request = new SoapObject(
					"http://Datacomp.Web.Serv.WCFServicesAPP/", methodName);

			PropertyInfo inputpropInfo = new PropertyInfo();
			inputpropInfo.setName("salesContactInputInfo");
			inputpropInfo.setValue(inputInfo);
			inputpropInfo.setType(inputInfo.getClass());
			request.addProperty(inputpropInfo);

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.implicitTypes = true;
			envelope.addMapping("http://Datacomp.Web.Serv.Info/",
					inputInfo.getClass().getSimpleName(),
					SalesContactInputInfo.class);

			envelope.setOutputSoapObject(request);

			org.ksoap2.transport.HttpTransportSE androidHttpTransport = new org.ksoap2.transport.HttpTransportSE(
					URL2);
			androidHttpTransport.debug = true;

			androidHttpTransport
					.call("http://Datacomp.Web.Serv.WCFServicesAPP/IWCFServices/GetSalesContactInfo",
							envelope);
			outputbodyInfo = (SoapObject) envelope.getResponse();

			return outputbodyInfo;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

	/**
	 * Posts the bean to the GoogPurcInit action on URL2 and returns the raw reply, or null when
	 * any step throws.
	 */
	public static SoapObject GoogPurcInit(GoogPurcInitInputInfo inputInfo, String methodName, Context context) {
		SoapObject outputbodyInfo;
		try {

			SoapObject request = new SoapObject(
					"http://Datacomp.Web.Serv.WCFServicesAPP/", methodName);

			PropertyInfo inputpropInfo = new PropertyInfo();
			inputpropInfo.setName("inputInfo");
			inputpropInfo.setValue(inputInfo);
			inputpropInfo.setType(inputInfo.getClass());
			request.addProperty(inputpropInfo);

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.implicitTypes = true;
			envelope.addMapping(
					"http://Datacomp.Web.Serv.WCFServicesAPP/",
					inputInfo.getClass().getSimpleName(),
					GoogPurcInitInputInfo.class);

			envelope.setOutputSoapObject(request);

			org.ksoap2.transport.HttpTransportSE androidHttpTransport = new org.ksoap2.transport.HttpTransportSE(
					URL2);
			androidHttpTransport.debug = true;

			androidHttpTransport
					.call("http://Datacomp.Web.Serv.WCFServicesAPP/IWCFServices/GoogPurcInit",
							envelope);

			outputbodyInfo = (SoapObject) envelope.getResponse();
			return outputbodyInfo;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

	/**
	 * Posts the bean to the GooglePurcConf action on URL2 and returns the raw reply, or null when
	 * any step throws.
	 */
	public static SoapObject GooglePurcConf(
			GoogPurcConfInputInfo inputInfo, String methodName, Context context) {
		SoapObject outputbodyInfo;
		try {

			SoapObject request = new SoapObject(
					"http://Datacomp.Web.Serv.WCFServicesAPP/", methodName);

			PropertyInfo inputpropInfo = new PropertyInfo();
			inputpropInfo.setName("inputInfo");
			inputpropInfo.setValue(inputInfo);
			inputpropInfo.setType(inputInfo.getClass());
			request.addProperty(inputpropInfo);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.implicitTypes = true;
			envelope.addMapping("http://Datacomp.Web.Serv.WCFServicesAPP/",
					inputInfo.getClass().getSimpleName(),
					GoogPurcConfInputInfo.class);

			envelope.setOutputSoapObject(request);

			org.ksoap2.transport.HttpTransportSE androidHttpTransport = new org.ksoap2.transport.HttpTransportSE(
					URL2);
			androidHttpTransport.debug = true;

			androidHttpTransport
					.call("http://Datacomp.Web.Serv.WCFServicesAPP/IWCFServices/GooglePurcConf",
							envelope);

			outputbodyInfo = (SoapObject) envelope.getResponse();

			return outputbodyInfo;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Calls the RequTransSubs action, whose name differs from this method's, on URL2 and returns
	 * the raw reply or null.
	 */
	public static SoapObject TranferSubscription(RequTransSubsInputInfo inputInfo,
			String methodName, Context context) {
		SoapObject outputbodyInfo;
		try {
			SoapObject request = new SoapObject(
					"http://Datacomp.Web.Serv.WCFServicesAPP/", methodName);

			PropertyInfo inputpropInfo = new PropertyInfo();
			inputpropInfo.setName("inputInfo");
			inputpropInfo.setValue(inputInfo);
			inputpropInfo.setType(inputInfo.getClass());

			request.addProperty(inputpropInfo);

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.implicitTypes = true;
			envelope.addMapping(
					"http://Datacomp.Web.Serv.WCFServicesAPP/",
					inputInfo.getClass().getSimpleName(),
					RequTransSubsInputInfo.class);

			envelope.setOutputSoapObject(request);

			org.ksoap2.transport.HttpTransportSE androidHttpTransport = new org.ksoap2.transport.HttpTransportSE(
					URL2);
			androidHttpTransport.debug = true;

			androidHttpTransport
					.call("http://Datacomp.Web.Serv.WCFServicesAPP/IWCFServices/RequTransSubs",
							envelope);

			outputbodyInfo = (SoapObject) envelope.getResponse();

			return outputbodyInfo;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Posts the bean to the GetRegiCompSync action on URL and returns the raw reply or null; the
	 * transport is the imported HttpTransportSE, the same class the other methods name in full.
	 */
	public static SoapObject GetRegiCompSync(RegiCompSyncInputInfo inputInfo, String methodName, Context context) {
		SoapObject outputbodyInfo;
		try {
			SoapObject request = new SoapObject("http://Datacomp.Web.Serv.WCFServicesAPP/", methodName);

			PropertyInfo inputpropInfo = new PropertyInfo();
			inputpropInfo.setName("inputInfo");
			inputpropInfo.setValue(inputInfo);
			inputpropInfo.setType(inputInfo.getClass());

			request.addProperty(inputpropInfo);

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.implicitTypes = true;
			envelope.addMapping("http://Datacomp.Web.Serv.WCFServicesAPP/", inputInfo.getClass().getSimpleName(), RegiCompSyncInputInfo.class);
			envelope.setOutputSoapObject(request);
			HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
			androidHttpTransport.debug = true;
			androidHttpTransport.call("http://Datacomp.Web.Serv.WCFServicesAPP/IWCFServices/GetRegiCompSync", envelope);

			outputbodyInfo = (SoapObject) envelope.getResponse();
			return outputbodyInfo;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
