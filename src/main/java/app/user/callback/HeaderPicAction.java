/*
 * Provides the no-argument actions of the header picture screen, chosen by $r8$classId: closing
 * the screen, opening the media picker for one item, showing the bottom picture dialog, and hiding
 * the loading indicator. The dialog path builds another instance with id 1, so the dialog can
 * start the media picker through this same class.
 */
package app.user.callback;

import com.elravan.eopen.user.ui.ShowHeaderPicActivity;
import com.elravan.lib_base.util.XPopupUtil;
import com.elravan.lib_base.view.BottomPicDialog;
import com.didi.drouter.router.Request;

import app.dispatch.ActivityResultHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HeaderPicAction extends Lambda<Unit> implements Function0<Unit> {
    public final int $r8$classId;
    public final ShowHeaderPicActivity this$0;

    public HeaderPicAction(ShowHeaderPicActivity showHeaderPicActivity, int i) {
        super(0);
        this.$r8$classId = i;
        this.this$0 = showHeaderPicActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                this.this$0.finish();
                return unit;
            case 1:
                Request request = (Request) ((Request) Request.build("/activity/select/media")
                        .putExtra("intent_param_type", 1)).putExtra("intent_param_out_side_select_count", 1);
                ShowHeaderPicActivity showHeaderPicActivity = this.this$0;
                request.start(showHeaderPicActivity, new ActivityResultHandler(9, showHeaderPicActivity));
                return unit;
            case 2:
                ShowHeaderPicActivity showHeaderPicActivity2 = this.this$0;
                ShowHeaderPicHandler showHeaderPicHandler = new ShowHeaderPicHandler(showHeaderPicActivity2, 0);
                HeaderPicAction headerPicAction = new HeaderPicAction(showHeaderPicActivity2, 1);
                // The dialog receives a ShowHeaderPicHandler built with 0 and a HeaderPicAction
                // with id 1, which is the picker branch above.
                BottomPicDialog bottomPicDialog = new BottomPicDialog(showHeaderPicActivity2, showHeaderPicHandler, headerPicAction);
                XPopupUtil.INSTANCE.showBottomDialog(bottomPicDialog);
                return unit;
            case 3:
                // Ids 3 and above just dismiss the loading indicator.
                this.this$0.dismissLoading();
                return unit;
            default:
                this.this$0.dismissLoading();
                return unit;
        }
    }
}
