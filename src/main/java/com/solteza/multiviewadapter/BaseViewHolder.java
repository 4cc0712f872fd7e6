package com.solteza.multiviewadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solteza.multiviewadapter.listener.ItemActionListener;

/**
 * Holds the view of one item and the item that was last bound to it.
 *
 * @param <M> type of the item.
 */
public class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    private M item;
    private ItemActionListener itemActionListener;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The listener gets the item bound at the time of the click, so a recycled holder reports its
     * current item.
     */
    public final void setItemClickListener(final OnItemClickListener<M> listener) {
        itemView.setOnClickListener(view -> listener.onItemClick(view, item));
    }

    public final M getItem() {
        return item;
    }

    /**
     * Directions in which this item can be dragged; none by default.
     */
    public int getDragDirections() {
        return 0;
    }

    /**
     * Directions in which this item can be swiped away; none by default.
     */
    public int getSwipeDirections() {
        return 0;
    }

    void setItem(M item) {
        this.item = item;
    }

    void setItemActionListener(ItemActionListener itemActionListener) {
        this.itemActionListener = itemActionListener;
    }

    public interface OnItemClickListener<M> {
        void onItemClick(View view, M item);
    }
}
