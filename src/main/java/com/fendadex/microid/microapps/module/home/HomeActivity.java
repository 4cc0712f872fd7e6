/*
 * Hosts the app's main screen: a navigation drawer whose items either swap fragments into one
 * container, launch another screen or share the app. After injection, onReady attaches the
 * presenter and asks it for gallery images. It then shows any notification carried by the launch
 * intent and checks remote config for deprecated, outdated or blocked app versions. Three dialog
 * fields are shared between these checks so that each can dismiss or give way to the others. The
 * chosen drawer item is kept in saved state, so the same screen and title come back after
 * recreation.
 */
package com.fendadex.microid.microapps.module.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.AppCompatImageView;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fendadex.microid.coreapi.PreferenceApi;
import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.RemoteConfig;
import com.fendadex.microid.microapps.module.Gallery.GalleryActivity;
import com.fendadex.microid.microapps.module.bookingview.ViewBookingFragment;
import com.fendadex.microid.microapps.module.cancelbookings.CancelBookingFragment;
import com.fendadex.microid.microapps.module.contactus.ContactUs;
import com.fendadex.microid.microapps.module.feedback.FeedbackFragment;
import com.fendadex.microid.microapps.module.misc.AboutUs;
import com.fendadex.microid.microapps.module.mybooking.MyBookingListFragment;
import com.fendadex.microid.microapps.module.search.SearchFragment;

import icepick.State;

import javax.inject.Inject;

public class HomeActivity extends ViewStateActivity implements NavigationView.OnNavigationItemSelectedListener, HomeView {

    /**
     * Extra keys for a notification payload in the incoming intent, read in both onReady and
     * onNewIntent.
     */
    private static final String INTENT_TITLE = "intent_title";
    private static final String INTENT_IMAGE_URL = "intent_image";
    private static final String INTENT_MESSAGE = "intent_message";
    private static final String INTENT_SUB_TEXT = "intent_sub_text";

    /**
     * Prefix of the store listing; the package name is appended to it, as in APP_PLAYSTORE_URL +
     * getPackageName().
     */
    private static final String APP_PLAYSTORE_URL = "https://play.google.com/store/apps/details?id=";

    @State protected int currentNavMenu = R.id.nav_bus_search;
    @BindView(R.id.home_drawer) protected DrawerLayout drawer;
    @BindView(R.id.home_nav_view) protected NavigationView navigationView;

    @Inject HomePresenter presenter;
    @Inject PreferenceApi preferenceApi;
    @Inject RemoteConfig remoteConfig;


    /**
     * Set by the presenter's haveImages callback; the gallery item opens GalleryActivity only
     * while this is true.
     */
    private Boolean haveImages = false;

    @BindView(R.id.iv_logo) protected AppCompatImageView ivLogo;
    @BindView(R.id.tv_title) protected TextView tvTitle;
    /**
     * materialDialogVersionCheck holds either the optional update prompt or the blocking one, so
     * replacing it dismisses the earlier prompt first.
     */
    MaterialDialog materialDialogVersionCheck, materialDialogNotification, materialDialogDeprecated;

    private static final int AGENT_PAULO_TRAVELS = 32007;

    public static HomeActivity getInstance() {
        return new HomeActivity();
    }

