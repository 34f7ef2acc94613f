/*
 * Routes clicks to one of two static handlers on EaseNewRequestsDetailsActivity. The handler is
 * chosen by an integer fixed at construction, and each call passes the stored activity and the
 * clicked view.
 */
package com.hyphenate.easeui.feature.invitation;

import android.view.View;

public final class EaseNewRequestsDetailsClickListener implements View.OnClickListener {
    public final int handlerId;
    public final EaseNewRequestsDetailsActivity detailsActivity;

    public EaseNewRequestsDetailsClickListener(EaseNewRequestsDetailsActivity easeNewRequestsDetailsActivity, int i) {
        this.handlerId = i;
        this.detailsActivity = easeNewRequestsDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 selects the first handler. Every other id, including negatives, goes to the second.
        switch (this.handlerId) {
            case 0:
                EaseNewRequestsDetailsActivity.onFirstViewClick(this.detailsActivity, view);
                return;
            default:
                EaseNewRequestsDetailsActivity.onSecondViewClick(this.detailsActivity, view);
                return;
        }
    }
}
