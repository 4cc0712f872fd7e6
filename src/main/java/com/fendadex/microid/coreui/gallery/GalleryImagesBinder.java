/*
 * Binds GalleryImage items to grid cells. It inflates each cell, gives every holder the same click
 * listener, and loads the item's image URL into the cell with Glide. The owning adapter asks
 * canBindData whether this binder handles an item, calls create for new cells and calls bind each
 * time a cell shows an item.
 */
package com.fendadex.microid.coreui.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solteza.multiviewadapter.BaseViewHolder;
import com.solteza.multiviewadapter.ItemBinder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fendadex.microid.coreapi.model.GalleryImage;
import com.fendadex.microid.coreui.R;
import com.fendadex.microid.coreui.R2;

class GalleryImagesBinder
        extends ItemBinder<GalleryImage, GalleryImagesBinder.ViewHolder> {

    private final BaseViewHolder.OnItemClickListener<GalleryImage> listener;
    private final Context context;

    public GalleryImagesBinder(Context context, BaseViewHolder.OnItemClickListener<GalleryImage> clickListener) {
        this.context = context;
        listener = clickListener;
    }

    @Override
    public boolean canBindData(Object item) {
        // Only GalleryImage instances are claimed, and any other item type is left to another
        // binder.
        return item instanceof GalleryImage;
    }

    @Override
    public ViewHolder create(LayoutInflater layoutInflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the cell itself.
        return new ViewHolder(layoutInflater.inflate(R.layout.item_binder_gallery, parent, false), listener);
    }

    @Override
    public void bind(ViewHolder holder, GalleryImage item) {
        // RESULT stores the centre-cropped result on disk rather than the source image, which
        // suits cells that always show the same crop.
        Glide.with(context)
                .load(item.image().getImage())
                .centerCrop()
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(holder.imgGalleryImage);
    }

    public class ViewHolder extends BaseViewHolder<GalleryImage> {

        @BindView(R2.id.img_gallery_binder_image)
        ImageView imgGalleryImage;

        public ViewHolder(View itemView, OnItemClickListener<GalleryImage> onItemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Clicks on the cell go to the listener the binder was built with.
            setItemClickListener(onItemClickListener);
        }
    }
}
