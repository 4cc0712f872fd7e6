package com.solteza.multiviewadapter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solteza.multiviewadapter.listener.ItemActionListener;
import com.solteza.multiviewadapter.util.ItemDecorator;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the data objects with {@link RecyclerView}.
 *
 * @param <M>  type of the object being bound.
 * @param <VH> type of the {@link BaseViewHolder} that holds the view for the object.
 */
public abstract class ItemBinder<M, VH extends BaseViewHolder<M>> {

    /**
     * Stays null until the first decorator is added. A null list is how isItemDecorationEnabled
     * and the decoration loops tell that this binder has no decorators.
     */
    private List<ItemDecorator> itemDecorators;

    public ItemBinder() {

    }

    /**
     * The decorator goes to the end of the list, the same as addDecorator(itemDecorator).
     */
    public ItemBinder(ItemDecorator itemDecorator) {
        addDecorator(itemDecorator);
    }

    /**
     * Binds the item object of type {@code M} to {@link BaseViewHolder}.
     *
     * @param viewHolder The ViewHolder which should be updated to represent the contents of the item.
     * @param item       The item to bind.
     */
    public abstract void bind(@NonNull VH viewHolder, @NonNull M item);

    /**
     * Binds the item object of type {@code M} to {@link BaseViewHolder}. By default the payloads are
     * ignored and {@link #bind(BaseViewHolder, Object)} is called.
     *
     * @param viewHolder The ViewHolder which should be updated to represent the contents of the item.
     * @param item       The item to bind.
     * @param payloads   A partial update of {@link #bind(BaseViewHolder, Object)}.
     */
    public void bind(@NonNull VH viewHolder, @NonNull M item, @NonNull List payloads) {
        // The default ignores payloads and does a full rebind. Override this to apply partial
        // updates.
        bind(viewHolder, item);
    }

    /**
     * Checks whether the given {@code data} is of type {@code M}.
     *
     * @param data data to check for.
     * @return whether the {@code data} is of type {@code M}.
     */
    public abstract boolean canBindData(@Nullable Object data);

    /**
     * Creates {@link BaseViewHolder}.
     *
     * @param layoutInflater {@link LayoutInflater} instance used to inflate the layout.
     * @param parent         the {@link ViewGroup} that this {@link BaseViewHolder} is going to be added.
     * @return the created {@link BaseViewHolder}.
     */
    public abstract VH create(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent);

    /**
     * Returns the span size of the item view specified by the {@code position}.
     *
     * @return the span size, 1 by default.
     */
    public int getSpanSize(int position) {
        // Override to let an item at this position take more than one span.
        return 1;
    }

    /**
     * Adds the given {@link ItemDecorator} at the end.
     */
    public final void addDecorator(ItemDecorator itemDecorator) {
        // -1 is never a valid index, so the decorator is always appended.
        addDecorator(itemDecorator, -1);
    }

    /**
     * Adds the given {@link ItemDecorator} in the specified position, or at the end if the position
     * is out of range.
     */
    public final void addDecorator(ItemDecorator itemDecorator, int position) {

        if (itemDecorators == null)
            itemDecorators = new ArrayList<>();

        // Only an index inside the current list inserts. Anything else appends, including an index
        // equal to the size. With 3 decorators, position 1 goes before the old second one, while
        // position 3, 7 or -5 appends.
        if (position >= 0 && itemDecorators.size() > position) {
            itemDecorators.add(position, itemDecorator);
        } else {
            itemDecorators.add(itemDecorator);
        }
    }

    /////// package methods ///////

    void bindViewHolder(VH viewHolder, M item) {
        bind(viewHolder, item);
    }

    void bindViewHolder(VH viewHolder, M item, List payloads) {
        bind(viewHolder, item, payloads);
    }

    VH createViewHolder(LayoutInflater layoutInflater, ViewGroup parent, ItemActionListener itemActionListener) {

        // The listener is attached here, after create(), so subclasses don't handle it. Every
        // holder this binder creates gets the listener passed in.
        VH viewHolder = create(layoutInflater, parent);
        viewHolder.setItemActionListener(itemActionListener);

        return viewHolder;
    }

    ///// ItemDecoration methods ///////

    boolean isItemDecorationEnabled() {
        // True once any decorator has been added, even if the binder has only one.
        return itemDecorators != null;
    }

    void getItemOffsets(Rect outRect, int itemPosition, int itemCount) {

        if (itemDecorators == null)
            return;

        // Decorators run in list order and share the same outRect, so later ones can overwrite or
        // add to the offsets set by earlier ones.
        for (ItemDecorator itemDecorator : itemDecorators) {
            itemDecorator.getItemOffsets(outRect, itemPosition, itemCount);
        }
    }

    void onDraw(Canvas c, RecyclerView parent, View view, int itemPosition, int itemCount) {

        if (itemDecorators == null)
            return;

        // Drawing follows list order, so later decorators paint over earlier ones on the same
        // canvas.
        for (ItemDecorator itemDecorator : itemDecorators) {
            itemDecorator.onDraw(c, parent, view, itemPosition, itemCount);
        }
    }

}
