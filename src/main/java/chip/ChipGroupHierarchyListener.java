/*
 * Keeps the checkable-group record chipGroup.h in step with the ChipGroup's children. Each Chip
 * added directly to the group is registered in map a under its id, is passed to a(...) when it is
 * already checked, and gets an internal checked-change listener tied to that group. Removing the
 * chip clears the listener and drops its id from a and b. Any listener stored in delegate is then
 * called for every child change, whether the child is a Chip or not.
 */
package chip;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {

    public final ChipGroup chipGroup;
    public ViewGroup.OnHierarchyChangeListener delegate;

    public ChipGroupHierarchyListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        if (parent == chipGroup && child instanceof Chip) {
            // The id is the map key, so a Chip without an id gets a generated one before it is
            // registered.
            if (child.getId() == View.NO_ID) {
                child.setId(View.generateViewId());
            }
            com.google.android.material.internal.b_2 checkableGroup = chipGroup.h;
            Chip chip = (Chip) child;
            checkableGroup.a.put(chip.getId(), chip);
            if (chip.isChecked()) {
                checkableGroup.a(chip);
            }
            chip
                    .setInternalOnCheckedChangeListener(
                            new com.google.android.material.internal.a(checkableGroup));
        }
        if (delegate != null) {
            delegate.onChildViewAdded(parent, child);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        if (parent == chipGroup && child instanceof Chip) {
            com.google.android.material.internal.b_2 checkableGroup = chipGroup.h;
            Chip chip = (Chip) child;
            // The listener is cleared before the records are removed, so the departing chip stops
            // reporting to the group.
            chip.setInternalOnCheckedChangeListener(null);
            checkableGroup.a.remove(Integer.valueOf(chip.getId()));
            checkableGroup.b.remove(chip.getId());
        }
        if (delegate != null) {
            delegate.onChildViewRemoved(parent, child);
        }
    }
}
