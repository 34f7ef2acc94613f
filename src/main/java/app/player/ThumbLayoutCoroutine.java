/*
 * Coroutine body that applies a prepared scale type and layout params to a player view's thumbnail
 * image. The values are captured at construction. create copies them into a new instance for each
 * run, and invokeSuspend applies both in one step without suspending.
 */
package app.player;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elravan.eopen.player.view.player.TikTokView;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

public final class ThumbLayoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FrameLayout.LayoutParams $layoutParams;
    /**
     * Holds the scale type in element; it is cast to ImageView.ScaleType when applied, so any
     * other value there fails.
     */
    public final Ref.ObjectRef $scaleInfo;
    public final TikTokView $view;

    public ThumbLayoutCoroutine(TikTokView tikTokView, Ref.ObjectRef scaleInfo, FrameLayout.LayoutParams layoutParams, Continuation continuation) {
        super(2, continuation);
        this.$view = tikTokView;
        this.$scaleInfo = scaleInfo;
        this.$layoutParams = layoutParams;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ThumbLayoutCoroutine(this.$view, this.$scaleInfo, this.$layoutParams, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object $completion) {
        // Builds a new instance for the given scope and continuation and runs it with Unit as the
        // resumed value.
        return ((ThumbLayoutCoroutine) create((CoroutineScope) obj, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before the view is touched.
        ResultKt.throwOnFailure(obj);
        TikTokView tikTokView = this.$view;
        tikTokView.getBinding().ivThumb.setScaleType((ImageView.ScaleType) this.$scaleInfo.element);
        tikTokView.getBinding().ivThumb.setLayoutParams(this.$layoutParams);
        return Unit.INSTANCE;
    }
}
