/*
 * Builds the personal QR code from a QRCodeModel in the same way as the group renderer, but shows
 * it in ivQrCode. For example, a stored base of "B" and a qrLink of "L" encode the content "BL".
 */
package app.user.callback;

import kotlin.Unit;
import android.graphics.Bitmap;

import com.elravan.eopen.databinding.ActivityQrCodeBinding;
import com.elravan.eopen.user.ui.QRCodeActivity;
import com.elravan.lib_base.net.data.model.QRCodeModel;
import com.elravan.lib_base.util.ExtKt;
import com.elravan.lib_base.util.MMKVHelper;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;


public final class QRCodeRenderer extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Object, Unit> {
    public final QRCodeActivity activity;

    public QRCodeRenderer(QRCodeActivity qRCodeActivity) {
        super(1);
        this.activity = qRCodeActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit obj2 = Unit.INSTANCE;
        QRCodeModel qRCodeModel = (QRCodeModel) obj;
        if (qRCodeModel != null) {
            String qrLink = qRCodeModel.getQrLink();
            // Null and empty links are both skipped, so any image already shown stays in place.
            if (!(qrLink == null || qrLink.length() == 0)) {
                String string = MMKVHelper.INSTANCE.getGlobalInstance().getString("url");
                if (string == null) {
                    string = "";
                }
                String content = string + qRCodeModel.getQrLink();
                // The full content string is written to the error log before encoding.
                ExtKt.logE("xxx- content = " + content);
                HashMap hashMap = new HashMap();
                hashMap.put(com.google.zxing.EncodeHintType.CHARACTER_SET, "utf-8");
                // The text is encoded as UTF-8, so non-ASCII characters in the link survive in the
                // code.
                hashMap.put(com.google.zxing.EncodeHintType.ERROR_CORRECTION, com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.H);
                hashMap.put(com.google.zxing.EncodeHintType.MARGIN, 0);
                // Each result encodes a fresh 600-pixel bitmap; nothing is kept between calls.
                Bitmap bitmap = com.king.zxing.util.CodeUtils.createQRCode(content, 600, null, 0f, hashMap);
                int defaultValue = QRCodeActivity.DEFAULT_VALUE;
                QRCodeActivity qRCodeActivity = this.activity;
                ((ActivityQrCodeBinding) qRCodeActivity.getBinding()).ivQrCode.setImageBitmap(bitmap);
            }
        }
        return obj2;
    }
}
