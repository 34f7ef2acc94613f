/*
 * Runs one of several small jobs chosen by kind, with target and argument carrying that job's
 * inputs. Kind 2 posts a profile write to the main looper. Kind 3 takes the camera provider from
 * its future and binds a preview and a JPEG ImageCapture to the back camera. Kind 4 decodes a code
 * from a bitmap and posts kind 5 to the UI thread, which passes the text to the scanning activity.
 * Every other kind throws, and any throwable leaves run() unwrapped through sneakyThrow.
 */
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
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.encoder.Encoder;
import androidx.core.util.Consumer;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.profileinstaller.ProfileInstaller;

import com.elravan.eopen.databinding.ActivityTakePhotoBinding;
import com.elravan.eopen.publish.scan.TakePhotoActivity;
import com.elravan.eopen.user.ui.ScanQRCodeActivity;
import com.elravan.lib_base.util.ExtKt;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.util.CodeUtils;

import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;


public final class BackgroundTask implements Runnable {

    /**
     * Chooses the branch run() takes; only kinds 2 to 5 do work.
     */
    public final int kind;
    /**
     * Meaning depends on kind: the TakePhotoActivity for 3, the Bitmap to decode for 4 and the
     * ScanQRCodeActivity for 5; kind 2 ignores it.
     */
    public final Object target;
    /**
     * Also depends on kind: the Context for 2, the camera provider's ListenableFuture for 3, the
     * ScanQRCodeActivity for 4 and the decoded text, possibly null, for 5; kinds 4 and 5 keep the
     * activity in opposite fields.
     */
    public final Object argument;

