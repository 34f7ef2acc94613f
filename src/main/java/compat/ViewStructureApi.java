/*
 * A singleton that forwards to ViewStructure methods used to build autofill structure. The usual
 * order is to reserve children, create each child, then set its bounds and resource id.
 */
package compat;

import android.view.ViewStructure;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewStructureApi {
    public static final ViewStructureApi INSTANCE = new ViewStructureApi();
    @DoNotInline
    @RequiresApi
    public final int addChildCount(@NotNull ViewStructure structure, int n) {
        return structure.addChildCount(n);
    }

    @DoNotInline
    @RequiresApi
    @Nullable
    public final ViewStructure newChild(@NotNull ViewStructure structure, int n) {
        return structure.newChild(n);
    }

    @DoNotInline
    @RequiresApi
    public final void setDimensions(@NotNull ViewStructure structure, int left, int top, int scrollX, int scrollY, int width, int height) {
        // Arguments are passed in setDimens order: position, then scroll offsets, then size.
        structure.setDimens(left, top, scrollX, scrollY, width, height);
    }

    @DoNotInline
    @RequiresApi
    public final void setIdentifier(@NotNull ViewStructure structure, int id, @Nullable String packageName, @Nullable String typeName, @Nullable String entryName) {
        structure.setId(id, packageName, typeName, entryName);
    }
}
