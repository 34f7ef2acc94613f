/*
 * Binds a host view and an autofill node tree to the platform AutofillManager, and fails at
 * construction if that service is missing.
 */
package compat;

import android.view.View;
import android.view.autofill.AutofillManager;

import androidx.compose.ui.autofill.Autofill;

public final class AutofillImpl implements Autofill {
    public final View view;
    public final AutofillNodeTree autofillTree;
    public final AutofillManager autofillManager;

    public AutofillImpl(final View view, AutofillNodeTree autofillTree) {
        super();
        this.view = view;
        this.autofillTree = autofillTree;
        // Throws IllegalStateException when no AutofillManager comes back, so an instance always
        // holds a non-null manager.
        final AutofillManager systemService = this.view.getContext().getSystemService(AutofillManager.class);
        if (systemService == null) {
            throw new IllegalStateException("Autofill service could not be located.".toString());
        }
        this.autofillManager = systemService;
        // Sets the host view's autofill importance to YES through the shared helper.
        NotificationHelper2.markAutofillImportant(view);
    }
}
