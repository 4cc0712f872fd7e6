/*
 * Full-screen dialog that pages through the gallery images handed over in its arguments, starting
 * at the selected index. The list and start index come from arguments that must be set before
 * show. After recreation, the index saved in onSaveInstanceState wins over the argument.
 * selectedImagePosition is shared by the page-change listener, the arrow buttons and state saving,
 * so swipes and arrow taps both keep it current.
 */
package com.fendadex.microid.coreui.gallery;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.chrisbanes.photoview.PhotoView;
import com.fendadex.microid.coreapi.model.GalleryImage;
import com.fendadex.microid.coreui.R;

import java.util.ArrayList;

public class SlideShowFragment extends DialogFragment {

    private static final String IMAGE_URL_LIST = "gallery_images_url";
    /**
     * These keys must stay equal to the ones AbsGalleryActivity writes into the arguments bundle.
     */
    private static final String SELECTED_IMAGE_POSITION = "selected_image_position";
    private ViewPager viewPager;
    private ArrayList<GalleryImage> imagesList;
    private Toolbar toolbar;
    private ImageView closeImage;
    private int selectedImagePosition;

    public static SlideShowFragment newInstance() {
        return new SlideShowFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen, no-title theme makes the dialog cover the whole screen instead of
        // floating as a window.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        toolbar = getActivity().findViewById(R.id.toolbar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_slide_show, container, false);
        viewPager = view.findViewById(R.id.vp_gallery);
        closeImage = view.findViewById(R.id.img_slide_show_close);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments is non-null only because the activity calls setArguments before show. The
        // list is read again on each view creation.
        imagesList = getArguments().getParcelableArrayList(IMAGE_URL_LIST);

        // A saved position reflects the last page the user reached, so it takes priority over the
        // position the dialog was opened with.
        if (savedInstanceState != null) {
            selectedImagePosition = savedInstanceState.getInt(SELECTED_IMAGE_POSITION);
        } else {
            selectedImagePosition = getArguments().getInt(SELECTED_IMAGE_POSITION, 0);
        }

        PagerAdapter pagerAdapter = new ViewPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // For example, tapping the fourth grid cell passes 3, so the pager opens on the fourth
        // image.
        viewPager.setCurrentItem(selectedImagePosition);

        closeImage.setOnClickListener(view1 -> dismiss());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The current page is saved so that recreating the dialog, for example on rotation,
        // reopens the same image.
        outState.putInt(SELECTED_IMAGE_POSITION, selectedImagePosition);
    }

    /**
     * Each page is its own inflated view, and that view is also the key object ViewPager tracks.
     * That is why isViewFromObject compares by identity and destroyItem removes the key directly.
     */
    private class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imagesList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup parent, final int position) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.item_gallery_image, parent, false);

            PhotoView imageView = view.findViewById(R.id.img_gallery_full_screen);
            ImageView leftArrow = view.findViewById(R.id.img_left_arrow);
            ImageView rightArrow = view.findViewById(R.id.img_right_arrow);
            GalleryImage image = imagesList.get(position);

            // Each page build replaces the listener, so only one follows the selected page.
            viewPager.clearOnPageChangeListeners();
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    selectedImagePosition = i;
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

            // Arrows are hidden at the ends. For example, with 5 images, page 0 hides the left
            // arrow, page 4 (size minus 1) hides the right one, and pages 1 to 3 show both.
            if (position == 0) {
                leftArrow.setVisibility(View.GONE);
            } else {
                leftArrow.setVisibility(View.VISIBLE);
            }

            if (position == (imagesList.size() - 1)) {
                rightArrow.setVisibility(View.GONE);
            } else {
                rightArrow.setVisibility(View.VISIBLE);
            }

            // The arrows step from selectedImagePosition rather than from this page's position.
            // The guards keep the value between 0 and size minus 1.
            leftArrow.setOnClickListener(view1 -> {
                if(selectedImagePosition > 0){
                    selectedImagePosition --;
                    // When the page changes, setCurrentItem also fires onPageSelected, which
                    // stores the same index again.
                    viewPager.setCurrentItem(selectedImagePosition);

                }
            });

            rightArrow.setOnClickListener(view1 -> {
                if(selectedImagePosition != imagesList.size()-1){
                    selectedImagePosition ++;
                    viewPager.setCurrentItem(selectedImagePosition);
                }
            });

            // ALL keeps both the source and the fitted result on disk. fitCenter shows the whole
            // image before the user zooms in the PhotoView.
            Glide.with(getActivity())
                    .load(image.image().getImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(imageView);

            // The inflate above did not attach the view, so the adapter adds it to the pager
            // itself before returning it.
            parent.addView(view);
            return view;

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
