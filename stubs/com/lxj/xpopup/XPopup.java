// Stand-in for XPopup (com.lxj.xpopup, not served): the library's global settings.
package com.lxj.xpopup;

import android.graphics.Color;

public class XPopup {
    private static int primaryColor = Color.parseColor("#121212");

    /** The accent colour popups draw their inputs and buttons with. */
    public static int getPrimaryColor() {
        return primaryColor;
    }

    public static void setPrimaryColor(int color) {
        primaryColor = color;
    }
}
