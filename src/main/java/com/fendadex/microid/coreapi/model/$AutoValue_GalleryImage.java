/*
 * Wraps one gallery Image so it can be used as a value; equality, hash and toString all defer to
 * the Image.
 */
package com.fendadex.microid.coreapi.model;

import com.fendadex.microid.coreapi.gallery.Image;

/**
 * Holds one gallery Image; null is refused.
 */
abstract class $AutoValue_GalleryImage extends GalleryImage {

  private final Image image;

  $AutoValue_GalleryImage(
      final Image image) {
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
  }

  @Override
  public Image image() {
    return image;
  }

  @Override
  public String toString() {
    return "GalleryImage{"
        + "image=" + image
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GalleryImage) {
      GalleryImage that = (GalleryImage) o;
      // Image defines no equals of its own, so this is identity: two GalleryImages are equal only
      // when they wrap the same Image object, even if the URLs match.
      return (this.image.equals(that.image()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= image.hashCode();
    return h$;
  }

}