    /**
     * Stores the three values without checks, so a wrong kind or a mistyped target or argument
     * fails only when run() casts it.
     */
    public BackgroundTask(int kind, Object target, Object argument) {
        this.kind = kind;  this.target = target;  this.argument = argument;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                // Kinds 0, 1 and 6 to 28, and any value outside 0 to 28, throw
                // IllegalStateException at once; the catch below rethrows it unchanged.
                case 0: {
                    throw new IllegalStateException("CameraX internal kind 0: not part of this app");
                }
                case 1: {
                    throw new IllegalStateException("CameraX internal kind 1: not part of this app");
                }
                case 2: {
                    Handler handler;
                    // From API 28 the Handler is asynchronous, so its messages are not held back
                    // by synchronization barriers on the main looper; older versions use a plain
                    // main-looper Handler.
                    if (Build.VERSION.SDK_INT >= 28) {
                        handler = Handler.createAsync(Looper.getMainLooper());
                    }
                    else {
                        Looper looper = Looper.getMainLooper();
                        handler = new Handler(looper);
                    }
                    // nextInt(1000) gives 0 to 999 ms of jitter; for example, a draw of 420 posts
                    // the write 5420 ms later.
                    int delay = new Random().nextInt(Math.max(1000, 1));
                    final Context context = (Context) this.argument;
                    // Runs between 5 and 6 seconds from now
                    handler.postDelayed(() -> ProfileInstaller.writeProfile(context), delay + 5000);
                    return;
                }
                case 3: {
                    TakePhotoActivity activity = (TakePhotoActivity) this.target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    ListenableFuture providerFuture = (ListenableFuture) this.argument;
                    Intrinsics.checkNotNullParameter(providerFuture, "$cameraProviderFuture");
                    // If the provider future failed or the wait was interrupted, get() throws a
                    // checked exception that reaches the outer catch and leaves run() unwrapped.
                    // The provider is stored on the activity before any use case is built.
                    activity.setCameraProvider((ProcessCameraProvider) providerFuture.get());
                    Preview preview = new Preview.Builder().build();
                    preview.setSurfaceProvider(((ActivityTakePhotoBinding) activity.getBinding()).preview.getSurfaceProvider());
                    ImageCapture.Builder captureBuilder = new ImageCapture.Builder();
                    captureBuilder.setJpegQuality(100);
                    // 1080 by 1440 is a 3:4 portrait target; CameraX may choose the nearest
                    // supported size.
                    Size resolution = new Size(1080, 1440);
                    captureBuilder.setTargetResolution(resolution);
                    captureBuilder.setCaptureMode(1);
                    // The ImageCapture is kept on the activity, and the bind below reads it back
                    // through getCameraController().
                    activity.setCameraController(captureBuilder.build());
                    try {
                        ProcessCameraProvider provider = activity.getCameraProvider();
                        // All use cases on this provider are unbound first, so the back camera is
                        // rebound with only this preview and capture pair. The getter is read and
                        // null-checked again each time.
                        if (provider != null)
                            provider.unbindAll();
                        ProcessCameraProvider bindingProvider = activity.getCameraProvider();
                        if (bindingProvider != null)
                            bindingProvider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, preview, activity.getCameraController());
                    }
                    catch (Exception ex) {
                        // A failed bind is only logged, so the activity stays open with no camera
                        // bound and run() returns normally.
                        Log.e("xxx", "Use case binding failed", ex);
                    }
                    return;
                }
                case 4: {
                    int ref = ScanQRCodeActivity.DEFAULT_VALUE;
                    Activity activity = (ScanQRCodeActivity) this.argument;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Map hints = DecodeFormatManager.ALL_HINTS;
                    Bitmap bitmap = (Bitmap) this.target;
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // One int per pixel, packed row by row with a stride equal to the width; a
                    // 1080 by 1440 bitmap needs 1,555,200 entries, about 6.2 MB.
                    int[] pixels = new int[width * height];
                    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                    RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
                    Result result = CodeUtils.parseCodeResult(source, hints);
                    // When no code is found the result is null, and it is passed on as null text
                    // rather than skipped.
                    String text = result != null ? result.getText() : null;
                    // Decoding stays on the current thread. Only the hand-off, as kind 5 with the
                    // activity as target and the text as argument, runs on the UI thread.
                    activity.runOnUiThread(new BackgroundTask(5, activity, text));
                    return;
                }
                case 5: {
                    int ref2 = ScanQRCodeActivity.DEFAULT_VALUE;
                    ScanQRCodeActivity activity = (ScanQRCodeActivity) this.target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // handleScanContent receives the text exactly as decoded, including null.
                    activity.handleScanContent((String) this.argument);
                    return;
                }
                case 6: {
                    throw new IllegalStateException("appcompat internal kind 6: not part of this app");
                }
                case 7: {
                    throw new IllegalStateException("CameraX internal kind 7: not part of this app");
                }
                case 8: {
                    throw new IllegalStateException("CameraX internal kind 8: not part of this app");
                }
                case 9:
                    throw new IllegalStateException("CameraX internal kind 9: not part of this app");
                case 10: {
                    throw new IllegalStateException("CameraX internal kind 10: not part of this app");
                }
                case 11: {
                    throw new IllegalStateException("CameraX internal kind 11: not part of this app");
                }
                case 12: {
                    throw new IllegalStateException("CameraX internal kind 12: not part of this app");
                }
                case 13:
                    throw new IllegalStateException("CameraX internal kind 13: not part of this app");
                case 14: {
                    throw new IllegalStateException("CameraX internal kind 14: not part of this app");
                }
                case 15: {
                    throw new IllegalStateException("CameraX internal kind 15: not part of this app");
                }
                case 16: {
                    throw new IllegalStateException("CameraX internal kind 16: not part of this app");
                }
                case 17:
                    throw new IllegalStateException("CameraX internal kind 17: not part of this app");
                case 18: {
                    throw new IllegalStateException("CameraX internal kind 18: not part of this app");
                }
                case 19: {
                    throw new IllegalStateException("CameraX internal kind 19: not part of this app");
                }
                case 20:
                    throw new IllegalStateException("CameraX internal kind 20: not part of this app");
                case 21:
                    throw new IllegalStateException("CameraX internal kind 21: not part of this app");
                case 22: {
                    throw new IllegalStateException("CameraX internal kind 22: not part of this app");
                }
                case 23: {
                    throw new IllegalStateException("CameraX internal kind 23: not part of this app");
                }
                case 24: {
                    throw new IllegalStateException("CameraX internal kind 24: not part of this app");
                }
                case 25:
                    throw new IllegalStateException("CameraX internal kind 25: not part of this app");
                case 26:
                    throw new IllegalStateException("CameraX internal kind 26: not part of this app");
                case 27:
                    throw new IllegalStateException("CameraX internal kind 27: not part of this app");
                case 28:
                    throw new IllegalStateException("CameraX internal kind 28: not part of this app");
                default: {
                    throw new IllegalStateException("CameraX internal kind default: not part of this app");
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves run() as it was thrown, even though
            // Runnable.run declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no check. The RuntimeException return type only lets
        // callers write throw sneakyThrow(...), so the compiler treats that branch as ending
        // there.
        throw (T) thrown;
    }
}
