/*
 * Flattens several data managers into one run of positions. getDataManager walks the managers
 * adding up their sizes to find the one that holds a position, and indexIn turns that global
 * position into the manager's own index. View types are indexes into binders, so
 * onCreateViewHolder and onBindViewHolder reach the binder that getItemViewType chose. onMove and
 * onItemDismiss change a manager's list in place and notify only the positions involved.
 */
package com.solteza.multiviewadapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solteza.multiviewadapter.listener.ItemActionListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows the items of its data managers one after another, in the order they were added. Each item
 * is drawn by the first registered {@link ItemBinder} whose canBindData accepts it; the binder's
 * index is the view type.
 */
public class RecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> implements ItemActionListener {

    private final List<BaseDataManager> dataManagers = new ArrayList<>();
    private final List<ItemBinder> binders = new ArrayList<>();

    public final void addDataManager(BaseDataManager dataManager) {
        dataManagers.add(dataManager);
    }

    public final void registerBinder(ItemBinder binder) {
        binders.add(binder);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (BaseDataManager dataManager : dataManagers) {
            count += dataManager.items.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        for (int i = 0; i < binders.size(); i++) {
            if (binders.get(i).canBindData(item)) {
                // Registration order matters: a later binder that also accepts the item is never
                // reached.
                return i;
            }
        }
        throw new IllegalStateException("No binder registered for " + item);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Binders are only ever appended, so an index handed out earlier still names the same
        // binder.
        return binders.get(viewType)
                .createViewHolder(LayoutInflater.from(parent.getContext()), parent, this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Object item = getItem(position);
        // The item is stored before binding, so the holder's click listener and getItem see the
        // item now at this position.
        holder.setItem(item);
        binders.get(holder.getItemViewType()).bindViewHolder(holder, item);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        Object item = getItem(position);
        holder.setItem(item);
        binders.get(holder.getItemViewType()).bindViewHolder(holder, item, payloads);
    }

    /**
     * Moves an item within its section; a move across sections is ignored.
     */
    void onMove(int fromPosition, int toPosition) {
        BaseDataManager manager = getDataManager(fromPosition);
        // Both positions must resolve to the same manager, because the swap below works on a
        // single manager's list.
        if (manager != getDataManager(toPosition)) {
            return;
        }
        Collections.swap(manager.items, indexIn(manager, fromPosition), indexIn(manager, toPosition));
        notifyItemMoved(fromPosition, toPosition);
    }

    void onItemDismiss(int position) {
        BaseDataManager manager = getDataManager(position);
        manager.items.remove(indexIn(manager, position));
        notifyItemRemoved(position);
    }

    private Object getItem(int position) {
        BaseDataManager manager = getDataManager(position);
        return manager.items.get(indexIn(manager, position));
    }

    private BaseDataManager getDataManager(int position) {
        int start = 0;
        for (BaseDataManager dataManager : dataManagers) {
            // Example: with sizes 3 and 2, position 4 is not below 3, so start becomes 3, and 4 <
            // 5 picks the second manager. A position at or past the total throws.
            if (position < start + dataManager.items.size()) {
                return dataManager;
            }
            start += dataManager.items.size();
        }
        throw new IndexOutOfBoundsException("No item at " + position);
    }

    private int indexIn(BaseDataManager manager, int position) {
        for (BaseDataManager dataManager : dataManagers) {
            if (dataManager == manager) {
                return position;
            }
            // Subtracts the sizes of the managers before the target: with sizes 3 and 2, position
            // 4 in the second manager becomes index 1.
            position -= dataManager.items.size();
        }
        return position;
    }
}
