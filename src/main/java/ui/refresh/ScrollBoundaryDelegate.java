package ui.refresh;

import scrolling.ScrollBoundaryUtil;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

/**
 * A custom decider, when set, replaces both default checks completely. Otherwise boundaryPoint is
 * handed to the shared utility.
 */
public final class ScrollBoundaryDelegate implements ScrollBoundaryDecider {

    public ScrollBoundaryDecider customDecider;

    public boolean useFooter;

    public PointF boundaryPoint;

    @Override
    public final boolean a(View view) {
        if (customDecider != null) return customDecider.a(view);
        return ScrollBoundaryUtil.canRefresh(view, boundaryPoint);
    }

    @Override
    public final boolean b(View view) {
        if (customDecider != null) return customDecider.b(view);
        // useFooter only affects the load-more check.
        return ScrollBoundaryUtil.canLoadMore(view, boundaryPoint, useFooter);
    }
}
