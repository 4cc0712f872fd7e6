/*
 * Retrofit interface whose calls are all GET requests, with every argument carried in the query
 * string. Each method returns an RxJava 1 Observable that issues its request when subscribed and
 * emits the parsed body: a raw JsonObject for authenticate and a typed response for the others.
 * Every method except authenticate sends an AgentID and KeyCode pair, plus city ids, a route code
 * or a PNR number.
 */
package com.fendadex.microid.coreapi.remote;

import com.google.gson.JsonObject;
import com.fendadex.microid.coreapi.dto.bookingdetails.BookingDetailsResponse;
import com.fendadex.microid.coreapi.dto.cancelticket.ConfirmCancelBookingResponse;
import com.fendadex.microid.coreapi.dto.canellationpolicy.CancellationPolicyResponse;
import com.fendadex.microid.coreapi.dto.citypair.CityPairResponse;
import com.fendadex.microid.coreapi.dto.getchart.GetChartResponse;
import com.fendadex.microid.coreapi.dto.getroutes.SearchRoutesResponse;
import com.fendadex.microid.coreapi.dto.isticketcancellable.CancelBookingResponse;
import com.fendadex.microid.coreapi.dto.pickupdropoff.PickupDropoffResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface CrsService {
    /**
     * Returns the raw JsonObject, so callers must read the fields they need by name.
     */
    @GET("APIAuthenticate")
    Observable<JsonObject> authenticate(@Query("AgentID") int agentID,
                                        @Query("Login") String login,
                                        @Query("password") String password);

    @GET("APIGetCities")
    Observable<CityPairResponse> geCityPairs(@Query("AgentID") int mAgentId,
                                             @Query("KeyCode") String hashKey);

    /**
     * journeyDate goes out exactly as given, so callers must already hold it in the format the
     * server expects.
     */
    @GET("APISearchRoutes")
    Observable<SearchRoutesResponse> getRoutes(@Query("AgentID") int mAgentId,
                                               @Query("KeyCode") String hashKey,
                                               @Query("FromCityID") int fromCityId,
                                               @Query("ToCityID") int toCityId,
                                               @Query("JourneyDate") String journeyDate);

    /**
     * RouteCode comes first here but last in getSeatChart and getPickupsDroppoffs. Because
     * routeCode and hashKey are both Strings, passing them in the wrong order compiles and sends
     * the key as the route code.
     */
    @GET("APIGetCancellationPoliciesV3App")
    Observable<CancellationPolicyResponse> getCancellationPolicy(@Query("RouteCode") String routeCode,
                                                                 @Query("AgentID") int mAgentId,
                                                                 @Query("KeyCode") String hashKey);

    /**
     * The route code goes out under the query key strRouteCode, not RouteCode as in the other
     * calls. The key must match exactly.
     */
    @GET("APIGetChartMicrosite")
    Observable<GetChartResponse> getSeatChart(@Query("AgentID") int mAgentId,
                                              @Query("KeyCode") String hashKey,
                                              @Query("strRouteCode") String routeCode);

    @GET("APIGetPickupsDropoffs")
    Observable<PickupDropoffResponse> getPickupsDroppoffs(@Query("AgentID") int mAgentId,
                                                          @Query("KeyCode") String hashKey,
                                                          @Query("RouteCode") String routeCode);

    @GET("APIBookingIsCancellable")
    Observable<CancelBookingResponse> getIsCancellableResponse(@Query("AgentID") int mAgentId,
                                                               @Query("KeyCode") String hashKey,
                                                               @Query("PNRNo") String pnrNo);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null pnrNo drops PNRNo,
     * while the int HoldID is always sent.
     */
    @GET("APIGetBookingDetails")
    Observable<BookingDetailsResponse> getBookingDetails(@Query("AgentID") int mAgentId,
                                                         @Query("KeyCode") String hashKey,
                                                         @Query("HoldID") int holdId,
                                                         @Query("PNRNo") String pnrNo);

    @GET("APIBookingConfirmCancel")
    Observable<ConfirmCancelBookingResponse> confirmCancelPnr(@Query("AgentID") int mAgentId,
                                                              @Query("KeyCode") String hashKey,
                                                              @Query("PNRNo") String pnrNo);

}
