/*
 * Converts a city-list response into CityPair models, one per result entry, each pairing a source
 * City with a destination City.
 */
package com.fendadex.microid.coreapi.mapper;

import com.fendadex.microid.coreapi.dto.citypair.APIGetCitiesResult;
import com.fendadex.microid.coreapi.dto.citypair.CityPairResponse;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.CityPair;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class CityPairMapper implements Func1<CityPairResponse, List<CityPair>> {

    @Override
    public List<CityPair> call(CityPairResponse cityPairResponse) {
        List<CityPair> list = new ArrayList<>();

        for (APIGetCitiesResult apiGetCitiesResult : cityPairResponse.getAPIGetCitiesResult()) {

            // The city name fills both name arguments of City.create, so the two name fields of
            // each City hold the same text.
            CityPair cityPair = CityPair.create(
                    City.create(apiGetCitiesResult.getFromCityID(), apiGetCitiesResult.getFromCityName(), apiGetCitiesResult.getFromCityName()),
                    City.create(apiGetCitiesResult.getToCityID(), apiGetCitiesResult.getToCityName(), apiGetCitiesResult.getToCityName()));

            list.add(cityPair);
        }
        // An empty result list gives an empty list.
        return list;
    }
}