    /**
     * Clears the existing task so that this activity becomes its root; NEW_TASK also allows the
     * call from a non-activity context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }

    private void hideGalleryNavigationMenu() {
        navigationView.getMenu().findItem(R.id.nav_gallery).setVisible(false);
        navigationView.invalidate();

    }

    @Override protected void initDependencies() {
        App.get(this).getComponent().inject(this);
    }

    @Override protected void initViews() {
        // The toggle links the inherited toolbar to the drawer, and syncState makes the drawer
        // icon match the drawer's current state.
        ActionBarDrawerToggle toggle =
                new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open,
                        R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        // Reuse the fragment that is already attached, if any
        if (getSupportFragmentManager().findFragmentByTag("current_fragment") != null) {
            // currentNavMenu was restored by Icepick, so the title matches the fragment that
            // survived recreation.
            setFragmentTitle(currentNavMenu);
            replaceFragment(getSupportFragmentManager().findFragmentByTag(
                    "current_fragment"));
        } else {
            // On a first launch, or when no tagged fragment exists, this builds the screen for
            // currentNavMenu, which is bus search by default.
            handleCurrentNavItemSelected(currentNavMenu);
        }

        ivLogo.setImageResource(R.drawable.brand_logo);

        // The built-in title is hidden because setFragmentTitle shows either ivLogo or tvTitle
        // instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        navigationView.setCheckedItem(currentNavMenu);
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    protected void onReady() {

        String url = "http://www.busoperator.example/";
        String[] urlHalves = url.split("\\.", 2);
        String[] hostAndPath = urlHalves[1].split("/");
        // The gallery item stays hidden until the presenter reports images through haveImages.
        hideGalleryNavigationMenu();

        Intent intent = getIntent();
        // The view must be attached before the request so that the haveImages callback has a
        // target.
        presenter.attachView(this);
        presenter.getGalleryImages(hostAndPath[0]);
        if (intent.getExtras() != null) {
            String title = intent.getExtras().getString(INTENT_TITLE);
            String message = intent.getExtras().getString(INTENT_MESSAGE);
            showNotificationDialog(title, intent.getExtras().getString(INTENT_IMAGE_URL),
                    message, intent.getExtras().getString(INTENT_SUB_TEXT));
        }
        // Runs after the notification dialog so the version check can see it and, unless the app
        // is blocked, leave it in front.
        checkLatestVersionAvailable();
    }

    private void checkLatestVersionAvailable() {

        MaterialDialog.Builder dialog = new MaterialDialog.Builder(this);
        // Any earlier prompt is dismissed first, even when no new prompt is shown below.
        if (materialDialogVersionCheck != null && materialDialogVersionCheck.isShowing()) {
            materialDialogVersionCheck.dismiss();
        }

        // Deprecation takes precedence over every other prompt and ends the check.
        if(remoteConfig.isDeprecated()) {
            setAppDeprecated();
            return;
        }

        // An open notification dialog defers the optional update prompt, unless remote config
        // marks the app as blocked.
        if (!remoteConfig.getIsBlocked() && (materialDialogNotification != null
                && materialDialogNotification.isShowing())) {
            return;
        }
        if (!remoteConfig.getIsLatestVersionResponse()) {
            // This prompt can be cancelled: "Update Now" opens the store listing for this package,
            // and "Later" only dismisses it.
            materialDialogVersionCheck = dialog.content(remoteConfig.getMessage())
                    .cancelable(true)
                    .title("New Version Available")
                    .positiveText("Update Now")
                    .onPositive((dialog1, which) -> startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(APP_PLAYSTORE_URL + getPackageName()))))
                    .negativeText("Later")
                    .onNegative((dialog1, which) -> dialog1.dismiss())
                    .build();
            materialDialogVersionCheck.show();
        }
    }

    /**
     * Runs on every resume, so a blocked app shows the blocking dialog again each time the user
     * returns.
     */
    @Override protected void onPostResume() {
        super.onPostResume();
        checkIsBlocked();
    }

