/*
 * Routes clicks to one of two static handlers on EaseContactsListFragment, chosen by an integer
 * fixed when the listener is created. Each call passes the stored fragment and the clicked view.
 */
package com.hyphenate.easeui.feature.contact;

import android.view.View;

public final class EaseContactsListClickListener implements View.OnClickListener {
    public final int handlerId;
    public final EaseContactsListFragment contactsListFragment;

    public EaseContactsListClickListener(EaseContactsListFragment easeContactsListFragment, int i) {
        this.handlerId = i;
        this.contactsListFragment = easeContactsListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 selects the first handler. Any other value, including negatives, goes to the
        // second.
        switch (this.handlerId) {
            case 0:
                EaseContactsListFragment.onFirstViewClick(this.contactsListFragment, view);
                return;
            default:
                EaseContactsListFragment.onSecondViewClick(this.contactsListFragment, view);
                return;
        }
    }
}
