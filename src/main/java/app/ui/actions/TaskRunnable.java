package app.ui.actions;

import app.camera.TargetSizeFilter;
import app.config.CameraScanConfig;
import app.mine.HeartBarFragment;
import app.friends.HomeFragment;
import app.danmu.DanMuFragment;
import app.scan.FrameAnalyzer;
import app.scan.ScanResultHandler;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.text.Layout;
import android.util.Size;

import androidx.activity.ComponentActivity;
import androidx.camera.camera2.internal.compat.A_2;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.impl.CameraStateRegistry$OnConfigureAvailableListener;
import androidx.camera.core.impl.CameraStateRegistry$OnOpenAvailableListener;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.S_2;
import androidx.camera.video.internal.audio.AudioSource$AudioSourceCallback;
import androidx.camera.video.internal.audio.AudioStream;

import com.amap.api.col._3sl.a0_2;
import com.elravan.eopen.databinding.ActivityGroupNoticeBinding;
import com.elravan.eopen.databinding.ActivityRecordBinding;
import com.elravan.eopen.databinding.ActivitySearchBinding;
import com.elravan.eopen.databinding.ActivitySelectLocationBinding;
import com.elravan.eopen.databinding.ActivityWalletWithDrawBinding;
import com.elravan.eopen.databinding.DialogCenterInputBinding;
import com.elravan.eopen.publish.publish.SelectLocationActivity;
import com.elravan.eopen.publish.record.RecordActivity;
import com.elravan.eopen.user.dialog.CenterInputDialog;
import com.elravan.eopen.user.ui.GroupNoticeActivity;
import com.elravan.eopen.user.ui.SearchActivity;
import com.elravan.eopen.user.ui.WalletWithdrawActivity;
import com.elravan.lib_base.base.BaseActivity;
import com.elravan.lib_base.databinding.ActivityLoginInputCodeBinding;
import com.elravan.lib_base.databinding.ActivityLoginInputNumBinding;
import com.elravan.lib_base.login.LoginInputCodeActivity;
import com.elravan.lib_base.login.LoginInputNumActivity;
import com.elravan.lib_base.util.ToastUtil;
import com.elravan.lib_base.view.readmore.ReadMoreTextViewNew;
import com.google.common.util.concurrent.ListenableFuture;
import com.xiaomi.push.service.G_2;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import n.N_2;
import n.P_2;
import n.w_2;

