/*
 * Serves the route search flow: city pairs, recent searches from the local database, and the
 * routes for a date. For a chosen route it also fetches the seat chart, pickup and drop points and
 * cancellation policy, and it lists, redeems and checks coupons by OTP. CRS calls carry the agent
 * id and key code and map replies into models, while popular pairs and coupons go through
 * feedbackService. getRoutes also records each search in the local store.
 */
package com.fendadex.microid.coreapi;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.fendadex.microid.coreapi.dto.checkoutoffer.RedeemResponse;
import com.fendadex.microid.coreapi.internal.BaseApi;
import com.fendadex.microid.coreapi.local.BusDataStore;
import com.fendadex.microid.coreapi.local.QueryBuilder;
import com.fendadex.microid.coreapi.local.entity.RecentSearch;
import com.fendadex.microid.coreapi.mapper.AppliedOfferMapper;
import com.fendadex.microid.coreapi.mapper.CancellationPolicyMapper;
import com.fendadex.microid.coreapi.mapper.CityPairMapper;
import com.fendadex.microid.coreapi.mapper.GetChartMapper;
import com.fendadex.microid.coreapi.mapper.OfferMapper;
import com.fendadex.microid.coreapi.mapper.PickupDropoffMapper;
import com.fendadex.microid.coreapi.mapper.PopularCityPairMapper;
import com.fendadex.microid.coreapi.mapper.SearchRoutesMapper;
import com.fendadex.microid.coreapi.model.AppliedOffer;
import com.fendadex.microid.coreapi.model.CancellationPolicy;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.CityPair;
import com.fendadex.microid.coreapi.model.Offer;
import com.fendadex.microid.coreapi.model.PickupDropoff;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.SeatChart;
import com.fendadex.microid.coreapi.remote.CrsService;
import com.fendadex.microid.coreapi.remote.FeedbackService;
import com.fendadex.microid.corecommon.util.DateUtil;

import java.util.Calendar;
import java.util.List;

import rx.Observable;

public class RouteApi extends BaseApi {

    private final FeedbackService feedbackService;

    public RouteApi(CrsService crsService, BusDataStore busDataStore,
                    PreferenceApi preferenceApi, int agentId, FeedbackService feedbackService) {
        super(crsService, busDataStore,preferenceApi, agentId);
        this.feedbackService = feedbackService;

    }

    public Observable<List<CityPair>> getCityPair() {
        return crsService.geCityPairs(agentId,preferenceApi.getKeyCode()).map(new CityPairMapper());
    }

    // Public Service Call
    public Observable<List<CityPair>> getPopularCityPair(String companyId, List<CityPair> cityPairList) {
        // The caller's city pair list is passed into the mapper together with the popular pairs
        // reply.
        return feedbackService.getPopularCityPairs(companyId)
                .map(new PopularCityPairMapper(cityPairList));
    }

    public Observable<List<RecentSearch>> getRecentSearches() {
        // Newest first by last_updated; the mapping below keeps this order.
        String query = QueryBuilder.selectAll().
                from("recent_search").
                orderByDesc("last_updated").build();

        return busDataStore.getRecentSearchDao().getList(query)
                .map(recentSearches -> Stream.of(recentSearches).map(recentSearch -> {

                    // Holds the time of mapping and is taken afresh for each entry; dateCalendar
                    // holds the entry's stored date.
                    Calendar calendar = Calendar.getInstance();
                    Calendar dateCalendar = Calendar.getInstance();
                    dateCalendar.setTimeInMillis(recentSearch.date());

                    // An entry dated today or later, in this year or a later one, is kept as it
                    // is. An entry dated before today is re-emitted with its frequency and the
                    // current time. If today is day 40, an entry from day 45 of this year or from
                    // any day of next year is kept, while one from day 38, or from last year, is
                    // rewritten.
                    boolean isSameOrLaterDay = calendar.get(Calendar.DAY_OF_YEAR) <= dateCalendar.get(Calendar.DAY_OF_YEAR);
                    boolean isSameYear = calendar.get(Calendar.YEAR) == dateCalendar.get(Calendar.YEAR);
                    boolean isLaterYear = calendar.get(Calendar.YEAR) < dateCalendar.get(Calendar.YEAR);

                    // && binds tighter than ||, so this reads as (same or later day and same year)
                    // or later year. Only the emitted list changes; nothing is written back to the
                    // store here.
                    if (isSameOrLaterDay && isSameYear || isLaterYear) return recentSearch;
                    else
                        return recentSearch
                                .withFrequency(recentSearch.frequency(), calendar.getTimeInMillis());

                }).collect(Collectors.toList()));
    }

    public Observable<List<Route>> getRoutes(City fromCity, City toCity, String date) {

        // Runs as soon as getRoutes is called, not when the Observable is subscribed, so the
        // history is updated even if the request fails or its result is never consumed.
        busDataStore.updateSearchHistory(fromCity, toCity, date);
        // After mapping with the searched city names and date, routes whose departure is not
        // strictly later than the clock at emission time are dropped. A route departing at exactly
        // the current millisecond is therefore removed too.
        return crsService.getRoutes(agentId, preferenceApi.getKeyCode(), fromCity.id(), toCity.id(),date)
                .map(new SearchRoutesMapper(
                        fromCity.name(), toCity.name(), date))
                .map(routes -> Stream.of(routes)
                        .filter(value -> DateUtil.parseTimeMillis(value.departureTime())
                                > System.currentTimeMillis()).toList());
    }

    //CRS function
    public Observable<SeatChart> getSeatChart(Route route) {
        // Besides the reply, the chart mapper receives the route and agentId.
        return crsService.getSeatChart(agentId, preferenceApi.getKeyCode(), route.routeCode())
                .map(new GetChartMapper(route, agentId));
    }

    //CRS function
    public Observable<PickupDropoff> getPickupDropoff(Route route) {
        return crsService.getPickupsDroppoffs(agentId, preferenceApi.getKeyCode(), route.routeCode())
                .map(new PickupDropoffMapper());
    }

    //CRS function
    public Observable<List<CancellationPolicy>> getCancellationPolicy(Route route) {
        // This CRS call takes the route code first, before agentId and the key code.
        return crsService.getCancellationPolicy(route.routeCode(), agentId, preferenceApi.getKeyCode()).map(new CancellationPolicyMapper());
    }

    //Public Service call
    public Observable<List<Offer>> getCouponList(String routeCode, String mobile, String email){
        // Public service call keyed by route, mobile and email.
        return feedbackService.getCouponList(routeCode, mobile, email, "")
                .map(new OfferMapper());
    }

    //Public Service call
    public Observable<RedeemResponse> redeemCoupon(String couponName, String routeCode, String mobile,
                                                   String email, Double totalFare, Double opDiscount){
        // Amounts are truncated by intValue, so 499.9 is sent as 499.
        return feedbackService.redeemCoupon(routeCode, mobile, couponName, totalFare.intValue(), opDiscount.intValue(), email);
    }

    //Public Service call
    public Observable<AppliedOffer> validateOtp(String couponName, String routeCode, String mobile, String otp,
                                                Double totalFare, Double opDiscount){
        // Same truncation as redeemCoupon.
        return feedbackService.validateOtp(routeCode, couponName, otp, mobile, totalFare.intValue(), opDiscount.intValue())
                .map(new AppliedOfferMapper());
    }
}
