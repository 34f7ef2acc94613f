package app.user.callback;

import com.elravan.eopen.user.ui.GroupInfoActivity;
import com.elravan.eopen.user.viewmodel.UserViewModel;
import com.elravan.lib_base.net.data.model.GroupInfoModel;
import com.didi.drouter.router.g_2;

import app.route.RouteBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Function0 for GroupInfoActivity actions. Id 0 closes the screen, id 7 toggles the group-name
 * display, and the other ids open group screens. Any id above 8 opens member setting with type 1.
 */
public final class GroupInfoAction extends Lambda implements Function0 {
    public final int $r8$classId;
    public final GroupInfoActivity this$0;

    public GroupInfoAction(GroupInfoActivity groupInfoActivity, int i) {
        super(0);
        this.$r8$classId = i;
        this.this$0 = groupInfoActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.this$0.finish();
                return Unit.INSTANCE;
            case 1: {
                RouteBuilder builder = g_2.B("/activity/group/member/setting");
                GroupInfoActivity groupInfoActivity = this.this$0;
                // Type 3 of member setting is sent without the send id, but with the add-confirm
                // and owner flags. A null groupInfo passes null for both flags.
                RouteBuilder builder2 = (g_2) ((g_2) builder.v("intent_param_group_id",
                        groupInfoActivity.groupId)).t(3, "intent_param_type");
                GroupInfoModel groupInfoModel = groupInfoActivity.groupInfo;
                RouteBuilder builder3 = (g_2) builder2.u("intent_param_group_add_confirm",
                        groupInfoModel != null ? groupInfoModel.getAddConfirmed() : null);
                GroupInfoModel groupInfoModel2 = groupInfoActivity.groupInfo;
                ((g_2) builder3.u("intent_param_group_is_owner",
                        groupInfoModel2 != null ? groupInfoModel2.isOwner() : null)).C(null, null);
                return Unit.INSTANCE;
            }
            case 2: {
                // Ids 2 and 6 share this route. Id 2 passes the send id and no type, while id 6
                // passes type 1 and no send id.
                RouteBuilder builder = g_2.B("/activity/group/change/name");
                GroupInfoActivity groupInfoActivity = this.this$0;
                ((g_2) ((g_2) ((g_2) builder.v("intent_param_group_id", groupInfoActivity.groupId))
                        .v("intent_param_send_id", groupInfoActivity.sendId))
                        .v("intent_param_json_content", com.blankj.utilcode.util.GsonUtils.toJson(groupInfoActivity.groupInfo))).C(null, null);
                return Unit.INSTANCE;
            }
            case 3: {
                // This opens the QR code screen with type 1 for the group.
                RouteBuilder builder = (g_2) g_2.B("/activity/my/qr/code").t(1, "intent_param_qr_code_type");
                GroupInfoActivity groupInfoActivity = this.this$0;
                ((g_2) ((g_2) builder.v("intent_param_group_id", groupInfoActivity.groupId))
                        .v("intent_param_json_content", com.blankj.utilcode.util.GsonUtils.toJson(groupInfoActivity.groupInfo))).C(null, null);
                return Unit.INSTANCE;
            }
            case 4: {
                RouteBuilder builder = g_2.B("/activity/group/notice");
                GroupInfoActivity groupInfoActivity = this.this$0;
                ((g_2) ((g_2) builder.v("intent_param_group_id", groupInfoActivity.groupId))
                        .v("intent_param_json_content", com.blankj.utilcode.util.GsonUtils.toJson(groupInfoActivity.groupInfo))).C(null, null);
                return Unit.INSTANCE;
            }
            case 5: {
                RouteBuilder builder = g_2.B("/activity/group/manager");
                GroupInfoActivity groupInfoActivity = this.this$0;
                ((g_2) ((g_2) ((g_2) builder.v("intent_param_group_id", groupInfoActivity.groupId))
                        .v("intent_param_send_id", groupInfoActivity.sendId))
                        .v("intent_param_json_content", com.blankj.utilcode.util.GsonUtils.toJson(groupInfoActivity.groupInfo))).C(null, null);
                return Unit.INSTANCE;
            }
            case 6: {
                RouteBuilder builder = g_2.B("/activity/group/change/name");
                GroupInfoActivity groupInfoActivity = this.this$0;
                ((g_2) ((g_2) ((g_2) builder.v("intent_param_group_id", groupInfoActivity.groupId))
                        .v("intent_param_json_content", com.blankj.utilcode.util.GsonUtils.toJson(groupInfoActivity.groupInfo)))
                        .t(1, "intent_param_type")).C(null, null);
                return Unit.INSTANCE;
            }
            case 7: {
                GroupInfoActivity groupInfoActivity = this.this$0;
                GroupInfoModel groupInfoModel = groupInfoActivity.groupInfo;
                // Requests the opposite of the current show-name value. 0 becomes 1, while 1, null
                // or a missing groupInfo all request 0. For example, isShowGroupName 0 sends 1.
                int i = 0;
                if (groupInfoModel != null) {
                    Integer showGroupName = groupInfoModel.isShowGroupName();
                    if (showGroupName != null && showGroupName.intValue() == 0) {
                        i = 1;
                    }
                }
                ((UserViewModel) groupInfoActivity.getViewModel()).updateGroupShowName(groupInfoActivity.groupId, i);
                return Unit.INSTANCE;
            }
            case 8: {
                RouteBuilder builder = g_2.B("/activity/group/member/setting");
                GroupInfoActivity groupInfoActivity = this.this$0;
                RouteBuilder builder2 = (g_2) ((g_2) ((g_2) builder.v("intent_param_group_id",
                        groupInfoActivity.groupId)).v("intent_param_send_id", groupInfoActivity.sendId)).t(0, "intent_param_type");
                GroupInfoModel groupInfoModel = groupInfoActivity.groupInfo;
                ((g_2) builder2.u("intent_param_group_add_confirm",
                        groupInfoModel != null ? groupInfoModel.getAddConfirmed() : null)).C(null, null);
                return Unit.INSTANCE;
            }
            default: {
                RouteBuilder builder = g_2.B("/activity/group/member/setting");
                GroupInfoActivity groupInfoActivity = this.this$0;
                ((g_2) ((g_2) ((g_2) builder.v("intent_param_group_id", groupInfoActivity.groupId))
                        .v("intent_param_send_id", groupInfoActivity.sendId)).t(1, "intent_param_type")).C(null, null);
                return Unit.INSTANCE;
            }
        }
    }
}
