// Stand-in for XPopup (com.lxj.xpopup, not served): a popup at a fixed place, the top of the
// screen here (the app's call notice).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
    }

    @Override
    protected int windowGravity() {
        return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }
}
