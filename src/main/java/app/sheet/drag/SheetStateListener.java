/*
 * Reacts to sheet state changes in one of two ways, chosen by the action number, casting the
 * stored target to the type that action needs. Action 0 calls cancel on the target as e_2 when the
 * new state is 5 and ignores every other state. Any other action passes each new state to d on the
 * target as a BottomSheetDragHandleView. Slides are ignored, and a target of the wrong type fails
 * with a ClassCastException at the cast.
 */
package app.sheet.drag;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

public final class SheetStateListener extends BottomSheetCallback {
    // 0: cancels the dialog once hidden, otherwise: forwards the state to the drag handle view
    public final int action;
    public final KeyEvent.Callback target;

    public SheetStateListener(KeyEvent.Callback callback, int i) {
        this.action = i;
        this.target = callback;
    }

    @Override // app.sheet.drag.BottomSheetCallback
    public final void onSlide(View bottomSheet) {
    }

    @Override // app.sheet.drag.BottomSheetCallback
    public final void onStateChanged(int newState, View bottomSheet) {
        switch (this.action) {
            case 0:
                if (newState == 5) {
                    ((e_2) this.target).cancel();
                    return;
                }
                return;
            default:
                // The static field is read into an unused local before the target is cast and
                // called.
                int ignored = BottomSheetDragHandleView.j;
                ((BottomSheetDragHandleView) this.target).d(newState);
                return;
        }
    }

    private final void handleSlide(View bottomSheet) {
    }

    private final void handleStateChange(View bottomSheet) {
    }
}
