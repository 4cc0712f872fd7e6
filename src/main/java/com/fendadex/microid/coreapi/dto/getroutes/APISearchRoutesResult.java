/*
 * Holds one route entry from a route-search reply, filled by Gson from JSON whose keys must match
 * each @SerializedName exactly, case included. Gson writes the private fields directly, so the
 * getters only read back what was parsed. Four setters (departure time, journey date, route code,
 * suffix) let callers overwrite those values afterwards. A key missing from the JSON leaves
 * numbers at 0, booleans at false and strings at null.
 */
package com.fendadex.microid.coreapi.dto.getroutes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class APISearchRoutesResult {

    @SerializedName("AmenitiesType")
    @Expose
    private String amenitiesType;
    /**
     * Arrival, departure, chart and journey dates and times stay as the raw JSON strings; nothing
     * here parses them or checks their format.
     */
    @SerializedName("ArrivalTime")
    @Expose
    private String arrivalTime;
    /**
     * A fractional or non-numeric JSON value for this int field makes Gson reject the whole
     * response rather than round it.
     */
    @SerializedName("Availability")
    @Expose
    private int availability;
    @SerializedName("BusLabel")
    @Expose
    private String busLabel;
    @SerializedName("BusNumber")
    @Expose
    private String busNumber;
    @SerializedName("BusType")
    @Expose
    private String busType;
    @SerializedName("ChartDate")
    @Expose
    private String chartDate;
    @SerializedName("CommAmt")
    @Expose
    private double commAmt;
    @SerializedName("CommPCT")
    @Expose
    private double commPCT;
    @SerializedName("CompanyChartID")
    @Expose
    private int companyChartID;
    @SerializedName("CompanyID")
    @Expose
    private int companyID;
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    @SerializedName("DepartureTime")
    @Expose
    private String departureTime;
    @SerializedName("DiscountAmt")
    @Expose
    private double discountAmt;
    @SerializedName("DiscountPer")
    @Expose
    private double discountPer;
    @SerializedName("FromCityID")
    @Expose
    private int fromCityID;
    @SerializedName("HasAC")
    @Expose
    private boolean hasAC;
    @SerializedName("HasDiscountPolicy")
    @Expose
    private boolean hasDiscountPolicy;
    @SerializedName("HasNAC")
    @Expose
    private boolean hasNAC;
    /**
     * Unlike the Has* flags around it, this one is an int, so the JSON must carry a number here; a
     * true or false value fails the parse.
     */
    @SerializedName("HasSTax")
    @Expose
    private int hasSTax;
    @SerializedName("HasSeaters")
    @Expose
    private boolean hasSeaters;
    @SerializedName("HasSleepers")
    @Expose
    private boolean hasSleepers;
    /**
     * Fare bounds are stored as sent; nothing checks that the lowest is at most the highest, and a
     * missing bound reads as 0.
     */
    @SerializedName("HighestSeaterFare")
    @Expose
    private double highestSeaterFare;
    @SerializedName("HighestSleeperFare")
    @Expose
    private double highestSleeperFare;
    @SerializedName("IsNonRefundable")
    @Expose
    private boolean isNonRefundable;
    @SerializedName("JourneyDate")
    @Expose
    private String journeyDate;
    @SerializedName("LowestSeaterFare")
    @Expose
    private double lowestSeaterFare;
    @SerializedName("LowestSleeperFare")
    @Expose
    private double lowestSleeperFare;
    @SerializedName("RouteCode")
    @Expose
    private String routeCode;
    @SerializedName("RouteName")
    @Expose
    private String routeName;
    @SerializedName("ServiceID")
    @Expose
    private int serviceID;
    @SerializedName("Suffix")
    @Expose
    private String suffix;
    @SerializedName("ToCityID")
    @Expose
    private int toCityID;
    @SerializedName("TripID")
    @Expose
    private int tripID;

    public String getAmenitiesType() {
        return amenitiesType;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public int getAvailability() {
        return availability;
    }

    public String getBusLabel() {
        return busLabel;
    }

    public String getBusNumber() {
        return busNumber;
    }

    public String getBusType() {
        return busType;
    }

    public String getChartDate() {
        return chartDate;
    }

    public double getCommAmt() {
        return commAmt;
    }

    public double getCommPCT() {
        return commPCT;
    }

    public int getCompanyChartID() {
        return companyChartID;
    }

    public int getCompanyID() {
        return companyID;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    /**
     * This setter changes the instance in place, so any list holding this object sees the new
     * value.
     */
    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public double getDiscountAmt() {
        return discountAmt;
    }

    public double getDiscountPer() {
        return discountPer;
    }

    public int getFromCityID() {
        return fromCityID;
    }

    public boolean isHasAC() {
        return hasAC;
    }

    public boolean isHasDiscountPolicy() {
        return hasDiscountPolicy;
    }

    public boolean isHasNAC() {
        return hasNAC;
    }

    public int getHasSTax() {
        return hasSTax;
    }

    public boolean isHasSeaters() {
        return hasSeaters;
    }

    public boolean isHasSleepers() {
        return hasSleepers;
    }

    public double getHighestSeaterFare() {
        return highestSeaterFare;
    }

    public double getHighestSleeperFare() {
        return highestSleeperFare;
    }

    /**
     * The doubled Is comes from the boolean getter pattern applied to a field already named
     * isNonRefundable.
     */
    public boolean isIsNonRefundable() {
        return isNonRefundable;
    }

    public String getJourneyDate() {
        return journeyDate;
    }

    public void setJourneyDate(String journeyDate) {
        this.journeyDate = journeyDate;
    }

    public double getLowestSeaterFare() {
        return lowestSeaterFare;
    }

    public double getLowestSleeperFare() {
        return lowestSleeperFare;
    }

    public String getRouteCode() {
        return routeCode;
    }

    /**
     * Changing the route code does not update routeName or the city IDs, which keep their parsed
     * values.
     */
    public void setRouteCode(String routeCode) {
        this.routeCode = routeCode;
    }

    public String getRouteName() {
        return routeName;
    }

    public int getServiceID() {
        return serviceID;
    }

    public String getSuffix() {
        return suffix;
    }

    /**
     * Gson does not call this or the other setters while parsing; they only serve later edits.
     */
    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public int getToCityID() {
        return toCityID;
    }

    public int getTripID() {
        return tripID;
    }

}
