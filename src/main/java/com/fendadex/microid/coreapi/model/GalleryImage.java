/*
 * Immutable Parcelable wrapper around a single gallery Image, so the image can be handed on as a
 * value.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.fendadex.microid.coreapi.gallery.Image;

@AutoValue
public abstract class GalleryImage implements Parcelable {
    public static GalleryImage create(Image image) {
        return new AutoValue_GalleryImage(image);
    }

    public abstract Image image();
}
