package com.solteza.multiviewadapter;

import java.util.Collections;

/**
 * A section that shows at most one item.
 *
 * @param <M> type of the item.
 */
public class DataItemManager<M> extends BaseDataManager<M> {

    public DataItemManager(RecyclerAdapter adapter) {
        super(adapter);
    }

    public void setItem(M item) {
        replaceAll(Collections.singletonList(item));
    }

    public void removeItem() {
        replaceAll(null);
    }
}
