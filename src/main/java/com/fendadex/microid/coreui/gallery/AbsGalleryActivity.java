/*
 * Shows a three-column grid of gallery images that the injected presenter fetches for the website
 * URL passed in the launch intent, and opens a full-screen slideshow dialog when an image is
 * tapped. The presenter is attached and asked for images in onReady, calls back into
 * showGalleryImages, and is detached in destroyPresenter. That callback stores the list that the
 * tap handler later hands to the slideshow.
 */
package com.fendadex.microid.coreui.gallery;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.solteza.multiviewadapter.SimpleRecyclerAdapter;
import com.fendadex.microid.coreapi.gallery.Image;
import com.fendadex.microid.coreapi.model.GalleryImage;
import com.fendadex.microid.corebase.ViewStubActivity;
import com.fendadex.microid.coreui.R;
import com.fendadex.microid.coreui.R2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AbsGalleryActivity
        extends ViewStubActivity
        implements GalleryView {

    private static final String WEBSITE_URL_PARAMETER = "website_url_param";
    /**
     * These two keys must match the ones SlideShowFragment reads from its arguments. Otherwise the
     * slideshow gets no list and starts at position 0.
     */
    private static final String IMAGE_URL_LIST = "gallery_images_url";
    private static final String SELECTED_IMAGE_POSITION = "selected_image_position";

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @Inject
    GalleryPresenter presenter;

    private String webUrlParam;
    private SimpleRecyclerAdapter<GalleryImage, GalleryImagesBinder> adapter;
    private List<Image> imageUrlList;
    private ArrayList<GalleryImage> imageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abs_gallery);

    }

    @Override
    protected void initIntentExtras(Bundle args) {
        super.initIntentExtras(args);
        // This is null if the intent carried no such extra, and it is passed to the presenter
        // unchanged.
        webUrlParam = getIntent().getStringExtra(WEBSITE_URL_PARAMETER);
    }

    @Override
    protected void initViews() {
        if (getSupportActionBar() != null) {
            setTitle("Gallery");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        GridLayoutManager manager = new GridLayoutManager(this, 3);
        adapter = new SimpleRecyclerAdapter<>(new GalleryImagesBinder(this, (v, item) -> {
            // indexOf matches by equals, so if two items are equal the slideshow opens at the
            // first one's position. The whole current list is handed over so the pager can swipe
            // through every image, not just the tapped one.
            int position = imageList.indexOf(item);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(IMAGE_URL_LIST, imageList);
            bundle.putInt(SELECTED_IMAGE_POSITION, position);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            SlideShowFragment fragment = SlideShowFragment.newInstance();
            fragment.setArguments(bundle);
            fragment.show(fragmentTransaction, "slideshow");

        }));
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initDependencies() {
    }

    @Override
    protected void onReady() {
        presenter.attachView(this);
        presenter.getGalleryImages(webUrlParam);
    }

    @Override
    protected void onRetry() {
    }

    @Override
    protected void destroyPresenter() {
        presenter.detachView();
    }

    @Override
    public void showGalleryImages(ArrayList<GalleryImage> images) {
        imageList = images;
        // An empty result shows the empty state and leaves the adapter's previous data in place.
        if (images.size() > 0) {
            showContent();
            adapter.setData(images);
        } else {
            showEmpty("No Images Found");
        }

    }
}
