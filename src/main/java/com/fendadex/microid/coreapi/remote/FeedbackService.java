/*
 * Retrofit interface for feedback, coupon lookup, coupon redemption and OTP validation, and for
 * image, popular-route and offer lists. Each method returns an RxJava 1 Observable that makes the
 * HTTP call on subscription. The last four methods take a packageName path segment, while the
 * coupon calls send route, contact and fare values as query parameters.
 */
package com.fendadex.microid.coreapi.remote;

import com.google.gson.JsonObject;
import com.fendadex.microid.coreapi.dto.checkoutoffer.APIvalidateCouponOTPResult;
import com.fendadex.microid.coreapi.dto.checkoutoffer.Offer;
import com.fendadex.microid.coreapi.dto.checkoutoffer.RedeemResponse;
import com.fendadex.microid.coreapi.dto.citypair.PopularCityPairResponse;
import com.fendadex.microid.coreapi.dto.offer.OfferResponse;
import com.fendadex.microid.coreapi.gallery.APIGalleryResponse;
import com.fendadex.microid.coreapi.gallery.APIHomeImageResponse;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface FeedbackService {

    /**
     * Form-encoded POST with fixed android User-Agent headers. Each feedbackType entry is sent as
     * its own feedbackType[] field, so a list of two types yields two fields and an empty list
     * yields none.
     */
    @FormUrlEncoded
    @POST("api/others/feedback")
    @Headers({
            "HTTP_USER_AGENT: android",
            "User-Agent: android"
    })
    Observable<JsonObject> sendFeedback(@Field("name") String name,
                                        @Field("email") String email,
                                        @Field("contactNo") String contactNo,
                                        @Field("pnrNo") String pnrNo,
                                        @Field("feedbackType[]") List<String> feedbackType,
                                        @Field("subject") String subject,
                                        @Field("feedback") String feedback);

    /**
     * The body is parsed straight into a List of checkoutoffer Offer values, with no wrapper
     * response object.
     */
    @GET("api/resource/APICouponCardListAll")
    Observable<List<Offer>> getCouponList(@Query("RouteCode") String routeCode,
                                          @Query("MobileNumber") String mobile,
                                          @Query("EmailID") String email,
                                          @Query("CouponName") String couponName
    );

    /**
     * TotalFare and OpDiscount are ints, so double amounts must be converted first; casting 499.9
     * with (int) sends 499.
     */
    @GET("api/resource/APIRedeemCoupon")
    Observable<RedeemResponse> redeemCoupon(@Query("RouteCode") String routeCode,
                                            @Query("MobileNumber") String mobile,
                                            @Query("CouponName") String couponName,
                                            @Query("TotalFare") int totalFare,
                                            @Query("OpDiscount") int opDiscount,
                                            @Query("email") String email
    );

    @GET("api/resource/APIvalidateCouponOTP")
    Observable<APIvalidateCouponOTPResult> validateOtp(@Query("RouteCode") String routeCode,
                                                       @Query("CouponName") String couponName,
                                                       @Query("OTP") String otp,
                                                       @Query("MobileNumber") String mobile,
                                                       @Query("TotalFare") int totalFare,
                                                       @Query("OpDiscount") int opDiscount
    );

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * part of the base URL. Only getHomeImagesUrl does the same.
     */
    @GET("/api/others/galleryImages/{param}")
    Observable<APIGalleryResponse> getGalleryImagesUrl(@Path("param") String packageName);

    @GET("/api/others/mobileHomePageImages/{param}")
    Observable<APIHomeImageResponse> getHomeImagesUrl(@Path("param") String packageName);


    /**
     * A relative path, so it is appended to the base URL's path, unlike the two image calls above.
     */
    @GET("api/others/popularRoutes/{param}")
    Observable<PopularCityPairResponse> getPopularCityPairs(@Path("param") String packageName);

    @GET("api/others/offers/{param}")
    Observable<OfferResponse> getOffers(@Path("param") String packageName);

}
