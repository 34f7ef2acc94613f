/*
 * Zero-argument actions bound to one GroupManagerActivity, with id choosing which runs. They close
 * the screen, toggle invite confirmation or the admin-only rename setting through UserViewModel,
 * open the invite or manager-list screens by router request, or disband the group. The toggle
 * branches read the activity's cached groupInfo to pick the new value but do not change that cache
 * themselves. The manager-list screen is opened with a result handler tied back to the activity.
 */
package app.user.callback;

import com.blankj.utilcode.util.GsonUtils;
import com.elravan.eopen.user.ui.GroupManagerActivity;
import com.elravan.eopen.user.viewmodel.UserViewModel;
import com.elravan.lib_base.net.data.model.GroupInfoModel;
import com.elravan.lib_base.net.data.model.ManagerDetailModel;
import com.didi.drouter.router.Request;

import app.dispatch.ActivityResultHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GroupManagerAction extends Lambda<Unit> implements Function0<Unit> {
    public final int id;
    public final GroupManagerActivity activity;

    public GroupManagerAction(GroupManagerActivity act, int value) {
        super(0);
        this.id = value;
        this.activity = act;
    }

    @Override
    public final Unit invoke() {
        // Starts at 1; each toggle branch clears it to 0 unless the stored setting is exactly 0.
        int flag = 1;
        Unit unit = Unit.INSTANCE;
        GroupManagerActivity groupManagerActivity = this.activity;
        switch (this.id) {
            case 0:
                groupManagerActivity.finish();
                return unit;
            case 1: {
                int i = GroupManagerActivity.requestCode;
                UserViewModel viewModel = (UserViewModel) groupManagerActivity.getViewModel();
                String groupId = groupManagerActivity.groupId;
                GroupInfoModel groupInfoModel = groupManagerActivity.groupInfo;
                ManagerDetailModel managerDetail;
                Integer addConfirmed;
                // Toggle: request 1 only when invite confirmation is currently off
                if (groupInfoModel == null || (managerDetail = groupInfoModel.getManagerDetail()) == null
                        || (addConfirmed = managerDetail.getAddConfirmed()) == null || addConfirmed.intValue() != 0) {
                    // Any missing level (no groupInfo, no managerDetail, null addConfirmed) counts
                    // as on, so 0 is sent; e.g. addConfirmed 1 sends 0, addConfirmed 0 sends 1.
                    flag = 0;
                }
                viewModel.updateGroupInvite(groupId, flag);
                return unit;
            }
            case 2: {
                int i2 = GroupManagerActivity.requestCode;
                UserViewModel viewModel2 = (UserViewModel) groupManagerActivity.getViewModel();
                String groupId2 = groupManagerActivity.groupId;
                GroupInfoModel groupInfoModel2 = groupManagerActivity.groupInfo;
                ManagerDetailModel managerDetail2;
                Integer onlyAdminModifyName;
                // Same toggle rule for onlyAdminModifyName: a stored 0 sends 1, while 1, null or a
                // missing detail sends 0.
                if (groupInfoModel2 == null || (managerDetail2 = groupInfoModel2.getManagerDetail()) == null
                        || (onlyAdminModifyName = managerDetail2.getOnlyAdminModifyName()) == null
                        || onlyAdminModifyName.intValue() != 0) {
                    flag = 0;
                }
                viewModel2.updateGroupChange(groupId2, flag);
                return unit;
            }
            case 3:
                // Passes the group and sender ids; no caller context or result callback is given,
                // unlike the manager-list branch below.
                Request.build("/activity/invite/to/group/list").putExtra("intent_param_group_id", groupManagerActivity.groupId).putExtra("intent_param_send_id", groupManagerActivity.sendId).start(null, null);
                return unit;
            case 4:
                // The whole groupInfo is serialized to JSON as an extra, and the returned result
                // goes to an ActivityResultHandler built with 7 and this activity.
                Request.build("/activity/group/manager/list").putExtra("intent_param_group_id", groupManagerActivity.groupId).putExtra("intent_param_json_content", GsonUtils.toJson(groupManagerActivity.groupInfo)).start(groupManagerActivity, new ActivityResultHandler(7, groupManagerActivity));
                return unit;
            default: {
                GroupInfoModel groupInfoModel3 = groupManagerActivity.groupInfo;
                if (groupInfoModel3 != null) {
                    groupInfoModel3.isThemeLock();
                }
                ((UserViewModel) groupManagerActivity.getViewModel()).disbandGroup(groupManagerActivity.groupId);
                return unit;
            }
        }
    }
}
