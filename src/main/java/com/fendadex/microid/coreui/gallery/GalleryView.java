package com.fendadex.microid.coreui.gallery;

import com.fendadex.microid.coreapi.model.GalleryImage;
import com.fendadex.microid.corebase.BaseView;

import java.util.ArrayList;

/**
 * Receives the operator's gallery images; an empty list when there are none.
 */
interface GalleryView extends BaseView {
  void showGalleryImages(ArrayList<GalleryImage> images);
}
