// Stand-in for OpenImage (com.flyjingfish:openimagelib is not served): the builder the app calls;
// show() opens OpenImageActivity, a plain full-screen viewer of the clicked image.
package com.flyjingfish.openimagelib.beans;

import com.flyjingfish.openimagelib.enums.MediaType;

public interface OpenImageUrl {
    String getImageUrl();

    String getVideoUrl();

    String getCoverImageUrl();

    MediaType getType();
}
