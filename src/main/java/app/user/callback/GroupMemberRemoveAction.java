/*
 * Reacts to Boolean results on the group member settings screen, with mode choosing the response.
 * Mode 0 only closes the screen. Mode 1 removes the members in selectedMembers from the group
 * through the chat SDK, then broadcasts a group-info update. Any other mode broadcasts the update
 * without touching membership. Every mode does nothing when the value is false.
 */
package app.user.callback;

import com.elravan.eopen.user.ui.GroupMemberSettingActivity;
import com.elravan.lib_base.net.data.model.GroupMemberModel;
import com.hyphenate.chat.EMClient;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Iterator;

import app.chat.manager.ChatManager;
import app.chat.notify.ChatCallback;
import app.chat.notify.ChatHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class GroupMemberRemoveAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int mode;
    public final GroupMemberSettingActivity this$0;

    public GroupMemberRemoveAction(GroupMemberSettingActivity groupMemberSettingActivity, int i) {
        super(1);
        this.mode = i;
        this.this$0 = groupMemberSettingActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        GroupMemberSettingActivity activity = this.this$0;
        // Each branch casts the value to Boolean and throws on null before testing it.
        switch (this.mode) {
            case 0: {
                Boolean finish = (Boolean) obj;
                Intrinsics.checkNotNull(finish);
                if (finish.booleanValue()) {
                    activity.finish();
                }
                return unit;
            }
            case 1: {
                Boolean remove = (Boolean) obj;
                Intrinsics.checkNotNull(remove);
                if (remove.booleanValue()) {
                    Lazy lazy = ChatHelper.instance;
                    ChatHelper chatHelper = ChatManager.getHelper();
                    String sendId = activity.sendId;
                    Iterable selectedMembers = activity.selectedMembers;
                    // The initial capacity is the selection's size when it is a Collection,
                    // otherwise 10. The loop maps each selected member to its user id, so two
                    // selected members give a two-id list.
                    ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(selectedMembers, 10));
                    Iterator it = selectedMembers.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((GroupMemberModel) it.next()).getUserId());
                    }
                    // This throws a NullPointerException if no helper was returned; the helper is
                    // not used after this.
                    chatHelper.getClass();
                    // The removal is asynchronous: the update event is posted and the screen
                    // finishes without waiting for ChatCallback(1) to report the outcome.
                    EMClient.getInstance().groupManager().asyncRemoveUsersFromGroup(sendId, arrayList, new ChatCallback(1));
                    LiveEventBus.get("event_update_group_info").post(Boolean.TRUE);
                    activity.finish();
                }
                return unit;
            }
            default: {
                Boolean updated = (Boolean) obj;
                Intrinsics.checkNotNull(updated);
                if (updated.booleanValue()) {
                    LiveEventBus.get("event_update_group_info").post(Boolean.TRUE);
                    activity.finish();
                }
                return unit;
            }
        }
    }
}
