package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.impl.H_2;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.O_2;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.T_2;
import androidx.camera.core.impl.U_2;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.W_2;
import androidx.camera.core.impl.a0_2;
import androidx.camera.core.impl.f0_2;
import androidx.camera.core.impl.g0_2;
import androidx.camera.video.J_2;
import androidx.camera.video.Q_2;
import androidx.camera.video.V_2;
import androidx.camera.video.Z_2;
import androidx.camera.video.c0;
import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource$AudioSourceCallback;
import androidx.camera.video.internal.encoder.Encoder;
import androidx.core.util.Consumer;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.elravan.eopen.databinding.ActivityTakePhotoBinding;
import com.elravan.eopen.publish.scan.TakePhotoActivity;
import com.elravan.eopen.user.ui.ScanQRCodeActivity;
import com.elravan.lib_base.util.ExtKt;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

import n.E_2;
import n.N_2;
import n.P_2;
import n.X_2;

/**
 * One Runnable whose behaviour is chosen by kind. The target and argument are cast differently for
 * each kind, so a pair that does not match its kind fails with ClassCastException only when run()
 * executes. Any kind that no case lists, negative numbers included, falls through to the default
 * branch.
 */
public final class BackgroundTask implements Runnable {

    public final int kind;
    public final Object target;
    public final Object argument;

