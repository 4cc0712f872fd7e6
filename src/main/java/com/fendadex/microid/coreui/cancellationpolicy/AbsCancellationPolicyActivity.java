/*
 * Shows the cancellation charges for one route in a list. The route arrives as an intent extra.
 * `onReady` attaches the injected presenter and asks it for the policies for that route. The
 * presenter calls back `setCancellationPolicyResult`, which fills the adapter and only then
 * attaches it to the list and makes the list visible. Subclasses supply the rest of the screen
 * through the base activity.
 */
package com.fendadex.microid.coreui.cancellationpolicy;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fendadex.microid.coreapi.model.CancellationPolicy;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.coreui.R;
import com.fendadex.microid.coreui.R2;

import java.util.List;

import javax.inject.Inject;

public abstract class AbsCancellationPolicyActivity extends ViewStateActivity
    implements CancellationPolicyView {

  /**
   * Intent key under which callers must put the parcelable `Route`, read back in
   * `initIntentExtras`.
   */
  protected static final String INTENT_ROUTE = "intent_route";

  private CancellationPolicyAdapter adapter;
  private Route route;
  @Inject CancellationPolicyPresenter presenter;

  @BindView(R2.id.rcv_cancellation_policy) protected RecyclerView rcvCancellationPolicy;
  @BindView(R2.id.tv_title) protected TextView tvTitle;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_cancellation_policy);
  }

  @Override protected void initViews() {
    if (getSupportActionBar() != null) {
      setTitle("Cancellation Policy");
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    // The adapter is created here but attached only once a non-empty result arrives, so the list
    // never asks an adapter that has no data for its size.
    adapter = new CancellationPolicyAdapter(this);
    rcvCancellationPolicy.setLayoutManager(layoutManager);
  }

  @Override protected void initIntentExtras(Bundle bundle) {
    super.initIntentExtras(bundle);
    route = getIntent().getParcelableExtra(INTENT_ROUTE);
  }

  /**
   * The view is attached before the request starts, so the presenter's callback has a view to
   * deliver to.
   */
  @Override protected void onReady() {
    presenter.attachView(this);
    presenter.getCancellationPolicyDetails(route);
  }

  @Override protected void destroyPresenter() {
    presenter.detachView();
  }

  @Override protected void onRetry() {

  }

  /**
   * On an empty list nothing changes, so the list keeps whatever adapter and visibility it had.
   */
  @Override public void setCancellationPolicyResult(List<CancellationPolicy> policyResult) {
    if(policyResult.size() > 0){
      adapter.setDataList(policyResult);
      rcvCancellationPolicy.setAdapter(adapter);
      rcvCancellationPolicy.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Writes the title into the layout's own `TextView` and hides the action bar's built-in title,
   * so the text is not shown twice.
   */
  @Override public void setTitle(CharSequence title) {
    tvTitle.setText(title);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
  }
}
