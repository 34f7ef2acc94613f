/*
 * Shares one layout-change listener among three kinds of target, with kind choosing how target is
 * cast and used. Kind 0 records a view's screen x and visible window frame into a
 * PopupPositionHolder. Kind 1 resizes and shifts a SearchView's suggestion drop-down. Any other
 * kind re-fits a navigation item's badge to a view taken from the item. The work is redone on
 * every layout pass, so results follow the latest size and position.
 */
package app.ui.layout;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.h1_2;

import badge.BadgeIndicator;

import com.google.android.material.navigation.NavigationBarItemView;

import crkj.eopen.R;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    /**
     * thisRef must match kind; a mismatched pair throws ClassCastException on the first layout.
     */
    public LayoutChangeListener(int kind, Object thisRef) {
        this.kind = kind;
        this.target = thisRef;
    }

    @Override
    public final void onLayoutChange(
            View v,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom) {
        Object thisRef = this.target;
        switch (this.kind) {
            case 0:
                PopupPositionHolder holder = (PopupPositionHolder) thisRef;
                // Dereferences the holder, so a null target fails here.
                holder.getClass();
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                holder.screenX = location[0];
                // The visible frame is written into the holder's own Rect, which must already
                // exist.
                v.getWindowVisibleDisplayFrame(holder.windowVisibleFrame);
                return;
            case 1:
                // Align the suggestion drop-down with the search field
                SearchView view = (SearchView) thisRef;
                View anchor = view.x;
                int anchorWidth = anchor.getWidth();
                // A width of 1 or less means the anchor is not measured yet, so the drop-down is
                // left unchanged until a later layout.
                if (anchorWidth <= 1) {
                    return;
                }

                Context context = view.getContext();
                Resources resources = context.getResources();
                int searchCloseLocationLeft = view.r.getPaddingLeft();
                Rect dropDownBackgroundPadding = new Rect();
                boolean isLayoutRtl = h1_2.a;
                boolean isViewRtl = view.getLayoutDirection() == 1;
                // Extra padding for the icon, if showing
                int iconOffset = 0;
                if (view.P) {
                    iconOffset = resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width)
                            + resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left);
                }

                AutoCompleteTextView autoCompleteTextView = view.p;
                // The background padding is read into the Rect so the popup's own inset can be
                // cancelled out in the offset and width below.
                autoCompleteTextView.getDropDownBackground().getPadding(dropDownBackgroundPadding);
                int horizontalOffset;
                // In RTL only the left padding is undone; in LTR the offset also shifts by
                // searchCloseLocationLeft minus iconOffset. For example, in LTR with padding left
                // 8, right 8, no icon and searchCloseLocationLeft 16, the offset is 16 - 8 = 8.
                if (isViewRtl) {
                    horizontalOffset = -dropDownBackgroundPadding.left;
                } else {
                    horizontalOffset = searchCloseLocationLeft - (iconOffset + dropDownBackgroundPadding.left);
                }

                autoCompleteTextView.setDropDownHorizontalOffset(horizontalOffset);
                // Continuing the example with an anchor 600 wide: 600 + 8 + 8 + 0 - 16 = 600.
                int dropDownWidth = anchor.getWidth()
                        + dropDownBackgroundPadding.left
                        + dropDownBackgroundPadding.right
                        + iconOffset
                        - searchCloseLocationLeft;
                autoCompleteTextView.setDropDownWidth(dropDownWidth);
                return;
            default:
                // Keep the badge bounds in sync with the icon
                NavigationBarItemView navigationItem = (NavigationBarItemView) thisRef;
                // The badge is re-fitted only while that view is VISIBLE (0), and a null badge is
                // skipped.
                if (navigationItem.n.getVisibility() == 0) {
                    BadgeIndicator badge = navigationItem.F;
                    if (badge != null) {
                        Rect iconRect = new Rect();
                        View view2 = navigationItem.n;
                        // The bounds come from the view's drawing rect in its own coordinates, and
                        // then the badge is passed the view through updateAnchor.
                        view2.getDrawingRect(iconRect);
                        badge.setBounds(iconRect);
                        badge.updateAnchor(view2, null);
                    }
                }
        }

    }
}
