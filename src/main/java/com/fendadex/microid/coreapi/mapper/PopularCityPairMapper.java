package com.fendadex.microid.coreapi.mapper;

import com.fendadex.microid.coreapi.dto.citypair.APIGetCitiesResult;
import com.fendadex.microid.coreapi.dto.citypair.PopularCityPairResponse;
import com.fendadex.microid.coreapi.model.CityPair;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * Keeps the popular routes that the CRS sells, as the CityPair objects of the given list, in the
 * operator's order. A route whose cities the CRS does not pair is dropped.
 */
public class PopularCityPairMapper implements Func1<PopularCityPairResponse, List<CityPair>> {

    private final List<CityPair> cityPairList;

    public PopularCityPairMapper(List<CityPair> cityPairList) {
        this.cityPairList = cityPairList;
    }

    @Override
    public List<CityPair> call(PopularCityPairResponse popularCityPairResponse) {
        List<CityPair> list = new ArrayList<>();
        if (popularCityPairResponse.getData() == null || cityPairList == null)
            return list;

        for (APIGetCitiesResult popular : popularCityPairResponse.getData()) {
            for (CityPair cityPair : cityPairList) {
                if (cityPair.fromCity().id() == popular.getFromCityID() && cityPair.toCity().id() == popular.getToCityID()) {
                    list.add(cityPair);
                    break;
                }
            }
        }
        return list;
    }
}
