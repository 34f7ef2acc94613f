/*
 * Accepts an activity result and discards it: onActivityResult returns at once for every branch
 * value, so the result code and intent are never read.
 */
package app.user.callback;

import android.content.Intent;

import com.didi.drouter.router.RouterCallback;

public final class EmptyResultHandler extends RouterCallback.ActivityCallback {
    /**
     * Only picks a case in onActivityResult, and every case returns without doing anything.
     */
    public final int branch;

    public EmptyResultHandler(int branch) {
        this.branch = branch;
    }

    private final void discardResultA(int resultCode, Intent intent) {
    }

    private final void discardResultB(int resultCode, Intent intent) {
    }

    private final void discardResultC(int resultCode, Intent intent) {
    }

    private final void discardResultD(int resultCode, Intent intent) {
    }

    @Override
    public final void onActivityResult(int resultCode, Intent intent) {
        switch (this.branch) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                return;
        }
    }
}
