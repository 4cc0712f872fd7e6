/*
 * Turns a cancellation-policy response into a list of CancellationPolicy models, one per result
 * entry, in response order.
 */
package com.fendadex.microid.coreapi.mapper;

import com.fendadex.microid.coreapi.dto.canellationpolicy.APIGetCancellationPoliciesV3AppResult;
import com.fendadex.microid.coreapi.dto.canellationpolicy.CancellationPolicyResponse;
import com.fendadex.microid.coreapi.model.CancellationPolicy;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class CancellationPolicyMapper implements Func1<CancellationPolicyResponse, List<CancellationPolicy>> {
    @Override
    public List<CancellationPolicy> call(CancellationPolicyResponse cancellationPolicyResponse) {
        // The list is created first, so a null response yields an empty list and never null.
        List<CancellationPolicy> cancellationPolicyList = new ArrayList<>();
        if (cancellationPolicyResponse != null) {
            for (APIGetCancellationPoliciesV3AppResult anAPIGetCancellationPoliciesV3AppResult : cancellationPolicyResponse.getAPIGetCancellationPoliciesV3AppResult()) {
                // Unlike the booking-details mapping, the chart date is passed through as
                // received, including when it is null.
                cancellationPolicyList.add(CancellationPolicy.create(anAPIGetCancellationPoliciesV3AppResult.getChargeAmt(), anAPIGetCancellationPoliciesV3AppResult.getChargePCT(), anAPIGetCancellationPoliciesV3AppResult.getChartDate(), anAPIGetCancellationPoliciesV3AppResult.getChartPCT(), anAPIGetCancellationPoliciesV3AppResult.getCompanyID(), anAPIGetCancellationPoliciesV3AppResult.getMinsBefore()));
            }
        }

        // Each call returns a newly created ArrayList.
        return cancellationPolicyList;
    }
}
