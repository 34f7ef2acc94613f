// Stand-in for XPopup (com.lxj.xpopup, not served): loads the images of an image viewer popup.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import java.io.File;

public interface XPopupImageLoader {
    /** The file behind uri, or null when it can't be had. */
    File getImageFile(Context context, Object uri);
}
