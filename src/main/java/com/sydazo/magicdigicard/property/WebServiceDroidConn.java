/*
 * Holds the SOAP calls that send a presentation and fetch a database from the app service, plus
 * zlib byte-array compression helpers. Each SOAP method wraps the request object as one property
 * named requestInfo and builds a SOAP 1.1 envelope in .NET mode. It then registers the request
 * class under its namespace, calls a fixed SOAP action and wraps the response. These methods are
 * static synchronized, so they share the class lock and run one at a time. Both compression pairs
 * use the zlib format, so compress output can be read by unzipByteArray and the other way round.
 */
package com.sydazo.magicdigicard.property;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Class with the web connection
 * 
 * 
 */
public class WebServiceDroidConn {

	/**
	 * URL to the server to download and send the presentation
	 */

	 public static final String URL = "https://www.app-services.example/AppStore/AppStore.svc";
	

	private File checkFile;
	private static File file;
	private static boolean flagComplete;
	private int countToCheckPosn;
	private static byte[] strResult2;
	Context context;

	private static String response;

	/**
	 * This method is used to send the presentation to the contacts present in
	 * contact list.
	 * 
	 * @param methodName
	 *            Name of the soap method to call
	 * @param context
	 *            Context of activity or fragment
	 * @return BaseResponseInfo Response code along with message
	 */
	public synchronized static BaseResponseInfo webconnectSendPPT(
			PresentationRequestInfo requestInfo, String methodName,
			Context context) {

		// Stays null unless the whole call succeeds, so callers get null for network errors, a
		// failed cast or an exception from the BaseResponseInfo constructor.
		BaseResponseInfo recRspInfo = null;
		try {
			System.out.println("in call connection");
			SoapSerializationEnvelope envelope;
			SoapObject soapRequest;

			soapRequest = new SoapObject("http://TM.AppServices.UIService/",
					methodName);

			PropertyInfo prop = new PropertyInfo();

			prop.setName("requestInfo");
			prop.setValue(requestInfo);
			prop.setType(requestInfo.getClass());
			soapRequest.addProperty(prop);

			envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			// Sets the envelope up for a .NET service and omits xsi:type attributes on the written
			// elements.
			envelope.dotNet = true;
			envelope.implicitTypes = true;

			// Without this mapping ksoap2 could not write PresentationRequestInfo; the key is the
			// class's simple name in the namespace its getPropertyInfo uses.
			envelope.addMapping("http://TM.AppServices.Info/", requestInfo
					.getClass().getSimpleName(), PresentationRequestInfo.class);

			envelope.setOutputSoapObject(soapRequest);
			System.out.println("Request :: " + soapRequest.toString());
			HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

			// The action is the same whatever methodName is, so methodName only changes the body
			// element name.
			androidHttpTransport.call(
					"http://TM.AppServices.UIService/IAppStoreService/SendPresentationNew", envelope);
			recRspInfo = new BaseResponseInfo((SoapObject) envelope
					.getResponse());
			System.out.println("response=" + recRspInfo.toString());

		} catch (Exception e) {
			e.printStackTrace();
		}
		return recRspInfo;
	}
	

    /**
     * Deflates data with default settings in one pass. finish is called before the loop, so
     * deflate keeps producing output until the stream ends, and each chunk of up to 1024 bytes is
     * copied out. Example: 3000 compressed bytes are copied as 1024, 1024 and 952.
     */
    public static byte[] compress(byte[] data) throws IOException 
	  {
	      Deflater deflater = new Deflater();
	      deflater.setInput(data);

	      deflater.finish();  

	      // Starts at the input length and grows if needed, which happens when small or
	      // incompressible input comes out larger.
	      ByteArrayOutputStream outputStream = new ByteArrayOutputStream(data.length); 

	      byte[] buffer = new byte[1024];
	      
	      while (!deflater.finished()) 
	      {
	         int count = deflater.deflate(buffer);
	         outputStream.write(buffer, 0, count);   
	      }
	      // Frees the native zlib memory; the Deflater cannot be used after this.
	      deflater.end();
	      
	     

	      outputStream.close();
	      byte[] output = outputStream.toByteArray();

	      return output;
	  }
	   
