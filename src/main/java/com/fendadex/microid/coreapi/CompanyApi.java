/*
 * Sends user feedback and fetches a company's gallery images, home images and offers, all through
 * feedbackService. Only sendFeedback reshapes the reply; the other three return the service's
 * Observable unchanged. The CRS service and data store passed in are only handed to BaseApi.
 */
package com.fendadex.microid.coreapi;

import com.google.gson.JsonObject;
import com.fendadex.microid.coreapi.dto.offer.OfferResponse;
import com.fendadex.microid.coreapi.gallery.APIGalleryResponse;
import com.fendadex.microid.coreapi.gallery.APIHomeImageResponse;
import com.fendadex.microid.coreapi.internal.BaseApi;
import com.fendadex.microid.coreapi.local.BusDataStore;
import com.fendadex.microid.coreapi.remote.CrsService;
import com.fendadex.microid.coreapi.remote.FeedbackService;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class CompanyApi extends BaseApi {

    private final FeedbackService feedbackService;

    public CompanyApi(CrsService crsService, BusDataStore busDataStore, FeedbackService feedbackService,
                      PreferenceApi preferenceApi, int agentId) {
        super(crsService, busDataStore, preferenceApi, agentId);
        this.feedbackService = feedbackService;
    }

    public Observable<Boolean> sendFeedback(String name, String email, String contactNo, String pnrNo, List<String> feedbackTypes,
                                            String subject, String feedback) {

        return feedbackService
                .sendFeedback(name, email, contactNo, pnrNo, feedbackTypes, subject, feedback)
                .map(new Func1<JsonObject, Boolean>() {
                    @Override
                    public Boolean call(JsonObject jsonObject) {
                        try {
                            // Reads the isSuccess field of the reply. If that field is missing, so
                            // that get returns null, or it is not a boolean, the exception is
                            // logged and false is emitted, so a malformed reply looks the same as
                            // a refusal. Errors raised before this map, such as a failed request,
                            // still reach the subscriber as errors.
                            return jsonObject.get("isSuccess").getAsBoolean();
                        } catch (Exception e) {
                            Timber.e(e);
                            return false;
                        }
                    }
                });
    }

    public Observable<APIGalleryResponse> getGalleryImageURL(String companyId) {
        return feedbackService.getGalleryImagesUrl(companyId);
    }

    public Observable<APIHomeImageResponse> getHomeImageURL(String companyId){
        return feedbackService.getHomeImagesUrl(companyId);
    }

    public Observable<OfferResponse> getOffers(String companyId){
        return feedbackService.getOffers(companyId);
    }

}
