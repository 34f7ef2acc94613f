/*
 * A no-argument action whose mode either closes the record activity or switches among its three
 * tabs. Each tab branch measures the tab width once and moves the indicator by an offset derived
 * from it. It then disables the chosen tab's text view to mark it as current, enables the other
 * two, and selects the matching tab index.
 */
package app.ui;

import com.elravan.eopen.databinding.ActivityRecordBinding;
import com.elravan.eopen.publish.record.RecordActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecordTabLambda extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    /**
     * Mode 0 finishes the activity, 1 shows the image tab, 2 the video tab, and any other value
     * the audio tab.
     */
    public final int mode;
    public final RecordActivity activity;

    public RecordTabLambda(RecordActivity recordActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = recordActivity;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (this.mode) {
            case 0:
                this.activity.finish();
                return Unit.INSTANCE;
            case 1: {
                RecordActivity recordActivity = this.activity;
                // A tabWidth of 0 means not yet measured. If tvVideo has not been laid out, its
                // width is still 0, so the lookup repeats on the next switch.
                if (recordActivity.tabWidth == 0) {
                    recordActivity.tabWidth = ((ActivityRecordBinding) recordActivity.getBinding()).tvVideo.getWidth();
                }
                // Offsets are relative to the video tab: image at +tabWidth, video at 0, audio at
                // -tabWidth. With a width of 120 the three offsets are 120, 0 and -120.
                recordActivity.moveIndicator(recordActivity.tabWidth);
                ((ActivityRecordBinding) recordActivity.getBinding()).tvImage.setEnabled(false);
                ((ActivityRecordBinding) recordActivity.getBinding()).tvVideo.setEnabled(true);
                ((ActivityRecordBinding) recordActivity.getBinding()).tvAudio.setEnabled(true);
                // Tab indices do not follow the mode numbers: mode 1 selects index 0, mode 2 index
                // 1, and the default index 2.
                recordActivity.selectTab(0);
                return Unit.INSTANCE;
            }
            case 2: {
                RecordActivity recordActivity = this.activity;
                if (recordActivity.tabWidth == 0) {
                    recordActivity.tabWidth = ((ActivityRecordBinding) recordActivity.getBinding()).tvVideo.getWidth();
                }
                recordActivity.moveIndicator(0);
                ((ActivityRecordBinding) recordActivity.getBinding()).tvImage.setEnabled(true);
                ((ActivityRecordBinding) recordActivity.getBinding()).tvVideo.setEnabled(false);
                ((ActivityRecordBinding) recordActivity.getBinding()).tvAudio.setEnabled(true);
                recordActivity.selectTab(1);
                return Unit.INSTANCE;
            }
            default: {
                RecordActivity recordActivity = this.activity;
                if (recordActivity.tabWidth == 0) {
                    recordActivity.tabWidth = ((ActivityRecordBinding) recordActivity.getBinding()).tvVideo.getWidth();
                }
                recordActivity.moveIndicator(-recordActivity.tabWidth);
                ((ActivityRecordBinding) recordActivity.getBinding()).tvImage.setEnabled(true);
                ((ActivityRecordBinding) recordActivity.getBinding()).tvVideo.setEnabled(true);
                ((ActivityRecordBinding) recordActivity.getBinding()).tvAudio.setEnabled(false);
                recordActivity.selectTab(2);
                return Unit.INSTANCE;
            }
        }
    }
}