	  /**
	   * Inflates zlib data until the end of the stream and returns everything produced up to that
	   * point; bytes after the stream end are not read.
	   */
	  public static byte[] decompress(byte[] data) throws DataFormatException, IOException 
	  {
      System.out.println(" In Decompress file  >>>>>>>>>>>>>>>>>>>>>" );
	      Inflater inflater = new Inflater(); 
	      inflater.setInput(data);
    
	      ByteArrayOutputStream outputStream = new ByteArrayOutputStream(data.length);
	      byte[] buffer = new byte[1024];  
	      
	      try {
	      while (!inflater.finished()) 
	      {  
	         int count = inflater.inflate(buffer);
	         // The input ran out before the stream ended, which would otherwise loop forever with
	         // count 0, so it is reported as truncated data.
	         if (count == 0 && inflater.needsInput()) {
	             throw new DataFormatException("Compressed data is incomplete.");
	         }
  System.out.println(" In Decompress file  >>>>>>>>>>>>>>>>>>>>> "+count);
	         outputStream.write(buffer, 0, count);   
	      } 
	      } finally {
	          // Runs even when the exception is thrown, so the native memory is released.
	          inflater.end();
	      }
	      
	      
	      outputStream.close();
	      byte[] output = outputStream.toByteArray();
	      
	
	      return output;
	  }
	   
	  /**
	   * Zip a byte array.
	   * 
	   * @param data The array to be compressed.
	   * @return The compressed byte array.
	   * @throws IOException If there is an error reading the array.
	   */
	  public static byte[] zipByteArray(byte[] data) throws IOException {
	      /* Initialize zlib deflater. */
	      final int compressionLevel = 8;
	      // false keeps the zlib header and checksum, the same format that compress writes and
	      // that decompress and unzipByteArray read.
	      final boolean noWrap = false;
	      final Deflater deflater = new Deflater(compressionLevel, noWrap);

	      /* Set input bytes to be compressed. */
	      deflater.setInput(data);
	      deflater.finish();

	      final ByteArrayOutputStream os = new ByteArrayOutputStream();
	      try {
	          /* Do the compression. */
	          while (!deflater.finished()) {
	              /* Read compressed data. */
	              final byte[] buff = new byte[50];
	              final int length = deflater.deflate(buff);

	              // A full 50-byte chunk is written whole and a shorter one only up to length;
	              // example: 120 output bytes are written as 50, 50 and 20.
	              if (length == buff.length) {
	                  os.write(buff);
	              } else {
	                  os.write(buff, 0, length);
	              }
	          }
	          deflater.end();

	          return os.toByteArray();
	      } finally {
	          os.close();
	      }
	  }

	  /**
	   * Unzip a byte array.
	   * 
	   * @param data The array to be decompressed.
	   * @return The decompressed byte array.
	   * @throws IOException If there is an error reading the array.
	   */
	  public static byte[] unzipByteArray(byte[] data) throws IOException {
	      /* Initialize zlib inflater. */
	      final boolean noWrap = false;
	      // Uses the same zlib wrapper as zipByteArray and compress.
	      final Inflater inflater = new Inflater(noWrap);
	    
	      /* Set input bytes to be decompressed. */
	      inflater.setInput(data);

	      final ByteArrayOutputStream os = new ByteArrayOutputStream();
	      try {
	          /* Do the decompression. */
	          while (!inflater.finished()) {
	              /* Read decompressed data. */
	              final byte[] buf = new byte[50];
	              final int length = inflater.inflate(buf);
	              // Same truncation check as decompress, but raised as IOException so the method
	              // declares only IOException.
	              if (length == 0 && inflater.needsInput()) {
	                  throw new IOException("Compressed data is incomplete.");
	              }

	              if (length == buf.length) {
	                  os.write(buf);
	              } else {
	                  os.write(buf, 0, length);
	              }
	          }
	          return os.toByteArray();
	      } catch (DataFormatException ex) {
	          // Malformed input, such as bytes without a valid zlib header, is reported as an
	          // IOException with this message.
	          final IOException ioException = new IOException(
	                  "Attempting to unzip file that is not zipped.");
	          throw ioException;
	      } finally {
	          // Both run on success and on failure.
	          inflater.end();
	          os.close();
	      }
	  }

