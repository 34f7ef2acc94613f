/*
 * Touch listener whose behaviour is keyed by a kind number fixed at construction; all three
 * branches end the same way, by returning true, so the touched view's own touch handling never
 * runs.
 */
package app.danmu;

import android.view.MotionEvent;
import android.view.View;

import com.elravan.eopen.player.dialog.BottomPlayAudioDialog;
import com.elravan.eopen.view.danmu.ScanDanMuViewNew;
import com.google.android.material.search.SearchView;

// Consumes every touch event it receives.
public final class ClickBlockListener implements View.OnTouchListener {

    public final int kind;

    public ClickBlockListener(int i) {
        this.kind = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Kinds 0 and 1 have their own case; any other value, negative ones included, lands in the
        // default branch.
        switch (this.kind) {
            case 0:
                int currentTimeMillis = ScanDanMuViewNew.DEFAULT_VALUE;
                return true;
            case 1:
                int i = SearchView.D;
                return true;
            default:
                int i2 = BottomPlayAudioDialog.DEFAULT_VALUE;
                return true;

        }
    }
}
