/*
 * Decides, for each touch on a view, whether it lands inside the android.R.id.content child,
 * shifted by a stored offset. Touches inside are left to normal handling. Touches outside are
 * copied, rewritten and handed to the dialog's own touch handling.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect avoidBounds) {
        this.dialog = dialog;
        // Only the left and top of the rectangle are kept; they shift the content area, whose size
        // is read from the content view at touch time.
        this.left = avoidBounds.left;
        this.top = avoidBounds.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        View contentView = view.findViewById(android.R.id.content);
        // The area is rebuilt on every touch, so layout changes are picked up; content at (0,0)
        // sized 300x200 with offset (10,40) spans 10..310 by 40..240.
        RectF area = new RectF(
            (float) contentView.getLeft() + left,
            (float) contentView.getTop() + top,
            (float) contentView.getLeft() + left + contentView.getWidth(),
            (float) contentView.getTop() + top + contentView.getHeight()
        );
        if (area.contains(event.getX(), event.getY())) {
            // Returning false leaves the touch unconsumed for the view's other handlers.
            return false;
        }

        // Touches outside the content area are forwarded to the dialog as a copy
        MotionEvent cloned = MotionEvent.obtain(event);

        if (event.getAction() == MotionEvent.ACTION_UP) {
            cloned.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        // Before API 28, report it as a down just beyond the window touch slop
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Replaces any ACTION_OUTSIDE set above; with a slop of 16 the point becomes
            // (-17,-17).
            cloned.setAction(MotionEvent.ACTION_DOWN);
            cloned.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        view.performClick();
        // The dialog's result becomes this listener's result and decides whether the touch is
        // consumed.
        return dialog.onTouchEvent(cloned);
    }
}
