/*
 * Forwards a click to EasyVideoPlayer.onPrimaryViewClick for type 0 and to onSecondaryViewClick
 * for any other type, each receiving the stored player and the clicked view.
 */
package com.hyphenate.easeui.common.player;

import android.view.View;

public final class EasyVideoPlayerClickListener implements View.OnClickListener {
    // Selects which click handler this listener dispatches to.
    public final int type;
    public final EasyVideoPlayer player;

    public EasyVideoPlayerClickListener(EasyVideoPlayer easyVideoPlayer, int type) {
        this.type = type;
        this.player = easyVideoPlayer;
    }

    @Override
    public final void onClick(View view) {
        // Any type other than 0 falls to the secondary handler, so an unexpected value is still
        // handled.
        switch (this.type) {
            case 0:
                EasyVideoPlayer.onPrimaryViewClick(this.player, view);
                return;
            default:
                EasyVideoPlayer.onSecondaryViewClick(this.player, view);
                return;
        }
    }
}
