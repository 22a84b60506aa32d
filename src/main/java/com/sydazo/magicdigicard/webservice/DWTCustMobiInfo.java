/*
 * Describes a customer's three mobile numbers, two device IDs, product, a second user ID and
 * password, and a registration email, together with a nested BaseInputInfo. Unlike the other
 * request types it extends BaseInfo directly and embeds BaseInputInfo as property 0. ksoap2
 * therefore serializes those credentials as a child object rather than as sibling fields.
 * getProperty, setProperty and getPropertyInfo share one layout of eleven indices, 0 to 10, which
 * must stay aligned with getPropertyCount.
 */
package com.sydazo.magicdigicard.webservice;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.simpleframework.xml.Element;

public class DWTCustMobiInfo extends BaseInfo {

    public String getRegiEmaiId() {
        return RegiEmaiId;
    }

    public void setRegiEmaiId(String regiEmaiId) {
        this.RegiEmaiId = regiEmaiId;
    }

    @Element
    public String RegiEmaiId;

    /**
     * Nested object sent as property 0; it must be non-null before getPropertyInfo is asked for
     * index 0.
     */
    @Element
    BaseInputInfo baseInputInfo;

    public BaseInputInfo getBaseinfo() {
        return baseInputInfo;
    }

    public void setBaseinfo(BaseInputInfo info) {
        baseInputInfo = info;
    }

    /**
     * The field is a long but its setter takes an int, so only values in int range can be set
     * through it.
     */
    public long getProdID() {
        return ProdID;
    }

    public void setProdID(int prodID) {
        ProdID = prodID;
    }

    @Element
    public long ProdID;

    public long getMobile1() {
        return Mobile1;
    }

    public void setMobile1(long mobile1) {
        Mobile1 = mobile1;
    }

    public long getMobile2() {
        return Mobile2;
    }

    public void setMobile2(long mobile2) {
        Mobile2 = mobile2;
    }

    public long getMobile3() {
        return Mobile3;
    }

    public void setMobile3(long mobile3) {
        Mobile3 = mobile3;
    }

    /**
     * Phone numbers are held as long because a ten-digit number such as 9876543210 exceeds the int
     * maximum of 2147483647.
     */
    @Element
    public long Mobile1;
    @Element
    public long Mobile2;
    @Element
    public long Mobile3;
    @Element
    public String DeviID1;

    public String getDeviID1() {
        return DeviID1;
    }

    public void setDeviID1(String deviID1) {
        DeviID1 = deviID1;
    }


    public String getDeviID2() {
        return DeviID2;
    }

    public void setDeviID2(String deviID2) {
        DeviID2 = deviID2;
    }

    @Element
    public String DeviID2;

    public String getMMHICUSERID() {
        return MMHICUSERID;
    }

    public void setMMHICUSERID(String mMHICUSERID) {
        MMHICUSERID = mMHICUSERID;
    }

    public String getMMHICPASSWORD() {
        return MMHICPASSWORD;
    }

    public void setMMHICPASSWORD(String mMHICPASSWORD) {
        MMHICPASSWORD = mMHICPASSWORD;
    }

    @Element
    public String MMHICUSERID;
    @Element
    public String MMHICPASSWORD;

    public String getProdName() {
        return ProdName;
    }

    public void setProdName(String name) {
        ProdName = name;
    }

    @Element
    public String ProdName;

    /**
     * Returns primitives boxed, for example Mobile1 as a Long; indices outside 0 to 10 yield null.
     */
    public Object getProperty(int i) {
        if (i == 0) {
            return baseInputInfo;
        } else if (i == 1) {
            return Mobile1;
        } else if (i == 2) {
            return Mobile2;
        } else if (i == 3) {
            return Mobile3;
        } else if (i == 4) {
            return ProdID;
        } else if (i == 5) {
            return DeviID1;
        } else if (i == 6) {
            return DeviID2;
        } else if (i == 7) {
            return MMHICUSERID;
        } else if (i == 8) {
            return MMHICPASSWORD;
        } else if (i == 9) {
            return ProdName;
        }
        else if (i == 10) {
            return RegiEmaiId;
        }
        return null;
    }

    public int getPropertyCount() {
        return 11;
    }

    /**
     * Rebuilds values from their string form. The value for index 0 must already be a
     * BaseInputInfo, or the cast throws ClassCastException. A null obj at any other index throws
     * NullPointerException.
     */
    public void setProperty(int i, Object obj) {
        if (i == 0) {
            baseInputInfo = (BaseInputInfo) obj;
        } else if (i == 1) {
            // Long.parseLong("9876543210") gives 9876543210L; a non-numeric string throws
            // NumberFormatException.
            Mobile1 = Long.parseLong(obj.toString());
        } else if (i == 2) {
            Mobile2 = Long.parseLong(obj.toString());
        } else if (i == 3) {
            Mobile3 = Long.parseLong(obj.toString());
        }  else if (i == 4) {
            // Parses with Integer.parseInt before widening to long, so "3000000000" throws
            // NumberFormatException even though ProdID could hold it, the same int range that
            // setProdID accepts.
            ProdID = Integer.parseInt(obj.toString());
        } else if (i == 5) {
            DeviID1 = obj.toString();
        } else if (i == 6) {
            DeviID2 = obj.toString();
        } else if (i == 7) {
            MMHICUSERID = obj.toString();
        } else if (i == 8) {
            MMHICPASSWORD = obj.toString();
        } else if (i == 9) {
            ProdName = obj.toString();
        }
        else if (i == 10) {
            RegiEmaiId = obj.toString();
        }

    }

    /**
     * Describes each index for ksoap2; an unknown index matches no case and leaves propertyInfo
     * unchanged.
     */
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        switch (i) {
            case 0:
                // Uses the runtime class of the nested object, so a null baseInputInfo throws
                // NullPointerException and a subclass instance is reported as that subclass.
                propertyInfo.type = baseInputInfo.getClass();
                propertyInfo.name = "BaseInputInfo";
                propertyInfo.setNamespace("http://service.example/");
                break;
            case 1:
                // The mobile numbers and ProdID are declared to the service as long, matching the
                // field types.
                propertyInfo.type = PropertyInfo.LONG_CLASS;
                propertyInfo.name = "Mobile1";
                propertyInfo.setNamespace("http://service.example/");
                break;
            case 2:
                propertyInfo.type = PropertyInfo.LONG_CLASS;
                propertyInfo.name = "Mobile2";
                propertyInfo.setNamespace("http://service.example/");
                break;
            case 3:
                propertyInfo.type = PropertyInfo.LONG_CLASS;
                propertyInfo.name = "Mobile3";
                propertyInfo.setNamespace("http://service.example/");
                break;
            case 4:
                propertyInfo.type = PropertyInfo.LONG_CLASS;
                propertyInfo.name = "ProdID";
                propertyInfo.setNamespace("http://service.example/");
                break;
            case 5:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "DeviID1";
                propertyInfo.setNamespace("http://service.example/");
                break;
            case 6:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "DeviID2";
                propertyInfo.setNamespace("http://service.example/");
                break;
            case 7:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "MMHICUSERID";
                propertyInfo.setNamespace("http://service.example/");
                break;
            case 8:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "MMHICPASSWORD";
                propertyInfo.setNamespace("http://service.example/");
                break;
            case 9:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "ProdName";
                propertyInfo.setNamespace("http://service.example/");
                break;
            case 10:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "RegiEmaiId";
                propertyInfo.setNamespace("http://service.example/");
                break;
        }
    }
}
