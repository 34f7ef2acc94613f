/*
 * Keeps InputNewAccountActivity's phoneNumber, verifyCode and account fields in step with its
 * three inputs, and enables the OK and get-code buttons from them. One watcher class serves three
 * modes. Mode 0 reads the edited text as the account and enforces a length cap. Mode 1 also
 * toggles the get-code button from the edited text. Any other mode only recomputes the OK button.
 * Mode 0 relies on beforeTextChanged saving the pre-edit text into accountInput, which
 * afterTextChanged puts back when the cap is hit.
 */
package app.user.callback;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.elravan.eopen.databinding.ActivityInputNewAccountBinding;
import com.elravan.eopen.user.ui.InputNewAccountActivity;

import app.util.HelperUtils;

public final class InputAccountTextWatcher implements TextWatcher {
    public final int mode;
    public final InputNewAccountActivity this$0;

    public InputAccountTextWatcher(InputNewAccountActivity inputNewAccountActivity, int i) {
        this.mode = i;
        this.this$0 = inputNewAccountActivity;
    }

    private final void handleAdded(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleRemoved(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleReplaced(int i, int i2, int i3, CharSequence e) {
    }

    private final void handleCleared(int i, int i2, int i3, CharSequence e) {
    }

    private final void handleMoved(int i, int i2, int i3, CharSequence e) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        InputNewAccountActivity inputNewAccountActivity = this.this$0;
        switch (this.mode) {
            case 0:
                int i2 = InputNewAccountActivity.DEFAULT_FLAG;
                // Phone and code are re-read from their fields on each edit, so the activity's
                // copies match the fields after this call.
                inputNewAccountActivity.phoneNumber = HelperUtils.getTrimmedText(((ActivityInputNewAccountBinding) inputNewAccountActivity.getBinding()).etInputPhone);
                inputNewAccountActivity.verifyCode = HelperUtils.getTrimmedText(((ActivityInputNewAccountBinding) inputNewAccountActivity.getBinding()).etInputCode);
                String obj = String.valueOf(editable);
                // Unlike the other fields, the account comes from the edited text itself and is
                // trimmed, so " abc " becomes "abc".
                inputNewAccountActivity.account = kotlin.text.StringsKt.trim((CharSequence) obj).toString();
                // An empty account disables OK at the end of this branch. Otherwise a length of 16
                // or more hits the cap: if accountInput held 15 characters and a 16th is typed,
                // those 15 are put back with the cursor at the end.
                if (inputNewAccountActivity.account.length() != 0) {
                    // Over-long input is reverted to the text before the change
                    if (inputNewAccountActivity.account.length() >= 16) {
                        ((ActivityInputNewAccountBinding) inputNewAccountActivity.getBinding()).etInputAccount.setText(inputNewAccountActivity.accountInput);
                        ((ActivityInputNewAccountBinding) inputNewAccountActivity.getBinding()).etInputAccount.setSelection(String.valueOf(((ActivityInputNewAccountBinding) inputNewAccountActivity.getBinding()).etInputAccount.getText()).length());
                    }
                    // OK is enabled once phone and code are also non-empty. If either is empty,
                    // this branch returns without disabling, so the button keeps whatever state it
                    // had.
                    if (inputNewAccountActivity.phoneNumber.length() > 0 && inputNewAccountActivity.verifyCode.length() > 0) {
                        ((ActivityInputNewAccountBinding) inputNewAccountActivity.getBinding()).tvOK.setEnabled(true);
                        return;
                    }
                    return;
                }
                ((ActivityInputNewAccountBinding) inputNewAccountActivity.getBinding()).tvOK.setEnabled(false);
                return;
            case 1:
                int i3 = InputNewAccountActivity.DEFAULT_FLAG;
                boolean z = false;
                inputNewAccountActivity.phoneNumber = HelperUtils.getTrimmedText(((ActivityInputNewAccountBinding) inputNewAccountActivity.getBinding()).etInputPhone);
                inputNewAccountActivity.verifyCode = HelperUtils.getTrimmedText(((ActivityInputNewAccountBinding) inputNewAccountActivity.getBinding()).etInputCode);
                inputNewAccountActivity.account = HelperUtils.getTrimmedText(((ActivityInputNewAccountBinding) inputNewAccountActivity.getBinding()).etInputAccount);
                TextView textView = ((ActivityInputNewAccountBinding) inputNewAccountActivity.getBinding()).tvGetCode;
                // The get-code button follows the raw edited text, not the trimmed phone number,
                // so a single space enables it while phoneNumber stays empty.
                if (String.valueOf(editable).length() == 0) {
                    z = true;
                }
                textView.setEnabled(!z);
                // OK needs all three trimmed values to be non-empty, and unlike mode 0 it is
                // disabled otherwise.
                if (inputNewAccountActivity.phoneNumber.length() > 0 && inputNewAccountActivity.verifyCode.length() > 0 && inputNewAccountActivity.account.length() > 0) {
                    ((ActivityInputNewAccountBinding) inputNewAccountActivity.getBinding()).tvOK.setEnabled(true);
                    return;
                } else {
                    ((ActivityInputNewAccountBinding) inputNewAccountActivity.getBinding()).tvOK.setEnabled(false);
                    return;
                }
            default:
                int i4 = InputNewAccountActivity.DEFAULT_FLAG;
                // This repeats mode 1's recomputation but leaves the get-code button alone.
                inputNewAccountActivity.phoneNumber = HelperUtils.getTrimmedText(((ActivityInputNewAccountBinding) inputNewAccountActivity.getBinding()).etInputPhone);
                inputNewAccountActivity.verifyCode = HelperUtils.getTrimmedText(((ActivityInputNewAccountBinding) inputNewAccountActivity.getBinding()).etInputCode);
                inputNewAccountActivity.account = HelperUtils.getTrimmedText(((ActivityInputNewAccountBinding) inputNewAccountActivity.getBinding()).etInputAccount);
                if (inputNewAccountActivity.phoneNumber.length() > 0 && inputNewAccountActivity.verifyCode.length() > 0 && inputNewAccountActivity.account.length() > 0) {
                    ((ActivityInputNewAccountBinding) inputNewAccountActivity.getBinding()).tvOK.setEnabled(true);
                    return;
                } else {
                    ((ActivityInputNewAccountBinding) inputNewAccountActivity.getBinding()).tvOK.setEnabled(false);
                    return;
                }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
                // Only mode 0 records the pre-edit text. String.valueOf maps a null sequence to
                // "null".
                String charSequence2 = String.valueOf(charSequence);
                InputNewAccountActivity inputNewAccountActivity = this.this$0;
                inputNewAccountActivity.accountInput = charSequence2;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // No mode reacts during the change itself; all work happens before and after it.
        int mode = this.mode;
    }
}
