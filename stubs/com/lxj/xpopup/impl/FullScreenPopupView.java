// Stand-in for XPopup (com.lxj.xpopup, not served): a popup that covers the whole screen.
package com.lxj.xpopup.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
    public FullScreenPopupView(Context context) {
        super(context);
    }

    @Override
    protected boolean fullWidth() {
        return true;
    }

    @Override
    protected boolean fullHeight() {
        return true;
    }
}
