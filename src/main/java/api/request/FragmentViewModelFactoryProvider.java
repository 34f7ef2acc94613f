/*
 * Supplies the activity's default ViewModelProvider.Factory each time it is invoked, so it can
 * serve as a lazily evaluated factory argument.
 */
package api.request;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    /**
     * Takes a FragmentActivity but keeps only its ComponentActivity view, which is all invoke
     * needs.
     */
    public FragmentViewModelFactoryProvider(FragmentActivity fragmentActivity) {
        super(0);
        this.activity = fragmentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
