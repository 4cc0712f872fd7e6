/*
 * Describes one seat from a chart reply, decoded by Gson from the JSON key named on each field.
 * Every field has both a getter and a setter, so the object can change after decoding, and every
 * holder of the same instance sees the change. Values are stored as received, with no checks on
 * ranges or on how fields relate, such as the fare against the service charge and tax.
 */
package com.fendadex.microid.coreapi.dto.getchart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Seat {

    @SerializedName("Agent")
    @Expose
    private int agent;
    @SerializedName("BkgType")
    @Expose
    private String bkgType;
    @SerializedName("BusTypeID")
    @Expose
    private int busTypeID;
    @SerializedName("BusTypeName")
    @Expose
    private String busTypeName;
    /**
     * Declared as Object, so Gson fills it with whatever JSON type arrives: a String, a Double for
     * any number, a Boolean, a map, a list, or null.
     */
    @SerializedName("ChartName")
    @Expose
    private Object chartName;
    /**
     * Row, column, deck, width and height are plain ints; a missing key leaves 0, which looks like
     * a real value, so absence cannot be detected.
     */
    @SerializedName("ColumnNo")
    @Expose
    private int columnNo;
    @SerializedName("CompanyChartID")
    @Expose
    private int companyChartID;
    @SerializedName("CompanyChartName")
    @Expose
    private String companyChartName;
    @SerializedName("Deck")
    @Expose
    private int deck;
    @SerializedName("Fare")
    @Expose
    private double fare;
    @SerializedName("Gender")
    @Expose
    private String gender;
    /**
     * This flag and HasSTax are ints, so the reply must send numbers here; a JSON true or false
     * under this key fails to decode.
     */
    @SerializedName("HasSCharge")
    @Expose
    private int hasSCharge;
    @SerializedName("HasSTax")
    @Expose
    private int hasSTax;
    @SerializedName("Height")
    @Expose
    private int height;
    /**
     * IsAC and IsAisle decode as JSON booleans, unlike the int flags, and are read through the
     * bean-style isIsAC and isIsAisle.
     */
    @SerializedName("IsAC")
    @Expose
    private boolean isAC;
    @SerializedName("IsAisle")
    @Expose
    private boolean isAisle;
    /**
     * Kept as an int like the HasSCharge and HasSTax flags, so callers must compare the number
     * themselves.
     */
    @SerializedName("IsAvailable")
    @Expose
    private int isAvailable;
    @SerializedName("RouteCode")
    @Expose
    private String routeCode;
    @SerializedName("RowNo")
    @Expose
    private int rowNo;
    @SerializedName("SeatLabel")
    @Expose
    private String seatLabel;
    @SerializedName("SeatTypeID")
    @Expose
    private int seatTypeID;
    /**
     * The service charge and tax are stored separately from the fare and are never added to it by
     * this class.
     */
    @SerializedName("ServiceCharge")
    @Expose
    private double serviceCharge;
    @SerializedName("ServiceTax")
    @Expose
    private double serviceTax;
    @SerializedName("Width")
    @Expose
    private int width;

    public int getAgent() {
        return agent;
    }

    public void setAgent(int agent) {
        this.agent = agent;
    }

    public String getBkgType() {
        return bkgType;
    }

    public void setBkgType(String bkgType) {
        this.bkgType = bkgType;
    }

    public int getBusTypeID() {
        return busTypeID;
    }

    public void setBusTypeID(int busTypeID) {
        this.busTypeID = busTypeID;
    }

    public String getBusTypeName() {
        return busTypeName;
    }

    public void setBusTypeName(String busTypeName) {
        this.busTypeName = busTypeName;
    }

    /**
     * Returns the decoded value as it is, so callers must check its runtime type before casting.
     */
    public Object getChartName() {
        return chartName;
    }

    public void setChartName(Object chartName) {
        this.chartName = chartName;
    }

    public int getColumnNo() {
        return columnNo;
    }

    public void setColumnNo(int columnNo) {
        this.columnNo = columnNo;
    }

    public int getCompanyChartID() {
        return companyChartID;
    }

    public void setCompanyChartID(int companyChartID) {
        this.companyChartID = companyChartID;
    }

    public String getCompanyChartName() {
        return companyChartName;
    }

    public void setCompanyChartName(String companyChartName) {
        this.companyChartName = companyChartName;
    }

    public int getDeck() {
        return deck;
    }

    public void setDeck(int deck) {
        this.deck = deck;
    }

    public double getFare() {
        return fare;
    }

    public void setFare(double fare) {
        this.fare = fare;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getHasSCharge() {
        return hasSCharge;
    }

    public void setHasSCharge(int hasSCharge) {
        this.hasSCharge = hasSCharge;
    }

    public int getHasSTax() {
        return hasSTax;
    }

    public void setHasSTax(int hasSTax) {
        this.hasSTax = hasSTax;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isIsAC() {
        return isAC;
    }

    public void setIsAC(boolean isAC) {
        this.isAC = isAC;
    }

    public boolean isIsAisle() {
        return isAisle;
    }

    public void setIsAisle(boolean isAisle) {
        this.isAisle = isAisle;
    }

    public int getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(int isAvailable) {
        this.isAvailable = isAvailable;
    }

    public String getRouteCode() {
        return routeCode;
    }

    public void setRouteCode(String routeCode) {
        this.routeCode = routeCode;
    }

    public int getRowNo() {
        return rowNo;
    }

    public void setRowNo(int rowNo) {
        this.rowNo = rowNo;
    }

    public String getSeatLabel() {
        return seatLabel;
    }

    public void setSeatLabel(String seatLabel) {
        this.seatLabel = seatLabel;
    }

    public int getSeatTypeID() {
        return seatTypeID;
    }

    public void setSeatTypeID(int seatTypeID) {
        this.seatTypeID = seatTypeID;
    }

    public double getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(double serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public double getServiceTax() {
        return serviceTax;
    }

    public void setServiceTax(double serviceTax) {
        this.serviceTax = serviceTax;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
