/*
 * Implements one Function1 holding two other functions, with an action set by kind. Kind 0 takes a
 * fresh snapshot id under Snapshots.lock and builds a MutableSnapshot from it, passing first as
 * the read observer and second as the write observer. Every other kind calls first and then second
 * with the same non-null state, combining two observers into one.
 */
package runtime.snapshot;

import kotlin.jvm.functions.Function1;

import jvminternal.Lambda;
import jvminternal.Intrinsics;

import core.Unit;

public final class ObserverChainFactory extends Lambda implements Function1 {
    public final int kind;
    public final Function1 first;
    public final Function1 second;

    /**
     * The kind comes last here, unlike in GlobalApplyAction, where it comes first.
     */
    public ObserverChainFactory(Function1 function1, Function1 function12, int i) {
        super(1);
        this.kind = i;
        this.first = function1;
        this.second = function12;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SnapshotIdSet invalid = (SnapshotIdSet) obj;
                Intrinsics.checkNotNullParameter(invalid, "invalid");
                int id;
                synchronized (Snapshots.lock) {
                    id = Snapshots.nextSnapshotId++;
                }
                return new MutableSnapshot(id, invalid, this.first, this.second);
            case 1:
                Intrinsics.checkNotNullParameter(obj, "state");
                this.first.invoke(obj);
                this.second.invoke(obj);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(obj, "state");
                // first always runs before second; if first throws, second is never called.
                this.first.invoke(obj);
                this.second.invoke(obj);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(obj, "state");
                this.first.invoke(obj);
                this.second.invoke(obj);
                return Unit.INSTANCE;
        }
    }
}
