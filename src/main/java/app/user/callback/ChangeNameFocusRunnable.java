/*
 * A Runnable that opens the soft keyboard on one of ChangeNameActivity's name input fields, with
 * the field fixed by the index given at construction. The work happens in run(), so the activity's
 * binding is read at the moment it runs, not when the object is built.
 */
package app.user.callback;

import com.blankj.utilcode.util.KeyboardUtils;
import com.elravan.eopen.databinding.ActivityChangeNameBinding;
import com.elravan.eopen.user.ui.ChangeNameActivity;

/**
 * Each index passes one binding field to KeyboardUtils.showSoftInput: indexes 0 and 1 both pass etNameGroup, and only
 * other indexes pass etNameMine.
 */
public final class ChangeNameFocusRunnable implements Runnable {
    public final int index;
    public final ChangeNameActivity activity;

    public ChangeNameFocusRunnable(ChangeNameActivity changeNameActivity, int i) {
        this.index = i;
        this.activity = changeNameActivity;
    }

    @Override
    public final void run() {
        ChangeNameActivity changeNameActivity = this.activity;
        switch (this.index) {
            case 0:
                int defaultFlag = ChangeNameActivity.DEFAULT_FLAG;
                // The null check on the activity happens here, at run time. A null activity passes
                // the constructor and fails only when run is called.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(changeNameActivity, "this$0");
                KeyboardUtils.showSoftInput(((ActivityChangeNameBinding) changeNameActivity.getBinding()).etNameGroup);
                return;
            case 1:
                int defaultFlag2 = ChangeNameActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(changeNameActivity, "this$0");
                KeyboardUtils.showSoftInput(((ActivityChangeNameBinding) changeNameActivity.getBinding()).etNameGroup);
                return;
            default:
                int defaultFlag3 = ChangeNameActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(changeNameActivity, "this$0");
                KeyboardUtils.showSoftInput(((ActivityChangeNameBinding) changeNameActivity.getBinding()).etNameMine);
                return;
        }
    }
}
