/*
 * Defers a row click to the owning adapter's shared onClick callback. The kind decides which
 * holder type to cast to and which child view to pass on. Kind 0 serves a system row and passes a
 * ThemeActionModel. Kinds 1, 2 and 3, and any other value, serve heart bar text, single-image,
 * multi-image and video rows with a ThemeItemModel. The task only stores its captured arguments
 * until invoke runs, so the holder and model must match the kind or a cast throws at that point.
 */
package app.themeaction.adapter;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.dynamic.adapter.HeartBarImage1ViewHolder;
import app.dynamic.adapter.HeartBarImageNViewHolder;
import app.dynamic.adapter.HeartBarTextViewHolder;
import app.dynamic.adapter.HeartBarVideoViewHolder;

import com.elravan.lib_base.net.data.model.ThemeActionModel;
import com.elravan.lib_base.net.data.model.ThemeItemModel;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.chad.library.adapter4.BaseMultiItemAdapter;

public final class ThemeActionClickTask extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    /**
     * Picks the branch in invoke: 0 for system rows, 1 to 3 for the three named heart bar holders,
     * and any other value for the video holder.
     */
    public final int kind;
    public final BaseMultiItemAdapter owner;
    public final RecyclerView.ViewHolder holder;
    public final int position;
    public final Serializable model;

    /**
     * Fixes kind to 0, so this task always targets llGoDetail of a system row.
     */
    public ThemeActionClickTask(ThemeActionDelegates themeActionDelegates, ThemeSystemViewHolder themeSystemViewHolder, int position, ThemeActionModel themeActionModel) {
        super(0);
        this.kind = 0;
        this.owner = themeActionDelegates;
        this.holder = themeSystemViewHolder;
        this.position = position;
        this.model = themeActionModel;
    }

    /**
     * Takes kind from the caller; passing 0 here makes invoke cast the holder to
     * ThemeSystemViewHolder and the ThemeItemModel to ThemeActionModel, which throws
     * ClassCastException.
     */
    public ThemeActionClickTask(ThemeActionDelegates themeActionDelegates, RecyclerView.ViewHolder viewHolder, ThemeItemModel themeItemModel, int position, int kind) {
        super(0);
        this.kind = kind;
        this.owner = themeActionDelegates;
        this.model = themeItemModel;
        this.holder = viewHolder;
        this.position = position;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final kotlin.Unit invoke() {
        switch(kind) {
            case 0: {
                Function3 onClick = ((ThemeActionDelegates)this.owner).onClick;
                LinearLayoutCompat llGoDetail = ((ThemeSystemViewHolder)this.holder).binding.llGoDetail;
                // Throws NullPointerException naming the view if the binding field is null, before
                // the callback runs.
                Intrinsics.checkNotNullExpressionValue(llGoDetail, "llGoDetail");
                // Kind 0 passes position second and model third, while the other branches pass the
                // item second and the boxed position third, so the one callback sees both argument
                // orders.
                onClick.invoke(llGoDetail, this.position, ((ThemeActionModel)this.model));
                return Unit.INSTANCE;
            }
            case 1: {
                Function3 onClick = ((ThemeActionDelegates)this.owner).onClick;
                LinearLayoutCompat llParent = ((HeartBarTextViewHolder)this.holder).binding.llParent;
                Intrinsics.checkNotNullExpressionValue(llParent, "llParent");
                // Autoboxing turns the int position into an Integer for the untyped Function3
                // call.
                Integer boxedPosition = this.position;
                onClick.invoke(llParent, (ThemeItemModel)this.model, boxedPosition);
                return Unit.INSTANCE;
            }
            case 2: {
                Function3 onClick = ((ThemeActionDelegates)this.owner).onClick;
                LinearLayoutCompat llParent = ((HeartBarImage1ViewHolder)this.holder).binding.llParent;
                Intrinsics.checkNotNullExpressionValue(llParent, "llParent");
                Integer boxedPosition = this.position;
                onClick.invoke(llParent, (ThemeItemModel)this.model, boxedPosition);
                return Unit.INSTANCE;
            }
            case 3: {
                Function3 onClick = ((ThemeActionDelegates)this.owner).onClick;
                LinearLayoutCompat llParent = ((HeartBarImageNViewHolder)this.holder).binding.llParent;
                Intrinsics.checkNotNullExpressionValue(llParent, "llParent");
                Integer boxedPosition = this.position;
                onClick.invoke(llParent, (ThemeItemModel)this.model, boxedPosition);
                return Unit.INSTANCE;
            }
            default: {
                Function3 onClick = ((ThemeActionDelegates)this.owner).onClick;
                LinearLayoutCompat llParent = ((HeartBarVideoViewHolder)this.holder).binding.llParent;
                Intrinsics.checkNotNullExpressionValue(llParent, "llParent");
                Integer boxedPosition = this.position;
                onClick.invoke(llParent, (ThemeItemModel)this.model, boxedPosition);
                return Unit.INSTANCE;
            }
        }
    }
}
