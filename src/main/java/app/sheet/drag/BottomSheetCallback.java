/*
 * Declares slide and state-change hooks for a sheet view, plus a hook a that does nothing unless a
 * subclass overrides it.
 */
package app.sheet.drag;

import android.view.View;

public abstract class BottomSheetCallback {
    public abstract void onSlide(View view);

    public abstract void onStateChanged(int i, View view);

    public void a(View bottomSheet) {
    }
}
