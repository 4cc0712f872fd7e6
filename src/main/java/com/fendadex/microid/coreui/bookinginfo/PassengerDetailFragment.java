/*
 * Shows one row per selected seat for name, age and gender, and validate turns the rows into
 * passenger details for the booking activity. get puts the seats into the arguments, BaseFragment
 * passes them to initArguments in onCreate, and initViews builds the rows once the view is bound.
 * validate reads seats and rows by the same index, so row i belongs to seat i. The submit button
 * only tells the listener; the check itself happens when validate is called.
 */
package com.fendadex.microid.coreui.bookinginfo;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendadex.microid.coreapi.model.PaxDetails;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corebase.BaseFragment;
import com.fendadex.microid.coreui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Page with a name, age and gender row for each selected seat. validate() refuses the page until
 * every row is filled in, then saves one PaxDetails per seat, in seat order.
 */
public class PassengerDetailFragment extends BaseFragment implements BookingInfoContract {

  /**
   * Key that get and initArguments use for the seat list.
   */
  protected static final String ARG_SELECTED_SEATS = "arg_selected_seats";

  @BindView(R.id.ll_passenger_details)
  LinearLayout llPassengerDetails;

  ArrayList<Seat> selectedSeats;

  /**
   * Set through get or setOnSubmitClickListener and not kept in the arguments or the saved state.
   */
  OnSubmitClickListener onSubmitClickListener;

  public static PassengerDetailFragment get(List<Seat> selectedSeats,
      OnSubmitClickListener onSubmitClickListener) {
    PassengerDetailFragment fragment = new PassengerDetailFragment();
    fragment.setOnSubmitClickListener(onSubmitClickListener);

    Bundle bundle = new Bundle();
    // The list passed in must be an ArrayList, or this cast throws.
    bundle.putParcelableArrayList(ARG_SELECTED_SEATS, (ArrayList<? extends Parcelable>) selectedSeats);
    fragment.setArguments(bundle);

    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_passenger_detail, container, false);
  }

  @Override
  protected void initArguments(Bundle arguments) {
    // Runs only when arguments exist, so a fragment built without get keeps selectedSeats null,
    // and initViews depends on it.
    this.selectedSeats = arguments.getParcelableArrayList(ARG_SELECTED_SEATS);
  }

  @Override
  protected void initViews() {
    LayoutInflater inflater = LayoutInflater.from(getActivity());
    for (Seat seat : selectedSeats) {
      // Passing the parent gives the row the right layout params; addView below attaches it.
      View row = inflater.inflate(R.layout.item_passenger_detail, llPassengerDetails, false);
      ((TextView) row.findViewById(R.id.tv_seat_number)).setText("Seat " + seat.seatId());
      // Every row repeats the same ids, so their saved states would overwrite one another.
      row.setSaveFromParentEnabled(false);
      llPassengerDetails.addView(row);
    }
  }

  @Override
  protected void initDependencies() {

  }

  @Override
  protected void onReady() {

  }

  @Override
  protected void destroyPresenter() {

  }

  public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener) {
    this.onSubmitClickListener = onSubmitClickListener;
  }

  @OnClick(R.id.btn_submit)
  void onSubmitClick() {
    onSubmitClickListener.onSubmitClicked();
  }

  @Override
  public boolean validate() {
    List<PaxDetails> paxDetailsList = new ArrayList<>();
    for (int i = 0; i < selectedSeats.size(); i++) {
      Seat seat = selectedSeats.get(i);
      // Assumes llPassengerDetails holds only the rows from initViews, in seat order.
      View row = llPassengerDetails.getChildAt(i);
      String name = ((EditText) row.findViewById(R.id.et_passenger_name)).getText().toString().trim();
      String age = ((EditText) row.findViewById(R.id.et_passenger_age)).getText().toString().trim();
      // View.NO_ID when no gender button is checked.
      int genderId = ((RadioGroup) row.findViewById(R.id.rg_passenger_gender)).getCheckedRadioButtonId();

      // The first failing check shows a toast and returns false with nothing saved, e.g. an age of
      // "0" on the second seat stops here even if the first seat was valid.
      if (name.isEmpty()) {
        Toast.makeText(getContext(), "Enter name for seat " + seat.seatId() + "!", Toast.LENGTH_LONG).show();
        return false;
      }
      // The field takes up to 3 digits, so the number always parses.
      if (age.isEmpty() || Integer.parseInt(age) < 1 || Integer.parseInt(age) > 120) {
        Toast.makeText(getContext(), "Enter valid age for seat " + seat.seatId() + "!", Toast.LENGTH_LONG).show();
        return false;
      }
      if (genderId == View.NO_ID) {
        Toast.makeText(getContext(), "Choose gender for seat " + seat.seatId() + "!", Toast.LENGTH_LONG).show();
        return false;
      }
      // Gender is sent as "M" or "F", the same letters the seat chart uses.
      paxDetailsList.add(PaxDetails.create(Integer.parseInt(age), seat.totalFare(),
          genderId == R.id.rb_male ? "M" : "F", name, seat.seatId()));
    }

    ((AbsBookingInfoActivity) getActivity()).savePaxDetails(paxDetailsList);

    // Reached only when every seat passed all three checks and the list has been handed to the
    // activity.
    return true;
  }
}
