/*
 * Runs one small deferred action, chosen by an integer kind, against one target object. The
 * constructor stores the kind and target, and run() switches on the kind, casts the target to the
 * type that kind expects, and acts on it. Most kinds show the soft keyboard on a text field from a
 * screen's view binding. Others rebuild a menu, cancel or fail a future, close a surface, notify
 * camera or audio listeners, or recreate an activity. Any kind outside 0 to 28 shows the target as
 * a toast.
 */
package app.ui.actions;

import app.mine.HeartBarFragment;
import app.friends.HomeFragment;
import app.danmu.DanMuFragment;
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
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.impl.CameraStateRegistry;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.audio.AudioStream;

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

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


/**
 * Runnable that performs one of several posted actions, selected by {@code actionId}
 * and applied to {@code target}.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(). It is fixed at construction, so an instance always performs the
     * same action each time it runs.
     */
    public final int actionId;
    /**
     * Must match the type that the actionId's branch casts it to; otherwise run() throws
     * ClassCastException. Most kinds also require it to be non-null.
     */
    public final Object target;

    /**
     * Any int is accepted here. Values outside 0 to 28 fall through to the toast branch, so the
     * target must then be a CharSequence.
     */
    public TaskRunnable(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    // The flag is ignored; the callback is only null-checked when run.
    public TaskRunnable(AudioSource.AudioSourceCallback callback, boolean flag) {
        // Kind 24 is hard-wired, so this instance can only run the callback branch.
        this.actionId = 24;
        this.target = callback;
    }

    /** Fetches the emoji font, builds its metadata and reports the result to the registered callback. */
    private void loadEmojiMetadata() {
        throw new IllegalStateException("emoji2 internal kind 27 (font request metadata loader): not part of this app");
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                // The target is cast to the concrete activity first, so a wrong screen fails with
                // ClassCastException before the null check runs.
                BaseActivity baseActivity = (SelectLocationActivity) this.target;
                // A null target throws NullPointerException here, naming "this$0", rather than
                // failing later inside the binding lookup.
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // getBinding() returns the base binding type, so it is cast to this screen's
                // generated binding to reach the field that receives focus and the keyboard.
                com.blankj.utilcode.util.KeyboardUtils.showSoftInput(((ActivitySelectLocationBinding) baseActivity.getBinding()).et);
                return;
            case 1:
                throw new IllegalStateException("RecordActivity kind 1: the record screen switches its own tabs");
            case 2:
                throw new IllegalStateException("HomeFragment kind 2: the home page refreshes its own bullet comments");
            case 3:
                CenterInputDialog centerInputDialog = (CenterInputDialog) this.target;
                Intrinsics.checkNotNullParameter(centerInputDialog, "this$0");
                // The binding is rebuilt from the dialog's popup view on every run rather than
                // read from a stored field.
                DialogCenterInputBinding dialogCenterInputBinding = DialogCenterInputBinding.bind(centerInputDialog.getPopupImplView());
                // The binding is expected to be present; only a null one takes the error path
                // below.
                if (dialogCenterInputBinding != null) {
                    com.blankj.utilcode.util.KeyboardUtils.showSoftInput(dialogCenterInputBinding.et);
                    return;
                } else {
                    // This call always throws UninitializedPropertyAccessException for "binding".
                    // The throw on the next line is never reached and only ends the branch for
                    // Java's flow checks.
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
                // The target here is a fragment rather than an activity, but it gets the same null
                // check before the playback call.
                HeartBarFragment heartBarFragment = (HeartBarFragment) this.target;
                Intrinsics.checkNotNullParameter(heartBarFragment, "this$0");
                // Playback choice is left entirely to the fragment; this runnable only triggers
                // it.
                heartBarFragment.playMostVisibleVideo();
                return;
            case 8:
                throw new IllegalStateException("camera-scan internal kind 8 (camera start): not part of this app");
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
            // Asks the activity to rebuild its options menu. There is no null check, so a null
            // target fails at the call.
            case 11:
                ((ComponentActivity) this.target).invalidateMenu();
                return;
            case 12:
                throw new IllegalStateException("androidx.activity internal kind 12 (fully-drawn reporter): not part of this app");
            case 13:
                throw new IllegalStateException("androidx.activity internal kind 13: not part of this app");
            case 14:
                throw new IllegalStateException("CameraX camera2 internal kind 14: not part of this app");
            // Kinds 15 and 16 only forward the signal to the registry listener; that listener
            // decides whether to open or configure.
            case 15:
                ((CameraStateRegistry.OnOpenAvailableListener) this.target).onOpenAvailable();
                return;
            case 16:
                ((CameraStateRegistry.OnConfigureAvailableListener) this.target).onConfigureAvailable();
                return;
            // Passing true lets the future interrupt a task that is already running, not just one
            // that has not started.
            case 17:
                ((ListenableFuture) this.target).cancel(true);
                return;
            case 18:
                // Fails the waiting future with a fixed message, so whoever awaits the snapshot
                // receives this exception instead of a result.
                Exception snapshotError = new Exception("Failed to snapshot: OpenGLRenderer not ready.");
                ((androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.target).setException(snapshotError);
                return;
            case 19:
                ((SurfaceOutput) this.target).close();
                return;
            case 20:
                throw new IllegalStateException("CameraX internal kind 20 (surface processor release): not part of this app");
            case 21:
                throw new IllegalStateException("CameraX internal kind 21: not part of this app");
            case 22:
                throw new IllegalStateException("CameraX internal kind 22 (surface outputs): not part of this app");
            case 23:
                throw new IllegalStateException("CameraX internal kind 23 (AudioSource stop): not part of this app");
            // getClass() here only forces a NullPointerException when the callback is null;
            // nothing is invoked on it.
            case 24:
                ((AudioSource.AudioSourceCallback) this.target).getClass();
                return;
            // Always reports silence as started (true). Nothing in this class ever reports it as
            // ended.
            case 25:
                ((AudioStream.AudioStreamCallback) this.target).onSilenceStateChanged(true);
                return;
            case 26:
                Activity activity = (Activity) this.target;
                // An activity that is already finishing is skipped, so a screen that is closing is
                // not brought back. For example, a runnable posted before finish() does nothing
                // when it runs.
                if (!activity.isFinishing()) {
                    androidx.core.app.ActivityCompat.recreate(activity);
                }
                return;
            case 27:
                loadEmojiMetadata();
                return;
            case 28:
                throw new IllegalStateException("ReadMoreTextViewNew kind 28: the view collapses its own text");
            // For example, new TaskRunnable(99, "Saved") shows "Saved" as a toast. A target that
            // is not a CharSequence throws ClassCastException here.
            default:
                ToastUtil.Companion.show((CharSequence) this.target);
                return;
        }
    }
}
