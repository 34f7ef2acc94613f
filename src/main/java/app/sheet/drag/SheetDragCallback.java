/*
 * Handles dragging of a sheet on behalf of a BottomSheetBehavior by overriding the callbacks of
 * v0.d_2. It keeps the dragged child at its current left edge and clamps its top using values
 * taken from the behavior. Every new top is forwarded to the behavior. On release it picks a
 * target state number from the fling velocity and the child's top and hands that number to N.
 * Capture is refused while L is 1 or Q0 is set. When L is 3 for the pointer in O0, capture is also
 * refused while the view referenced by W can still scroll toward its top.
 */
package app.sheet.drag;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

public final class SheetDragCallback extends v0.d_2 {
    public final BottomSheetBehavior sheetBehavior;

    public SheetDragCallback(BottomSheetBehavior sheetBehavior) {
        this.sheetBehavior = sheetBehavior;
    }

    @Override // v0.d_2
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        // The proposed left and dx are ignored, so horizontal motion never changes the returned
        // position.
        return child.getLeft();
    }

    @Override // v0.d_2
    public final int clampViewPositionVertical(View child, int top, int dy) {
        BottomSheetBehavior bottomSheetBehavior = this.sheetBehavior;
        // The proposed top is passed to N0.b_2.n together with E() and the same drag range that
        // getViewVerticalDragRange reports.
        return N0.b_2.n(top, bottomSheetBehavior.E(), getViewVerticalDragRange(child));
    }

    @Override // v0.d_2
    public final int getViewVerticalDragRange(View child) {
        BottomSheetBehavior bottomSheetBehavior = this.sheetBehavior;
        if (bottomSheetBehavior.I) {
            return bottomSheetBehavior.T;
        }
        return bottomSheetBehavior.G;
    }

    @Override // v0.d_2
    public final void onViewDragStateChanged(int state) {
        // Only state 1 matters here, and only when K is set, in which case L(1) is called on the
        // behavior.
        if (state == 1) {
            BottomSheetBehavior bottomSheetBehavior = this.sheetBehavior;
            if (bottomSheetBehavior.K) {
                bottomSheetBehavior.L(1);
            }
        }
    }

    @Override // v0.d_2
    public final void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        // Only the new top is forwarded; left, dx and dy are not used.
        this.sheetBehavior.A(top);
    }

    @Override // v0.d_2
    public final void onViewReleased(View child, float xvel, float yvel) {
        // 6 is the fallback result, and each branch below may replace it with 3, 4 or 5 before it
        // goes to N.
        int i = 6;
        BottomSheetBehavior bottomSheetBehavior = this.sheetBehavior;
        // A negative yvel gives 3 when b is set; otherwise it gives 3 only for a top at or above
        // E, and 6 for any other top.
        if (yvel < 0.0f) {
            if (!bottomSheetBehavior.b) {
                int top = child.getTop();
                System.currentTimeMillis();
                if (top <= bottomSheetBehavior.E) {
                    i = 3;
                }
            } else {
                i = 3;
            }
        } else if (bottomSheetBehavior.I && bottomSheetBehavior.M(child, yvel)) {
            if (!(Math.abs(xvel) < Math.abs(yvel)) || !(yvel > bottomSheetBehavior.d)) {
                int top2 = child.getTop();
                if (top2 > (bottomSheetBehavior.E() + bottomSheetBehavior.T) / 2) {
                    i = 5;
                } else if (bottomSheetBehavior.b || Math.abs(child.getTop() - bottomSheetBehavior.E()) < Math.abs(child.getTop() - bottomSheetBehavior.E)) {
                    i = 3;
                }
            } else {
                i = 5;
            }
        } else {
            // With zero yvel or a mostly horizontal fling, position decides. When b is set, a top
            // closer to D than to G gives 3 and any other top gives 4. Without b, a top above E
            // gives 3 only when the top is smaller than its distance to G, and a top at or below E
            // gives 4 when it is no nearer E than G.
            if (yvel == 0.0f || Math.abs(xvel) > Math.abs(yvel)) {
                int top3 = child.getTop();
                if (bottomSheetBehavior.b) {
                    if (Math.abs(top3 - bottomSheetBehavior.D) < Math.abs(top3 - bottomSheetBehavior.G)) {
                        i = 3;
                    } else {
                        i = 4;
                    }
                } else {
                    int i2 = bottomSheetBehavior.E;
                    if (top3 < i2) {
                        if (top3 < Math.abs(top3 - bottomSheetBehavior.G)) {
                            i = 3;
                        }
                    } else if (Math.abs(top3 - i2) >= Math.abs(top3 - bottomSheetBehavior.G)) {
                        i = 4;
                    }
                }
            } else {
                // A remaining downward fling gives 4 when b is set or the top is no nearer E than
                // G; otherwise the result stays 6.
                if (bottomSheetBehavior.b || Math.abs(child.getTop() - bottomSheetBehavior.E) >= Math.abs(child.getTop() - bottomSheetBehavior.G)) {
                    i = 4;
                }
            }
        }
        bottomSheetBehavior.getClass();
        bottomSheetBehavior.N(child, i, true);
    }

    @Override // v0.d_2
    public final boolean tryCaptureView(View child, int pointerId) {
        BottomSheetBehavior bottomSheetBehavior = this.sheetBehavior;
        int i = bottomSheetBehavior.L;
        // No capture at all while L is 1 or Q0 is set.
        if (i == 1 || bottomSheetBehavior.Q0) {
            return false;
        }
        // When L is 3 and the pointer matches O0, the view held in W keeps the gesture if it can
        // still scroll toward its top.
        if (i == 3 && bottomSheetBehavior.O0 == pointerId) {
            Reference reference = bottomSheetBehavior.W;
            View view = reference != null ? (View) reference.get() : null;
            if (view != null && view.canScrollVertically(-1)) {
                return false;
            }
        }
        System.currentTimeMillis();
        Reference reference2 = bottomSheetBehavior.U;
        // Capture succeeds only for the exact child held in U; a null or cleared reference refuses
        // it.
        return reference2 != null && reference2.get() == child;
    }
}
