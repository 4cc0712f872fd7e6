/*
 * Converts a route-search response into Route models, one per result entry, and adds values the
 * response does not supply directly. For each entry it works out a single display fare from the
 * nonzero seater and sleeper fares and a travel duration from the arrival and departure times. It
 * also computes an optional discount through AmountCalcUtil and looks up drawable ids for the
 * listed amenities in the map from getAmenityResourceMap. The city names and journey date come
 * from the constructor and are copied into every route unchanged.
 */
package com.fendadex.microid.coreapi.mapper;

import com.fendadex.microid.coreapi.R;
import com.fendadex.microid.coreapi.dto.getroutes.APISearchRoutesResult;
import com.fendadex.microid.coreapi.dto.getroutes.SearchRoutesResponse;
import com.fendadex.microid.coreapi.internal.AmountCalcUtil;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.corecommon.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.functions.Func1;

public class SearchRoutesMapper implements Func1<SearchRoutesResponse, List<Route>> {

    /**
     * Copied into every Route as its source city name, next to the city id taken from the
     * response.
     */
    private final String fromCityName;

    private final String toCityName;

    /**
     * Stored unchanged in every Route as the journey date.
     */
    private final String journeyDate;

    public SearchRoutesMapper(String fromCityName, String toCityName, String journeyDate) {
        this.fromCityName = fromCityName;
        this.toCityName = toCityName;
        this.journeyDate = journeyDate;
    }

    @Override
    public List<Route> call(SearchRoutesResponse searchRoutesResponse) {
        // Live route objects
        List<Route> routes = new ArrayList<>();
        // Reassigned for each route with a new array sized to that route's matched amenities.
        int[] amenityResourcesIds;

        // Built once per call and reused for every route.
        HashMap<String, Integer> resourceHashMap = getAmenityResourceMap();

        for (APISearchRoutesResult apiSearchRoutesResult : searchRoutesResponse.getAPISearchRoutesResult()) {

            // Fares of zero are treated as absent. Each nonzero seater fare (when the route has
            // seaters) and each nonzero sleeper fare (when it has sleepers) lowers lowestFare,
            // which starts at Double.MAX_VALUE. For example, a lowest seater fare of 0, a highest
            // seater fare of 500 and a lowest sleeper fare of 700 give 500.
            double lowestFare = Double.MAX_VALUE;
            double finalFare;
            boolean isServiceTaxEnabled;
            boolean hasDiscount;
            double discountAmt;
            double discountPer;

            // Evaluate Lowest Fare
            if (apiSearchRoutesResult.isHasSeaters()) {
                // Lowest Seater Fare
                if (apiSearchRoutesResult.getLowestSeaterFare() == 0) lowestFare = Double.MAX_VALUE;
                else lowestFare = Math.min(lowestFare, apiSearchRoutesResult.getLowestSeaterFare());

                // Highest Seater Fare
                if (apiSearchRoutesResult.getHighestSeaterFare() != 0)
                    lowestFare = Math.min(lowestFare, apiSearchRoutesResult.getHighestSeaterFare());
            }
            if (apiSearchRoutesResult.isHasSleepers()) {
                // Lowest Sleeper Fare
                if (apiSearchRoutesResult.getLowestSleeperFare() != 0)
                    lowestFare = Math.min(lowestFare, apiSearchRoutesResult.getLowestSleeperFare());

                // Highest Sleeper Fare
                if (apiSearchRoutesResult.getHighestSleeperFare() != 0)
                    lowestFare = Math.min(lowestFare, apiSearchRoutesResult.getHighestSleeperFare());
            }

            // If no nonzero fare was found, the sentinel is replaced by 0, so routes without fares
            // show 0.
            if (lowestFare == Double.MAX_VALUE) lowestFare = 0;

            finalFare = lowestFare;

            // getHasSTax is an integer flag; only the value 1 counts as enabled.
            isServiceTaxEnabled = apiSearchRoutesResult.getHasSTax() == 1;
            hasDiscount = apiSearchRoutesResult.isHasDiscountPolicy();
            discountAmt = apiSearchRoutesResult.getDiscountAmt();
            discountPer = apiSearchRoutesResult.getDiscountPer();

            Date arrivalDate = DateUtil.parseDateTime(apiSearchRoutesResult.getArrivalTime());
            Date departureDate = DateUtil.parseDateTime(apiSearchRoutesResult.getDepartureTime());

            // The absolute difference makes the duration positive whichever time is later.
            long diff = Math.abs(arrivalDate.getTime() - departureDate.getTime());

            // Minutes are the remainder after whole hours: 330 minutes gives 5 hours and 330 − 300
            // = 30, formatted as 05h30m. Hours above 99 print with more digits.
            String duration = String.format(Locale.ENGLISH, "%02dh%02dm",
                    TimeUnit.MILLISECONDS.toHours(diff),
                    TimeUnit.MILLISECONDS.toMinutes(diff) -
                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diff))).replace("-", "");

            // The discount stays 0 unless the route has a discount policy. When it does, the
            // discount is computed on the lowest fare from the percentage and the amount.
            double discount = 0;

