// Stand-in for OpenImage (com.flyjingfish:openimagelib is not served): the builder the app calls;
// show() opens OpenImageActivity, a plain full-screen viewer of the clicked image.
package com.flyjingfish.openimagelib.enums;

public enum MediaType {
    NONE, IMAGE, VIDEO
}
