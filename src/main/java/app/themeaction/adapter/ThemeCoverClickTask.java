/*
 * Defers a click on a match row to the owning adapter's onClick, with the kind choosing which view
 * of the row's binding to pass. Kind 0 passes the header image, kind 1 the parent layout and any
 * other value the theme cover. Each call passes the view, the boxed position and the
 * ThemeActionModel, in that order.
 */
package app.themeaction.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elravan.lib_base.net.data.model.ThemeActionModel;
import com.ruffian.library.widget.RImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThemeCoverClickTask extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    /**
     * Read only in invoke; any value other than 0 and 1 falls to the cover branch, so both 2 and
     * -1 pass ivThemeCover.
     */
    public final int kind;
    public final ThemeActionDelegates owner;
    public final ThemeMatchViewHolder holder;
    public final int position;
    public final ThemeActionModel model;

    /**
     * The position and model are captured here, so a later invoke reports these values rather than
     * re-reading them from the holder.
     */
    public ThemeCoverClickTask(ThemeActionDelegates themeActionDelegates, ThemeMatchViewHolder themeMatchViewHolder, int i, ThemeActionModel themeActionModel, int i2) {
        super(0);
        this.kind = i2;
        this.owner = themeActionDelegates;
        this.holder = themeMatchViewHolder;
        this.position = i;
        this.model = themeActionModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final kotlin.Unit invoke() {
        switch (this.kind) {
            case 0:
                ThemeActionDelegates headerOwner = this.owner;
                Function3 onHeaderClick = headerOwner.onClick;
                RImageView ivHeader = this.holder.binding.ivHeader;
                // Throws NullPointerException if the binding view is null, before onClick runs.
                Intrinsics.checkNotNullExpressionValue(ivHeader, "ivHeader");
                onHeaderClick.invoke(ivHeader, Integer.valueOf(this.position), this.model);
                return Unit.INSTANCE;
            case 1:
                ThemeActionDelegates parentOwner = this.owner;
                Function3 onParentClick = parentOwner.onClick;
                ConstraintLayout clParent = this.holder.binding.clParent;
                Intrinsics.checkNotNullExpressionValue(clParent, "clParent");
                onParentClick.invoke(clParent, Integer.valueOf(this.position), this.model);
                return Unit.INSTANCE;
            default:
                ThemeActionDelegates coverOwner = this.owner;
                Function3 onCoverClick = coverOwner.onClick;
                RImageView ivThemeCover = this.holder.binding.ivThemeCover;
                Intrinsics.checkNotNullExpressionValue(ivThemeCover, "ivThemeCover");
                onCoverClick.invoke(ivThemeCover, Integer.valueOf(this.position), this.model);
                return Unit.INSTANCE;
        }
    }
}
