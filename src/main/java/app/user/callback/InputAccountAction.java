/*
 * Reacts to two kinds of values on InputNewAccountActivity, chosen by mode. Mode 0 takes a Boolean
 * update result: on true it shows a success toast, returns RESULT_OK (-1) to the caller and
 * finishes. Any other mode takes a countdown number and shows it on the get-code button.
 */
package app.user.callback;

import com.elravan.eopen.databinding.ActivityInputNewAccountBinding;
import com.elravan.eopen.user.ui.InputNewAccountActivity;
import com.elravan.lib_base.util.ExtKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class InputAccountAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int mode;
    public final InputNewAccountActivity this$0;

    public InputAccountAction(InputNewAccountActivity inputNewAccountActivity, int i) {
        super(1);
        this.mode = i;
        this.this$0 = inputNewAccountActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        InputNewAccountActivity activity = this.this$0;
        switch (this.mode) {
            case 0:
                // A null result throws here, and false does nothing.
                Intrinsics.checkNotNull((Boolean) value);
                if (((Boolean) value).booleanValue()) {
                    ExtKt.toast("更新成功");
                    activity.setResult(-1);
                    activity.finish();
                }
                return unit;
            default:
                int intValue = ((Number) value).intValue();
                // A nonzero value such as 59 disables the button and shows "59s". Zero leaves the
                // button's state and text unchanged in this handler.
                if (intValue != 0) {
                    int i2 = InputNewAccountActivity.DEFAULT_FLAG;
                    ((ActivityInputNewAccountBinding) activity.getBinding()).tvGetCode.setEnabled(false);
                    ((ActivityInputNewAccountBinding) activity.getBinding()).tvGetCode.setText(intValue + "s");
                }
                return unit;
        }
    }
}
