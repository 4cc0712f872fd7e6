/*
 * Retrofit interface with one form-encoded POST that submits a booking order and emits its
 * BookingResponse through an RxJava 1 Observable once subscribed. The call packs route, operator,
 * customer, pickup, drop-off, discount, coupon and per-seat details into one flat form body.
 */
package com.fendadex.microid.coreapi.remote;

import com.fendadex.microid.coreapi.dto.bookingrequest.response.BookingResponse;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * There are 38 positional parameters, many of them String or List<Integer>. Adjacent arguments of
 * the same type can be swapped without a compile error, so match the field names when calling.
 */
public interface MicroSiteService {
    /**
     * Each List goes out as one repeated []-named field per element, so seats[], name[], age[],
     * gender[], isSleeper[], isAC[], hasSTax[], serviceTax[], serviceCharge[] and price[] line up
     * only by position and need the same length and order. Doubles are written with
     * String.valueOf, so a discount of 100 is sent as 100.0. opHasDiscountPolicy and
     * isNonRefundable are ints rather than booleans. amenities is a single String, so an int array
     * such as Route.amenities() must be turned into text first.
     */
    @FormUrlEncoded
    @POST("api/expco/appordersave")
    Observable<BookingResponse> doBookingFields(@Field("routeCode") String routeCode,
                                                @Field("BusType") String busType,
                                                @Field("companyId") int companyId,
                                                @Field("companyName") String companyName,
                                                @Field("mobile") String mobileNo,
                                                @Field("email") String email,
                                                @Field("customerName") String customerName,
                                                @Field("journeyDate") String journeyDate,
                                                @Field("pickUpID") int pickupId,
                                                @Field("pickUpName") String pickupName,
                                                @Field("pickUpTime") String pickupTime,
                                                @Field("pickUpAddress") String pickupAddress,
                                                @Field("pickUpLandmark") String pickupLandmark,
                                                @Field("pickUpPhone") String pickupPhone,
                                                @Field("dropOffID") int dropoffId,
                                                @Field("dropOffName") String dropoffName,
                                                @Field("dropOffTime") String dropoffTime,
                                                @Field("fromCityName") String fromCityName,
                                                @Field("toCityName") String toCityName,
                                                @Field("opHasDiscountPolicy") int hasDiscount,
                                                @Field("opDiscountAmt") double discountAmt,
                                                @Field("opDiscountPer") double discountPer,
                                                @Field("isNonRefundable") int isNonRefundable,
                                                @Field("seats[]") List<String> seatNos,
                                                @Field("name[]") List<String> paxNames,
                                                @Field("age[]") List<Integer> ages,
                                                @Field("gender[]") List<String> genders,
                                                @Field("amenities") String serviceAmenities,
                                                @Field("isSleeper[]") List<Integer> isSleepers,
                                                @Field("isAC[]") List<Integer> isAcs,
                                                @Field("hasSTax[]") List<Integer> hasServiceTaxs,
                                                @Field("serviceTax[]") List<Integer> serviceTaxes,
                                                @Field("serviceCharge[]") List<Integer> serviceCharges,
                                                @Field("price[]") List<Integer> prices,
                                                @Field("agentID") int agentID,
                                                @Field("insurance") String insurance,
                                                @Field("couponID") int couponId,
                                                @Field("couponAmount") double couponAmount);
}
