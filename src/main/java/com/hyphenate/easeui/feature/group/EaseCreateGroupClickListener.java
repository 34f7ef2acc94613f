/*
 * Routes clicks to one of two static handlers on EaseCreateGroupActivity, chosen by an integer
 * fixed when the listener is created. Each call passes the stored activity and the clicked view.
 */
package com.hyphenate.easeui.feature.group;

import android.view.View;

public final class EaseCreateGroupClickListener implements View.OnClickListener {
    public final int handlerId;
    public final EaseCreateGroupActivity createGroupActivity;

    public EaseCreateGroupClickListener(EaseCreateGroupActivity easeCreateGroupActivity, int i) {
        this.handlerId = i;
        this.createGroupActivity = easeCreateGroupActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 selects the first handler. Any other value, including negatives, goes to the
        // second.
        switch (this.handlerId) {
            case 0:
                EaseCreateGroupActivity.onFirstViewClick(this.createGroupActivity, view);
                return;
            default:
                EaseCreateGroupActivity.onSecondViewClick(this.createGroupActivity, view);
                return;
        }
    }
}
