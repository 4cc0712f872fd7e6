/*
 * Adapter that turns a list of `CancellationPolicy` entries into rows, each showing a charge
 * percentage and a time-before-departure label. The owner must call `setDataList` before the
 * adapter is attached, because `getItemCount` and `onBindViewHolder` read the list directly.
 * `getTimeBeforeDep` converts a count of minutes into whole hours and days and picks one of three
 * wordings by range.
 */
package com.fendadex.microid.coreui.cancellationpolicy;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fendadex.microid.coreapi.model.CancellationPolicy;
import com.fendadex.microid.coreui.R;

import java.util.List;

public class CancellationPolicyAdapter extends RecyclerView.Adapter<CancellationPolicyAdapter.ViewHolder>{

  private final Context context;
  /**
   * Held by reference as passed in. Later changes to the caller's list show up here without any
   * notify call.
   */
  private java.util.List<CancellationPolicy> cancellationPolicyList;

  public CancellationPolicyAdapter(Context context) {
    this.context = context;
  }

  public void setDataList(List<CancellationPolicy> cancellationPolicyList){
    this.cancellationPolicyList = cancellationPolicyList;
  }

  @Override public CancellationPolicyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater in = LayoutInflater.from(context);
    View view = in.inflate(R.layout.item_row_cancellation_policy, parent, false);
    return new CancellationPolicyAdapter.ViewHolder(view);
  }

  @Override public void onBindViewHolder(CancellationPolicyAdapter.ViewHolder holder, int position) {
      CancellationPolicy policyDetails =  cancellationPolicyList.get(position);
      // If the percentage has a fraction, the int cast drops it, so 12.5 is shown as "12%".
      holder.tvCancellationPCT.setText(String.valueOf((int) policyDetails.chargePercent())+"%");
      holder.tvTimeBeforeDept.setText(getTimeBeforeDep(policyDetails.minsBefore()));
  }

  // Formats the minutes before departure as a readable hours/days label
  private String getTimeBeforeDep(int mins){
    // Integer division drops leftover minutes, so 90 mins gives hour 1 and day 0.
    int hour = mins/60;
    int day = hour/24;

    // Takes every case below 24 hours, 0 included: 0 mins gives "Within 0 Hours".
    if(hour < 24 && day < 1){
      return "Within "+String.valueOf(hour) + " Hours";
    }else if(day > 0 && hour >= 24 && hour < 48){
      // Exactly one day, for example 1440 mins (24 hours, remainder 0), gets the day-only wording.
      // 1500 mins (25 hours) falls to the else branch and gives "Whithin 1 Day 1 Hours".
      if(day > 0 && hour % 24 == 0){
        return " Whithin 1 Day";
      }else {
        return "Whithin 1 Day " + hour % 24 + " Hours";
      }
    }else if(hour >= 48){
      // Hours beyond whole days. 3000 mins is 50 hours, day 2 and mod 2, giving "Before 2 Days 2
      // Hours". 2880 mins gives "Before 2 Days".
      int mod = hour % 24;
      if(mod != 0){
        return "Before " + day + " Days " + mod + " Hours";
      }else {
        return "Before " + day + " Days";
      }
    }
    return "NA";
  }

  /**
   * Requires `setDataList` to have been called first, or the list is null.
   */
  @Override public int getItemCount() {
    return cancellationPolicyList.size();
  }

  /**
   * Looks up the two label views by id once per inflated row, so binding a row only sets text.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {
    TextView tvTimeBeforeDept, tvCancellationPCT;
    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(itemView);
      tvTimeBeforeDept = itemView.findViewById(R.id.tv_cancellation_policy_time_before_dep);
      tvCancellationPCT = itemView.findViewById(R.id.tv_cancellation_policy_pct);
    }
  }
}
