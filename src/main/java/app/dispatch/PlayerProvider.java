/*
 * Supplies five shared no-argument callbacks that differ by kind. Kinds 0 and 3 do nothing and
 * return Unit, and kinds 1 and 2 build an AudioPlayerManager. The default branch, used by
 * PUBLISH_DIRECTLY, shows a toast and returns Unit.
 */
package app.dispatch;

import com.elravan.lib_base.util.AudioPlayerManager;
import com.elravan.lib_base.util.ExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayerProvider extends Lambda implements Function0 {
    public static final PlayerProvider NO_OP = new PlayerProvider(0, 0);
    public static final PlayerProvider PLAYER_FACTORY = new PlayerProvider(0, 1);
    public static final PlayerProvider SECOND_PLAYER_FACTORY = new PlayerProvider(0, 2);
    public static final PlayerProvider SECOND_NO_OP = new PlayerProvider(0, 3);
    public static final PlayerProvider PUBLISH_DIRECTLY = new PlayerProvider(0, 4);
    public final int kind;

    public PlayerProvider(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // A new manager is built on each call, so a caller that needs one shared player
                // must keep the result.
                return new AudioPlayerManager();
            case 2:
                return new AudioPlayerManager();
            case 3:
                return Unit.INSTANCE;
            default:
                ExtKt.toast("直接发布");
                return Unit.INSTANCE;
        }
    }
}