	/**
	 * Connection to fetch the DB from the server
	 * 
	 * @param methodname Name of the soap method
	 * @param mContext context of activity or Fragment
	 * @return ComboDBResponseInfo Response code along with message
	 */
	public static synchronized ComboDBResponseInfo webconnectDownloadDB(
			ComboDBRequestInfo reqInfo, String methodname, Context mContext) {
		// Returned as null when any step fails.
		ComboDBResponseInfo rspInfo = null;
		try {
			System.out.println("in call connection");
			SoapSerializationEnvelope envelope;
			SoapObject soapRequest;

			soapRequest = new SoapObject("http://TM.AppServices.UIService/",
					methodname);

			PropertyInfo prop = new PropertyInfo();

			prop.setName("requestInfo");
			prop.setValue(reqInfo);
			prop.setType(reqInfo.getClass());
			soapRequest.addProperty(prop);

			envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.implicitTypes = true;

			envelope.addMapping("http://TM.AppServices.Info/", reqInfo.getClass()
					.getSimpleName(), ComboDBRequestInfo.class);

			envelope.setOutputSoapObject(soapRequest);
			System.out.println("Request :: " + soapRequest.toString());
			HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

			androidHttpTransport.call("http://TM.AppServices.UIService/IAppStoreService/ComboDBGet", envelope);
			// getResponse is read twice, once as text for the log and once cast to SoapObject; a
			// null response makes toString throw, and the catch turns that into a null result.
			String rs = envelope.getResponse().toString();
			System.out.println("response=" + rs.toString());
			rspInfo = new ComboDBResponseInfo((SoapObject) envelope
					.getResponse());

		} catch (Exception e) {
			e.printStackTrace();
		}
		return rspInfo;
	}
	
	/**
	 * Calls the ComboDBGet service with the given info as the request.
	 */
	public static synchronized ComboDBResponseInfo webconnectDownloadApk(
			ComboDBResponseInfo reqInfo, String methodname, Context mContext) {
		// Builds the request from a ComboDBResponseInfo and otherwise follows webconnectDownloadDB
		// step for step, including the ComboDBGet action.
		ComboDBResponseInfo rspInfo = null;
		try {
			System.out.println("in call connection");
			SoapSerializationEnvelope envelope;
			SoapObject soapRequest;

			soapRequest = new SoapObject("http://TM.AppServices.UIService/",
					methodname);

			PropertyInfo prop = new PropertyInfo();

			prop.setName("requestInfo");
			prop.setValue(reqInfo);
			prop.setType(reqInfo.getClass());
			soapRequest.addProperty(prop);

			envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.implicitTypes = true;

			envelope.addMapping("http://TM.AppServices.Info/", reqInfo.getClass()
					.getSimpleName(), ComboDBRequestInfo.class);

			envelope.setOutputSoapObject(soapRequest);
			System.out.println("Request :: " + soapRequest.toString());
			HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

			androidHttpTransport.call("http://TM.AppServices.UIService/IAppStoreService/ComboDBGet", envelope);
			String rs = envelope.getResponse().toString();
			System.out.println("response=" + rs.toString());
			rspInfo = new ComboDBResponseInfo((SoapObject) envelope
					.getResponse());

		} catch (Exception e) {
			e.printStackTrace();
		}
		return rspInfo;
	}
}
