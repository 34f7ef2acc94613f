/*
 * Provides two no-argument actions for the group creation screen. Branch 0 asks the view model to
 * go into the group using the hall number saved in pendingInput; any other branch closes the
 * screen.
 */
package app.user.callback;

import com.elravan.eopen.user.ui.FTFCreateGroupActivity;
import com.elravan.eopen.user.viewmodel.UserViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FtfCreateGroupFinishAction extends Lambda<Unit> implements Function0<Unit> {
    public final int branch;
    public final FTFCreateGroupActivity activity;

    public FtfCreateGroupFinishAction(FTFCreateGroupActivity fTFCreateGroupActivity, int branch) {
        super(0);
        this.branch = branch;
        this.activity = fTFCreateGroupActivity;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        FTFCreateGroupActivity fTFCreateGroupActivity = this.activity;
        switch (this.branch) {
            case 0:
                // pendingInput is filled by branch 0 of FtfCreateGroupCallback; if that has not
                // run, the request uses whatever value the field already held.
                int defaultType = FTFCreateGroupActivity.DEFAULT_TYPE;
                ((UserViewModel) fTFCreateGroupActivity.getViewModel()).ftfAddGroupGoIn(fTFCreateGroupActivity.pendingInput);
                return unit;
            default:
                fTFCreateGroupActivity.finish();
                return unit;
        }
    }
}
