/*
 * Parcels a gallery entry that holds one Image, sent by Java serialization, so the Image and what
 * it references travel as one serialized stream.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;

import com.fendadex.microid.coreapi.gallery.Image;

/**
 * The Image is written as a Serializable.
 */
final class AutoValue_GalleryImage extends $AutoValue_GalleryImage {
    AutoValue_GalleryImage(
            Image image) {
        super(image);
    }

    public static final Creator<AutoValue_GalleryImage> CREATOR = new Creator<AutoValue_GalleryImage>() {
        @Override
        public AutoValue_GalleryImage createFromParcel(Parcel in) {
            // readSerializable returns a Serializable, so the cast restores the Image type;
            // writeSerializable accepts only a Serializable, so Image must implement it.
            return new AutoValue_GalleryImage(
                    (Image) in.readSerializable());
        }

        @Override
        public AutoValue_GalleryImage[] newArray(int size) {
            return new AutoValue_GalleryImage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(image());
    }
}
