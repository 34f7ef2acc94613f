/*
 * Performs one of two actions for GroupNoticeActivity, chosen by mode: mode 0 closes the screen,
 * and any other mode saves the notice text for the activity's group through the view model.
 */
package app.user.callback;

import com.blankj.utilcode.util.KeyboardUtils;
import com.elravan.eopen.databinding.ActivityGroupNoticeBinding;
import com.elravan.eopen.user.ui.GroupNoticeActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class GroupNoticeAction extends Lambda<Unit> implements Function0<Unit> {
    public final int mode;
    public final GroupNoticeActivity this$0;

    public GroupNoticeAction(GroupNoticeActivity groupNoticeActivity, int i) {
        super(0);
        this.mode = i;
        this.this$0 = groupNoticeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        GroupNoticeActivity activity = this.this$0;
        switch (this.mode) {
            case 0:
                activity.finish();
                return unit;
            default:
                int i2 = GroupNoticeActivity.DEFAULT_FLAG;
                KeyboardUtils.hideSoftInput(((ActivityGroupNoticeBinding) activity.getBinding()).etGroupNotice);
                // String.valueOf turns a null Editable into "null". Kotlin trim then strips
                // leading and trailing whitespace, so "  Hello \n" is sent as "Hello" and
                // whitespace-only text is sent as an empty string.
                String obj = String.valueOf(((ActivityGroupNoticeBinding) activity.getBinding()).etGroupNotice.getText());
                ((com.elravan.eopen.user.viewmodel.UserViewModel) activity.getViewModel()).updateGroupNotice(activity.groupId, kotlin.text.StringsKt.trim((CharSequence) obj).toString());
                return unit;
        }
    }
}
