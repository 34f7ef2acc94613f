/*
 * Supplies a ViewPager2 from a ready-made list of fragments, hosted either by an activity or by a
 * fragment's child manager and lifecycle.
 */
package app.themeaction.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ThemePagerAdapter extends FragmentStateAdapter {
    public final ArrayList fragments;

    public ThemePagerAdapter(FragmentActivity fragmentActivity, ArrayList fragments) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        new ArrayList();
        // The caller's list is kept by reference, so later changes to it change both the item
        // count and lookups.
        this.fragments = fragments;
    }

    public ThemePagerAdapter(Fragment fragment, ArrayList fragments) {
        // The child fragment manager and the host fragment's lifecycle tie the pages to that
        // fragment.
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        new ArrayList();
        this.fragments = fragments;
    }

    @Override
    public final Fragment createFragment(int i) {
        // An index outside the list throws IndexOutOfBoundsException, and an element that is not a
        // Fragment fails the cast below.
        Object item = this.fragments.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        return (Fragment)item;
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
}
