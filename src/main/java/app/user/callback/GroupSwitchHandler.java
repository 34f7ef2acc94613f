/*
 * Reacts to boolean results of two group requests on the group info screen, chosen by $r8$classId.
 * Id 0 handles leaving the group: on true it closes the screen, leaves the chat group
 * asynchronously, deletes its local conversation and posts event_exit_group. Any other id handles
 * the show-group-name request. On true it flips the cached flag; on false it resets the switch to
 * the cached flag.
 */
package app.user.callback;

import android.widget.Switch;

import com.elravan.eopen.databinding.ActivityGroupInfoBinding;
import com.elravan.eopen.user.ui.GroupInfoActivity;
import com.elravan.lib_base.net.data.model.GroupInfoModel;
import com.hyphenate.chat.EMClient;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.chat.ChatManager;
import app.chat.notify.ChatHelper;
import app.chat.notify.MessageSendCallback;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupSwitchHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int $r8$classId;
    public final GroupInfoActivity this$0;

    public GroupSwitchHandler(GroupInfoActivity groupInfoActivity, int i) {
        super(1);
        this.$r8$classId = i;
        this.this$0 = groupInfoActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        GroupInfoActivity groupInfoActivity = this.this$0;
        switch (this.$r8$classId) {
            case 0:
                Boolean bool = (Boolean) obj;
                // A null result throws here rather than being treated as false.
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    // finish() does not end this method, so the leave, delete and event steps
                    // still run.
                    groupInfoActivity.finish();
                    Lazy lazy = ChatHelper.instance;
                    ChatHelper k = ChatManager.getChatHelper();
                    String sendId = groupInfoActivity.sendId;
                    k.getClass();
                    // sendId is used as the chat group id, and the leave result goes to a
                    // MessageSendCallback built with 2 and the helper.
                    EMClient.getInstance().groupManager().asyncLeaveGroup(sendId, new MessageSendCallback(2, k));
                    // The local conversation is deleted right away, without waiting for the leave
                    // callback.
                    k.deleteConversation2(sendId, 1);
                    LiveEventBus.get("event_exit_group").post(Boolean.TRUE);
                }
                return unit;
            default:
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNull(bool2);
                if (bool2.booleanValue()) {
                    GroupInfoModel groupInfoModel = groupInfoActivity.groupInfo;
                    Integer showGroupName;
                    // z is true only when the cached flag is 0, so the stored value flips: 0
                    // becomes 1, and 1 or null becomes 0; with no cached model nothing is stored.
                    boolean z = groupInfoModel != null && (showGroupName = groupInfoModel.isShowGroupName()) != null && showGroupName.intValue() == 0;
                    GroupInfoModel groupInfoModel2 = groupInfoActivity.groupInfo;
                    if (groupInfoModel2 != null) {
                        groupInfoModel2.setShowGroupName(z ? 1 : 0);
                    }
                } else {
                    int i = GroupInfoActivity.requestCode;
                    Switch sw = ((ActivityGroupInfoBinding) groupInfoActivity.getBinding()).sw;
                    GroupInfoModel groupInfoModel3 = groupInfoActivity.groupInfo;
                    boolean z3 = false;
                    Integer showGroupName2;
                    // On false the switch is set from the cached flag again, checked only for 1,
                    // so the display matches the model.
                    if (groupInfoModel3 != null && (showGroupName2 = groupInfoModel3.isShowGroupName()) != null && showGroupName2.intValue() == 1) {
                        z3 = true;
                    }
                    sw.setChecked(z3);
                }
                return unit;
        }
    }
}
