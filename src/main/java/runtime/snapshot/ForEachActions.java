/*
 * Implements one Function1 whose action depends on kind. Kind 0 calls each stored callback with
 * the argument, in list order. Every other kind treats the argument as a placement scope and
 * places each stored Placeable at offset (0, 0) with z-index 0.
 */
package runtime.snapshot;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;

public final class ForEachActions extends Lambda implements Function1 {
    public final int kind;
    public final List callbacks;

    public ForEachActions(int i, ArrayList arrayList) {
        super(1);
        this.kind = i;
        this.callbacks = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "state");
                // An empty list gives lastIndex -1 and skips the loop; otherwise indexes 0 through
                // lastIndex are visited by position, with no iterator.
                int lastIndex = this.callbacks.size() - 1;
                if (lastIndex >= 0) {
                    int i = 0;
                    while (true) {
                        ((Function1) this.callbacks.get(i)).invoke(obj);
                        if (i == lastIndex) {
                            break;
                        }
                        i++;
                    }
                }
                return Unit.INSTANCE;
            default:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
                int lastIndex2 = this.callbacks.size() - 1;
                if (lastIndex2 >= 0) {
                    int i2 = 0;
                    while (true) {
                        // Each Placeable goes at the origin, so all of them overlap, and the ones
                        // placed later come later in placement order.
                        placementScope.placeRelative((Placeable) this.callbacks.get(i2), 0, 0, 0.0f);
                        if (i2 == lastIndex2) {
                            break;
                        }
                        i2++;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
