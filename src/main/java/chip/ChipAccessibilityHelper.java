/*
 * Supplies accessibility data for a Chip through up to two virtual views: id 0 always exists, and
 * id 1 exists only when the checks in o on chip.e(), chip.e and chip.h all pass. Hit testing in n,
 * the id list in o, the node setup in t and u, the click handling in s and the focus tracking in v
 * all read the same chip field. The constructor passes hostChip to the superclass, while every
 * callback here reads chip.
 */
package chip;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import crkj.eopen.R;

import java.util.ArrayList;

import q0.e_2;
import q0.j_2;

/**
 * Accessibility helper that treats a Chip as a virtual-view host:
 * virtualViewId 0 = the chip text; virtualViewId 1 = the close icon.
 */
public final class ChipAccessibilityHelper extends v0.b_2 {

    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip hostChip) {
        super(hostChip);
        this.chip = chip;
    }

    @Override
    public final int n(float x, float y) {
        // A point maps to id 1 only when chip.e() is true and the rectangle from Chip.b(chip)
        // contains it; every other point, including all points when chip.e() is false, maps to id
        // 0.
        return (chip.e() && Chip.b(chip).contains(x, y)) ? 1 : 0;
    }

    @Override
    public final void o(ArrayList virtualViewIds) {
        // Id 0 is always listed, so the list holds one or two ids, and id 1 is listed only when
        // all three conditions below hold.
        virtualViewIds.add(0);

        if (chip.e()) {
            b_2 chipDrawable = chip.e;
            if (chipDrawable != null && chipDrawable.K && chip.h != null) {
                virtualViewIds.add(1);
            }
        }
    }

    @Override
    public final boolean s(int virtualViewId, int action, Bundle arguments) {
        // Stays false for any action other than a click and for any id other than 0 or 1.
        boolean handled = false;
        // 16 = AccessibilityNodeInfo.ACTION_CLICK
        if (action == 16) {
            if (virtualViewId == 0) {
                // A click on id 0 returns the chip's own performClick result directly.
                return chip.performClick();
            } else if (virtualViewId == 1) {
                // The click sound plays even when no listener is set, in which case the method
                // still returns false.
                chip.playSoundEffect(0);
                View.OnClickListener closeIconListener = chip.h;
                if (closeIconListener != null) {
                    closeIconListener.onClick(chip);
                    handled = true;
                }
                if (chip.t) {
                    chip.s.x(1, 1);
                }
            }
        }
        return handled;
    }

    @Override
    public final void t(j_2 info) {
        AccessibilityNodeInfo nodeInfo = info.a;
        // The host node mirrors the chip's checkable and clickable state and class name on every
        // call.
        nodeInfo.setCheckable(chip.f());
        nodeInfo.setClickable(chip.isClickable());
        info.j(chip.getAccessibilityClassName());
        CharSequence chipText = chip.getText();
        // From API 23 (M) the chip text goes through info.q; below that it goes through info.m.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            info.q(chipText);
        } else {
            info.m(chipText);
        }
    }

    @Override
    public final void u(int virtualViewId, j_2 info) {
        AccessibilityNodeInfo nodeInfo = info.a;
        if (virtualViewId == 1) {
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                // Use the explicit content description, if provided.
                info.m(closeIconContentDescription);
            } else {
                // Otherwise, provide a reasonable default. Use the chip text if available.
                CharSequence chipText = chip.getText();
                // A null or empty chip text is replaced by "" before formatting, and trim()
                // removes any leading or trailing whitespace that remains around it.
                info.m(
                        chip.getContext()
                                .getString(
                                        R.string.mtrl_chip_close_icon_content_description,
                                        !TextUtils.isEmpty(chipText) ? chipText : ""
                                ).trim()
                );
            }
            // Bounds for id 1 come from Chip.c(chip), and its enabled state follows the chip's.
            nodeInfo.setBoundsInParent(Chip.c(chip));
            info.b(e_2.g);
            nodeInfo.setEnabled(chip.isEnabled());
        } else {
            // Provide an empty description for any other virtual view id.
            info.m("");
            // Every id other than 1 gets the same static Chip.x bounds.
            nodeInfo.setBoundsInParent(Chip.x);
        }
    }

    @Override
    public final void v(int virtualViewId, boolean hasFocus) {
        // Focus changes matter only for id 1: the flag goes into chip.n and the drawable state is
        // refreshed, while focus on id 0 changes nothing.
        if (virtualViewId == 1) {
            chip.n = hasFocus;
            chip.refreshDrawableState();
        }

    }
}
