/*
 * Runs one of two actions against an AboutUsActivity, chosen by mode: mode 0 closes the screen,
 * and any other mode asks the view model for version information using the installed app's version
 * name.
 */
package app.user.callback;

import com.blankj.utilcode.util.AppUtils;
import com.elravan.eopen.user.ui.AboutUsActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class AboutUsAction extends Lambda<Unit> implements Function0<Unit> {
    public final int mode;
    public final AboutUsActivity this$0;

    public AboutUsAction(AboutUsActivity aboutUsActivity, int i) {
        super(0);
        this.mode = i;
        this.this$0 = aboutUsActivity;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        AboutUsActivity aboutUsActivity = this.this$0;
        // Only 0 is tested, so every other mode value falls through to the version request.
        switch (this.mode) {
            case 0:
                aboutUsActivity.finish();
                return unit;
            default:
                int i2 = AboutUsActivity.DEFAULT_FLAG;
                aboutUsActivity.getViewModel().getVersion(AppUtils.getAppVersionName(), 1);
                return unit;
        }
    }
}
