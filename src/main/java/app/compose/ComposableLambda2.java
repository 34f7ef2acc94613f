/*
 * Re-runs a stored composable call when handed a Composer and an int. The int is ignored, and the
 * stored flags are passed on with the low bit set. Kind 0 calls compose on a
 * TrackedComposableLambda. Kind 1 provides Android composition locals for an AndroidComposeView.
 * Any other kind provides an array of ProvidedValue entries around the stored content.
 */
package app.compose;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

public final class ComposableLambda2 extends Lambda implements Function2 {
    public final int kind;
    public final Object target;
    public final Object content;
    public final int flags;

    /**
     * The first argument is stored in target and the second in content, so callers must pass them
     * in that order whatever the parameter names say.
     */
    public ComposableLambda2(Object content, Object target, int flags, int i) {
        super(2);
        this.kind = i;
        this.target = content;
        this.content = target;
        this.flags = flags;
    }

    // kind selects which composable body this lambda re-invokes
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Throws if the Composer is null, before any composable is called.
                Intrinsics.checkNotNullParameter(composer, "nc");
                ((TrackedComposableLambda) this.target).compose(this.content, composer, this.flags | 1);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals((AndroidComposeView) this.target, (Function2) this.content, composer2, this.flags | 1);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ProvidedValue[] values = (ProvidedValue[]) this.target;
                // The provider receives a fresh copy of the array rather than the stored one.
                ProvidedValue[] copy = Arrays.copyOf(values, values.length);
                CompositionLocalKt.CompositionLocalProvider(copy, (Function2) this.content, composer3, this.flags | 1);
                return Unit.INSTANCE;
        }
    }
}
