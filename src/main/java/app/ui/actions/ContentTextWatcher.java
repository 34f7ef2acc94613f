/*
 * Keeps the publish screen's content field within a length cap. Before each edit it stores the
 * cursor position in the activity's pendingHeight field. After each edit it runs the text through
 * collapseBlankLines, truncates it to a cap set by the activity's fileType, and writes the result
 * back only if it differs from what was typed. The write-back detaches this watcher first, so
 * setText does not re-enter afterTextChanged. It then reattaches the watcher and places the cursor
 * where adjustCursor says.
 */
package app.ui.actions;

import android.text.Editable;
import android.text.TextWatcher;

import com.elravan.eopen.databinding.ActivityPublishBinding;
import com.elravan.eopen.publish.publish.PublishBaseActivity;
import com.elravan.lib_base.data.Singleton;
import com.elravan.lib_base.util.ExtKt;

public final class ContentTextWatcher implements TextWatcher {
    /**
     * The activity whose binding, fileType and pendingHeight this watcher reads and writes; the
     * same instance is used for the watcher's whole life.
     */
    public final PublishBaseActivity activity;

    public ContentTextWatcher(PublishBaseActivity publishBaseActivity) {
        this.activity = publishBaseActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String valueOf = String.valueOf(editable);
        int i = PublishBaseActivity.DEFAULT_FILE_TYPE;
        PublishBaseActivity publishBaseActivity = this.activity;
        publishBaseActivity.getClass();
        Integer num = publishBaseActivity.fileType;
        // A null fileType matches neither image nor text, so it falls into the 200-character
        // branch.
        int value = Singleton.FileType.IMAGE.getValue();
        // Image and text posts allow 1500 characters, other types 200
        if ((num == null || num.intValue() != value) && ((num = publishBaseActivity.fileType) == null || num.intValue() != Singleton.FileType.TEXT.getValue())) {
            if (editable != null) {
                String filtered = PublishBaseActivity.collapseBlankLines(publishBaseActivity, editable.toString());
                // The cap applies to the text after blank lines are collapsed; for example, 230
                // collapsed characters keep the first 200 and show a toast.
                if (filtered.length() > 200) {
                    filtered = filtered.substring(0, 200);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filtered, "substring(...)");
                    ExtKt.toast("最多输入200字");
                }
                // Comparing with the typed text means an edit that needs no change does no
                // setText, which would otherwise fire this watcher again on every keystroke.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(filtered, editable.toString())) {
                    ((ActivityPublishBinding) publishBaseActivity.getBinding()).etContent.removeTextChangedListener(this);
                    ((ActivityPublishBinding) publishBaseActivity.getBinding()).etContent.setText(filtered);
                    // adjustCursor takes the pre-edit text, the result and the cursor saved in
                    // beforeTextChanged.
                    int selection = PublishBaseActivity.adjustCursor(publishBaseActivity, editable.toString(), filtered, publishBaseActivity.pendingHeight);
                    ((ActivityPublishBinding) publishBaseActivity.getBinding()).etContent.addTextChangedListener(this);
                    ((ActivityPublishBinding) publishBaseActivity.getBinding()).etContent.setSelection(selection);
                    return;
                }
                return;
            }
            // A null editable leaves the field as it is.
            return;
        }
        if (editable != null) {
            String filtered2 = PublishBaseActivity.collapseBlankLines(publishBaseActivity, editable.toString());
            // Same steps as the 200 branch, with a 1500-character cap for image and text posts.
            if (filtered2.length() > 1500) {
                filtered2 = filtered2.substring(0, 1500);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filtered2, "substring(...)");
                ExtKt.toast("最多输入1500字");
            }
            // As above, the watcher is detached around setText so the rewrite does not trigger a
            // second pass.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(filtered2, editable.toString())) {
                ((ActivityPublishBinding) publishBaseActivity.getBinding()).etContent.removeTextChangedListener(this);
                ((ActivityPublishBinding) publishBaseActivity.getBinding()).etContent.setText(filtered2);
                int selection2 = PublishBaseActivity.adjustCursor(publishBaseActivity, editable.toString(), filtered2, publishBaseActivity.pendingHeight);
                ((ActivityPublishBinding) publishBaseActivity.getBinding()).etContent.addTextChangedListener(this);
                ((ActivityPublishBinding) publishBaseActivity.getBinding()).etContent.setSelection(selection2);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String valueOf = String.valueOf(charSequence);
        int i4 = PublishBaseActivity.DEFAULT_FILE_TYPE;
        PublishBaseActivity publishBaseActivity = this.activity;
        publishBaseActivity.getClass();
        // Runs before the edit is applied, so the stored selection start is the cursor in the
        // pre-edit text, which afterTextChanged hands to adjustCursor.
        publishBaseActivity.pendingHeight = ((ActivityPublishBinding) publishBaseActivity.getBinding()).etContent.getSelectionStart();
    }

    /**
     * Intentionally empty; all handling happens in beforeTextChanged and afterTextChanged.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
