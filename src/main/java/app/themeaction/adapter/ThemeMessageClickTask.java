/*
 * Defers a click on a message row to the owning adapter's onClick, with the kind deciding which
 * bound view is passed. Kind 0 passes the header image, 1 the theme cover, 2 the clParent layout
 * and any other value the reply layout. The position is boxed to Integer, and the ThemeActionModel
 * comes last.
 */
package app.themeaction.adapter;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.elravan.lib_base.net.data.model.ThemeActionModel;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThemeMessageClickTask extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    /**
     * Kinds 0, 1 and 2 map one to one; every other value, negatives included, goes to llReply.
     */
    public final int kind;
    public final ThemeActionDelegates owner;
    public final ThemeMessageViewHolder holder;
    public final int position;
    public final ThemeActionModel model;

    /**
     * Captures the position and model at creation; invoke uses these stored values and does not
     * re-read them from the holder.
     */
    public ThemeMessageClickTask(ThemeActionDelegates themeActionDelegates, ThemeMessageViewHolder themeMessageViewHolder, int i, ThemeActionModel themeActionModel, int i2) {
        super(0);
        this.kind = i2;
        this.owner = themeActionDelegates;
        this.holder = themeMessageViewHolder;
        this.position = i;
        this.model = themeActionModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final kotlin.Unit invoke() {
        switch (this.kind) {
            case 0:
                Function3 onHeaderClick = this.owner.onClick;
                RImageView ivHeader = this.holder.binding.ivHeader;
                Intrinsics.checkNotNullExpressionValue(ivHeader, "ivHeader");
                onHeaderClick.invoke(ivHeader, Integer.valueOf(this.position), this.model);
                return Unit.INSTANCE;
            case 1:
                Function3 onCoverClick = this.owner.onClick;
                RImageView ivThemeCover = this.holder.binding.ivThemeCover;
                Intrinsics.checkNotNullExpressionValue(ivThemeCover, "ivThemeCover");
                onCoverClick.invoke(ivThemeCover, Integer.valueOf(this.position), this.model);
                return Unit.INSTANCE;
            case 2:
                Function3 onParentClick = this.owner.onClick;
                // Here clParent is a LinearLayoutCompat, unlike the ConstraintLayout of the same
                // name in the match row.
                LinearLayoutCompat clParent = this.holder.binding.clParent;
                Intrinsics.checkNotNullExpressionValue(clParent, "clParent");
                onParentClick.invoke(clParent, Integer.valueOf(this.position), this.model);
                return Unit.INSTANCE;
            default:
                Function3 onReplyClick = this.owner.onClick;
                RLinearLayout llReply = this.holder.binding.llReply;
                // As in every branch, a null view throws NullPointerException and onClick is not
                // called.
                Intrinsics.checkNotNullExpressionValue(llReply, "llReply");
                onReplyClick.invoke(llReply, Integer.valueOf(this.position), this.model);
                return Unit.INSTANCE;
        }
    }
}
