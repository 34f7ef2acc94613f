/*
 * Forwards a click to one of two static handlers on EaseBaseSearchFragment, picked by type. A type
 * of 0 selects onPrimaryViewClick and every other value selects onSecondaryViewClick; both receive
 * the stored fragment and the clicked view.
 */
package com.hyphenate.easeui.base;

import android.view.View;

public final class EaseSearchFragmentClickListener implements View.OnClickListener {
    // Selects which click handler this listener dispatches to.
    public final int type;
    public final EaseBaseSearchFragment fragment;

    public EaseSearchFragmentClickListener(EaseBaseSearchFragment easeBaseSearchFragment, int type) {
        this.type = type;
        this.fragment = easeBaseSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                EaseBaseSearchFragment.onPrimaryViewClick(this.fragment, view);
                return;
            default:
                EaseBaseSearchFragment.onSecondaryViewClick(this.fragment, view);
                return;
        }
    }
}
