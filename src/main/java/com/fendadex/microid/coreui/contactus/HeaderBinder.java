/*
 * Draws a section label string as a header row; canBindData claims every String item, so the
 * adapter routes both label strings here.
 */
package com.fendadex.microid.coreui.contactus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solteza.multiviewadapter.BaseViewHolder;
import com.solteza.multiviewadapter.ItemBinder;
import com.fendadex.microid.coreui.R;

class HeaderBinder extends ItemBinder<String, HeaderBinder.ViewHolder> {

    @Override
    public ViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_branch_header, parent, false));
    }

    @Override
    public void bind(ViewHolder holder, String header) {
        holder.tvHeader.setText(header);
    }

    @Override
    public boolean canBindData(Object o) {
        return o instanceof String;
    }

    static class ViewHolder extends BaseViewHolder<String> {

        TextView tvHeader;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per created row, so bind only has to set the text.
            tvHeader = (TextView) itemView.findViewById(R.id.tv_header_label);
        }
    }
}
