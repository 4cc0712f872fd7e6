package com.solteza.multiviewadapter;

import java.util.List;

/**
 * A section that shows a list of items.
 *
 * @param <M> type of the items.
 */
public class DataListManager<M> extends BaseDataManager<M> {

    public DataListManager(RecyclerAdapter adapter) {
        super(adapter);
    }

    /**
     * Replaces the items with the given list; null leaves the section empty.
     */
    public void set(List<M> items) {
        replaceAll(items);
    }

    public void clear() {
        replaceAll(null);
    }
}