            if (hasDiscount) {
                discount = AmountCalcUtil.getDiscount(finalFare, discountPer, discountAmt);
            }

            String delim = ",";
            // Amenity names arrive as one comma-separated string.
            String[] amenities = apiSearchRoutesResult.getAmenitiesType().split(delim);
            List<Integer> amenityResIdList = new ArrayList<>();
            for (int i = 0; i < amenities.length; i++) {
                // Spaces become underscores to match the map keys, so Water Bottle becomes
                // Water_Bottle. Names must match a key exactly, and any name not in the map is
                // dropped.
                String am = amenities[i].replace(" ", "_");
                if (resourceHashMap.containsKey(am))
                    amenityResIdList.add(resourceHashMap.get(am));
            }
            // Copied into an int array because Route.create receives an int array; the order
            // follows the amenity string.
            amenityResourcesIds = new int[amenityResIdList.size()];
            for (int r = 0; r < amenityResIdList.size(); r++)
                amenityResourcesIds[r] = amenityResIdList.get(r);

            // lowestFare and discount are passed to Route.create as separate values.
            Route route = Route.create(apiSearchRoutesResult.getTripID(), apiSearchRoutesResult.getCompanyChartID(), apiSearchRoutesResult.getCompanyID(), apiSearchRoutesResult.getCompanyName(), apiSearchRoutesResult.getAvailability(), apiSearchRoutesResult.getBusLabel(), apiSearchRoutesResult.getBusNumber(), apiSearchRoutesResult.getBusType(), apiSearchRoutesResult.getChartDate(), journeyDate, apiSearchRoutesResult.getArrivalTime(), apiSearchRoutesResult.getDepartureTime(), apiSearchRoutesResult.getFromCityID(), fromCityName, apiSearchRoutesResult.getToCityID(), toCityName, apiSearchRoutesResult.getRouteCode(), apiSearchRoutesResult.getRouteName(), apiSearchRoutesResult.getServiceID(), apiSearchRoutesResult.getSuffix(), apiSearchRoutesResult.isHasAC(), apiSearchRoutesResult.isHasNAC(), apiSearchRoutesResult.isHasSeaters(), apiSearchRoutesResult.isHasSleepers(), apiSearchRoutesResult.isIsNonRefundable(), lowestFare, discount, isServiceTaxEnabled, hasDiscount, discountAmt, discountPer, duration, amenityResourcesIds);
            routes.add(route);
        }
        return routes;
    }

    /**
     * Static and public, it builds a new map on each call. The map has 24 entries from amenity
     * names, with underscores in place of spaces, to drawable resource ids.
     */
    public static HashMap<String, Integer> getAmenityResourceMap() {
        HashMap<String, Integer> amenityResourceMap = new HashMap<>();
        amenityResourceMap.put("Central_TV", R.drawable.drawable_amenity_tv);
        amenityResourceMap.put("Water_Bottle", R.drawable.drawable_amenity_bottle);
        amenityResourceMap.put("Charging_Point", R.drawable.drawable_amenity_charge_plug);
        amenityResourceMap.put("Blanket", R.drawable.drawable_amenity_blanket);
        amenityResourceMap.put("Snacks", R.drawable.drawable_amenity_snacks);
        amenityResourceMap.put("WiFi", R.drawable.drawable_amenity_wifi);
        amenityResourceMap.put("Toilet", R.drawable.drawable_amenity_toilet);
        amenityResourceMap.put("Newspaper", R.drawable.drawable_amenity_newspaper);
        amenityResourceMap.put("GPS", R.drawable.drawable_amenity_gps);
        amenityResourceMap.put("Personal_TV", R.drawable.drawable_amenity_personal_tv);
        amenityResourceMap.put("Hammer", R.drawable.drawable_amenity_hammer);
        amenityResourceMap.put("Fire_Extinguisher", R.drawable.drawable_amenity_fire_extinguisher);
        amenityResourceMap.put("Headsets", R.drawable.drawable_amenity_headset);
        amenityResourceMap.put("Emergency_Exit", R.drawable.drawable_amenity_emergency_exit);
        amenityResourceMap.put("Facial_Tissues", R.drawable.drawable_amenity_facial_tissue);
        amenityResourceMap.put("Reading_Light", R.drawable.drawable_amenity_reading_light);
        amenityResourceMap.put("Pillow", R.drawable.drawable_amenity_pillow);
        amenityResourceMap.put("Vomiting_Bag", R.drawable.drawable_amenity_vomiting_bag);
        amenityResourceMap.put("Novel", R.drawable.drawable_amenity_novel);
        amenityResourceMap.put("Heater", R.drawable.drawable_amenity_heater);
        amenityResourceMap.put("CCTV", R.drawable.drawable_amenity_cctv);
        amenityResourceMap.put("Fan", R.drawable.drawable_amenity_fan);
        amenityResourceMap.put("Water_Bottle_Holder", R.drawable.drawable_amenity_bottle_holder);
        amenityResourceMap.put("First_Aid_Box", R.drawable.drawable_amenity_first_aid);

        return amenityResourceMap;
    }
}
