/*
 * Dispatches the publish screen's UI actions by an integer actionType fixed at construction.
 * invoke switches on it to open the location or media pickers, finish the activity, show the
 * lock-type sheet, add a topic marker, publish, or update the input panel. Cases 2, 4 and 6
 * request album permission and pass a new invoker carrying the follow-up type (12, 3 or 5), so the
 * matching picker opens from PermissionUtils' callback. Picker results return through
 * PublishResultHandler or PublishMediaResultHandler.
 */
package app.ui.actions;

import android.text.Editable;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.elravan.eopen.databinding.ActivityPublishBinding;
import com.elravan.eopen.publish.publish.PublishBaseActivity;
import com.elravan.eopen.publish.view.SelectLockTypeView;
import com.elravan.lib_base.util.PermissionUtils;
import com.elravan.lib_base.util.XPopupUtil;
import com.didi.drouter.router.Request;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class PublishActionInvoker extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    /**
     * Chooses the branch in invoke; 0 to 11 have their own cases, and any other value takes the
     * default single-item media pick.
     */
    public final int actionType;
    public final PublishBaseActivity activity;

    public PublishActionInvoker(PublishBaseActivity publishBaseActivity, int i) {
        super(0);
        this.actionType = i;
        this.activity = publishBaseActivity;
    }

    @Override
    public final kotlin.Unit invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PublishBaseActivity publishBaseActivity = this.activity;
        switch (this.actionType) {
            case 0:
                // The chosen location comes back through PublishResultHandler in mode 0.
                Request.build("/activity/select/location").start(publishBaseActivity, new PublishResultHandler(publishBaseActivity, 0));
                return unit;
            case 1:
                publishBaseActivity.finish();
                return unit;
            case 2:
                int i = PublishBaseActivity.DEFAULT_FILE_TYPE;
                // Type 12 has no case of its own, so after permission is granted the default
                // branch runs: a one-item pick of media type 3 with handler mode 2.
                PermissionUtils.INSTANCE.getAlbumPermission(publishBaseActivity, new PublishActionInvoker(publishBaseActivity, 12));
                return unit;
            case 3:
                ((Request) ((Request) Request.build("/activity/select/media").putExtra("intent_param_type", 2)).putExtra("intent_param_out_side_select_count", 1)).start(publishBaseActivity, new PublishResultHandler(publishBaseActivity, 1));
                return unit;
            case 4:
                PermissionUtils.INSTANCE.getAlbumPermission(publishBaseActivity, new PublishActionInvoker(publishBaseActivity, 3));
                return unit;
            case 5:
                ((Request) ((Request) Request.build("/activity/select/media").putExtra("intent_param_type", 0)).putExtra("intent_param_out_side_select_count", 12)).start(publishBaseActivity, new PublishMediaResultHandler(publishBaseActivity));
                return unit;
            case 6:
                PermissionUtils.INSTANCE.getAlbumPermission(publishBaseActivity, new PublishActionInvoker(publishBaseActivity, 5));
                return unit;
            case 7:
                // The sheet opens with the current lockType selected, and the new choice is
                // reported through a three-argument MultiActionLambda in mode 0.
                SelectLockTypeView selectLockTypeView = new SelectLockTypeView(publishBaseActivity, publishBaseActivity.lockType, (kotlin.jvm.functions.Function3) new MultiActionLambda(0, publishBaseActivity));
                XPopupUtil.INSTANCE.showBottomDialog(selectLockTypeView);
                return unit;
            case 8:
                // Append a "#" topic marker, move the cursor to the end and show the keyboard
                int i2 = PublishBaseActivity.DEFAULT_FILE_TYPE;
                String valueOf = String.valueOf(((ActivityPublishBinding) publishBaseActivity.getBinding()).etContent.getText());
                // Text that already ends in "#" is left alone; "hi " becomes "hi #" and "hi"
                // becomes "hi #".
                if (!StringsKt.endsWith(valueOf, "#", false)) {
                    if (StringsKt.endsWith(valueOf, " ", false)) {
                        ((ActivityPublishBinding) publishBaseActivity.getBinding()).etContent.setText(valueOf.concat("#"));
                    } else {
                        ((ActivityPublishBinding) publishBaseActivity.getBinding()).etContent.setText(valueOf.concat(" #"));
                    }
                }
                EditText editText = ((ActivityPublishBinding) publishBaseActivity.getBinding()).etContent;
                Editable text = ((ActivityPublishBinding) publishBaseActivity.getBinding()).etContent.getText();
                Integer length = text != null ? Integer.valueOf(text.length()) : null;
                // Throws if getText returns null after the setText above.
                kotlin.jvm.internal.Intrinsics.checkNotNull(length);
                editText.setSelection(length.intValue());
                ((ActivityPublishBinding) publishBaseActivity.getBinding()).etContent.requestFocus();
                KeyboardUtils.showSoftInput(((ActivityPublishBinding) publishBaseActivity.getBinding()).etContent);
                return unit;
            case 9:
                // Types 9 and 10 both call publish.
                publishBaseActivity.publish();
                return unit;
            case 10:
                publishBaseActivity.publish();
                return unit;
            case 11:
                // Passes the current getEtOpened value back into updateEtPanel.
                publishBaseActivity.updateEtPanel(publishBaseActivity.getEtOpened());
                return unit;
            default:
                ((Request) ((Request) Request.build("/activity/select/media").putExtra("intent_param_type", 3)).putExtra("intent_param_out_side_select_count", 1)).start(publishBaseActivity, new PublishResultHandler(publishBaseActivity, 2));
                return unit;
        }
    }
}
