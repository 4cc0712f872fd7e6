/*
 * Draws one Branch as a list row. create inflates the row layout, bind fills the four text views
 * and hides those whose value is empty, and canBindData lets the adapter route only Branch items
 * here.
 */
package com.fendadex.microid.coreui.contactus;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solteza.multiviewadapter.BaseViewHolder;
import com.solteza.multiviewadapter.ItemBinder;
import com.fendadex.microid.coreui.R;

class BranchBinder extends ItemBinder<Branch, BranchBinder.ViewHolder> {

    @Override
    public ViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_branch, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bind(ViewHolder holder, Branch branch) {
        holder.tvName.setText(branch.name());
        holder.tvBranchName.setText(branch.branchName());
        // Visibility is set in both cases because row views are reused, so a row that once hid the
        // name must show it again for the next branch.
        if (branch.branchName().isEmpty()) {
            holder.tvBranchName.setVisibility(View.GONE);
        } else {
            holder.tvBranchName.setVisibility(View.VISIBLE);
        }
        // An empty address only hides the line; the old text stays but is not seen.
        if (branch.address() != null && !branch.address().isEmpty()) {
            holder.tvBranchAddress.setText(branch.address());
            holder.tvBranchAddress.setVisibility(View.VISIBLE);
        } else {
            holder
                    .tvBranchAddress
                    .setVisibility(View.GONE);
        }
        // For example, a contact number of "555" shows "Contact No. : 555", while an empty one
        // hides the line.
        if (branch.contactNumber() != null && branch.contactNumber().length()>0) {
            holder.tvBranchContact.setText("Contact No. : " + branch.contactNumber());
            holder.tvBranchContact.setVisibility(View.VISIBLE);
        } else {
            holder.tvBranchContact.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean canBindData(Object o) {
        return o instanceof Branch;
    }

    static class ViewHolder extends BaseViewHolder<Branch> {
        @BindView(R.id.tv_branch_name)
        TextView tvBranchName;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_branch_address)
        TextView tvBranchAddress;
        @BindView(R.id.tv_branch_contact)
        TextView tvBranchContact;

        /**
         * ButterKnife fills the annotated fields once per created row, so bind can use them
         * without further lookups.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
