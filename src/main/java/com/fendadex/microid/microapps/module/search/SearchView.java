package com.fendadex.microid.microapps.module.search;

import com.fendadex.microid.coreapi.dto.offer.Offer;
import com.fendadex.microid.coreapi.model.GalleryImage;
import com.fendadex.microid.corebase.BaseView;

import java.util.List;

/**
 * The operator's part of the search page: its home images and its offers.
 */
public interface SearchView extends BaseView {

  void showSearchPageImages(List<GalleryImage> galleryImages);

  void setOffers(List<Offer> offerList);
}
