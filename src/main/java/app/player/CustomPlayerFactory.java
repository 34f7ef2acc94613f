/*
 * Makes the player framework build CustomExoPlayer instances, so its players accept an injected
 * MediaSource.
 */
package app.player;

import android.content.Context;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.PlayerFactory;

public final class CustomPlayerFactory extends PlayerFactory {
    @Override
    public final AbstractPlayer createPlayer(Context context) {
        // Every call builds a new player; none is cached.
        return new CustomExoPlayer(context);
    }
}
