package app.user.callback;

import com.elravan.eopen.user.ui.GroupManagerListActivity;
import com.didi.drouter.router.Request;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GroupManagerListAction extends Lambda<Unit> implements Function0<Unit> {
    public final int id;
    public final GroupManagerListActivity activity;

    public GroupManagerListAction(GroupManagerListActivity act, int value) {
        super(0);
        this.id = value;
        this.activity = act;
    }

    @Override
    public final Unit invoke() {
        switch (this.id) {
            case 0:
                this.activity.finish();
                return Unit.INSTANCE;
            default:
                // intent_param_type 2 is the value GroupMemberSettingAction maps to setManager.
                Request.build("/activity/group/member/setting").putExtra("intent_param_group_id", this.activity.groupId).putExtra("intent_param_type", 2).start(null, null);
                return Unit.INSTANCE;
        }
    }
}
