/*
 * Zero-argument actions for ThemeListActivity, chosen by type. Type 0 closes the activity, type 1
 * asks PlayViewModel to delete for the activity's userId, and type 2 shows a bottom
 * DeleteLDDialog. Any other type opens the record screen unless a publish is already under way.
 * Type 2 passes a new type-1 action to the dialog, so the delete runs only when the dialog invokes
 * it.
 */
package app.player.callbacks;

import com.blankj.utilcode.util.StringUtils;
import com.elravan.eopen.player.PlayViewModel;
import com.elravan.eopen.player.ThemeListActivity;
import com.elravan.eopen.player.dialog.DeleteLDDialog;
import com.elravan.lib_base.data.Singleton;
import com.elravan.lib_base.util.ExtKt;
import com.elravan.lib_base.util.XPopupUtil;
import com.didi.drouter.router.Request;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThemeListAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    public final int type;
    public final ThemeListActivity activity;

    public ThemeListAction(ThemeListActivity themeListActivity, int type) {
        super(0);
        this.type = type;
        this.activity = themeListActivity;
    }

    @Override
    public final kotlin.Unit invoke() {
        Unit unit = Unit.INSTANCE;
        ThemeListActivity themeListActivity = this.activity;
        switch (this.type) {
            case 0:
                themeListActivity.finish();
                return unit;
            case 1:
                // Deletion goes through PlayViewModel.deleteLD with the activity's userId, which
                // is passed as it is even when null.
                int index = ThemeListActivity.defaultIndex;
                ((PlayViewModel) themeListActivity.getViewModel()).deleteLD(themeListActivity.userId);
                return unit;
            case 2:
                DeleteLDDialog deleteLDDialog = new DeleteLDDialog(themeListActivity, new ThemeListAction(themeListActivity, 1));
                XPopupUtil.INSTANCE.showBottomDialog(deleteLDDialog);
                return unit;
            default:
                Singleton singleton = Singleton.INSTANCE;
                Integer num = (Integer) singleton.getShowPublishDialog().getValue();
                // A showPublishDialog value of 1 blocks navigation with a toast; null or any other
                // value lets it proceed.
                if (num == null || num.intValue() != 1) {
                    // Location and URL are stored in the shared Singleton before the route starts,
                    // overwriting any earlier values.
                    singleton.setMLocationString(themeListActivity.location);
                    singleton.setMUrl(themeListActivity.url);
                    // The record route is started below with no context and no result callback.
                    Request builder = Request.build("/activity/record");
                    String id = themeListActivity.userId;
                    // A null userId throws NullPointerException here, before the route starts.
                    Intrinsics.checkNotNull(id);
                    ((Request) builder.putExtra("intent_param_territory_id", id)).start(null, null);
                } else {
                    ExtKt.toast(StringUtils.getString(crkj.eopen.R.string.toast_publishing));
                }
                return unit;
        }
    }
}
