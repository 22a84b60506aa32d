/*
 * Builds the response to a chunked file request from a ksoap2 SoapObject. The constructor reads
 * and parses TotalChunks, then branches on the Status property. A Status of "0" copies the error
 * code and description into fields inherited from BaseResponseInfo. Any other status copies the
 * product, version, file and chunk values that are present. Values are echoed to standard output
 * as they are read, and the fields also have Simple XML annotations and bean accessors.
 */
package com.sydazo.magicdigicard.property;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.simpleframework.xml.Element;

public class ComboDBResponseInfo extends BaseResponseInfo implements
		KvmSerializable {

	@Element
	public int ProdId;

	@Element
	public String ProdVers;

	@Element
	public String ComboDBVers;

	@Element
	public String FileName;

	/**
	 * Parsed with Long.parseLong, so a size above Integer.MAX_VALUE still fits here.
	 * TotalChunkSize, by contrast, is parsed as an int.
	 */
	@Element
	public long FileSize;

	@Element
	public String FileSizeDisplay;

	@Element
	public int TotalChunks;

	@Element
	public int TotalChunkSize;

	/**
	 * Keeps the text form of the SOAP Chunk property exactly as received. The constructor applies
	 * no decoding to it.
	 */
	@Element
	public String Chunk;

	public int getProdId() {
		return ProdId;
	}

	public void setProdId(int value) {
		this.ProdId = value;
	}

	public String getProdVers() {
		return ProdVers;
	}

	public void setProdVers(String value) {
		this.ProdVers = value;
	}

	public String getComboDBVers() {
		return ComboDBVers;
	}

	public void setComboDBVers(String value) {
		this.ComboDBVers = value;
	}

	public String getFileName() {
		return FileName;
	}

	public void setFileName(String value) {
		this.FileName = value;
	}

	public long getFileSize() {
		return FileSize;
	}

	public void setFileSize(long value) {
		this.FileSize = value;
	}

	public String getFileSizeDisplay() {
		return FileSizeDisplay;
	}

	public void setFileSizeDisplay(String value) {
		this.FileSizeDisplay = value;
	}

	public int getTotalChunks() {
		return TotalChunks;
	}

	public void setTotalChunks(int value) {
		this.TotalChunks = value;
	}

	public int getTotalChunkSize() {
		return TotalChunkSize;
	}

	public void setTotalChunkSize(int value) {
		this.TotalChunkSize = value;
	}

	public String getChunk() {
		return Chunk;
	}

	public void setChunk(String value) {
		this.Chunk = value;
	}

	public ComboDBResponseInfo(SoapObject obj) {

		super("s", "s", "s");
		
		
		System.out.println("soap obj="+obj);
		// This calls toString on TotalChunks before any null check. The SOAP object is therefore
		// expected to carry TotalChunks on every response, error responses included.
		System.out.println("total no chunk="+obj.getProperty("TotalChunks").toString());

		// When Status is absent, nothing further is read. Every field keeps its Java default:
		// TotalChunks is 0 and the strings are null.
		if (obj.getProperty("Status") != null) {
			Status = obj.getProperty("Status")
					.toString();
			
			
			// TotalChunks is parsed before the branch, so it is set on both the error path and the
			// data path. A non-numeric value throws NumberFormatException out of the constructor.
			this.TotalChunks = Integer.parseInt(obj.getProperty("TotalChunks").toString());
			
			// This is a string comparison. A Status of "0" takes the error path, while "1" or any
			// other text takes the data path.
			if(Status.equals("0"))
			{
			
			if (obj.getProperty("ErrorCode") != null) {
				ErrorCode = obj
						.getProperty("ErrorCode")
						.toString();
				System.out.println("error code" + ErrorCode);
			}
			if (obj.getProperty("ErrorDescription") != null) {
				ErrorDescription = obj.getProperty(
						"ErrorDescription").toString();
			}
			}
			else
			{

			
			// Each data property is copied only when present. A missing one keeps its default: 0
			// for ProdId, FileSize and TotalChunkSize, and null for the strings.
			if (obj.getProperty("ProdId") != null) {
				this.ProdId = Integer.parseInt(obj.getProperty(
						"ProdId").toString());
			}
			if (obj.getProperty("ProdVers") != null) {
				this.ProdVers = obj.getProperty(
						"ProdVers").toString();
				System.out.println("ProdVers="+this.ProdVers);
			}
			if (obj.getProperty("ComboDBVers") != null) {
				this.ComboDBVers = obj.getProperty(
						"ComboDBVers").toString();
				System.out.println("ComboDBVers="+this.ComboDBVers);
			}
			if (obj.getProperty("FileName") != null) {
				this.FileName = obj.getProperty(
						"FileName").toString();
				System.out.println("FileName="+this.FileName);
			}
			if (obj.getProperty("FileSize") != null) {
				this.FileSize = Long.parseLong(obj.getProperty(
						"FileSize").toString());
				System.out.println("FileSize"+this.FileSize);
			}
			if (obj.getProperty("FileSizeDisplay") != null) {
				this.FileSizeDisplay = obj.getProperty(
						"FileSizeDisplay").toString();
				System.out.println("FileSizeDisplay="+this.FileSizeDisplay);
			}
			if (obj.getProperty("TotalChunkSize") != null) {
				this.TotalChunkSize = Integer.parseInt(obj.getProperty(
						"TotalChunkSize").toString());
				System.out.println("TotalChunkSize ="+this.TotalChunkSize);
			}
			if (obj.getProperty("Chunk") != null) {
				this.Chunk = obj.getProperty(
						"Chunk").toString();
				System.out.println("chunk ="+this.Chunk);
				
			}
			

			
		}}
	}
}
