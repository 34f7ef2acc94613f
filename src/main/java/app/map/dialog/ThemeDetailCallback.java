/*
 * Supplies the click callbacks of a ThemeDetailSettingView, one instance per action number. Action
 * 0 opens a bottom ShareDialog built from the view's context and the media model's user id and
 * theme id. Actions 1 to 5 pass the type codes 0, 3, 5, 6 and 7 to onSelectCallback. Actions 6 and
 * 7 call the delete and edit callbacks, and any other number only dismisses. Every path ends by
 * dismissing the view, except a select whose code equals the current type, which does nothing.
 */
package app.map.dialog;

import kotlin.jvm.internal.Lambda;

import android.content.Context;

import com.elravan.eopen.player.dialog.ThemeDetailSettingView;
import com.elravan.lib_base.net.data.model.MediaModel;
import com.elravan.lib_base.net.data.model.MediaUserInfoModel;
import com.elravan.lib_base.util.XPopupUtil;
import com.elravan.lib_base.view.ShareDialog;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ThemeDetailCallback extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    // 0: share, 1-5: select a type, 6: delete, 7: edit, otherwise: close
    public final int action;
    public final ThemeDetailSettingView view;

    public ThemeDetailCallback(ThemeDetailSettingView themeDetailSettingView, int i) {
        super(0);
        this.action = i;
        this.view = themeDetailSettingView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final kotlin.Unit invoke() {
        Unit unit = Unit.INSTANCE;
        ThemeDetailSettingView themeDetailSettingView = this.view;
        switch (this.action) {
            case 0:
                Context context = themeDetailSettingView.context;
                MediaModel mediaModel = themeDetailSettingView.mediaModel;
                MediaUserInfoModel userInfo;
                // A null media model or null user info gives a null user id, and a null model also
                // gives a null theme id; the share dialog is still built with those nulls and the
                // fixed 8.
                String userId = (mediaModel == null || (userInfo = mediaModel.getUserInfo()) == null) ? null : userInfo.getUserId();
                ShareDialog shareDialog = new ShareDialog(context, 8, userId, mediaModel != null ? mediaModel.getThemeId() : null);
                // The share dialog is shown before this view is dismissed.
                XPopupUtil.INSTANCE.showBottomDialog(shareDialog);
                themeDetailSettingView.dismiss();
                return unit;
            case 1:
                // Picking the type already in effect returns without calling back or dismissing,
                // so the view stays open; a null current type counts as different. With type 3,
                // for example, action 2 does nothing, while action 1 sends 0 and closes.
                Integer num = themeDetailSettingView.type;
                if (num == null || num.intValue() != 0) {
                    themeDetailSettingView.onSelectCallback.invoke(0);
                    themeDetailSettingView.dismiss();
                }
                return unit;
            case 2:
                Integer num2 = themeDetailSettingView.type;
                if (num2 == null || num2.intValue() != 3) {
                    themeDetailSettingView.onSelectCallback.invoke(3);
                    themeDetailSettingView.dismiss();
                }
                return unit;
            case 3:
                Integer num3 = themeDetailSettingView.type;
                if (num3 == null || num3.intValue() != 5) {
                    themeDetailSettingView.onSelectCallback.invoke(5);
                    themeDetailSettingView.dismiss();
                }
                return unit;
            case 4:
                Integer num4 = themeDetailSettingView.type;
                if (num4 == null || num4.intValue() != 6) {
                    themeDetailSettingView.onSelectCallback.invoke(6);
                    themeDetailSettingView.dismiss();
                }
                return unit;
            case 5:
                Integer num5 = themeDetailSettingView.type;
                if (num5 == null || num5.intValue() != 7) {
                    themeDetailSettingView.onSelectCallback.invoke(7);
                    themeDetailSettingView.dismiss();
                }
                return unit;
            case 6:
                // The delete callback runs first, then the view is dismissed; action 7 follows the
                // same order for edit.
                themeDetailSettingView.onDeleteCallback.invoke();
                themeDetailSettingView.dismiss();
                return unit;
            case 7:
                themeDetailSettingView.onEditCallback.invoke();
                themeDetailSettingView.dismiss();
                return unit;
            default:
                themeDetailSettingView.dismiss();
                return unit;
        }
    }
}