/**
 * Runnable that performs one of several posted actions, selected by {@code actionId}
 * and applied to {@code target}.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 have their own branches; any other value falls
     * to the default branch, which casts target to CharSequence and shows it as a centred toast.
     */
    public final int actionId;
    /**
     * Each branch casts this to its own type, so a target that does not match actionId fails with
     * ClassCastException only when run() executes.
     */
    public final Object target;

    /**
     * The caller must pair actionId with a target of the type that branch casts to. Most UI
     * branches also reject a null target through checkNotNullParameter.
     */
    public TaskRunnable(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    // The flag is ignored; the callback is only null-checked when run.
    public TaskRunnable(AudioSource$AudioSourceCallback callback, boolean flag) {
        // Branch 24 only calls getClass() on the callback, so a null callback throws
        // NullPointerException when run.
        this.actionId = 24;
        this.target = callback;
    }

    /** Fetches the emoji font, builds its metadata and reports the result to the registered callback. */
    private void loadEmojiMetadata() {
        androidx.emoji2.text.o_2 loader = (androidx.emoji2.text.o_2) this.target;
        // If loader.h is null under the monitor of loader.d, nothing is fetched and neither
        // callback method is called.
        synchronized (loader.d) {
            if (loader.h == null) {
                return;
            }
        }
        try {
            androidx.core.provider.h_2 font = loader.d();
            int resultCode = font.e;
            if (resultCode == 2) {
                synchronized (loader.d) {
                }
            }
            // Any non-zero result becomes an exception, so the catch below reports it through v()
            // and w() is never called.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            z5.a metadata;
            try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                a0_2 fontHelper = loader.c;
                Context context = loader.a;
                fontHelper.getClass();
                // The font is wrapped as the only element of the array, and index 0 is passed with
                // it.
                androidx.core.provider.h_2[] fonts = {font};
                Typeface typeface = androidx.core.graphics.k_2.a.h(context, fonts, 0);
                MappedByteBuffer buffer = androidx.core.graphics.r_2.q(loader.a, font.a);
                // Both the typeface and the mapped buffer are required; if either is missing, the
                // failure is reported through the catch.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                // The nested Trace sections close in finally blocks, inner first, so every
                // beginSection is matched even when building the metadata throws.
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = new z5.a(typeface, h8.d_2.r(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            synchronized (loader.d) {
                // The callback is read again under the same monitor rather than reusing the
                // earlier check. It is skipped if it is null at this point.
                com.xiaomi.mipush.sdk.i_2 callback = loader.h;
                if (callback != null) {
                    callback.w(metadata);
                }
            }
            // a() runs on both the success path and the failure path.
            loader.a();
        } catch (Throwable throwable) {
            synchronized (loader.d) {
                com.xiaomi.mipush.sdk.i_2 callback = loader.h;
                if (callback != null) {
                    callback.v(throwable);
                }
            }
            loader.a();
        }
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                BaseActivity baseActivity = (SelectLocationActivity) this.target;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                com.blankj.utilcode.util.KeyboardUtils.showSoftInput(((ActivitySelectLocationBinding) baseActivity.getBinding()).et);
                return;
            case 1:
                RecordActivity recordActivity = (RecordActivity) this.target;
                Intrinsics.checkNotNullParameter(recordActivity, "this$0");
                // A width of 0 counts as not yet measured. If tvVideo has not been laid out, its
                // width is still 0 and will be read again on the next run.
                if (recordActivity.indicatorWidth == 0) {
                    recordActivity.indicatorWidth = ((ActivityRecordBinding) recordActivity.getBinding()).tvVideo.getWidth();
                }
                recordActivity.moveIndicator(recordActivity.indicatorWidth);
                ((ActivityRecordBinding) recordActivity.getBinding()).tvImage.setEnabled(false);
                ((ActivityRecordBinding) recordActivity.getBinding()).tvVideo.setEnabled(true);
                ((ActivityRecordBinding) recordActivity.getBinding()).tvAudio.setEnabled(true);
                recordActivity.switchMode(0);
                return;
            case 2:
                HomeFragment homeFragment = (HomeFragment) this.target;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                DanMuFragment danMuFragment = homeFragment.danMuFragment;
                // When no DanMuFragment exists, the items are not copied. The list is assigned
                // before refresh() so the refresh sees it.
                if (danMuFragment != null) {
                    danMuFragment.items = homeFragment.danMuItems;
                    danMuFragment.refresh();
                }
                return;
            case 3:
                CenterInputDialog centerInputDialog = (CenterInputDialog) this.target;
                Intrinsics.checkNotNullParameter(centerInputDialog, "this$0");
                DialogCenterInputBinding dialogCenterInputBinding = centerInputDialog.binding;
                if (dialogCenterInputBinding != null) {
                    com.blankj.utilcode.util.KeyboardUtils.showSoftInput(dialogCenterInputBinding.et);
                    return;
                } else {
                    // A null binding throws UninitializedPropertyAccessException. The throw null
                    // after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 4:
                BaseActivity baseActivity2 = (GroupNoticeActivity) this.target;
                Intrinsics.checkNotNullParameter(baseActivity2, "this$0");
                com.blankj.utilcode.util.KeyboardUtils.showSoftInput(((ActivityGroupNoticeBinding) baseActivity2.getBinding()).etGroupNotice);
                return;
            case 5:
                BaseActivity baseActivity3 = (SearchActivity) this.target;
                Intrinsics.checkNotNullParameter(baseActivity3, "this$0");
                com.blankj.utilcode.util.KeyboardUtils.showSoftInput(((ActivitySearchBinding) baseActivity3.getBinding()).searchView.et);
                return;
            case 6:
                BaseActivity baseActivity4 = (WalletWithdrawActivity) this.target;
                Intrinsics.checkNotNullParameter(baseActivity4, "this$0");
                com.blankj.utilcode.util.KeyboardUtils.showSoftInput(((ActivityWalletWithDrawBinding) baseActivity4.getBinding()).etInputMoney);
                return;
            case 7:
                HeartBarFragment heartBarFragment = (HeartBarFragment) this.target;
                Intrinsics.checkNotNullParameter(heartBarFragment, "this$0");
                heartBarFragment.update();
                return;
            case 8:
                ScanResultHandler scanResultHandler = (ScanResultHandler) this.target;
                scanResultHandler.getClass();
                try {
                    CameraScanConfig config = scanResultHandler.config;
                    LinkedHashSet linkedHashSet = new LinkedHashSet();
                    int lensFacing = config.lensFacing;
                    // -1 leaves the filter set empty, so the selector gets no lens-facing filter.
                    // The check inside always passes here.
                    if (lensFacing != -1) {
                        Y7.b_2.k("The specified lens facing is invalid.", lensFacing != -1);
                        linkedHashSet.add(new S_2(lensFacing));
                    }
                    n.m_2 cameraSelector = new n.m_2();
                    cameraSelector.a = linkedHashSet;
                    CameraScanConfig previewConfig = scanResultHandler.config;
                    N_2 previewBuilder = new N_2();
                    p.a source = (p.a) previewConfig.aspectRatioStrategy;
                    p.c_2 selector = new p.c_2((Size) previewConfig.previewSize);
                    // The preview and analysis fallbacks differ only in the second argument, 1
                    // here and 0 below.
                    TargetSizeFilter fallback = new TargetSizeFilter(previewConfig, 1);
                    p.b_2 builder = new p.b_2(source, selector, fallback, 0);
                    androidx.camera.core.impl.c_2 option = ImageOutputConfig.o0;
                    previewBuilder.a.Z(option, builder);
                    P_2 it = previewBuilder.a();
                    it.F(scanResultHandler.previewView.getSurfaceProvider());
                    CameraScanConfig analysisConfig = scanResultHandler.config;
                    n.u_2 analysisBuilder = new n.u_2();
                    androidx.camera.core.impl.c_2 imageAnalysisOutputImageFormatOption = androidx.camera.core.impl.N_2.e;
                    analysisBuilder.a.Z(imageAnalysisOutputImageFormatOption, 1);
                    androidx.camera.core.impl.c_2 imageAnalysisBackPressureStrategyOption = androidx.camera.core.impl.N_2.b;
                    analysisBuilder.a.Z(imageAnalysisBackPressureStrategyOption, 0);
                    p.a source2 = (p.a) analysisConfig.aspectRatioStrategy;
                    p.c_2 selector2 = new p.c_2((Size) analysisConfig.analysisSize);
                    TargetSizeFilter fallback2 = new TargetSizeFilter(analysisConfig, 0);
                    p.b_2 builder2 = new p.b_2(source2, selector2, fallback2, 0);
                    analysisBuilder.a.Z(option, builder2);
                    androidx.camera.core.impl.N_2 analysisUseCaseConfig = new androidx.camera.core.impl.N_2(androidx.camera.core.impl.a0_2.a(analysisBuilder.a));
                    androidx.camera.core.impl.P_2.f(analysisUseCaseConfig);
                    w_2 it2 = new w_2(analysisUseCaseConfig);
                    // Each run of this branch creates a new single-thread executor, so frames
                    // reach FrameAnalyzer one at a time and off the posting thread.
                    ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
                    FrameAnalyzer frameAnalyzer = new FrameAnalyzer(scanResultHandler);
                    // The analyzer is swapped under the monitor of it2.n_3. o() is called only
                    // when no analyzer was set before.
                    synchronized (it2.n_3) {
                        it2.m.i(newSingleThreadExecutor, new com.hyphenate.easeui.feature.chat.forward.a(12, frameAnalyzer));
                        if (it2.o == null) {
                            it2.o();
                        }
                        it2.o = frameAnalyzer;
                    }
                    // When a camera is already held, c() on the provider runs before the new bind.
                    // get() blocks until the provider future completes.
                    if (scanResultHandler.camera != null) {
                        ((androidx.camera.lifecycle.e_2) scanResultHandler.cameraProviderFuture.get()).c();
                    }
                    // The camera field is assigned only if binding succeeds. A failed bind leaves
                    // the previous value in place.
                    scanResultHandler.camera = ((androidx.camera.lifecycle.e_2) scanResultHandler.cameraProviderFuture.get()).a(scanResultHandler.lifecycleOwner, cameraSelector, it, it2);
                    B4.c_2.K(3, "Preview resolution: " + ((n.g_2) it.i().b).a);
                    B4.c_2.K(3, "ImageAnalysis resolution: " + ((n.g_2) it2.i().b).a);
                    return;
                } catch (Exception e) {
                    B4.c_2.J(6, e);
                    return;
                }
            case 9:
                BaseActivity baseActivity5 = (LoginInputCodeActivity) this.target;
                Intrinsics.checkNotNullParameter(baseActivity5, "this$0");
                com.blankj.utilcode.util.KeyboardUtils.showSoftInput(((ActivityLoginInputCodeBinding) baseActivity5.getBinding()).etCode);
                return;
            case 10:
                BaseActivity baseActivity6 = (LoginInputNumActivity) this.target;
                Intrinsics.checkNotNullParameter(baseActivity6, "this$0");
                com.blankj.utilcode.util.KeyboardUtils.showSoftInput(((ActivityLoginInputNumBinding) baseActivity6.getBinding()).etPhone);
                return;
            case 11:
                ((ComponentActivity) this.target).invalidateMenu();
                return;
            case 12:
                androidx.activity.i_2 runnableHolder = (androidx.activity.i_2) this.target;
                Runnable runnable = runnableHolder.b;
                // The held runnable runs at most once because it is cleared after running. If it
                // throws, it is not cleared.
                if (runnable != null) {
                    runnable.run();
                    runnableHolder.b = null;
                    return;
                }
                return;
            case 13:
                androidx.activity.k_2.a((androidx.activity.k_2) this.target);
                return;
            case 14:
                androidx.camera.camera2.internal.compat.e_2.a(((A_2) this.target).b);
                return;
            case 15:
                ((CameraStateRegistry$OnOpenAvailableListener) this.target).a();
                return;
            case 16:
                ((CameraStateRegistry$OnConfigureAvailableListener) this.target).a();
                return;
            case 17:
                ((ListenableFuture) this.target).cancel(true);
                return;
            case 18:
                Exception snapshotError = new Exception("Failed to snapshot: OpenGLRenderer not ready.");
                ((d0.h_2) this.target).c(snapshotError);
                return;
            case 19:
                ((SurfaceOutput) this.target).close();
                return;
            case 20:
                androidx.camera.core.processing.j_2 surfaceProcessor = (androidx.camera.core.processing.j_2) this.target;
                surfaceProcessor.j = true;
                surfaceProcessor.d();
                return;
            case 21:
                ((androidx.camera.core.processing.q_2) this.target).b();
                return;
            case 22:
                // A null map means there is nothing to update. Otherwise every output gets d() and
                // then has o set to true.
                AbstractMap map = (androidx.camera.core.processing.t_2) ((G_2) this.target).d;
                if (map != null) {
                    for (androidx.camera.core.processing.r_2 output : (Collection<androidx.camera.core.processing.r_2>) map.values()) {
                        output.getClass();
                        com.didi.drouter.router.f.m();
                        output.d();
                        output.o = true;
                    }
                    return;
                }
                return;
            case 23:
                androidx.camera.video.internal.audio.e_2 audioSource = (androidx.camera.video.internal.audio.e_2) this.target;
                int stateOrdinal = e.a.c(audioSource.g);
                // Only ordinal 1 calls c(1) and then e(). Ordinal 2 logs a warning, and all other
                // states do nothing.
                if (stateOrdinal != 1) {
                    if (stateOrdinal == 2) {
                        B4.c_2.S("AudioSource", "AudioSource is released. Calling stop() is a no-op.");
                        return;
                    }
                    return;
                } else {
                    audioSource.c(1);
                    audioSource.e();
                    return;
                }
            case 24:
                ((AudioSource$AudioSourceCallback) this.target).getClass();
                return;
            case 25:
                ((AudioStream.AudioStreamCallback) this.target).a(true);
                return;
            case 26:
                Activity activity = (Activity) this.target;
                // A finishing activity is not recreated.
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // From API 28 on, a plain recreate() is used.
                    if (sdkInt >= 28) {
                        activity.recreate();
                        return;
                    }
                    // On older releases the activity is recreated through reflection when possible.
                    boolean needsPerformStop = sdkInt == 26 || sdkInt == 27;
                    Method performStopMethod = androidx.core.app.h_2.f;
                    if ((!needsPerformStop || performStopMethod != null)
                            && (androidx.core.app.h_2.e != null || androidx.core.app.h_2.d != null)) {
                        try {
                            Object token = androidx.core.app.h_2.c.get(activity);
                            // If the token or the activity thread is null, the code falls through
                            // to the plain recreate below.
                            if (token != null) {
                                Object activityThread = androidx.core.app.h_2.b.get(activity);
                                if (activityThread != null) {
                                    Application application = activity.getApplication();
                                    androidx.core.app.g_2 lifecycleCallbacks = new androidx.core.app.g_2(activity);
                                    // The callbacks are registered before recreating, and the task
                                    // posted with the token runs later on the handler.
                                    application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                    Handler handler = androidx.core.app.h_2.g;
                                    handler.post(new androidx.camera.core.impl.utils.futures.d_2(16, lifecycleCallbacks, token));
                                    try {
                                        if (!needsPerformStop) {
                                            activity.recreate();
                                        } else {
                                            // The argument order must match the reflected method's
                                            // parameters: nine entries with the token first.
                                            Object[] args = new Object[9];
                                            args[0] = token;
                                            args[1] = null;
                                            args[2] = null;
                                            args[3] = 0;
                                            args[4] = Boolean.FALSE;
                                            args[5] = null;
                                            args[6] = null;
                                            args[7] = Boolean.FALSE;
                                            args[8] = Boolean.FALSE;
                                            performStopMethod.invoke(activityThread, args);
                                        }
                                    } finally {
                                        // This is posted in finally so it is queued whether
                                        // recreate() or invoke() returns or throws.
                                        handler.post(new androidx.camera.core.impl.utils.futures.d_2(17, application, lifecycleCallbacks));
                                    }
                                    // Returning here keeps the plain recreate below from running a
                                    // second time after the reflective path succeeds.
                                    return;
                                }
                            }
                        } catch (Throwable ignored) {
                            // Falls back to a plain recreate below.
                        }
                    }
                    // An exception on the reflective path also lands here. If recreate() itself
                    // threw inside that path, it is called again.
                    activity.recreate();
                }
                return;
            case 27:
                loadEmojiMetadata();
                return;
            case 28:
                ReadMoreTextViewNew readMoreTextViewNew = (ReadMoreTextViewNew) this.target;
                Intrinsics.checkNotNullParameter(readMoreTextViewNew, "this$0");
                readMoreTextViewNew.textLayout = readMoreTextViewNew.getBinding().tv.getLayout();
                Layout layout = readMoreTextViewNew.textLayout;
                // The text collapses only once a layout exists and the view shows three or more
                // lines. Otherwise the expanded state is left as it is.
                if (layout != null && readMoreTextViewNew.getBinding().tv.getLineCount() >= 3) {
                    readMoreTextViewNew.expanded = false;
                    readMoreTextViewNew.updateText();
                    return;
                }
                return;
            default:
                ToastUtil.showCenterToastBody((CharSequence) this.target);
                return;
        }
    }
}
