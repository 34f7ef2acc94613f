/*
 * Runs one of three actions on a Generate3DTitleDialog, chosen by the integer given at
 * construction, so one class serves as several no-argument callbacks. Each action reads the
 * dialog's binding and throws an uninitialized-property exception while it is still null, so
 * invoke must only run once the binding has been set. Confirming stores the entered text on the
 * dialog and passes it to the dialog's callback only when it is not empty.
 */
package app.map.dialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.blankj.utilcode.util.KeyboardUtils;
import com.elravan.eopen.databinding.DialogGenerate3dTitleBinding;
import com.elravan.eopen.player.dialog.Generate3DTitleDialog;
import com.elravan.lib_base.util.ExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class Generate3DTitleCallback extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    // 0: closes, 1: clears the input, otherwise: submits the entered title
    public final int action;
    public final Generate3DTitleDialog dialog;

    public Generate3DTitleCallback(Generate3DTitleDialog generate3DTitleDialog, int i) {
        // super(0) records an arity of zero, matching Function0.
        super(0);
        this.action = i;
        this.dialog = generate3DTitleDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final kotlin.Unit invoke() {
        Unit unit = Unit.INSTANCE;
        Generate3DTitleDialog generate3DTitleDialog = this.dialog;
        switch (this.action) {
            case 0:
                DialogGenerate3dTitleBinding dialogGenerate3dTitleBinding = generate3DTitleDialog.binding;
                if (dialogGenerate3dTitleBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The keyboard is hidden from the input field first, and only then is the dialog
                // dismissed.
                KeyboardUtils.hideSoftInput(dialogGenerate3dTitleBinding.et);
                generate3DTitleDialog.dismiss();
                return unit;
            case 1:
                DialogGenerate3dTitleBinding dialogGenerate3dTitleBinding2 = generate3DTitleDialog.binding;
                if (dialogGenerate3dTitleBinding2 != null) {
                    dialogGenerate3dTitleBinding2.et.setText("");
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                DialogGenerate3dTitleBinding dialogGenerate3dTitleBinding3 = generate3DTitleDialog.binding;
                if (dialogGenerate3dTitleBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String valueOf = String.valueOf(dialogGenerate3dTitleBinding3.et.getText());
                // The text is stored on the dialog before it is checked, so even an empty entry
                // replaces the previous text.
                generate3DTitleDialog.text = valueOf;
                // Empty input shows a toast and leaves the dialog open without calling back; a
                // single space has length 1 and passes this check.
                if (valueOf.length() == 0) {
                    ExtKt.toast("请输入名称");
                    return unit;
                }
                // The callback receives the stored text, and only after it returns is the dialog
                // dismissed.
                generate3DTitleDialog.callback.invoke(generate3DTitleDialog.text);
                generate3DTitleDialog.dismiss();
                return unit;
        }
    }
}