    public BackgroundTask(int kind, Object target, Object argument) {
        this.kind = kind;  this.target = target;  this.argument = argument;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0: {
                    RecordImageFragment fragment = (RecordImageFragment) this.target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ListenableFuture providerFuture = (ListenableFuture) this.argument;
                    Intrinsics.checkNotNullParameter(providerFuture, "$cameraProviderFuture");
                    // get() blocks until the provider future completes. If the future failed, its
                    // ExecutionException leaves run() unwrapped through sneakyThrow.
                    fragment.cameraProvider = (androidx.camera.lifecycle.e_2) providerFuture.get();
                    E_2 captureBuilder = new E_2();
                    androidx.camera.core.impl.c_2 option = O_2.b;
                    Integer mode = 1;
                    captureBuilder.a.Z(option, mode);
                    fragment.imageCapture = captureBuilder.a();
                    n.m_2 selector = n.m_2.c;
                    Intrinsics.checkNotNullExpressionValue(selector, "DEFAULT_BACK_CAMERA");
                    // A failure while binding is logged and swallowed. cameraProvider and
                    // imageCapture stay assigned even if binding did not happen.
                    try {
                        androidx.camera.lifecycle.e_2 provider = fragment.cameraProvider;
                        // The field is re-read before each call instead of being cached, and both
                        // calls are skipped while it is null.
                        if (provider != null)
                            provider.c();
                        androidx.camera.lifecycle.e_2 bindingProvider = fragment.cameraProvider;
                        if (bindingProvider != null)
                            bindingProvider.a(fragment, selector, fragment.preview, fragment.imageCapture);
                    }
                    catch (Exception ex) {
                        ExtKt.logE("xxx - Use case binding failed", ex);
                    }
                    return;
                }
                case 1: {
                    RecordVideoFragment fragment = (RecordVideoFragment) this.target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ListenableFuture providerFuture = (ListenableFuture) this.argument;
                    Intrinsics.checkNotNullParameter(providerFuture, "$cameraProviderFuture");
                    fragment.cameraProvider = (androidx.camera.lifecycle.e_2) providerFuture.get();
                    n.m_2 selector = n.m_2.c;
                    Intrinsics.checkNotNullExpressionValue(selector, "DEFAULT_BACK_CAMERA");
                    R2.a encoderFactory = J_2.g0;
                    androidx.camera.video.g_2 mediaSpecBuilder = androidx.camera.video.h_2.a();
                    androidx.camera.video.j_2 quality = androidx.camera.video.j_2.e;
                    androidx.camera.video.e_2 fallback = androidx.camera.video.e_2.c;
                    // These checks throw before any recorder is built if the quality is null, the
                    // fallback is null, or the quality is not in the supported set j_2.j.
                    Y7.b_2.j(quality, "quality cannot be null");
                    Y7.b_2.j(fallback, "fallbackStrategy cannot be null");
                    boolean supported = androidx.camera.video.j_2.j.contains(quality);
                    Y7.b_2.f("Invalid quality: " + quality, supported);
                    List qualities = Collections.singletonList(quality);
                    androidx.camera.video.t_2 qualitySelector = new androidx.camera.video.t_2(qualities, fallback);
                    androidx.camera.video.o_2 videoSpec = mediaSpecBuilder.a;
                    // Every field of the existing spec is copied and then only its first field is
                    // replaced by the selector. The other three settings carry over unchanged.
                    if (videoSpec == null) {
                        throw new IllegalStateException("Property \"videoSpec\" has not been set");
                    }
                    androidx.camera.video.n_2 specBuilder = new androidx.camera.video.n_2();
                    specBuilder.a = videoSpec.a;
                    specBuilder.b = videoSpec.b;
                    specBuilder.c = videoSpec.c;
                    specBuilder.d = videoSpec.d;
                    specBuilder.a = qualitySelector;
                    mediaSpecBuilder.a = specBuilder.a();
                    androidx.camera.video.h_2 mediaSpec = mediaSpecBuilder.a();
                    J_2 recorder = new J_2(mediaSpec, encoderFactory, encoderFactory);
                    Q_2 captureBuilder = new Q_2(recorder);
                    // Equal bounds pin the capture rate to exactly 30 fps instead of allowing a
                    // range.
                    Integer minFps = 30;
                    Integer maxFps = 30;
                    Range frameRate = new Range<>(minFps, maxFps);
                    androidx.camera.core.impl.c_2 frameRateOption = UseCaseConfig.w0;
                    W_2 options = captureBuilder.a_4;
                    options.Z(frameRateOption, frameRate);
                    fragment.videoCapture = new V_2(new androidx.camera.video.impl.a(a0_2.a(options)));
                    try {
                        androidx.camera.lifecycle.e_2 provider = fragment.cameraProvider;
                        if (provider != null)
                            provider.c();
                        androidx.camera.lifecycle.e_2 bindingProvider = fragment.cameraProvider;
                        if (bindingProvider != null)
                            bindingProvider.a(fragment, selector, fragment.helper, fragment.videoCapture);
                    }
                    catch (Exception ex) {
                        ExtKt.logE("xxx", "exc = " + ex);
                    }
                    return;
                }
                case 2: {
                    Handler handler;
                    // Both branches post to the main looper. Only the way the Handler is obtained
                    // depends on the API level.
                    if (Build.VERSION.SDK_INT >= 28) {
                        handler = C0.l_2.a(Looper.getMainLooper());
                    }
                    else {
                        Looper looper = Looper.getMainLooper();
                        handler = new Handler(looper);
                    }
                    // nextInt(max(1000, 1)) is nextInt(1000), which gives 0 to 999 ms of jitter.
                    int delay = new Random().nextInt(Math.max(1000, 1));
                    final Context context = (Context) this.argument;
                    // Runs between 5 and 6 seconds from now
                    handler.postDelayed(new C0.i_2(context, 0), delay + 5000);
                    return;
                }
                case 3: {
                    int ref = TakePhotoActivity.DEFAULT_ZERO;
                    TakePhotoActivity activity = (TakePhotoActivity) this.target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    ListenableFuture providerFuture = (ListenableFuture) this.argument;
                    Intrinsics.checkNotNullParameter(providerFuture, "$cameraProviderFuture");
                    activity.cameraProvider = (androidx.camera.lifecycle.e_2) providerFuture.get();
                    P_2 preview = new N_2().a();
                    preview.F(((ActivityTakePhotoBinding) activity.getBinding()).preview.getSurfaceProvider());
                    E_2 captureBuilder = new E_2();
                    // The value written below as jpegQuality is 100, the same as this call's first
                    // argument.
                    Y7.b_2.h(100, 1, "jpegQuality", 100);
                    androidx.camera.core.impl.c_2 jpegQualityOption = O_2.i;
                    Integer jpegQuality = 100;
                    W_2 options = captureBuilder.a;
                    options.Z(jpegQualityOption, jpegQuality);
                    // 1080 by 1440 is a 3:4 ratio, since 1080 / 1440 = 0.75.
                    Size resolution = new Size(1080, 1440);
                    options.Z(ImageOutputConfig.k0, resolution);
                    options.Z(O_2.b, 1);
                    activity.cameraController = captureBuilder.a();
                    // As in kind 0, binding errors are only logged, so cameraController stays set
                    // after a failed bind.
                    try {
                        androidx.camera.lifecycle.e_2 provider = activity.cameraProvider;
                        if (provider != null)
                            provider.c();
                        androidx.camera.lifecycle.e_2 bindingProvider = activity.cameraProvider;
                        if (bindingProvider != null)
                            bindingProvider.a(activity, n.m_2.c, preview, activity.cameraController);
                    }
                    catch (Exception ex) {
                        Log.e("xxx", "Use case binding failed", ex);
                    }
                    return;
                }
                case 4: {
                    int ref = ScanQRCodeActivity.DEFAULT_VALUE;
                    // The roles are reversed compared with the other cases: the activity is the
                    // argument and the bitmap is the target.
                    Activity activity = (ScanQRCodeActivity) this.argument;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    EnumMap hints = R4.b_2.a_4;
                    Bitmap bitmap = (Bitmap) this.target;
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // Holds one ARGB int per pixel. The stride passed to getPixels is the bitmap
                    // width, so rows are packed without gaps.
                    int[] pixels = new int[width * height];
                    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                    P3.l_2 source = new P3.l_2(width, height, pixels);
                    P3.i_2 reader = new P3.i_2();
                    P3.n_2 result = null;
                    try {
                        reader.c(hints);
                        result = androidx.camera.extensions.internal.e_2.c(reader, source);
                        if (result == null) {
                            // Retry on the inverted image
                            result = androidx.camera.extensions.internal.e_2.c(reader, new P3.g_2(source));
                        }
                    }
                    catch (Exception ex) {
                        B4.c_2.K(5, ex.getMessage());
                    }
                    finally {
                        reader.reset();
                    }
                    // A null text is still delivered, so handleScanContent also runs when nothing
                    // was decoded.
                    String text = result != null ? result.a : null;
                    // Decoding runs on the current thread. Only the result hand-off moves to the
                    // UI thread, through kind 5.
                    activity.runOnUiThread(new BackgroundTask(5, activity, text));
                    return;
                }
                case 5: {
                    int ref2 = ScanQRCodeActivity.DEFAULT_VALUE;
                    ScanQRCodeActivity activity = (ScanQRCodeActivity) this.target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.handleScanContent((String) this.argument);
                    return;
                }
                case 6: {
                    Runnable task = (Runnable) this.argument;
                    androidx.appcompat.app.n_2 owner = (androidx.appcompat.app.n_2) this.target;
                    // owner.a() runs even when the task throws, and the task's exception still
                    // propagates afterwards.
                    try {
                        task.run();
                    } finally {
                        owner.a();
                    }
                    return;
                }
                case 7: {
                    Observable.Observer observer = (Observable.Observer) this.argument;
                    androidx.camera.core.impl.E_2 observable = (androidx.camera.core.impl.E_2) this.target;
                    Exception error;
                    try {
                        // Never taken; lets the checked exceptions below be caught
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        // Success goes to observer.a. ExecutionException and InterruptedException
                        // go to onError. Any other throwable escapes run() instead.
                        observer.a(observable.a.b);
                        return;
                    }
                    catch (ExecutionException ex) {
                        error = ex;
                    }
                    catch (InterruptedException ex) {
                        error = ex;
                    }
                    observer.onError(error);
                    return;
                }
                case 8: {
                    H_2 deferrableSurface = (H_2) this.target;
                    String stackTrace = (String) this.argument;
                    try {
                        // get() waits on e. The counters are read only after it completes
                        // normally.
                        deferrableSurface.e.get();
                        deferrableSurface.e(H_2.n.decrementAndGet(), H_2.m.get(),
                                "Surface terminated");
                        return;
                    }
                    catch (Exception ex) {
                        // The stack trace passed in as the argument is logged before the exception
                        // is thrown. The message is built while holding lock a, so the closed flag
                        // and use count in it are read under that lock.
                        B4.c_2.s("DeferrableSurface", "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + stackTrace);
                        synchronized (deferrableSurface.a) {
                            String message = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                    deferrableSurface, Boolean.valueOf(deferrableSurface.c), Integer.valueOf(deferrableSurface.b));
                            throw new IllegalArgumentException(message, ex);
                        }
                    }
                }
                case 9:
                    ((androidx.camera.core.impl.V_2) this.target).a.removeObserver((T_2) this.argument);
                    return;
                case 10: {
                    U_2 value = (U_2) ((androidx.camera.core.impl.V_2) this.target).a.getValue();
                    d0.h_2 completer = (d0.h_2) this.argument;
                    // A missing value fails the completer with an exception instead of completing
                    // it with null.
                    if (value == null) {
                        completer.c(new IllegalStateException("Observable has not yet been initialized with a value."));
                    }
                    else {
                        completer.b(value.a);
                    }
                    return;
                }
                case 11: {
                    T_2 observer = (T_2) this.target;
                    // The flag is read at run time, so clearing it after this task was posted
                    // suppresses the delivery.
                    if (observer.a.get()) {
                        U_2 result = (U_2) this.argument;
                        observer.b.a(result.a);
                    }
                    return;
                }
                case 12: {
                    androidx.camera.core.processing.j_2 processor = (androidx.camera.core.processing.j_2) this.target;
                    androidx.camera.core.impl.utils.executor.e_2 glExecutor = processor.c;
                    SurfaceOutput surfaceOutput = (SurfaceOutput) this.argument;
                    Surface surface = surfaceOutput.B(glExecutor, new androidx.camera.core.internal.c_2(1, processor, surfaceOutput));
                    androidx.camera.core.processing.l_2 renderer = processor.a;
                    renderer.d(true);
                    renderer.c();
                    HashMap outputSurfaces = renderer.b;
                    // A surface that is already present keeps its existing entry and is not
                    // overwritten.
                    if (!outputSurfaces.containsKey(surface)) {
                        outputSurfaces.put(surface, androidx.camera.core.processing.l_2.t);
                    }
                    processor.h.put(surfaceOutput, surface);
                    return;
                }
                case 13:
                    ((androidx.camera.core.processing.j_2) this.target).k.add((androidx.camera.core.processing.a) this.argument);
                    return;
                case 14: {
                    androidx.camera.core.processing.j_2 processor = (androidx.camera.core.processing.j_2) this.target;
                    processor.i++;
                    androidx.camera.core.processing.l_2 renderer = processor.a;
                    renderer.d(true);
                    renderer.c();
                    int textureName = renderer.i;
                    SurfaceTexture surfaceTexture = new SurfaceTexture(textureName);
                    X_2 request = (X_2) this.argument;
                    int width = request.b.getWidth();
                    int height = request.b.getHeight();
                    // The buffer size must be set from the requested size before the texture is
                    // wrapped in a Surface and handed out.
                    surfaceTexture.setDefaultBufferSize(width, height);
                    Surface surface = new Surface(surfaceTexture);
                    androidx.camera.core.processing.i_2 callbacks = new androidx.camera.core.processing.i_2(processor, surfaceTexture, surface);
                    request.b(surface, processor.c, callbacks);
                    // The frame listener is attached only after the surface has been given to the
                    // request, and it runs on processor.d.
                    surfaceTexture.setOnFrameAvailableListener(processor, processor.d);
                    return;
                }
                case 15: {
                    androidx.camera.core.processing.s_2 source = (androidx.camera.core.processing.s_2) this.target;
                    Consumer consumer = (Consumer) ((AtomicReference) this.argument).get();
                    consumer.accept(new n.h_2(source));
                    return;
                }
                case 16: {
                    androidx.camera.core.impl.utils.executor.i_2 executor = ((J_2) this.target).d;
                    Encoder encoder = (Encoder) this.argument;
                    executor.execute(new androidx.camera.video.x_2(0, encoder));
                    return;
                }
                case 17:
                    ((androidx.camera.video.k_2) this.target).i.accept((c0) this.argument);
                    return;
                case 18: {
                    V_2 videoCapture = (V_2) this.target;
                    H_2 current = videoCapture.m;
                    // This is a reference comparison. A surface that is no longer videoCapture.m
                    // does not trigger G().
                    if ((H_2) this.argument == current) {
                        videoCapture.G();
                    }
                    return;
                }
                case 19: {
                    androidx.camera.video.P_2 listener = (androidx.camera.video.P_2) this.target;
                    f0_2 config = (g0_2) this.argument;
                    config.b.e.remove(listener);
                    config.f.remove(listener);
                    return;
                }
                case 20:
                    ((Z_2) this.target).h.a((Surface) this.argument);
                    return;
                case 21:
                    ((AudioSource$AudioSourceCallback) this.target).onError((Throwable) this.argument);
                    return;
                case 22: {
                    androidx.camera.video.internal.audio.e_2 audioSource = (androidx.camera.video.internal.audio.e_2) this.target;
                    int state = e.a.c(audioSource.g);
                    // States 0 and 1 may swap the provider, and the swap happens only if the
                    // provider is a different instance. State 2 is an error. Every other state is
                    // ignored.
                    if (state != 0 && state != 1) {
                        if (state == 2) {
                            throw new AssertionError("AudioSource is released");
                        }
                    }
                    else {
                        BufferProvider current = audioSource.l;
                        BufferProvider provider = (BufferProvider) this.argument;
                        if (current != provider) {
                            audioSource.b(provider);
                        }
                    }
                    return;
                }
                case 23: {
                    d0.h_2 completer = (d0.h_2) this.argument;
                    androidx.camera.video.internal.audio.e_2 audioSource = (androidx.camera.video.internal.audio.e_2) this.target;
                    try {
                        int state = e.a.c(audioSource.g);
                        // Teardown runs only in states 0 and 1. In every other state the completer
                        // still completes with null. The order is: b(null) first, then the release
                        // of e and d, then d(), then c(3).
                        if (state == 0 || state == 1) {
                            audioSource.b(null);
                            audioSource.e.release();
                            audioSource.d.release();
                            audioSource.d();
                            audioSource.c(3);
                        }
                        completer.b(null);
                    }
                    catch (Throwable error) {
                        completer.c(error);
                    }
                    return;
                }
                case 24: {
                    double amplitude = ((androidx.camera.video.internal.audio.e_2) this.target).t;
                    ((AudioSource$AudioSourceCallback) this.argument).b(amplitude);
                    return;
                }
                case 25:
                    ((androidx.camera.video.internal.encoder.y_2) this.target).l.remove((d0.h_2) this.argument);
                    return;
                case 26:
                    ((androidx.camera.video.internal.encoder.y_2) this.target).m
                            .remove((androidx.camera.video.internal.encoder.z_2) this.argument);
                    return;
                case 27:
                    ((Observable.Observer) ((Map.Entry) this.target).getKey()).a((androidx.camera.video.internal.c_2) this.argument);
                    return;
                case 28:
                    ((Observable.Observer) this.target).a((androidx.camera.video.internal.c_2) this.argument);
                    return;
                default: {
                    Map observers = ((androidx.camera.video.internal.encoder.t_2) this.target).a;
                    Observable.Observer observer = (Observable.Observer) this.argument;
                    observers.remove(observer);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves run() unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
