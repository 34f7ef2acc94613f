/*
 * Completes a group rename once the server reports success. On a true result it updates the
 * locally stored group info with the trimmed group-name field and sends an alert into the group
 * chat naming who made the change. It then posts both the group-info and the group-name events and
 * closes the screen. A false result does nothing, and a null result throws at the null check.
 */
package app.user.callback;

import kotlin.Unit;
import com.elravan.eopen.databinding.ActivityChangeNameBinding;
import com.elravan.eopen.user.ui.ChangeNameActivity;
import com.elravan.lib_base.util.ExtKt;
import com.elravan.lib_base.util.UserUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

import app.chat.notify.ChatHelper;
import app.util.HelperUtils;

public final class GroupNameUpdateHandler extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Object, Unit> {
    public final ChangeNameActivity activity;

    public GroupNameUpdateHandler(ChangeNameActivity changeNameActivity) {
        super(1);
        this.activity = changeNameActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit obj2 = Unit.INSTANCE;
        kotlin.jvm.internal.Intrinsics.checkNotNull((Boolean) obj);
        if (((Boolean) obj).booleanValue()) {
            ExtKt.toast("更新成功");
            UserUtils.Companion companion = UserUtils.Companion;
            // The current user's name is read first, so the alert reads "<name> changed the group
            // name to <new name>" and goes to the activity's sendId.
            String currentUserName = companion.getINSTANCE().getCurrentUserName();
            int flag = ChangeNameActivity.FLAG;
            ChangeNameActivity changeNameActivity = this.activity;
            String trimmedText = HelperUtils.getTrimmedText(((ActivityChangeNameBinding) changeNameActivity.getBinding()).etNameGroup);
            companion.getINSTANCE().updateGroupInfo(changeNameActivity.groupId, trimmedText, 0);
            Lazy instance = ChatHelper.instance;
            ChatHelper.getInstance().sendAlertMessage(currentUserName + " 更改群名称为 " + trimmedText, changeNameActivity.sendId, 1);
            LiveEventBus.get("event_update_group_info").post(Boolean.TRUE);
            LiveEventBus.get("event_update_group_name").post(Boolean.TRUE);
            changeNameActivity.finish();
        }
        return obj2;
    }
}
