/*
 * Carries the string values of one request as public fields, with a getter and a setter for each,
 * on top of whatever BaseInputInfo supplies. The class has no logic beyond storing values. Because
 * the fields are public, assigning one directly has the same effect as calling its setter.
 */
package com.sydazo.magicdigicard;

import com.sydazo.magicdigicard.licence.BaseInputInfo;

public class MPSProdBeneDetaInputInfo extends BaseInputInfo
{
	 /**
	  * Field names keep their capitalised form, and each accessor pair reads or writes the field
	  * of the same name.
	  */
	 public String AppUSERID;
	 public String AppPASSWORD;
	 public String AppID;
	 public String CustID;
	 public String BranCode;
	 public String LogiName;
	 public String ProcType;
	 public String MobiNumb;
	 public String PartID;
	 public String ProdID;
	 public String ProcessID;
	 public String SubProdValuID;
	public String getAppUSERID() 
	{
		return AppUSERID;
	}
	public void setAppUSERID(String appUSERID) 
	{
		this.AppUSERID = appUSERID;
	}
	public String getAppPASSWORD() 
	{
		return AppPASSWORD;
	}
	public void setAppPASSWORD(String appPASSWORD) 
	{
		this.AppPASSWORD = appPASSWORD;
	}
	public String getAppID() 
	{
		return AppID;
	}
	public void setAppID(String appID) 
	{
		// The assignment omits this. and still sets the field, because the parameter appID differs
		// in case from the field AppID, so nothing is shadowed.
		AppID = appID;
	}
	public String getCustID() 
	{
		return CustID;
	}
	public void setCustID(String custID) 
	{
		this.CustID = custID;
	}
	public String getLogiName() 
	{
		return LogiName;
	}
	public void setLogiName(String logiName) 
	{
		this.LogiName = logiName;
	}
	public String getProdID() 
	{
		return ProdID;
	}
	public void setProdID(String prodID) 
	{
		this.ProdID = prodID;
	}
	public String getProcessID() 
	{
		return ProcessID;
	}
	public String getSubProdValuID() 
	{
		return SubProdValuID;
	}
	public void setSubProdValuID(String subProdValuID) 
	{
		this.SubProdValuID = subProdValuID;
	}
	public String getBranCode() 
	{
		return BranCode;
	}
	public void setBranCode(String branCode) 
	{
		this.BranCode = branCode;
	}
	public String getMobiNumb() 
	{
		return MobiNumb;
	}
	public void setMobiNumb(String mobiNumb) 
	{
		this.MobiNumb = mobiNumb;
	}
	public String getPartID() 
	{
		return PartID;
	}
	public void setPartID(String partID) 
	{
		this.PartID = partID;
	}
	public String getProcType() 
	{
		return ProcType;
	}
	public void setProcType(String procType) 
	{
		this.ProcType = procType;
	}
	/**
	 * This setter sits apart from its getter but works like the others, a plain assignment.
	 */
	public void setProcessID(String processID) 
	{
		this.ProcessID = processID;
	}
}
