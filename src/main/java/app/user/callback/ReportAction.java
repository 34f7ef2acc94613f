/*
 * Runs report-screen actions picked by variant. Variant 0 closes the screen, 1 and 2 both submit
 * the report through ReportActivity.submitReport, and any other value hides the loading indicator.
 */
package app.user.callback;

import kotlin.Unit;
import com.elravan.eopen.user.ui.ReportActivity;

import kotlin.jvm.functions.Function0;

public final class ReportAction extends kotlin.jvm.internal.Lambda<Unit> implements Function0<Unit> {
    public final int variant;
    public final ReportActivity activity;

    public ReportAction(ReportActivity reportActivity, int i) {
        super(0);
        this.variant = i;
        this.activity = reportActivity;
    }

    @Override
    public final Unit invoke() {
        Unit obj = Unit.INSTANCE;
        ReportActivity reportActivity = this.activity;
        switch (this.variant) {
            case 0:
                reportActivity.finish();
                return obj;
            case 1:
                ReportActivity.submitReport(reportActivity);
                return obj;
            case 2:
                ReportActivity.submitReport(reportActivity);
                return obj;
            default:
                // The default branch only dismisses the loading state. It neither closes the
                // screen nor submits anything.
                reportActivity.dismissLoading();
                return obj;
        }
    }
}
