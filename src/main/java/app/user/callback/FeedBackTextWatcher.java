/*
 * Enforces length limits on the two feedback inputs, with the branch choosing which field. Before
 * each edit beforeTextChanged saves the current text on the activity (content for branch 0, phone
 * otherwise); after the edit afterTextChanged restores that saved text if the new text is too
 * long, moves the cursor to its end and shows a limit toast. Branch 0 allows 200 characters and
 * updates a counter label; the other branch allows 100 and has no counter. The rollback relies on
 * TextWatcher calling beforeTextChanged ahead of afterTextChanged for each edit.
 */
package app.user.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.elravan.eopen.databinding.ActivityFeedBackBinding;
import com.elravan.eopen.user.ui.FeedBackActivity;
import com.elravan.lib_base.util.ExtKt;

public final class FeedBackTextWatcher implements TextWatcher {
    public final int branch;
    public final FeedBackActivity activity;

    public FeedBackTextWatcher(FeedBackActivity feedBackActivity, int branch) {
        this.branch = branch;
        this.activity = feedBackActivity;
    }

    private final void ignoreTextChangedA(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreTextChangedB(int start, int before, int count, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        FeedBackActivity feedBackActivity = this.activity;
        switch (this.branch) {
            case 0: {
                // String.valueOf turns a null Editable into "null" rather than throwing. Pasting 5
                // characters into a 198-character field gives 203, so the 198 characters saved
                // before the edit are put back.
                if (String.valueOf(editable).length() > 200) {
                    // The saved text is written back and the cursor moved to its end, since
                    // setText would otherwise leave the cursor at the start.
                    int defaultType = FeedBackActivity.DEFAULT_TYPE;
                    ((ActivityFeedBackBinding) feedBackActivity.getBinding()).et.setText(feedBackActivity.content);
                    ((ActivityFeedBackBinding) feedBackActivity.getBinding()).et.setSelection(String.valueOf(((ActivityFeedBackBinding) feedBackActivity.getBinding()).et.getText()).length());
                    ExtKt.toast("最多输入200字");
                    return;
                }
                // Within the limit the counter shows the current length, e.g. 57 characters gives
                // "(57/200)".
                int defaultType = FeedBackActivity.DEFAULT_TYPE;
                ((ActivityFeedBackBinding) feedBackActivity.getBinding()).tvCount.setText("(" + String.valueOf(editable).length() + "/200)");
                return;
            }
            default: {
                // The phone field gets only the limit check and rollback; no counter is updated
                // for it.
                if (String.valueOf(editable).length() > 100) {
                    int defaultType = FeedBackActivity.DEFAULT_TYPE;
                    ((ActivityFeedBackBinding) feedBackActivity.getBinding()).etPhone.setText(feedBackActivity.phone);
                    ((ActivityFeedBackBinding) feedBackActivity.getBinding()).etPhone.setSelection(String.valueOf(((ActivityFeedBackBinding) feedBackActivity.getBinding()).etPhone.getText()).length());
                    ExtKt.toast("最多输入100字");
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        FeedBackActivity feedBackActivity = this.activity;
        switch (this.branch) {
            case 0: {
                // Captures the pre-edit text so afterTextChanged can roll the content field back
                // to it.
                String text = String.valueOf(charSequence);
                feedBackActivity.content = text;
                return;
            }
            default: {
                // Captures the pre-edit text so afterTextChanged can roll the phone field back to
                // it.
                String text = String.valueOf(charSequence);
                feedBackActivity.phone = text;
                return;
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Neither branch reacts mid-edit; limits are applied only once the edit is complete.
        switch (this.branch) {
            case 0:
                return;
            default:
                return;
        }
    }
}
