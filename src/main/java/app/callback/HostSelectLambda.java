/*
 * Click actions for the four host rows of TestChangeHostDialog: kinds 0, 1 and 2 pick the primary,
 * alternate and LAN host pairs, and any other kind picks the office pair. Each branch copies the
 * chosen API and socket addresses into the dialog's pending inputs and highlights the chosen row.
 * selectedType records the pick, and SaveHostLambda compares it with the stored hostType and
 * persists the inputs.
 */
package app.callback;

import android.graphics.Color;

import com.elravan.eopen.databinding.DialogTestChangeHostBinding;
import com.elravan.eopen.ui.TestChangeHostDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HostSelectLambda extends Lambda implements Function0 {
    public final int kind;
    public HostSelectLambda(TestChangeHostDialog dialog, int kind) {
        super(0);
        this.kind = kind;
        this.dialog = dialog;
    }
    public final TestChangeHostDialog dialog;
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Picking the row that is already chosen does nothing, so its inputs and highlight
                // stay as they are.
                if (dialog.selectedType != 0) {
                    dialog.selectedType = 0;
                    dialog.hostInput = dialog.apiUrl;
                    dialog.socketInput = dialog.socketUrl;
                    // resetBackgrounds is called before the chosen row is painted yellow, so the
                    // reset cannot overwrite the new highlight.
                    dialog.resetBackgrounds();
                    DialogTestChangeHostBinding binding = dialog.binding;
                    if (binding == null) {
                        // binding is a late-initialised view binding. If the dialog's view has not
                        // been created, this throws UninitializedPropertyAccessException, and the
                        // throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.ll1.setBackgroundColor(Color.YELLOW);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if (dialog.selectedType != 1) {
                    dialog.selectedType = 1;
                    dialog.hostInput = dialog.altApiUrl;
                    dialog.socketInput = dialog.altSocketAddress;
                    dialog.resetBackgrounds();
                    DialogTestChangeHostBinding binding = dialog.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding.ll2.setBackgroundColor(Color.YELLOW);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                if (dialog.selectedType != 2) {
                    dialog.selectedType = 2;
                    dialog.hostInput = dialog.lanApiUrl;
                    dialog.socketInput = dialog.lanSocketAddress;
                    dialog.resetBackgrounds();
                    DialogTestChangeHostBinding binding = dialog.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding.ll3.setBackgroundColor(Color.YELLOW);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any kind above 2 lands here, so the office host is also what an unexpected kind
                // selects.
                if (dialog.selectedType != 3) {
                    dialog.selectedType = 3;
                    dialog.hostInput = dialog.officeApiUrl;
                    dialog.socketInput = dialog.officeSocketAddress;
                    dialog.resetBackgrounds();
                    DialogTestChangeHostBinding binding = dialog.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding.ll4.setBackgroundColor(Color.YELLOW);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
