/*
 * Fades VipActivity's vtb view in as the page scrolls, using scrollY divided by 200 and capped at
 * 1 as the alpha.
 */
package app.ui.callbacks;

import androidx.core.widget.NestedScrollView;

import com.elravan.eopen.databinding.ActivityVipBinding;
import com.elravan.eopen.player.vip.VipActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VipScrollListener implements NestedScrollView.OnScrollChangeListener {

    public final VipActivity activity;

    public VipScrollListener(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Throws if the scroll view passed in is null.
        Intrinsics.checkNotNullParameter(view, "v");
        // E.g. scrollY 50 gives 0.25, and scrollY 200 or more gives 1.0, fully opaque.
        float ratio = scrollY / 200.0f;
        float alpha = ratio >= 1.0f ? 1.0f : ratio;
        int defaultTab = VipActivity.DEFAULT_TAB;
        ((ActivityVipBinding) activity.getBinding()).vtb.setAlpha(alpha);
    }
}
