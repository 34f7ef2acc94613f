/*
 * Maps each index to one action on MineActionActivity: 0 closes it, and the rest switch the pager
 * vp2 to a page.
 */
package app.user.callback;

import kotlin.Unit;
import com.elravan.eopen.databinding.ActivityMineActionBinding;
import com.elravan.eopen.user.ui.MineActionActivity;

import kotlin.jvm.functions.Function0;

public final class MineActionTabAction extends kotlin.jvm.internal.Lambda<Unit> implements Function0<Unit> {
    /**
     * Fixed at construction, so each instance always performs the same action.
     */
    public final int index;
    public final MineActionActivity activity;

    public MineActionTabAction(MineActionActivity mineActionActivity, int i) {
        super(0);
        this.index = i;
        this.activity = mineActionActivity;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        MineActionActivity mineActionActivity = this.activity;
        // Tab indexes sit one above the pager positions: index 1 shows page 0, 2 shows page 1, and
        // every other index (3, or any value outside 0 to 2) shows page 2.
        switch (this.index) {
            case 0:
                mineActionActivity.finish();
                return unit;
            case 1:
                int defaultFlag = MineActionActivity.DEFAULT_FLAG;
                ((ActivityMineActionBinding) mineActionActivity.getBinding()).vp2.setCurrentItem(0);
                return unit;
            case 2:
                int defaultFlag2 = MineActionActivity.DEFAULT_FLAG;
                ((ActivityMineActionBinding) mineActionActivity.getBinding()).vp2.setCurrentItem(1);
                return unit;
            default:
                int defaultFlag3 = MineActionActivity.DEFAULT_FLAG;
                ((ActivityMineActionBinding) mineActionActivity.getBinding()).vp2.setCurrentItem(2);
                return unit;
        }
    }
}
