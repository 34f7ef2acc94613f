/*
 * Saves the host picked in TestChangeHostDialog. When selectedType differs from the stored
 * hostType, it writes the API URL, socket address and type to the global MMKV instance, then posts
 * HostApplyCallback(0) on the agree button 200 ms later. Picking the current host only shows a
 * toast.
 */
package app.callback;

import com.elravan.eopen.databinding.DialogTestChangeHostBinding;
import com.elravan.eopen.ui.TestChangeHostDialog;
import com.elravan.lib_base.util.ExtKt;
import com.elravan.lib_base.util.MMKVHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveHostLambda extends Lambda implements Function0 {
    public final TestChangeHostDialog dialog;
    public SaveHostLambda(TestChangeHostDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
    @Override
    public final Object invoke() {
        if (dialog.selectedType != dialog.hostType) {
            MMKVHelper.INSTANCE.getGlobalInstance().putCommon("host_url", dialog.hostInput);
            MMKVHelper.INSTANCE.getGlobalInstance().putCommon("host_websocket", dialog.socketInput);
            // host_type is written together with the two addresses, so the stored type always
            // matches the stored URLs on the next read.
            MMKVHelper.INSTANCE.getGlobalInstance().putCommon("host_type", dialog.selectedType);
            DialogTestChangeHostBinding binding = dialog.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.tvAgree.postDelayed(new HostApplyCallback(0), 200L);
        } else ExtKt.toast("这是当前环境");
        return Unit.INSTANCE;
    }
}
