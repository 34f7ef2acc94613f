/*
 * Supplies either the activity's ViewModelStore or its default CreationExtras, chosen by type and
 * read from the activity at invoke time. Types 0 and 2 return the store, and 1 or any other value
 * returns the extras.
 */
package api.request;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    public final int type;
    public final ComponentActivity activity;

    public ViewModelOwnerProvider(ComponentActivity componentActivity, int i) {
        super(0);
        this.type = i;
        this.activity = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 and 2 behave the same, as do 1 and default, so callers can use either number of
        // each pair.
        switch (this.type) {
            case 0:
                return this.activity.getViewModelStore();
            case 1:
                return this.activity.getDefaultViewModelCreationExtras();
            case 2:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
