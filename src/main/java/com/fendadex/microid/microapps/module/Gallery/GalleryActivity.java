package com.fendadex.microid.microapps.module.Gallery;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.coreui.gallery.AbsGalleryActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.BuildConfig;

import timber.log.Timber;

public class GalleryActivity extends AbsGalleryActivity {

    public static void start(Context context) {
        // The URL needs at least one dot, otherwise split(...)[1] below throws
        // ArrayIndexOutOfBoundsException. The second split drops everything from the first slash
        // after the host.
        // Drops the scheme and first subdomain label, keeping only the host's remainder
        String[] hostAndPath = BuildConfig.WEBSITE_URL.split("\\.",2)[1].split("/");
        Timber.d(hostAndPath[0]);
        Intent intent = new Intent(context, GalleryActivity.class);

        intent.putExtra(WEBSITE_URL_PARAMETER, hostAndPath[0]);
        context.startActivity(intent);
    }

    private static final String WEBSITE_URL_PARAMETER   = "website_url_param";

    @Override protected void initDependencies() {
        App.get(getBaseContext()).getComponent().inject(this);
    }
}