    public void checkIsBlocked() {
        MaterialDialog.Builder dialog = new MaterialDialog.Builder(this);
        if (remoteConfig.getIsBlocked()) {

            if (materialDialogVersionCheck != null && materialDialogVersionCheck.isShowing()) {
                materialDialogVersionCheck.dismiss();
            }
            // The dialog cannot be cancelled and has no negative button, so back or an outside tap
            // will not close it. It reuses materialDialogVersionCheck, which
            // showNotificationDialog leaves open while the app is blocked.
            materialDialogVersionCheck = dialog.content(remoteConfig.getMessage())
                    .cancelable(false)
                    .title("New Version Available")
                    .onPositive((dialog1, which) -> startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(APP_PLAYSTORE_URL + getPackageName()))))
                    .positiveText("Update App")
                    .build();
            materialDialogVersionCheck.show();
        }
    }

    public void showNotificationDialog(String title, String imgUrl, String message, String subText) {
        // There is nothing to show when title, message and image are all null; subText alone is
        // not enough.
        if (title == null && message == null && imgUrl == null) {
            return;
        }
        // A stored preference gates the dialog; false is passed to preferenceApi at the end, once
        // the dialog is shown.
        if (!preferenceApi.showNoticationDialog()) {
            return;
        }
        MaterialDialog.Builder dialog = new MaterialDialog.Builder(this);

        if (materialDialogNotification != null && materialDialogNotification.isShowing()) {
            materialDialogNotification.dismiss();
        }
        // An optional update prompt gives way to the notification, but a blocking prompt is left
        // open.
        if (materialDialogVersionCheck != null && materialDialogVersionCheck.isShowing()
                && !remoteConfig.getIsBlocked()) {
            materialDialogVersionCheck.dismiss();
        }
        // Inflated with a null parent because MaterialDialog attaches the view itself as custom
        // content.
        View layout = getLayoutInflater().inflate(R.layout.dialog_notification, null);

        ImageView notificationImg = (ImageView) layout.findViewById(R.id.img_notification);
        TextView tvMessage = (TextView) layout.findViewById(R.id.tv_notification_message);
        TextView tvSubText = (TextView) layout.findViewById(R.id.tv_notification_sub_text);

        if (imgUrl != null) {
            // DiskCacheStrategy.SOURCE caches the downloaded original rather than the resized
            // result.
            Glide.with(dialog.getContext()).load(imgUrl).diskCacheStrategy(
                    DiskCacheStrategy.SOURCE).into(notificationImg);
        } else {
            notificationImg.setVisibility(View.GONE);
        }

        tvMessage.setText(message);
        tvSubText.setText(subText);

        // Only an empty string hides the line; null text leaves the view visible but blank.
        if (subText != null && subText.isEmpty()) {
            tvSubText.setVisibility(View.GONE);
        }

        if (message != null && message.isEmpty()) {
            tvMessage.setVisibility(View.GONE);
        }

        if (title != null) {
            dialog.title(title);
        }
        dialog.negativeText("Close").onNegative((dialog1, which) -> dialog1.dismiss());

        // Passing false means the custom layout is not wrapped in a scroll view.
        dialog.customView(layout, false);

        materialDialogNotification = dialog.build();
        materialDialogNotification.show();

        // Paired with the showNoticationDialog() gate at the top of this method.
        preferenceApi.showNotificationDialog(false);
    }

    @Override public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        boolean replacedFragment = false;
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // Selecting the item that is already current replaces nothing and returns false.
        if (id != currentNavMenu) {
            replacedFragment = handleCurrentNavItemSelected(id);
        }
        drawer.closeDrawer(GravityCompat.START);
        supportInvalidateOptionsMenu();
        // Re-applied because gallery and share return false without changing currentNavMenu, so
        // the highlight goes back to the screen actually shown.
        navigationView.setCheckedItem(currentNavMenu);
        // A true result tells NavigationView to show the tapped item as selected.
        return replacedFragment;
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles an intent delivered to the running activity rather than to a new instance.
        if (intent.getExtras() != null) {
            showNotificationDialog(intent.getExtras().getString(INTENT_TITLE),
                    intent.getExtras().getString(INTENT_IMAGE_URL),
                    intent.getExtras().getString(INTENT_MESSAGE),
                    intent.getExtras().getString(INTENT_SUB_TEXT));
        }
    }

    /**
     * Maps a drawer id either to a new fragment or to a one-off action; it returns true only when
     * the shown fragment changes.
     */
    protected boolean handleCurrentNavItemSelected(int id) {

        ViewStateFragment fragment = null;
        if (id == R.id.nav_bus_search) {
            fragment = new SearchFragment();
        } else if (id == R.id.nav_cancel_booking) {
            fragment = CancelBookingFragment.newInstance();
        } else if (id == R.id.nav_view_booking) {
            fragment = ViewBookingFragment.newInstance();
        } else if (id == R.id.nav_my_booking) {
            fragment = MyBookingListFragment.newInstance();
        } else if (id == R.id.nav_about_us) {
            fragment = AboutUs.newInstance();
        } else if (id == R.id.nav_contact_us) {
            fragment = ContactUs.newInstance();
        } else if (id == R.id.nav_feedback) {
            fragment = FeedbackFragment.newInstance();
        } else if (id == R.id.nav_gallery) {
            // Opens the gallery only after the presenter has reported images; the current screen
            // and selection stay unchanged in either case.
            if (haveImages)
                GalleryActivity.start(this);
            return false;
        } else if (id == R.id.nav_share_app) {
            Intent shareIntent = new Intent();
            // A plain-text share holding the app name and this package's store link, offered to
            // any app that accepts ACTION_SEND.
            String shareBody = "Hey! Checkout the new " + getResources().getString(R.string.app_name) + " Bus Booking App. Click Below link to download now \n" +
                    "https://play.google.com/store/apps/details?id=" +
                    getPackageName();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            shareIntent.setType("text/plain");
            startActivity(shareIntent);
            return false;
        }
        // The title and currentNavMenu are updated before the transaction, so the saved state and
        // the toolbar match the new fragment.
        setFragmentTitle(id);
        currentNavMenu = id;
        replaceFragment(fragment);

        return true;
    }

    private void replaceFragment(Fragment fragment) {
        // initViews looks up the "current_fragment" tag after recreation; commit() performs the
        // swap asynchronously.
        getSupportFragmentManager().beginTransaction().setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out
        )
                .replace(R.id.content_home, fragment, "current_fragment")
                .commit();
    }

    private void setFragmentTitle(int id) {
        // Ids that have no title here, such as share, leave the toolbar unchanged.
        String title = null;
        if (id == R.id.nav_bus_search) {
            title = getString(R.string.app_name);
        } else if (id == R.id.nav_cancel_booking) {
            title = "Cancel Booking";
        } else if (id == R.id.nav_view_booking) {
            title = "View Booking";
        } else if (id == R.id.nav_my_booking) {
            title = "My Booking";
        } else if (id == R.id.nav_about_us) {
            title = "About Us";
        } else if (id == R.id.nav_contact_us) {
            title = "Contact Us";
        } else if (id == R.id.nav_feedback) {
            title = "Feedback";
        } else if (id == R.id.nav_gallery) {
            title = "Gallery";
        }

        if (getSupportActionBar() != null && title != null) {
            getSupportActionBar().setTitle(title);
            // Bus search shows the brand logo; every other screen shows its title text instead.
            if (id == R.id.nav_bus_search) {
                ivLogo.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
                ivLogo.setVisibility(View.GONE);
            }
        }
    }

    @Override public void onBackPressed() {
        // Back closes an open drawer before falling through to normal back handling.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override protected void onRetry() {

    }

    /**
     * Presenter callback that can only reveal the gallery item, which onReady hid before making
     * the request.
     */
    @Override public void haveImages(Boolean hasImages) {
        showContent();
        haveImages = hasImages;
        if (hasImages) {
            navigationView.getMenu().findItem(R.id.nav_gallery).setVisible(hasImages);
            navigationView.invalidate();
        }
    }

    public void setAppDeprecated() {
        MaterialDialog.Builder dialog = new MaterialDialog.Builder(this);
        if (materialDialogDeprecated != null && materialDialogDeprecated.isShowing()) {
            materialDialogDeprecated.dismiss();
        }

        // This dialog cannot be cancelled; "Upgrade" opens the URL from remote config rather than
        // the store listing.
        materialDialogDeprecated = dialog.content(remoteConfig.getDeprecatedMessage())
                .cancelable(false)
                .title("We are sorry!")
                .onPositive((dialog1, which) -> startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(remoteConfig.getDeprecatedUrl()))))
                .positiveText("Upgrade")
                .build();
        materialDialogDeprecated.show();
    }

    @Override protected void destroyPresenter() {

    }

    /**
     * Returns to bus search through the normal selection path, so the drawer closes and the check
     * mark updates; it does nothing when bus search is already shown.
     */
    public void loadBusSearchPage() {
        onNavigationItemSelected(navigationView.getMenu().findItem(R.id.nav_bus_search));
    }
}
