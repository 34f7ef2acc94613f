/*
 * Receives an in-memory capture result and dispatches on kind, with owner as the receiving object.
 * Only kind 0 is handled, and its owner is a RecordImageFragment. On success it passes the
 * ImageProxy and the fragment to captureBitmap in a new coroutine, and on failure it hides the
 * fragment's loading overlay. Any other kind throws IllegalStateException from either callback.
 */
package app.dispatch;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import androidx.camera.core.ImageProxy;

import com.elravan.eopen.databinding.ActivityTakePhoto3dBinding;
import com.elravan.eopen.databinding.FragmentRecordImageBinding;
import com.elravan.eopen.player.threed.TakePhoto3DActivity;
import com.lxj.xpopup.core.BasePopupView;

import kotlin.jvm.internal.Intrinsics;



public final class CaptureCallback extends ImageCapture.OnImageCapturedCallback {
    public final int kind;
    public final Object owner;

    public CaptureCallback(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onCaptureSuccess(ImageProxy imageProxy) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                // Launched in GlobalScope on the IO dispatcher, so the work runs off the callback
                // thread and is not cancelled when the fragment goes away.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> CaptureBitmapCoroutineKt.captureBitmap(imageProxy, (RecordImageFragment) obj, continuation));
                return;
            default:
                throw new IllegalStateException("kind " + i + ": the 3-D capture coroutine it launches is found nowhere in the tree, and no caller builds this kind");
        }
    }

    @Override
    public final void onError(ImageCaptureException exception) {
        int i = this.kind;
        Object obj = this.owner;
        // Fails fast if CameraX passes a null exception.
        Intrinsics.checkNotNullParameter(exception, "exception");
        switch (i) {
            case 0:
                ((FragmentRecordImageBinding) ((RecordImageFragment) obj).getBinding()).clLoading.setVisibility(8);
                return;
            default:
                throw new IllegalStateException("kind " + i + ": no caller builds this kind");
        }
    }
}
