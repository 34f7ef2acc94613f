/*
 * Singleton no-argument callback that routes to /activity/take/photo/3d with no extras and returns
 * Unit.
 */
package threed;

import kotlin.jvm.internal.Lambda;

import com.didi.drouter.router.Request;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Opens the 3D photo capture screen.
 */
public final class TakePhoto3DAction extends Lambda implements Function0 {
    public static final TakePhoto3DAction INSTANCE = new TakePhoto3DAction(0);

    /**
     * The int passed to the Kotlin Lambda superclass is the function's arity, which is 0 here.
     */
    public TakePhoto3DAction(int idx) {
        super(idx);
    }

    @Override
    public final Object invoke() {
        Request.build("/activity/take/photo/3d")
                .start(null, null);
        return Unit.INSTANCE;
    }
}
