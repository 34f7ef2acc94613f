/*
 * Decides whether a view can refresh or load more, using customDecider when it is set and
 * otherwise SmartUtil with boundaryPoint and useFooter.
 */
package ui.refresh;

import com.scwang.smart.refresh.layout.util.SmartUtil;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

public final class ScrollBoundaryDelegate implements ScrollBoundaryDecider {

    /**
     * When this is set, it answers both checks by itself, and boundaryPoint and useFooter are
     * ignored.
     */
    public ScrollBoundaryDecider customDecider;

    public boolean useFooter;

    /**
     * Passed to SmartUtil as is and never checked here, so it can be null.
     */
    public PointF boundaryPoint;

    @Override
    public final boolean canRefresh(View view) {
        if (customDecider != null) return customDecider.canRefresh(view);
        return SmartUtil.canRefresh(view, boundaryPoint);
    }

    @Override
    public final boolean canLoadMore(View view) {
        if (customDecider != null) return customDecider.canLoadMore(view);
        return SmartUtil.canLoadMore(view, boundaryPoint, useFooter);
    }
}
