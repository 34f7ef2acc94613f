/*
 * Maps each action on the group info screen to a no-argument callback chosen by $r8$classId. Id 0
 * closes the screen and id 7 asks UserViewModel to flip the show-group-name setting. Every other
 * id opens a route through the router, with extras taken from the activity's groupId, sendId and
 * cached groupInfo. Three ids reach the member setting route, and they differ only in
 * intent_param_type and in which owner and add-confirm extras they pass. Routes start with no
 * context and no result callback, so nothing here reads a result back.
 */
package app.user.callback;

import com.elravan.eopen.user.ui.GroupInfoActivity;
import com.elravan.eopen.user.viewmodel.UserViewModel;
import com.elravan.lib_base.net.data.model.GroupInfoModel;
import com.didi.drouter.router.Request;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GroupInfoAction extends Lambda<Unit> implements Function0<Unit> {
    public final int $r8$classId;
    public final GroupInfoActivity this$0;

    public GroupInfoAction(GroupInfoActivity groupInfoActivity, int i) {
        super(0);
        this.$r8$classId = i;
        this.this$0 = groupInfoActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Branch map: 0 closes; 1, 8 and default open member setting with type 3, 0 and 1; 2 and 6
        // change the name; 3 opens the group QR code; 4 the notice; 5 the manager screen; 7
        // toggles show-name.
        switch (this.$r8$classId) {
            case 0:
                this.this$0.finish();
                return Unit.INSTANCE;
            case 1: {
                Request builder = Request.build("/activity/group/member/setting");
                GroupInfoActivity groupInfoActivity = this.this$0;
                // Type 3 variant of member setting, which also carries sendId.
                Request builder2 = (Request) ((Request) builder.putExtra("intent_param_group_id",
                        groupInfoActivity.groupId)).putExtra("intent_param_type", 3);
                builder2.putExtra("intent_param_send_id", groupInfoActivity.sendId);
                GroupInfoModel groupInfoModel = groupInfoActivity.groupInfo;
                Request builder3 = (Request) builder2.putExtra("intent_param_group_add_confirm",
                        groupInfoModel != null ? groupInfoModel.getAddConfirmed() : null);
                GroupInfoModel groupInfoModel2 = groupInfoActivity.groupInfo;
                ((Request) builder3.putExtra("intent_param_group_is_owner",
                        groupInfoModel2 != null ? groupInfoModel2.isOwner() : null)).start(null, null);
                return Unit.INSTANCE;
            }
            case 2: {
                Request builder = Request.build("/activity/group/change/name");
                GroupInfoActivity groupInfoActivity = this.this$0;
                ((Request) ((Request) ((Request) builder.putExtra("intent_param_group_id", groupInfoActivity.groupId))
                        .putExtra("intent_param_send_id", groupInfoActivity.sendId))
                        .putExtra("intent_param_json_content", com.blankj.utilcode.util.GsonUtils.toJson(groupInfoActivity.groupInfo))).start(null, null);
                return Unit.INSTANCE;
            }
            case 3: {
                // QR code route with intent_param_qr_code_type 1, the group id and the group's
                // JSON, but no sendId.
                Request builder = (Request) Request.build("/activity/my/qr/code").putExtra("intent_param_qr_code_type", 1);
                GroupInfoActivity groupInfoActivity = this.this$0;
                ((Request) ((Request) builder.putExtra("intent_param_group_id", groupInfoActivity.groupId))
                        .putExtra("intent_param_json_content", com.blankj.utilcode.util.GsonUtils.toJson(groupInfoActivity.groupInfo))).start(null, null);
                return Unit.INSTANCE;
            }
            case 4: {
                // The notice screen gets the group id and the group JSON but no sendId.
                Request builder = Request.build("/activity/group/notice");
                GroupInfoActivity groupInfoActivity = this.this$0;
                ((Request) ((Request) builder.putExtra("intent_param_group_id", groupInfoActivity.groupId))
                        .putExtra("intent_param_json_content", com.blankj.utilcode.util.GsonUtils.toJson(groupInfoActivity.groupInfo))).start(null, null);
                return Unit.INSTANCE;
            }
            case 5: {
                // The manager screen gets the group id, sendId and the group JSON.
                Request builder = Request.build("/activity/group/manager");
                GroupInfoActivity groupInfoActivity = this.this$0;
                ((Request) ((Request) ((Request) builder.putExtra("intent_param_group_id", groupInfoActivity.groupId))
                        .putExtra("intent_param_send_id", groupInfoActivity.sendId))
                        .putExtra("intent_param_json_content", com.blankj.utilcode.util.GsonUtils.toJson(groupInfoActivity.groupInfo))).start(null, null);
                return Unit.INSTANCE;
            }
            case 6: {
                Request builder = Request.build("/activity/group/change/name");
                GroupInfoActivity groupInfoActivity = this.this$0;
                ((Request) ((Request) ((Request) builder.putExtra("intent_param_group_id", groupInfoActivity.groupId))
                        .putExtra("intent_param_json_content", com.blankj.utilcode.util.GsonUtils.toJson(groupInfoActivity.groupInfo)))
                        .putExtra("intent_param_type", 1)).start(null, null);
                return Unit.INSTANCE;
            }
            case 7: {
                GroupInfoActivity groupInfoActivity = this.this$0;
                GroupInfoModel groupInfoModel = groupInfoActivity.groupInfo;
                // The requested value is the inverse of the cached flag: isShowGroupName() == 0
                // sends 1, while 1, null or a missing model sends 0.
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
                Request builder = Request.build("/activity/group/member/setting");
                GroupInfoActivity groupInfoActivity = this.this$0;
                Request builder2 = (Request) ((Request) ((Request) builder.putExtra("intent_param_group_id",
                        groupInfoActivity.groupId)).putExtra("intent_param_send_id", groupInfoActivity.sendId)).putExtra("intent_param_type", 0);
                GroupInfoModel groupInfoModel = groupInfoActivity.groupInfo;
                builder2.putExtra("intent_param_group_is_owner", groupInfoModel != null ? groupInfoModel.isOwner() : null);
                ((Request) builder2.putExtra("intent_param_group_add_confirm",
                        groupInfoModel != null ? groupInfoModel.getAddConfirmed() : null)).start(null, null);
                return Unit.INSTANCE;
            }
            default: {
                // Default is type 1, with only the group id and sendId and no owner or add-confirm
                // extras.
                Request builder = Request.build("/activity/group/member/setting");
                GroupInfoActivity groupInfoActivity = this.this$0;
                ((Request) ((Request) ((Request) builder.putExtra("intent_param_group_id", groupInfoActivity.groupId))
                        .putExtra("intent_param_send_id", groupInfoActivity.sendId)).putExtra("intent_param_type", 1)).start(null, null);
                return Unit.INSTANCE;
            }
        }
    }
}
