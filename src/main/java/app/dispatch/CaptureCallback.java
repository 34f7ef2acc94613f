package app.dispatch;

import O7.I_2;

import androidx.camera.core.ImageProxy;

import com.elravan.eopen.databinding.ActivityTakePhoto3dBinding;
import com.elravan.eopen.databinding.FragmentRecordImageBinding;
import com.elravan.eopen.player.threed.TakePhoto3DActivity;
import com.lxj.xpopup.core.BasePopupView;

import kotlin.jvm.internal.Intrinsics;

import n.H_2;

import threed.Capture3DCoroutine;

/**
 * Kind 0 serves a RecordImageFragment. Every other kind serves a TakePhoto3DActivity.
 */
public final class CaptureCallback extends n6.i_2 {
    public final int kind;
    public final Object owner;

    public CaptureCallback(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void y(ImageProxy imageProxy) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                // Each capture launches its own coroutine, and that coroutine receives the
                // ImageProxy.
                O7.B_2.j(O7.A_2.b(), I_2.c, 0, new CaptureBitmapCoroutine(imageProxy, (RecordImageFragment) obj, null), 2);
                return;
            default:
                O7.B_2.j(O7.A_2.b(), I_2.c, 0, new Capture3DCoroutine((TakePhoto3DActivity) obj, imageProxy, null), 2);
                return;
        }
    }

    @Override
    public final void z(H_2 exception) {
        int i = this.kind;
        Object obj = this.owner;
        Intrinsics.checkNotNullParameter(exception, "exception");
        // The failure path only restores the UI. In both branches it hides the loading overlay
        // with 8, which is View.GONE.
        switch (i) {
            case 0:
                ((FragmentRecordImageBinding) ((RecordImageFragment) obj).getBinding()).clLoading.setVisibility(8);
                return;
            default:
                int i2 = TakePhoto3DActivity.defaultValue;
                TakePhoto3DActivity takePhoto3DActivity = (TakePhoto3DActivity) obj;
                ((ActivityTakePhoto3dBinding) takePhoto3DActivity.getBinding()).clLoading.setVisibility(8);
                ((ActivityTakePhoto3dBinding) takePhoto3DActivity.getBinding()).ivTakePhoto.setEnabled(true);
                BasePopupView basePopupView = takePhoto3DActivity.loadingDialog;
                if (basePopupView != null) {
                    basePopupView.h();
                }
                takePhoto3DActivity.loadingShown = false;
                return;
        }
    }
}
