/*
 * Runs click actions on the name-change screen, picked by the variant number given at
 * construction. Variant 0 submits. When the activity's type is 0, it renames the group, subject to
 * the admin-only rule in the group's manager settings. When the type is 1, it sends the trimmed
 * group-field text to updateGroupMyName, but only if the text is not blank. Variant 1 closes the
 * screen, 2 and 3 clear the group-name field, and 4 and 5 clear the personal-name field. Any other
 * value sends the trimmed personal name to updateUserName.
 */
package app.user.callback;

import kotlin.Unit;
import com.elravan.eopen.databinding.ActivityChangeNameBinding;
import com.elravan.eopen.user.ui.ChangeNameActivity;
import com.elravan.eopen.user.viewmodel.UserViewModel;
import com.elravan.lib_base.net.data.model.GroupInfoModel;
import com.elravan.lib_base.net.data.model.ManagerDetailModel;
import com.elravan.lib_base.util.ExtKt;

import kotlin.jvm.functions.Function0;

import app.util.HelperUtils;

public final class ChangeNameClickAction extends kotlin.jvm.internal.Lambda<Unit> implements Function0<Unit> {
    public final int variant;
    public final ChangeNameActivity activity;

    public ChangeNameClickAction(ChangeNameActivity changeNameActivity, int i) {
        super(0);
        this.variant = i;
        this.activity = changeNameActivity;
    }

    @Override
    public final Unit invoke() {
        Unit obj = Unit.INSTANCE;
        ChangeNameActivity changeNameActivity = this.activity;
        // One class serves several click targets, and the caller picks the action by the number it
        // passes in. Changing a case number here changes which target does what.
        switch (this.variant) {
            case 0:
                Integer num = changeNameActivity.type;
                // Type 0 is the group-rename mode. A missing group info, a missing manager detail,
                // or a restriction flag other than 1 all fall through to the unrestricted submit
                // further down.
                if (num != null && num.intValue() == 0) {
                    GroupInfoModel groupInfoModel = changeNameActivity.groupInfo;
                    if (groupInfoModel != null) {
                        ManagerDetailModel managerDetail = groupInfoModel.getManagerDetail();
                        if (managerDetail != null) {
                            Integer onlyAdminModifyName = managerDetail.getOnlyAdminModifyName();
                            // Only managers may rename the group when the group restricts it
                            if (onlyAdminModifyName != null && onlyAdminModifyName.intValue() == 1) {
                                GroupInfoModel groupInfoModel2 = changeNameActivity.groupInfo;
                                if (groupInfoModel2 != null) {
                                    // When renaming is restricted, only isManager == 1 may submit.
                                    // A null group info or any other value reaches the toast that
                                    // says only the owner or an admin can rename the group.
                                    Integer num2 = groupInfoModel2.isManager();
                                    if (num2 != null && num2.intValue() == 1) {
                                        ChangeNameActivity.submitGroupName(changeNameActivity);
                                        return obj;
                                    }
                                }
                                ExtKt.toast("只能群主或管理员才能修改群名称");
                                return obj;
                            }
                        }
                    }
                    ChangeNameActivity.submitGroupName(changeNameActivity);
                    return obj;
                }
                Integer num3 = changeNameActivity.type;
                // Type 1 also reads the group field, but the value goes to updateGroupMyName
                // together with the activity's groupId, rather than to the group rename.
                if (num3 != null && num3.intValue() == 1) {
                    String trimmedText = HelperUtils.getTrimmedText(((ActivityChangeNameBinding) changeNameActivity.getBinding()).etNameGroup);
                    // The check runs on trimmed text, so input made only of spaces, such as "   ",
                    // gets the prompt to enter content and nothing is sent.
                    if (trimmedText == null || trimmedText.length() == 0) {
                        ExtKt.toast("请输入内容");
                        return obj;
                    }
                    ((UserViewModel) changeNameActivity.getViewModel()).updateGroupMyName(changeNameActivity.groupId, trimmedText);
                    return obj;
                }
                // Any other type, including a null type, does nothing on submit.
                return obj;
            case 1:
                changeNameActivity.finish();
                return obj;
            case 2: {
                int flag = ChangeNameActivity.FLAG;
                ((ActivityChangeNameBinding) changeNameActivity.getBinding()).etNameGroup.setText("");
                return obj;
            }
            case 3: {
                int flag = ChangeNameActivity.FLAG;
                ((ActivityChangeNameBinding) changeNameActivity.getBinding()).etNameGroup.setText("");
                return obj;
            }
            case 4: {
                int flag = ChangeNameActivity.FLAG;
                ((ActivityChangeNameBinding) changeNameActivity.getBinding()).etNameMine.setText("");
                return obj;
            }
            case 5: {
                int flag = ChangeNameActivity.FLAG;
                ((ActivityChangeNameBinding) changeNameActivity.getBinding()).etNameMine.setText("");
                return obj;
            }
            // Every variant not listed above lands here, including negative ones. The trimmed
            // personal-name text goes straight to updateUserName, with no emptiness check in this
            // method.
            default: {
                int flag = ChangeNameActivity.FLAG;
                ((UserViewModel) changeNameActivity.getViewModel()).updateUserName(HelperUtils.getTrimmedText(((ActivityChangeNameBinding) changeNameActivity.getBinding()).etNameMine));
                return obj;
            }
        }
    }
}
