/*
 * Handles the Boolean result of inviting members to a group. On true it posts an invite notice
 * into the group chat, tells listeners that the group info changed, and closes the settings
 * screen. The names come from the activity's members list, which GroupMemberSelectionListener
 * fills in mode 0.
 */
package app.user.callback;

import com.elravan.eopen.user.ui.GroupMemberSettingActivity;
import com.elravan.lib_base.util.UserUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.chat.manager.ChatManager;
import app.chat.notify.ChatHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class GroupInviteCompleteHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final GroupMemberSettingActivity $activity;

    public GroupInviteCompleteHandler(GroupMemberSettingActivity groupMemberSettingActivity) {
        super(1);
        this.$activity = groupMemberSettingActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Boolean complete = (Boolean) obj;
        // A null result throws here rather than being treated as false.
        Intrinsics.checkNotNull(complete);
        if (complete.booleanValue()) {
            String current = UserUtils.Companion.getINSTANCE().getCurrentUserName();
            // Names are joined with "、" and a limit of -1, so "..." is never appended. Each member
            // goes through ContactNameExtractor.remarkName, so two members give "A、B".
            String S = kotlin.collections.CollectionsKt.joinToString(this.$activity.members, "、", "", "", -1, "...", ContactNameExtractor.remarkName);
            Lazy lazy = ChatHelper.instance;
            ChatManager.getHelper().sendAlertMessage(current + " 邀请 " + S + " 进群", this.$activity.sendId, 1);
            LiveEventBus.get("event_update_group_info").post(Boolean.TRUE);
            this.$activity.finish();
        }
        return Unit.INSTANCE;
    }
}
