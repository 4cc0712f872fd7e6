/*
 * A pager page of the booking flow where the user picks one dropoff point from a list. The list
 * arrives in the fragment arguments, is read back in initArguments, and is shown through a
 * DropoffLocationAdapter in onReady. Picking an item stores it and at once calls the shared submit
 * listener. validate then either rejects the step with a toast when nothing is chosen or passes
 * the choice to the hosting AbsBookingInfoActivity. The chosen dropoff and the list carry
 * Icepick's @State for saved-state handling. The listener does not, and the pager adapter sets it
 * again.
 */
package com.fendadex.microid.coreui.bookinginfo;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.corebase.BaseFragment;
import com.fendadex.microid.coreui.R;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

public class ChooseDropoffFragment extends BaseFragment implements BookingInfoContract,
    DropoffLocationAdapter.ItemSelectedListener{

  /**
   * Uses the same key string as ChoosePickupFragment. Each fragment has its own arguments bundle,
   * so the two do not clash.
   */
  protected static final String ARG_LOCATION_LIST = "arg_location_list";

  @BindView(R.id.rcv_locations)
  RecyclerView rcvLocations;

  @State
  Dropoff dropoff;

  private DropoffLocationAdapter adapter;

  @State
  ArrayList<Dropoff> dropoffs;

  /**
   * Must be set before any item is picked, because onItemSelected calls it without a null check.
   */
  OnSubmitClickListener onSubmitClickListener;

  /**
   * The listener is set on the instance rather than stored in the bundle, so a fragment recreated
   * by the system starts without it. The pager adapter's instantiateItem supplies it again.
   */
  public static ChooseDropoffFragment get(List<Dropoff> dropoffs,
      OnSubmitClickListener onSubmitClickListener) {
    ChooseDropoffFragment fragment = new ChooseDropoffFragment();
    fragment.setOnSubmitClickListener(onSubmitClickListener);

    Bundle bundle = new Bundle();
    // The cast needs dropoffs to be an ArrayList at runtime. Any other List type throws
    // ClassCastException here.
    bundle.putParcelableArrayList(ARG_LOCATION_LIST, (ArrayList<? extends Parcelable>) dropoffs);
    fragment.setArguments(bundle);

    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_choose_location, container, false);
  }

  @Override
  protected void initArguments(Bundle arguments) {
    this.dropoffs = arguments.getParcelableArrayList(ARG_LOCATION_LIST);
  }

  @Override
  protected void initViews() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    rcvLocations.setLayoutManager(linearLayoutManager);
    rcvLocations.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
  }

  @Override
  protected void initDependencies() {
    adapter = new DropoffLocationAdapter(this);
    // Single selection
    adapter.setSelectionMode(1);
  }

  @Override
  protected void destroyPresenter() {

  }

  @Override
  protected void onReady() {
    // The current dropoff, which is null until something is picked, is passed in with the list so
    // that the adapter knows the existing choice.
    rcvLocations.setAdapter(adapter);
    adapter.setDataList(dropoffs, dropoff);
  }

  public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener) {
    this.onSubmitClickListener = onSubmitClickListener;
  }

  @Override
  public boolean validate() {
    // With no choice, the method returns false and saves nothing. When a dropoff is chosen, the
    // host must be an AbsBookingInfoActivity, or the cast below throws.
    if (this.dropoff == null) {
      Toast.makeText(getContext(), "Choose dropoff!", Toast.LENGTH_LONG).show();
      return false;
    }

    ((AbsBookingInfoActivity) getActivity()).saveDropoff(this.dropoff);

    return true;
  }

  @Override
  public void onItemSelected(Dropoff dropoff) {
    this.dropoff = dropoff;
    // Selecting an item moves the flow on at once through the shared listener, with no separate
    // confirm step.
    onSubmitClickListener.onSubmitClicked();
  }
}
