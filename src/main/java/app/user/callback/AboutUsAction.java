package app.user.callback;

import com.blankj.utilcode.util.AppUtils;
import com.elravan.eopen.user.ui.AboutUsActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import u7.n_2;

/**
 * Mode 0 closes the About screen. Any other mode asks the view model for version info.
 */
public final class AboutUsAction extends h_2 implements Function0 {
    public final int mode;
    public final AboutUsActivity this$0;

    public AboutUsAction(AboutUsActivity aboutUsActivity, int i) {
        super(0);
        this.mode = i;
        this.this$0 = aboutUsActivity;
    }

    @Override
    public final Object invoke() {
        n_2 unit = n_2.a;
        AboutUsActivity aboutUsActivity = this.this$0;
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
