package com.solteza.multiviewadapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of a {@link RecyclerAdapter}: the items it holds, in order.
 *
 * @param <M> type of the items.
 */
public abstract class BaseDataManager<M> {

    final List<M> items = new ArrayList<>();
    private final RecyclerAdapter adapter;

    BaseDataManager(RecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    final void replaceAll(List<M> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        adapter.notifyDataSetChanged();
    }
}
