/*
 * Runs QR-screen clicks picked by variant. Variant 0 closes the screen, and 1 opens the QR scanner
 * with an EmptyResultHandler(2) callback. Any other value renders the QR card on screen to a
 * bitmap, passes it to saveBitmap and shows a "saved" toast.
 */
package app.user.callback;

import kotlin.Unit;
import android.graphics.Bitmap;

import com.elravan.eopen.databinding.ActivityQrCodeBinding;
import com.elravan.eopen.user.ui.QRCodeActivity;
import com.elravan.lib_base.util.BitmapUtilsKt;
import com.elravan.lib_base.util.ExtKt;

import kotlin.jvm.functions.Function0;

public final class QRCodeClickAction extends kotlin.jvm.internal.Lambda<Unit> implements Function0<Unit> {
    public final int variant;
    public final QRCodeActivity activity;

    public QRCodeClickAction(QRCodeActivity qRCodeActivity, int i) {
        super(0);
        this.variant = i;
        this.activity = qRCodeActivity;
    }

    @Override
    public final Unit invoke() {
        Integer num;
        Unit obj = Unit.INSTANCE;
        QRCodeActivity qRCodeActivity = this.activity;
        switch (this.variant) {
            case 0:
                qRCodeActivity.finish();
                return obj;
            case 1:
                com.didi.drouter.router.Request.build("/activity/scan/qr/code").start(qRCodeActivity, new EmptyResultHandler(2));
                return obj;
            default:
                // A qrCodeType of 1 captures the group card; null or any other value captures the
                // single-user card.
                num = qRCodeActivity.qrCodeType;
                Bitmap bitmap = (num == null || num.intValue() != 1) ? com.blankj.utilcode.util.ImageUtils.view2Bitmap(((ActivityQrCodeBinding) qRCodeActivity.getBinding()).clViewSingleParent) : com.blankj.utilcode.util.ImageUtils.view2Bitmap(((ActivityQrCodeBinding) qRCodeActivity.getBinding()).clViewGroupParent);
                // If the view cannot be rendered, the bitmap is null and nothing is saved or
                // announced.
                if (bitmap != null) {
                    BitmapUtilsKt.saveBitmap(bitmap);
                    ExtKt.toast("图片保存成功");
                }
                return obj;
        }
    }
}
