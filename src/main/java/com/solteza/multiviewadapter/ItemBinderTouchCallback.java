/*
 * Connects ItemTouchHelper gestures to a RecyclerAdapter. Drag and swipe directions come from each
 * BaseViewHolder. A drag between holders of the same view type is passed on as adapter.onMove, and
 * a swipe is passed on as adapter.onItemDismiss.
 */
package com.solteza.multiviewadapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

final class ItemBinderTouchCallback extends ItemTouchHelper.Callback {

    private final RecyclerAdapter adapter;

    ItemBinderTouchCallback(RecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        if (viewHolder instanceof BaseViewHolder) {
            // noinspection unchecked
            BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;

            return makeMovementFlags(baseViewHolder.getDragDirections(), baseViewHolder.getSwipeDirections());
        }

        // A holder that is not a BaseViewHolder gets no flags, so it can be neither dragged nor
        // swiped.
        return 0;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // A long press never starts a drag, so dragging must be started explicitly, for example
        // through ItemTouchHelper.startDrag.
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {

        // An item can only move among holders of its own view type; returning false leaves it in
        // place.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        adapter.onMove(source.getAdapterPosition(), target.getAdapterPosition());

        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Swiping is allowed in general, but which holders can actually be swiped, and in which
        // directions, is decided by the flags from getMovementFlags.
        return true;
    }

}
