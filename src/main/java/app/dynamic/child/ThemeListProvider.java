/*
 * A zero-argument Kotlin lambda with two uses, picked by type. Type 0 reloads SideHeartBarFragment
 * from page one, with an empty keyword, and returns Unit. Any other type builds a
 * LinearLayoutManager for the fragment's list.
 */
package app.dynamic.child;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ThemeListProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int type;
    public final SideHeartBarFragment fragment;

    public ThemeListProvider(SideHeartBarFragment sideHeartBarFragment, int type) {
        super(0);
        this.type = type;
        this.fragment = sideHeartBarFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                SideHeartBarFragment sideHeartBarFragment = this.fragment;
                sideHeartBarFragment.page = 1;
                sideHeartBarFragment.keyword = "";
                sideHeartBarFragment.loadData();
                return kotlin.Unit.INSTANCE;
            default:
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this branch needs an attached fragment.
                return new LinearLayoutManager(this.fragment.requireContext());
        }
    }
}
