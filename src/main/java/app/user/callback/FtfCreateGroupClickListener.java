/*
 * Handles taps on the number keys of the group creation screen, the branch telling which key this
 * listener belongs to. Ten branches append a single digit through addDigit, and branch 2 deletes
 * the latest entry by clearing the highest of the four input slots that holds text, then resets
 * and refreshes the input views. The mapping is not in numeric order: branch 0 is "1", branch 1 is
 * "0", branches 3 to 9 are "2" to "8", and any other value is "9".
 */
package app.user.callback;

import android.view.View;

import com.elravan.eopen.user.ui.FTFCreateGroupActivity;

public final class FtfCreateGroupClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each listener instance stands for exactly one key.
     */
    public final int branch;
    public final FTFCreateGroupActivity activity;

    public FtfCreateGroupClickListener(FTFCreateGroupActivity fTFCreateGroupActivity, int branch) {
        this.branch = branch;
        this.activity = fTFCreateGroupActivity;
    }

    @Override
    public final void onClick(View view) {
        FTFCreateGroupActivity fTFCreateGroupActivity = this.activity;
        switch (this.branch) {
            case 0: {
                int defaultType = FTFCreateGroupActivity.DEFAULT_TYPE;
                fTFCreateGroupActivity.addDigit("1");
                return;
            }
            case 1: {
                int defaultType = FTFCreateGroupActivity.DEFAULT_TYPE;
                fTFCreateGroupActivity.addDigit("0");
                return;
            }
            case 2: {
                int defaultType = FTFCreateGroupActivity.DEFAULT_TYPE;
                // Clear the last filled input slot
                String fourth = fTFCreateGroupActivity.fourthInput;
                // Slots are checked from fourth to first and only one is cleared per tap; with
                // "1","2","3","" the third slot becomes empty. A null slot counts as empty.
                if (fourth != null && fourth.length() != 0) {
                    fTFCreateGroupActivity.fourthInput = "";
                } else {
                    String third = fTFCreateGroupActivity.thirdInput;
                    if (third != null && third.length() != 0) {
                        fTFCreateGroupActivity.thirdInput = "";
                    } else {
                        String second = fTFCreateGroupActivity.secondInput;
                        if (second != null && second.length() != 0) {
                            fTFCreateGroupActivity.secondInput = "";
                        } else {
                            String first = fTFCreateGroupActivity.firstInput;
                            if (first != null && first.length() != 0) {
                                fTFCreateGroupActivity.firstInput = "";
                            }
                        }
                    }
                }
                // The views are reset and refreshed even when all four slots were already empty
                // and nothing was cleared.
                fTFCreateGroupActivity.resetInputViews();
                fTFCreateGroupActivity.refreshInputViews();
                return;
            }
            case 3: {
                int defaultType = FTFCreateGroupActivity.DEFAULT_TYPE;
                fTFCreateGroupActivity.addDigit("2");
                return;
            }
            case 4: {
                int defaultType = FTFCreateGroupActivity.DEFAULT_TYPE;
                fTFCreateGroupActivity.addDigit("3");
                return;
            }
            case 5: {
                int defaultType = FTFCreateGroupActivity.DEFAULT_TYPE;
                fTFCreateGroupActivity.addDigit("4");
                return;
            }
            case 6: {
                int defaultType = FTFCreateGroupActivity.DEFAULT_TYPE;
                fTFCreateGroupActivity.addDigit("5");
                return;
            }
            case 7: {
                int defaultType = FTFCreateGroupActivity.DEFAULT_TYPE;
                fTFCreateGroupActivity.addDigit("6");
                return;
            }
            case 8: {
                int defaultType = FTFCreateGroupActivity.DEFAULT_TYPE;
                fTFCreateGroupActivity.addDigit("7");
                return;
            }
            case 9: {
                int defaultType = FTFCreateGroupActivity.DEFAULT_TYPE;
                fTFCreateGroupActivity.addDigit("8");
                return;
            }
            // Any branch value not listed above, such as 10, appends "9".
            default: {
                int defaultType = FTFCreateGroupActivity.DEFAULT_TYPE;
                fTFCreateGroupActivity.addDigit("9");
                return;
            }
        }
    }
}
