/*
 * Holds four dependencies for subclasses: a CrsService, a BusDataStore, a PreferenceApi and an int
 * agentId, set once by the protected constructor and kept in protected final fields, so only
 * subclasses or same-package code can create it.
 */
package com.fendadex.microid.coreapi.internal;

import com.fendadex.microid.coreapi.PreferenceApi;
import com.fendadex.microid.coreapi.local.BusDataStore;
import com.fendadex.microid.coreapi.remote.CrsService;

public class BaseApi {


    protected final CrsService crsService;
    protected final BusDataStore busDataStore;
    protected final PreferenceApi preferenceApi;
    protected final int agentId;

    protected BaseApi(CrsService crsService, BusDataStore busDataStore, PreferenceApi preferenceApi, int agentId) {
        this.crsService = crsService;
        this.busDataStore = busDataStore;
        this.preferenceApi = preferenceApi;
        this.agentId = agentId;
    }
}
