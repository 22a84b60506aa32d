/*
 * Product holds one product's settings (ids, names, type, feature flags, a period array, rounding
 * and tax strings, a zone id) in plain fields with getters and setters, and can be passed between
 * Android components as a Parcelable. writeToParcel writes the fields in a fixed sequence, and
 * readFromParcel reads them back in exactly that sequence. A Parcel carries no field names, so any
 * field added, removed or moved in one of these two methods must be changed the same way in the
 * other. Otherwise every later value is read into the wrong field. The framework rebuilds
 * instances through CREATOR, which calls the Parcel constructor.
 */
package com.sydazo.magicdigicard.licence;

import android.os.Parcel;
import android.os.Parcelable;

public class Product implements Parcelable {
    private int prodId;
    private int prodCateID;
    private int compId;
    private String name;
    private String shortName;
    private String prodType;

    private boolean multiZone;
    private boolean multiPlan;
    private boolean membLevePlan;
    private boolean instFreq;// installment frequency enable

    /**
     * May be null, and Parcel handles that: writeIntArray(null) writes a length of -1, and
     * createIntArray then returns null, so a null period comes back as null.
     */
    private int[] period;
    private String multiYearCalc;

    private boolean entryLoad;
    private boolean noClaimDisc;
    private boolean famiDisc;
    private boolean voluDedu;
    private boolean coPayDisc;
    private boolean dailCash;
    private boolean topUp;

    private String prodSyno;
    private String premRateTable;
    private int formFormat;

    private String rowLevelRound;
    private String grosPremRound;
    private String servTaxRound;
    private String netPremRound;

    private String zoneID;

    private String servTax;

    public int getProdId() {
        return prodId;
    }

    public void setProdId(int prodId) {
        this.prodId = prodId;
    }

    /**
     * The accessors spell it "Id" while the field is prodCateID; both refer to the same value.
     */
    public int getProdCateId() {
        return prodCateID;
    }

    public void setProdCateId(int prodCateId) {
        this.prodCateID = prodCateId;
    }

    public int getCompId() {
        return compId;
    }

    public void setCompId(int compId) {
        this.compId = compId;
    }

    public String getName() {
        return name;
    }

    public void setProdType(String prodType) {
        this.prodType = prodType;
    }

