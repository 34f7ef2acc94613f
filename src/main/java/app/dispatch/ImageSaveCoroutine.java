/*
 * A suspend lambda over a coroutine scope that records a saved image path on the fragment: it
 * wraps the path in a LocalMedia, adds it with addMedia and hides the loading overlay. It has no
 * suspension points, so a single invokeSuspend call finishes it.
 */
package app.dispatch;

import com.elravan.eopen.databinding.FragmentRecordImageBinding;
import com.luck.picture.lib.entity.LocalMedia;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ImageSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String path;
    public final RecordImageFragment fragment;

    public ImageSaveCoroutine(String str, RecordImageFragment fragment, Continuation continuation) {
        // Arity 2 matches Function2, taking the scope and the continuation.
        super(2, continuation);
        this.path = str;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance carrying the same path and fragment.
        return new ImageSaveCoroutine(this.path, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        kotlin.ResultKt.throwOnFailure(object);
        LocalMedia localMedia = new LocalMedia();
        localMedia.setRealPath(this.path);
        RecordImageFragment fragment2 = this.fragment;
        fragment2.addMedia(localMedia);
        FragmentRecordImageBinding binding = (FragmentRecordImageBinding) fragment2.getBinding();
        // Set to View.GONE (8) only after the media is added; because this changes a view, the
        // coroutine must run on the main thread.
        binding.clLoading.setVisibility(8);
        return Unit.INSTANCE;
    }
}
