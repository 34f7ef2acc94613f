/*
 * Watches one of the two name fields on the name-change screen: the group field for variant 0 and
 * the personal field for any other variant. beforeTextChanged saves the field's current text into
 * the activity's remark field. afterTextChanged uses that saved text to roll back any edit that
 * makes the text 16 characters or longer, then shows or hides the clear icon and sets the confirm
 * control. The order matters: Android calls beforeTextChanged before each edit, so remark holds
 * the text from just before the change being checked.
 */
package app.user.callback;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.elravan.eopen.databinding.ActivityChangeNameBinding;
import com.elravan.eopen.user.ui.ChangeNameActivity;

public final class ChangeNameTextWatcher implements TextWatcher {
    public final int variant;
    public final ChangeNameActivity activity;

    public ChangeNameTextWatcher(ChangeNameActivity changeNameActivity, int i) {
        this.variant = i;
        this.activity = changeNameActivity;
    }

    private final void onGroupTextChanged(int start, int before, int count, CharSequence charSequence) {}

    private final void onMineTextChanged(int start, int before, int count, CharSequence charSequence) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.variant;
        ChangeNameActivity changeNameActivity = this.activity;
        switch (i) {
            case 0:
                String obj = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(editable)).toString();
                // Emptiness is judged on trimmed text, so a field of spaces hides the clear icon.
                // In this variant the confirm control is enabled afterwards in both branches.
                if (obj == null || obj.length() == 0) {
                    int flag = ChangeNameActivity.FLAG;
                    ((ActivityChangeNameBinding) changeNameActivity.getBinding()).ivDelete.setVisibility(8);
                } else {
                    // Longer input is reverted to the text before the change
                    if (String.valueOf(editable).length() >= 16) {
                        int flag = ChangeNameActivity.FLAG;
                        ((ActivityChangeNameBinding) changeNameActivity.getBinding()).etNameGroup.setText(changeNameActivity.remark);
                        // Example: with 15 characters saved in remark, typing a 16th makes setText
                        // restore those 15 and moves the cursor to position 15, at the end.
                        // setText fires this watcher again, but the length is then under 16, so
                        // the rollback does not repeat.
                        EditText editText = ((ActivityChangeNameBinding) changeNameActivity.getBinding()).etNameGroup;
                        editText.setSelection(String.valueOf(((ActivityChangeNameBinding) changeNameActivity.getBinding()).etNameGroup.getText()).length());
                    }
                    int flag = ChangeNameActivity.FLAG;
                    ((ActivityChangeNameBinding) changeNameActivity.getBinding()).ivDelete.setVisibility(0);
                }
                ((ActivityChangeNameBinding) changeNameActivity.getBinding()).tvOk.setEnabled(true);
                return;
            default:
                // The personal field differs from the group field: when the trimmed text is empty
                // it also disables the title bar's completion control, and it enables that control
                // again once there is text.
                String obj2 = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(editable)).toString();
                if (obj2 == null || obj2.length() == 0) {
                    int flag = ChangeNameActivity.FLAG;
                    ((ActivityChangeNameBinding) changeNameActivity.getBinding()).ivDeleteMine.setVisibility(8);
                    ((ActivityChangeNameBinding) changeNameActivity.getBinding()).titleView.tvComplete.setEnabled(false);
                } else {
                    // The length limit is measured on the untrimmed text, so leading and trailing
                    // spaces count toward the 16.
                    if (String.valueOf(editable).length() >= 16) {
                        int flag = ChangeNameActivity.FLAG;
                        ((ActivityChangeNameBinding) changeNameActivity.getBinding()).etNameMine.setText(changeNameActivity.remark);
                        EditText editText2 = ((ActivityChangeNameBinding) changeNameActivity.getBinding()).etNameMine;
                        editText2.setSelection(String.valueOf(((ActivityChangeNameBinding) changeNameActivity.getBinding()).etNameMine.getText()).length());
                    }
                    int flag = ChangeNameActivity.FLAG;
                    ((ActivityChangeNameBinding) changeNameActivity.getBinding()).ivDeleteMine.setVisibility(0);
                    ((ActivityChangeNameBinding) changeNameActivity.getBinding()).titleView.tvComplete.setEnabled(true);
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int currentVariant = this.variant;
        ChangeNameActivity changeNameActivity = this.activity;
        switch (currentVariant) {
            case 0:
                // Both variants write into the same remark field on the activity, so the saved
                // text belongs to whichever field changed last.
                changeNameActivity.remark = String.valueOf(charSequence);
                return;
            default:
                changeNameActivity.remark = String.valueOf(charSequence);
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Nothing is done during the change; all checks wait until afterTextChanged.
        switch (this.variant) {
            case 0:
                return;
            default:
                return;
        }
    }
}