    public String getProdType() {
        return prodType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public boolean isMultiZone() {
        return multiZone;
    }

    public void setMultiZone(boolean multiZone) {
        this.multiZone = multiZone;
    }

    public boolean isMultiPlan() {
        return multiPlan;
    }

    public void setMultiPlan(boolean multiPlan) {
        this.multiPlan = multiPlan;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller that changes an element changes
     * this Product.
     */
    public int[] getPeriod() {
        return period;
    }

    /**
     * Keeps the caller's array reference, so later edits to that array are seen here.
     */
    public void setPeriod(int[] period) {
        this.period = period;
    }

    public String getMultiYearCalc() {
        return multiYearCalc;
    }

    public void setMultiYearCalc(String multiYearCalc) {
        this.multiYearCalc = multiYearCalc;
    }

    public boolean isEntryLoad() {
        return entryLoad;
    }

    public void setEntryLoad(boolean entryLoad) {
        this.entryLoad = entryLoad;
    }

    public boolean isNoClaimDisc() {
        return noClaimDisc;
    }

    public void setNoClaimDisc(boolean noClaimDisc) {
        this.noClaimDisc = noClaimDisc;
    }

    public boolean isFamiDisc() {
        return famiDisc;
    }

    public void setFamiDisc(boolean famiDisc) {
        this.famiDisc = famiDisc;
    }

    public boolean isVoluDedu() {
        return voluDedu;
    }

    public void setVoluDedu(boolean voluDedu) {
        this.voluDedu = voluDedu;
    }

    public boolean isCoPayDisc() {
        return coPayDisc;
    }

    public void setCoPayDisc(boolean coPayDisc) {
        this.coPayDisc = coPayDisc;
    }

    public String getPremRateTable() {
        return premRateTable;
    }

    public void setPremRateTable(String premRateTable) {
        this.premRateTable = premRateTable;
    }

    public int getFormFormat() {
        return formFormat;
    }

    public void setFormFormat(int formFormat) {
        this.formFormat = formFormat;
    }

    public String getProdSyno() {
        return prodSyno;
    }

    public void setProdSyno(String prodSyno) {
        this.prodSyno = prodSyno;
    }

    public boolean isTopUp() {
        return topUp;
    }

    public void setTopUp(boolean topUp) {
        this.topUp = topUp;
    }

    public boolean isDailCash() {
        return dailCash;
    }

    public void setDailCash(boolean dailCash) {
        this.dailCash = dailCash;
    }

    public String getRowLevelRound() {
        return rowLevelRound;
    }

    public void setRowLevelRound(String rowLevelRound) {
        this.rowLevelRound = rowLevelRound;
    }

    public String getGrosPremRound() {
        return grosPremRound;
    }

    public void setGrosPremRound(String grosPremRound) {
        this.grosPremRound = grosPremRound;
    }

    public String getServTaxRound() {
        return servTaxRound;
    }

    public void setServTaxRound(String servTaxRound) {
        this.servTaxRound = servTaxRound;
    }

    public String getServTax() {
        return servTax;
    }

    public void setServTax(String servTax) {
        this.servTax = servTax;
    }

    public String getNetPremRound() {
        return netPremRound;
    }

    public void setNetPremRound(String netPremRound) {
        this.netPremRound = netPremRound;
    }

    public String getZoneID() {
        return zoneID;
    }

    public void setZoneID(String zoneID) {
        this.zoneID = zoneID;
    }

    public boolean isMembLevePlan() {
        return membLevePlan;
    }

    public void setMembLevePlan(boolean membLevePlan) {
        this.membLevePlan = membLevePlan;
    }

    public boolean isInstFreq() {
        return instFreq;
    }

    public void setInstFreq(boolean instFreq) {
        this.instFreq = instFreq;
    }

    /************************************ PARCELABLE CONFIGURATION **************/

    public static final Creator<Product> CREATOR = new Creator<Product>() {

        @Override
        public Product createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which reads every field through readFromParcel.
            return new Product(source);
        }

        @Override
        public Product[] newArray(int size) {
            // Returns an array of the requested size filled with nulls; the framework uses it when
            // it unparcels arrays of Product.
            return new Product[size];
        }
    };

    @Override
    public int describeContents() {
        // None of the written values is a file descriptor, so no special content flags are
        // reported.
        return 0;
    }

    /**
     * Leaves every field at its Java default (0, false or null) until the setters fill it.
     */
    public Product() {

    }

    public Product(Parcel source) {

        readFromParcel(source);
    }

    /**
     * The read sequence must match writeToParcel value for value, not the field declaration order.
     * For example, prodCateID, prodType and instFreq come last, after membLevePlan.
     */
    public void readFromParcel(Parcel src) {

        prodId = src.readInt();
        compId = src.readInt();
        name = src.readString();
        shortName = src.readString();
        // Each boolean arrives as one byte, and any nonzero byte becomes true. writeToParcel only
        // writes 1 or 0.
        multiZone = src.readByte() != 0;
        multiPlan = src.readByte() != 0;
        // Reads the length prefix and then that many ints; a -1 prefix yields null.
        period = src.createIntArray();
        multiYearCalc = src.readString();
        entryLoad = src.readByte() != 0;
        noClaimDisc = src.readByte() != 0;
        famiDisc = src.readByte() != 0;
        voluDedu = src.readByte() != 0;
        coPayDisc = src.readByte() != 0;
        dailCash = src.readByte() != 0;
        topUp = src.readByte() != 0;
        premRateTable = src.readString();
        formFormat = src.readInt();
        prodSyno = src.readString();
        rowLevelRound = src.readString();
        grosPremRound = src.readString();
        servTaxRound = src.readString();
        netPremRound = src.readString();
        zoneID = src.readString();
        servTax = src.readString();
        membLevePlan = src.readByte() != 0;
        // Read at this late position because writeToParcel writes it after membLevePlan. It is not
        // read next to prodId, where it is declared.
        prodCateID = src.readInt();
        prodType = src.readString();
        instFreq = src.readByte() != 0;// installment frequency enable

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags argument is not used; the write order below defines the layout that
        // readFromParcel relies on.
        dest.writeInt(prodId);
        dest.writeInt(compId);
        dest.writeString(name);
        dest.writeString(shortName);
        // Booleans are stored as a byte, 1 for true and 0 for false, and are decoded with != 0 on
        // the read side.
        dest.writeByte((byte) (multiZone ? 1 : 0));
        dest.writeByte((byte) (multiPlan ? 1 : 0));
        // Writes the array length followed by its elements, or -1 alone when period is null.
        dest.writeIntArray(period);
        dest.writeString(multiYearCalc);
        dest.writeByte((byte) (entryLoad ? 1 : 0));
        dest.writeByte((byte) (noClaimDisc ? 1 : 0));
        dest.writeByte((byte) (famiDisc ? 1 : 0));
        dest.writeByte((byte) (voluDedu ? 1 : 0));
        dest.writeByte((byte) (coPayDisc ? 1 : 0));
        dest.writeByte((byte) (dailCash ? 1 : 0));
        dest.writeByte((byte) (topUp ? 1 : 0));

        dest.writeString(premRateTable);

        dest.writeInt(formFormat);
        dest.writeString(prodSyno);
        dest.writeString(rowLevelRound);
        dest.writeString(grosPremRound);
        dest.writeString(servTaxRound);
        dest.writeString(netPremRound);
        dest.writeString(zoneID);
        dest.writeString(servTax);
        dest.writeByte((byte) (membLevePlan ? 1 : 0));
        dest.writeInt(prodCateID);
        dest.writeString(prodType);
        // Last value in the parcel; readFromParcel also ends by reading instFreq.
        dest.writeByte((byte) (instFreq ? 1 : 0));


    }
}
