/*
 * Holds app-wide static settings: server and page values, status and user-type codes, and the
 * product ID and request credentials that FinalTransfer copies into its transfer request.
 */
package com.sydazo.magicdigicard.licence;

public class Constants {

	 /**
	  * Not final, unlike the string values below it, so code can reassign it at run time.
	  */
	 public static String FTP_HOST = "203.0.113.196";
	public final static String FTP_PASS = "";
	public final static String FTP_USER = "";
	public final static String Ftp_UserId_Pass = "http://203.0.113.194/rm/PolicyStatus/SayHello.asp";
	
	public final static String KEY = "CHANGEME";
	public final static String KEY_NAME = "agentportal2016";
	
	public static final String MMHICUSERNAME = "3OK92Dl/LwA0HqfC5+fCxw==";
	public static final String MMHICPASSWRD = "BjBep3qzFAeJ2HFQfmgFXH==";

	public static final long PRODID = 608;

	public static int STATUS_1 = 1;
	public static int STATUS_2 = 2;
	public static int STATUS_3 = 3;
	public static int STATUS_4 = 4;

	public static int TYPE1_MASS_USER = 1;
	public static int TYPE2_NEW_USER = 2;

	public final static String URL_LOCAL = "http://203.0.113.194/rm/policystatus/ps.asp?PoliNumb=";

	/**
	 * A mutable static flag, shared by all code in the process until something reassigns it.
	 */
	public static Boolean cameFromPolicyDetails=false;

	/**
	 * PageSize and LIMIT both hold 20, one as text and one as a number; they are separate fields,
	 * so changing one leaves the other as it was.
	 */
	public static String PageSize = "20";
	public static int LIMIT = 20;
	
	public static String ftc_User = "";
	public static String ftc_Pass = "";
	
	private String policyNo="";
	private String userName="";

	public final static String URL_LOCAL_POLIID = "http://203.0.113.194/rm/policystatus/Policystatus.asp?PoliID=";
	public final static String URL_LOCAL_PolicyNOS = "http://203.0.113.194/rm/PolicyStatus/PolicyNos.asp?PoliNos=";

}
