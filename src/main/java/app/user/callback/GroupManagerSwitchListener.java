/*
 * One-argument result handlers for GroupManagerActivity that receive a Boolean outcome, chosen by
 * id. For id 0 and 1 a true result marks the activity's info as changed and flips the cached
 * addConfirmed or onlyAdminModifyName between 0 and 1. A false result resets the matching switch
 * to the cached value, so cache and switch stay in step. Any other id handles a disband result,
 * posting event_disband_group on LiveEventBus and finishing the activity.
 */
package app.user.callback;

import android.view.View;
import android.widget.Switch;

import com.elravan.eopen.databinding.ActivityGroupManagerBinding;
import com.elravan.eopen.user.ui.GroupManagerActivity;
import com.elravan.lib_base.net.data.model.GroupInfoModel;
import com.elravan.lib_base.net.data.model.ManagerDetailModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupManagerSwitchListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int id;
    public final GroupManagerActivity activity;

    public GroupManagerSwitchListener(GroupManagerActivity act, int value) {
        super(1);
        this.id = value;
        this.activity = act;
    }

    @Override
    public final Unit invoke(Object obj) {
        // Reused as the computed flag in each branch, false unless a branch's condition sets it.
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        GroupManagerActivity groupManagerActivity = this.activity;
        switch (this.id) {
            case 0: {
                Boolean it = (Boolean) obj;
                // A null result fails this Kotlin check and throws, unlike the disband branch,
                // which treats null as failure.
                Intrinsics.checkNotNull(it);
                if (it.booleanValue()) {
                    // Set only on success, never cleared here.
                    groupManagerActivity.infoChanged = true;
                    ManagerDetailModel managerDetailModel = null;
                    GroupInfoModel groupInfoModel = groupManagerActivity.groupInfo;
                    ManagerDetailModel managerDetail;
                    Integer addConfirmed;
                    // The request succeeded, so flip the locally cached setting
                    if (groupInfoModel != null && (managerDetail = groupInfoModel.getManagerDetail()) != null
                            && (addConfirmed = managerDetail.getAddConfirmed()) != null
                            && addConfirmed.intValue() == 0) {
                        // True only when the cached value is exactly 0, so 0 flips to 1, while 1,
                        // null or a missing detail becomes 0.
                        z = true;
                    }
                    GroupInfoModel groupInfoModel2 = groupManagerActivity.groupInfo;
                    if (groupInfoModel2 != null) {
                        managerDetailModel = groupInfoModel2.getManagerDetail();
                    }
                    if (managerDetailModel != null) {
                        // Writes the flipped value back into the cached detail; when groupInfo or
                        // its detail is null nothing is stored.
                        managerDetailModel.setAddConfirmed(z ? 1 : 0);
                    }
                    View view = ((ActivityGroupManagerBinding) groupManagerActivity.getBinding()).clInvite;
                    GroupInfoModel groupInfoModel3 = groupManagerActivity.groupInfo;
                    int i = 8;
                    ManagerDetailModel managerDetail2;
                    Integer addConfirmed2;
                    if (groupInfoModel3 != null && (managerDetail2 = groupInfoModel3.getManagerDetail()) != null
                            && (addConfirmed2 = managerDetail2.getAddConfirmed()) != null
                            && addConfirmed2.intValue() == 1) {
                        // clInvite is shown (0, VISIBLE) only when the cached addConfirmed is now
                        // 1 and hidden (8, GONE) otherwise, so it follows the value just written.
                        i = 0;
                    }
                    view.setVisibility(i);
                } else {
                    int i2 = GroupManagerActivity.requestCode;
                    Switch sw1 = ((ActivityGroupManagerBinding) groupManagerActivity.getBinding()).sw1;
                    GroupInfoModel groupInfoModel4 = groupManagerActivity.groupInfo;
                    ManagerDetailModel managerDetail3;
                    Integer addConfirmed3;
                    // The request failed, so restore the switch to the cached setting
                    if (groupInfoModel4 != null && (managerDetail3 = groupInfoModel4.getManagerDetail()) != null
                            && (addConfirmed3 = managerDetail3.getAddConfirmed()) != null
                            && addConfirmed3.intValue() == 1) {
                        // A null groupInfo, detail or value leaves the switch unchecked.
                        z = true;
                    }
                    sw1.setChecked(z);
                }
                return unit;
            }
            case 1: {
                Boolean it2 = (Boolean) obj;
                Intrinsics.checkNotNull(it2);
                if (it2.booleanValue()) {
                    groupManagerActivity.infoChanged = true;
                    ManagerDetailModel managerDetailModel2 = null;
                    GroupInfoModel groupInfoModel5 = groupManagerActivity.groupInfo;
                    ManagerDetailModel managerDetail4;
                    Integer onlyAdminModifyName;
                    // Same flip rule as the invite setting, applied to onlyAdminModifyName; no
                    // view visibility depends on this one.
                    if (groupInfoModel5 != null && (managerDetail4 = groupInfoModel5.getManagerDetail()) != null
                            && (onlyAdminModifyName = managerDetail4.getOnlyAdminModifyName()) != null
                            && onlyAdminModifyName.intValue() == 0) {
                        z = true;
                    }
                    GroupInfoModel groupInfoModel6 = groupManagerActivity.groupInfo;
                    if (groupInfoModel6 != null) {
                        managerDetailModel2 = groupInfoModel6.getManagerDetail();
                    }
                    if (managerDetailModel2 != null) {
                        managerDetailModel2.setOnlyAdminModifyName(z ? 1 : 0);
                    }
                } else {
                    int i3 = GroupManagerActivity.requestCode;
                    Switch sw2 = ((ActivityGroupManagerBinding) groupManagerActivity.getBinding()).sw2;
                    GroupInfoModel groupInfoModel7 = groupManagerActivity.groupInfo;
                    ManagerDetailModel managerDetail5;
                    Integer onlyAdminModifyName2;
                    if (groupInfoModel7 != null && (managerDetail5 = groupInfoModel7.getManagerDetail()) != null
                            && (onlyAdminModifyName2 = managerDetail5.getOnlyAdminModifyName()) != null
                            && onlyAdminModifyName2.intValue() == 1) {
                        // sw2 is checked again only when the cached onlyAdminModifyName is 1.
                        z = true;
                    }
                    sw2.setChecked(z);
                }
                return unit;
            }
            default: {
                // Compared with equals against TRUE rather than a non-null check, so a null result
                // counts as false here.
                Boolean it3 = (Boolean) obj;
                // Only a disband the server accepted posts the event and closes the screen.
                if (!Boolean.TRUE.equals(it3)) return unit;
                LiveEventBus.get("event_disband_group").post(Boolean.TRUE);
                groupManagerActivity.finish();
                return unit;
            }
        }
    }
}
