/*
 * Request carrying a single branch code, which ksoap2 serializes as one string property.
 */
package com.sydazo.magicdigicard.webservice;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

public class BranchValidateInputInfo extends BaseInputInfo {

    public String BranCode;

    public String getBranCode() {
        return BranCode;
    }

    public void setBranCode(String branCode) {
        this.BranCode = branCode;
    }

    /**
     * Overrides the inherited index mapping, so index 0 now means BranCode and the six inherited
     * credential fields are not exposed through these methods.
     */
    public Object getProperty(int i) {
        if (i == 0) {
            return BranCode;
        }
        return null;
    }

    public int getPropertyCount() {

        return 1;
    }

    public void setProperty(int i, Object obj) {
        if (i == 0) {
            BranCode = obj.toString();
        }
    }

    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        if (i == 0) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "BranCode";
            propertyInfo.setNamespace("http://service.example/");
        }

    }

}
