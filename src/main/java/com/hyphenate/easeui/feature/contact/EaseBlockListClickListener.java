/*
 * Routes clicks to one of two static handlers on EaseBlockListFragment, chosen by an integer fixed
 * when the listener is created. Each call passes the fragment and the clicked view.
 */
package com.hyphenate.easeui.feature.contact;

import android.view.View;

public final class EaseBlockListClickListener implements View.OnClickListener {
    public final int handlerId;
    public final EaseBlockListFragment blockListFragment;

    public EaseBlockListClickListener(EaseBlockListFragment easeBlockListFragment, int i) {
        this.handlerId = i;
        this.blockListFragment = easeBlockListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 selects the first handler. Any other value, including negatives, goes to the
        // second.
        switch (this.handlerId) {
            case 0:
                EaseBlockListFragment.onFirstViewClick(this.blockListFragment, view);
                return;
            default:
                EaseBlockListFragment.onSecondViewClick(this.blockListFragment, view);
                return;
        }
    }
}
