/*
 * Top-level Gson target for the cancellation-policies reply; it wraps the policy rows in a list
 * that stays null if the APIGetCancellationPoliciesV3AppResult key is missing.
 */
package com.fendadex.microid.coreapi.dto.canellationpolicy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CancellationPolicyResponse {

    @SerializedName("APIGetCancellationPoliciesV3AppResult")
    @Expose
    private List<APIGetCancellationPoliciesV3AppResult> aPIGetCancellationPoliciesV3AppResult = null;

    public List<APIGetCancellationPoliciesV3AppResult> getAPIGetCancellationPoliciesV3AppResult() {
        return aPIGetCancellationPoliciesV3AppResult;
    }
}
