/*
 * Holds one booking record decoded by Gson from a booking-details reply. Each field is filled from
 * the JSON key named in its @SerializedName, and the getters hand those values back unchanged. The
 * record reaches callers as an element of the list in BookingDetailsResponse, and it carries
 * nested lists of CancellationPolicy and PaxDetail entries. Nothing is validated or computed here:
 * dates and times stay as the server's strings, and amounts stay as doubles. A few setters let
 * callers overwrite some decoded values afterwards.
 */
package com.fendadex.microid.coreapi.dto.bookingdetails;

import android.support.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class APIGetBookingDetailsResult {

    /**
     * Date and time fields in this class are kept as raw strings, so any parsing, formatting or
     * comparison is left to whoever reads them.
     */
    @SerializedName("BookingDate")
    @Expose
    private String bookingDate;
    @SerializedName("BookingStatus")
    @Expose
    private String bookingStatus;
    @SerializedName("CancelDate")
    @Expose
    private String cancelDate;
    @SerializedName("CancellationPolicy")
    @Expose
    private List<CancellationPolicy> cancellationPolicy = null;
    /**
     * Numeric primitives such as this are left at 0 when the key is missing or JSON null, so a
     * zero cannot be told apart from an absent value.
     */
    @SerializedName("Commission")
    @Expose
    private double commission;
    @SerializedName("DepartureTime")
    @Expose
    private String departureTime;
    @SerializedName("DropoffID")
    @Expose
    private int dropoffID;
    @SerializedName("DropoffName")
    @Expose
    private String dropoffName;
    @SerializedName("FromCityID")
    @Expose
    private int fromCityID;
    @SerializedName("FromCityName")
    @Expose
    private String fromCityName;
    @SerializedName("HoldID")
    @Expose
    private int holdID;
    @SerializedName("JourneyDate")
    @Expose
    private String journeyDate;
    /**
     * Gson matches this field by the PNRNo key, not by its field name, and getPNRNo is its
     * accessor.
     */
    @SerializedName("PNRNo")
    @Expose
    private String pNRNo;
    @SerializedName("PassengerContactNo1")
    @Expose
    private String passengerContactNo1;
    @SerializedName("PassengerContactNo2")
    @Expose
    private String passengerContactNo2;
    @SerializedName("PassengerName")
    @Expose
    private String passengerName;
    /**
     * Like the policy list, this starts null and stays null when the reply has no PaxDetail key,
     * so callers must check it before iterating.
     */
    @SerializedName("PaxDetail")
    @Expose
    private List<PaxDetail> paxDetail = null;
    @SerializedName("PickupContactNo")
    @Expose
    private String pickupContactNo;
    @SerializedName("PickupDate")
    @Expose
    private String pickupDate;
    @SerializedName("PickupID")
    @Expose
    private int pickupID;
    @SerializedName("PickupName")
    @Expose
    private String pickupName;
    @SerializedName("RefundAmount")
    @Expose
    private double refundAmount;
    @SerializedName("RouteCode")
    @Expose
    private String routeCode;
    /**
     * All seat numbers arrive together in one string; the individual SeatNo values sit in the
     * PaxDetail entries.
     */
    @SerializedName("SeatNos")
    @Expose
    private String seatNos;
    @SerializedName("ToCityID")
    @Expose
    private int toCityID;
    @SerializedName("ToCityName")
    @Expose
    private String toCityName;
    @SerializedName("TotalBerthCount")
    @Expose
    private int totalBerthCount;
    /**
     * The totals are taken as sent, and nothing here checks that totalFare matches the seater and
     * sleeper fares or the sum of the passenger fares.
     */
    @SerializedName("TotalFare")
    @Expose
    private double totalFare;
    @SerializedName("TotalSeaterCount")
    @Expose
    private int totalSeaterCount;
    @SerializedName("TotalSeaterFare")
    @Expose
    private double totalSeaterFare;
    @SerializedName("TotalSleeperCount")
    @Expose
    private int totalSleeperCount;
    @SerializedName("TotalSleeperFare")
    @Expose
    private double totalSleeperFare;

    public String getBookingDate() {
        return bookingDate;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public String getCancelDate() {
        return cancelDate;
    }

    @Nullable
    public List<CancellationPolicy> getCancellationPolicy() {
        return cancellationPolicy;
    }

    /**
     * Replaces the decoded list; passing null restores the state of a reply that had no policies.
     */
    public void setCancellationPolicy(List<CancellationPolicy> cancellationPolicy) {
        this.cancellationPolicy = cancellationPolicy;
    }

    public double getCommission() {
        return commission;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public int getDropoffID() {
        return dropoffID;
    }

    public String getDropoffName() {
        return dropoffName;
    }

    public int getFromCityID() {
        return fromCityID;
    }

    public String getFromCityName() {
        return fromCityName;
    }

    /**
     * This setter, like those for journeyDate, routeCode and toCityName, overwrites the decoded
     * value in place, so later readers see the new value instead of the server's.
     */
    public void setFromCityName(String fromCityName) {
        this.fromCityName = fromCityName;
    }

    public int getHoldID() {
        return holdID;
    }

    public String getJourneyDate() {
        return journeyDate;
    }

    public void setJourneyDate(String journeyDate) {
        this.journeyDate = journeyDate;
    }

    public String getPNRNo() {
        return pNRNo;
    }

    public String getPassengerContactNo1() {
        return passengerContactNo1;
    }

    public String getPassengerContactNo2() {
        return passengerContactNo2;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public List<PaxDetail> getPaxDetail() {
        return paxDetail;
    }

    public String getPickupContactNo() {
        return pickupContactNo;
    }

    public String getPickupDate() {
        return pickupDate;
    }

    public int getPickupID() {
        return pickupID;
    }

    public String getPickupName() {
        return pickupName;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public String getRouteCode() {
        return routeCode;
    }

    public void setRouteCode(String routeCode) {
        this.routeCode = routeCode;
    }

    public String getSeatNos() {
        return seatNos;
    }

    public int getToCityID() {
        return toCityID;
    }

    public String getToCityName() {
        return toCityName;
    }

    public void setToCityName(String toCityName) {
        this.toCityName = toCityName;
    }

    public int getTotalBerthCount() {
        return totalBerthCount;
    }

    public double getTotalFare() {
        return totalFare;
    }

    public int getTotalSeaterCount() {
        return totalSeaterCount;
    }

    public double getTotalSeaterFare() {
        return totalSeaterFare;
    }

    public int getTotalSleeperCount() {
        return totalSleeperCount;
    }

    public double getTotalSleeperFare() {
        return totalSleeperFare;
    }
}
