package com.solteza.multiviewadapter;

import java.util.List;

/**
 * An adapter of one list drawn by one binder.
 *
 * @param <M> type of the items.
 * @param <B> type of the binder.
 */
public class SimpleRecyclerAdapter<M, B extends ItemBinder<M, ? extends BaseViewHolder<M>>> extends RecyclerAdapter {

    private final DataListManager<M> dataListManager = new DataListManager<>(this);

    public SimpleRecyclerAdapter(B binder) {
        addDataManager(dataListManager);
        registerBinder(binder);
    }

    public void setData(List<M> items) {
        dataListManager.set(items);
    }
}
