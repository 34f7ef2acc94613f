/*
 * Reacts to collect and uncollect events for a CollectionView. When the event's theme id equals
 * the view's label, it sets the collect state, moves the count by one and redraws the view. Kind 0
 * marks the item collected and adds one; any other kind marks it uncollected and subtracts one.
 */
package app.chat;

import androidx.lifecycle.Observer;

import com.elravan.eopen.view.CollectionView;
import com.elravan.eopen.view.ThemeInfoCollectFlag;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionCountObserver implements Observer {
    public final int kind;
    public final CollectionView view;

    public CollectionCountObserver(CollectionView collectionView, int i) {
        this.kind = i;
        this.view = collectionView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        CollectionView collectionView = this.view;
        // A null event gives a null id, which the checks below ignore.
        String str = obj != null ? ((ThemeInfoCollectFlag) obj).getThemeId() : null;
        switch (this.kind) {
            case 0:
                int i = CollectionView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(collectionView, "this$0");
                if (str == null || str.length() == 0 || !Intrinsics.areEqual(str, collectionView.label)) {
                    return;
                }
                collectionView.collectState = 1;
                Integer num = collectionView.count;
                // count must already be set; a null count throws here.
                Intrinsics.checkNotNull(num);
                collectionView.count = Integer.valueOf(num.intValue() + 1);
                collectionView.refreshView();
                return;
            default:
                int i2 = CollectionView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(collectionView, "this$0");
                if (str == null || str.length() == 0 || !Intrinsics.areEqual(str, collectionView.label)) {
                    return;
                }
                collectionView.collectState = 0;
                Integer num2 = collectionView.count;
                Intrinsics.checkNotNull(num2);
                int intValue = num2.intValue() - 1;
                collectionView.count = Integer.valueOf(intValue);
                // Keeps the count from going negative: a count of 0 becomes -1 and is reset to 0.
                if (intValue < 0) {
                    collectionView.count = 0;
                }
                collectionView.refreshView();
                return;
        }
    }
}
