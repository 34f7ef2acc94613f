/*
 * Zero-argument factory that returns a new PlayViewModel on each invoke; the shared INSTANCE is
 * built with arity 0 to match.
 */
package app.player;

import com.elravan.eopen.player.PlayViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayViewModelProvider extends Lambda implements Function0 {
    public static final PlayViewModelProvider INSTANCE = new PlayViewModelProvider(0);

    @Override
    public final Object invoke() {
        return new PlayViewModel();
    }

    public PlayViewModelProvider(int arity) {
        super(arity);
    }
}
