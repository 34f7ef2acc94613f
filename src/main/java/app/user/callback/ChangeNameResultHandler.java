/*
 * Reacts to the Boolean result of a name update on the name-change screen. Variant 0 handles the
 * group side: on true it shows a success toast, posts event_update_group_info and closes the
 * screen. Any other variant handles the user's own name: on true it posts event_update_user_info.
 * When the screen's type is 2, it also returns the trimmed new name to the caller as a RESULT_OK
 * extra, then it closes the screen.
 */
package app.user.callback;

import kotlin.Unit;
import android.content.Intent;

import com.elravan.eopen.databinding.ActivityChangeNameBinding;
import com.elravan.eopen.user.ui.ChangeNameActivity;
import com.elravan.lib_base.util.ExtKt;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.jvm.functions.Function1;

public final class ChangeNameResultHandler extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Object, Unit> {
    public final int variant;
    public final ChangeNameActivity activity;

    public ChangeNameResultHandler(ChangeNameActivity changeNameActivity, int i) {
        super(1);
        this.variant = i;
        this.activity = changeNameActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Unit obj2 = Unit.INSTANCE;
                // A null result throws at this check instead of being treated as false. A false
                // result leaves the screen open and shows no message.
                kotlin.jvm.internal.Intrinsics.checkNotNull((Boolean) obj);
                if (((Boolean) obj).booleanValue()) {
                    ExtKt.toast("更新成功");
                    LiveEventBus.get("event_update_group_info").post(Boolean.TRUE);
                    this.activity.finish();
                }
                return obj2;
            default:
                Unit obj3 = Unit.INSTANCE;
                kotlin.jvm.internal.Intrinsics.checkNotNull((Boolean) obj);
                if (((Boolean) obj).booleanValue()) {
                    ExtKt.toast("更新成功");
                    LiveEventBus.get("event_update_user_info").post(Boolean.TRUE);
                    ChangeNameActivity changeNameActivity = this.activity;
                    Integer num = changeNameActivity.type;
                    // Only type 2 hands the new name back under intent_param_user_name. Every
                    // other type finishes without setting a result.
                    if (num != null && num.intValue() == 2) {
                        Intent intent = new Intent();
                        intent.putExtra("intent_param_user_name", kotlin.text.StringsKt.trim((CharSequence) String.valueOf(((ActivityChangeNameBinding) changeNameActivity.getBinding()).etNameMine.getText())).toString());
                        changeNameActivity.setResult(-1, intent);
                    }
                    changeNameActivity.finish();
                }
                return obj3;
        }
    }
}
