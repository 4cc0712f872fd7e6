/*
 * A one-method view contract that hands over the loaded list of cancellation policies, on top of
 * BaseView.
 */
package com.fendadex.microid.coreui.cancellationpolicy;

import com.fendadex.microid.coreapi.model.CancellationPolicy;
import com.fendadex.microid.corebase.BaseView;

import java.util.List;

public interface CancellationPolicyView extends BaseView {
  void setCancellationPolicyResult(List<CancellationPolicy> policyResult);
}
