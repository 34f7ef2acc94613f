/*
 * Fades the collapsed-header views of the mine child page in step with an AppBarLayout's collapse,
 * and swaps in a compact avatar, name and follow button once the bar is fully collapsed. Each
 * callback recomputes everything from the current offset and the fragment's binding, isSelf and
 * userInfo, so no state is kept between calls.
 */
package app.mine;

import com.elravan.eopen.databinding.FragmentMineChildBinding;
import com.elravan.lib_base.net.data.model.UserInfoModel;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

public final class MineAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final MineChildFragment fragment;

    public MineAppBarOffsetListener(MineChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout abl, int i) {
        Integer totalScrollRange = abl != null ? abl.getTotalScrollRange() : null;
        // A null bar fails here with an exception instead of reaching the division.
        Intrinsics.checkNotNull(totalScrollRange);
        // Fraction of the collapse, clamped to [0, 1]
        float alpha = Math.min(1.0F, Math.max(0.0F, Math.abs(i) / (float) totalScrollRange));
        ((FragmentMineChildBinding) this.fragment.getBinding()).viewTop.setAlpha(alpha);
        ((FragmentMineChildBinding) this.fragment.getBinding()).viewTop2.setAlpha(alpha);
        // The compact views are GONE (8) at every alpha below 1 and VISIBLE (0) only at exactly 1,
        // so they appear only when the bar is fully collapsed.
        if (alpha < 1.0F) {
            ((FragmentMineChildBinding) this.fragment.getBinding()).ivHeaderSmall.setVisibility(8);
            ((FragmentMineChildBinding) this.fragment.getBinding()).tvNameSmall.setVisibility(8);
            // The compact follow button is never touched on the user's own page.
            if (!this.fragment.isSelf) {
                ((FragmentMineChildBinding) this.fragment.getBinding()).tvFollowSmall.setVisibility(8);
            }
        } else {
            ((FragmentMineChildBinding) this.fragment.getBinding()).ivHeaderSmall.setVisibility(0);
            ((FragmentMineChildBinding) this.fragment.getBinding()).tvNameSmall.setVisibility(0);
            if (!this.fragment.isSelf) {
                boolean isFollowing;
                // isFollowing is true only when userInfo exists and isFollow() is exactly 1; a
                // null userInfo, a null flag or any other value counts as not following.
                followCheck: {
                    UserInfoModel userInfo = this.fragment.userInfo;
                    if (userInfo != null) {
                        Integer follow = userInfo.isFollow();
                        if (follow != null && follow == 1) {
                            isFollowing = true;
                            break followCheck;
                        }
                    }

                    isFollowing = false;
                }

                // When the user is already followed the button keeps its earlier state, which is
                // GONE if the bar passed through a partial collapse.
                if (!isFollowing) {
                    ((FragmentMineChildBinding) this.fragment.getBinding()).tvFollowSmall.setVisibility(0);
                }
            }
        }

    }
}
