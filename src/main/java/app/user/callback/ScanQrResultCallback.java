/*
 * Reacts to the outcomes of scanning a QR code, with the branch choosing the result type. Every
 * path that acts first dismisses the loading popup and clears loadingShown, then navigates or
 * closes the scan screen. Branch 0 opens another user's center page for a found user, branch 1
 * shows a parse-error toast when given true, branch 2 opens either the group chat or the group
 * member setting page depending on membership, and any other branch closes quietly on true.
 */
package app.user.callback;

import com.blankj.utilcode.util.GsonUtils;
import com.elravan.eopen.user.ui.ScanQRCodeActivity;
import com.elravan.lib_base.net.data.model.GroupInfoQRCodeModel;
import com.elravan.lib_base.net.data.model.UserInfoModel;
import com.elravan.lib_base.util.ExtKt;
import com.didi.drouter.router.Request;
import com.lxj.xpopup.core.BasePopupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScanQrResultCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int branch;
    public final ScanQRCodeActivity activity;

    public ScanQrResultCallback(ScanQRCodeActivity scanQRCodeActivity, int branch) {
        super(1);
        this.branch = branch;
        this.activity = scanQRCodeActivity;
    }

    @Override
    public final Unit invoke(Object param) {
        switch (this.branch) {
            case 0: {
                UserInfoModel userInfo = (UserInfoModel) param;
                ScanQRCodeActivity scanQRCodeActivity = this.activity;
                BasePopupView basePopupView = scanQRCodeActivity.loadingView;
                // The popup may not exist, so it is dismissed only when present.
                if (basePopupView != null) {
                    basePopupView.dismiss();
                }
                scanQRCodeActivity.loadingShown = false;
                // With a null user the loading popup is still hidden but the scan screen stays
                // open.
                if (userInfo != null) {
                    ((Request) Request.build("/activity/other/user/center").putExtra("intent_param_user_id", userInfo.getUserId())).start(null, null);
                    scanQRCodeActivity.finish();
                }
                break;
            }
            case 1: {
                Boolean bool = (Boolean) param;
                // Only true takes the error path; false does nothing, and a null Boolean would
                // throw on unboxing.
                if (bool.booleanValue()) {
                    ScanQRCodeActivity scanQRCodeActivity = this.activity;
                    BasePopupView basePopupView = scanQRCodeActivity.loadingView;
                    if (basePopupView != null) {
                        basePopupView.dismiss();
                    }
                    scanQRCodeActivity.loadingShown = false;
                    ExtKt.toast("解析二维码错误");
                    scanQRCodeActivity.finish();
                    break;
                }
                break;
            }
            case 2: {
                GroupInfoQRCodeModel groupInfoQRCodeModel = (GroupInfoQRCodeModel) param;
                ScanQRCodeActivity scanQRCodeActivity = this.activity;
                BasePopupView basePopupView = scanQRCodeActivity.loadingView;
                if (basePopupView != null) {
                    basePopupView.dismiss();
                }
                scanQRCodeActivity.loadingShown = false;
                if (groupInfoQRCodeModel != null) {
                    Integer isGroupMember = groupInfoQRCodeModel.isGroupMember();
                    // Only isGroupMember equal to 1 counts as membership; null or any other value
                    // opens the member setting page with type 4 and the whole model serialised to
                    // JSON.
                    if (isGroupMember == null || isGroupMember.intValue() != 1) {
                        ((Request) ((Request) ((Request) Request.build("/activity/group/member/setting").putExtra("intent_param_group_id", groupInfoQRCodeModel.getGroupId())).putExtra("intent_param_json_content", GsonUtils.toJson(groupInfoQRCodeModel))).putExtra("intent_param_type", 4)).start(null, null);
                    } else {
                        ((Request) ((Request) ((Request) Request.build("/activity/chat").putExtra("intent_param_chat_id", groupInfoQRCodeModel.getSendId())).putExtra("intent_param_chat_type", 1)).putExtra("intent_param_group_id", groupInfoQRCodeModel.getGroupId())).start(null, null);
                    }
                    // The scan screen closes after either route has been started, but not when the
                    // group model is null.
                    scanQRCodeActivity.finish();
                    break;
                }
                break;
            }
            default: {
                Boolean bool = (Boolean) param;
                // True closes the screen without the toast that branch 1 shows.
                if (bool.booleanValue()) {
                    ScanQRCodeActivity scanQRCodeActivity = this.activity;
                    BasePopupView basePopupView = scanQRCodeActivity.loadingView;
                    if (basePopupView != null) {
                        basePopupView.dismiss();
                    }
                    scanQRCodeActivity.loadingShown = false;
                    scanQRCodeActivity.finish();
                    break;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
