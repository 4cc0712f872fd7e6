/*
 * Checks a user name and password against the CRS for this agent and emits the raw JSON reply,
 * leaving its reading to the caller. Unlike the other CRS calls, it sends no key code.
 */
package com.fendadex.microid.coreapi;

import com.google.gson.JsonObject;
import com.fendadex.microid.coreapi.internal.BaseApi;
import com.fendadex.microid.coreapi.local.BusDataStore;
import com.fendadex.microid.coreapi.remote.CrsService;

import rx.Observable;

public class LoginApi extends BaseApi {

    public LoginApi(CrsService crsService, BusDataStore busDataStore,
                    PreferenceApi preferenceApi, int agentId) {
        super(crsService, busDataStore,preferenceApi, agentId);
    }

    public Observable<JsonObject> authenticate(String userName, String password) {
        return crsService.authenticate(agentId, userName, password);
    }


}
