/*
 * Defers a click on a follow row to the owning adapter's onClick, passing the view chosen by kind
 * along with the boxed position and the ThemeActionModel. Kinds 0 and 1 both pass tvNext, so the
 * callback cannot tell them apart by the view alone; any other kind passes ivHeader.
 */
package app.themeaction.adapter;

import com.elravan.lib_base.net.data.model.ThemeActionModel;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThemeNextClickTask extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    /**
     * Kinds 0 and 1 reach the same view; any other value, such as 2 or 7, selects the header
     * image.
     */
    public final int kind;
    public final ThemeActionDelegates owner;
    public final ThemeFollowViewHolder holder;
    public final int position;
    public final ThemeActionModel model;

    public ThemeNextClickTask(ThemeActionDelegates themeActionDelegates, ThemeFollowViewHolder themeFollowViewHolder, int i, ThemeActionModel themeActionModel, int i2) {
        super(0);
        this.kind = i2;
        this.owner = themeActionDelegates;
        this.holder = themeFollowViewHolder;
        this.position = i;
        this.model = themeActionModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final kotlin.Unit invoke() {
        switch (this.kind) {
            case 0:
                ThemeActionDelegates nextOwner = this.owner;
                Function3 onNextClick = nextOwner.onClick;
                RTextView tvNext = this.holder.binding.tvNext;
                Intrinsics.checkNotNullExpressionValue(tvNext, "tvNext");
                onNextClick.invoke(tvNext, Integer.valueOf(this.position), this.model);
                return Unit.INSTANCE;
            case 1:
                ThemeActionDelegates followOwner = this.owner;
                Function3 onFollowClick = followOwner.onClick;
                // Same binding field as in kind 0; only the local variable name differs.
                RTextView tvFollowNext = this.holder.binding.tvNext;
                Intrinsics.checkNotNullExpressionValue(tvFollowNext, "tvNext");
                onFollowClick.invoke(tvFollowNext, Integer.valueOf(this.position), this.model);
                return Unit.INSTANCE;
            default:
                ThemeActionDelegates headerOwner = this.owner;
                Function3 onHeaderClick = headerOwner.onClick;
                RImageView ivHeader = this.holder.binding.ivHeader;
                // Throws NullPointerException if ivHeader is null, and the callback is then
                // skipped.
                Intrinsics.checkNotNullExpressionValue(ivHeader, "ivHeader");
                onHeaderClick.invoke(ivHeader, Integer.valueOf(this.position), this.model);
                return Unit.INSTANCE;
        }
    }
}
