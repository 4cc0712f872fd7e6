/*
 * Pages a ViewPager through gallery images. Each page is an inflated image view whose picture
 * Glide loads centre-cropped, and that page view is also the key the pager passes back to
 * destroyItem and isViewFromObject.
 */
package com.fendadex.microid.microapps.module.search;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fendadex.microid.coreapi.model.GalleryImage;
import com.fendadex.microid.microapps.R;

import java.util.List;

/**
 * Pages of the operator's home images on the search page.
 */
class PhotoAdapter extends PagerAdapter {

  private final List<GalleryImage> galleryImages;

  PhotoAdapter(List<GalleryImage> galleryImages) {
    this.galleryImages = galleryImages;
  }

  @Override public int getCount() {
    return galleryImages.size();
  }

  @Override public Object instantiateItem(ViewGroup container, int position) {
    // Inflated with attachToRoot false because the page is added to the container by hand below,
    // which instantiateItem is expected to do.
    View view = LayoutInflater.from(container.getContext())
        .inflate(R.layout.item_row_photo, container, false);
    ImageView imageView = (ImageView) view.findViewById(R.id.iv_photo);
    Glide.with(container.getContext())
        .load(galleryImages.get(position).image().getImage())
        .centerCrop()
        .into(imageView);
    container.addView(view);
    return view;
  }

  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  /**
   * A plain identity check is enough because instantiateItem returns the page view itself as its
   * key.
   */
  @Override public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }
}
