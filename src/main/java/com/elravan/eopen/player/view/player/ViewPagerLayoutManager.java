/*
 * Makes a LinearLayoutManager scroll one page at a time. A PagerSnapHelper snaps scrolling to
 * single items, and the manager reports the snapped position through OnViewPagerListener once
 * scrolling stops. Each scroll call records its delta, and a child-detach callback, registered on
 * attach and removed on detach, reports each released page.
 */
package com.elravan.eopen.player.view.player;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ViewPagerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {

    /**
     * Must be assigned before the RecyclerView attaches this manager, because onAttachedToWindow
     * calls it without a null check.
     */
    public PagerSnapHelper snapHelper;
    public OnViewPagerListener listener;
    /**
     * The last dx or dy passed to a scroll call, stored before super handles it. It is read only
     * in onChildViewDetachedFromWindow.
     */
    public int scrollDelta;

    public ViewPagerLayoutManager(int orientation, boolean reverseLayout) {
        // LinearLayoutManager keeps no context; only orientation and direction are set.
        super(null, orientation, reverseLayout);
    }

    @Override
    public final void onAttachedToWindow(RecyclerView recyclerView) {
        super.onAttachedToWindow(recyclerView);
        // Registering here ties the snap helper and the child listener to this RecyclerView.
        // onDetachedFromWindow removes only the child listener.
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(this);
    }

    @Override
    public final void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                //停止滚动
                int position = getPosition(snapHelper.findSnapView(this));
                if (listener != null && getChildCount() == 1) {
                    listener.onPageSelected(position);
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                //拖动中
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                //惯性滚动
                break;
        }
    }

    @Override
    public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        this.scrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        this.scrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public final void onChildViewAttachedToWindow(View view) {
        if (listener != null && getChildCount() == 1) {
            // nothing is done when the only child gets attached
        }
    }

    @Override
    public final void onChildViewDetachedFromWindow(View view) {
        // Either sign of scrollDelta leads to onPageRelease with the detached view's adapter
        // position, and nothing is reported while listener is null.
        if (this.scrollDelta >= 0) {
            if (listener != null) {
                final int position = this.getPosition(view);
                listener.onPageRelease(position);
            }
        } else {
            if (listener != null) {
                final int position = this.getPosition(view);
                listener.onPageRelease(position);

            }
        }
    }
}
