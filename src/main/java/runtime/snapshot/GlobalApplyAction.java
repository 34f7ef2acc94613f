/*
 * Implements one Function1 whose action depends on kind. Kind 0 takes the next snapshot id under
 * the lock and wraps it in a ReadOnlySnapshot. Kind 1 builds a snapshot through block, then
 * records its id in the open snapshots set. Kind 2 passes a list to block, and every other kind
 * calls block with null.
 */
package runtime.snapshot;

import java.util.List;

import kotlin.jvm.functions.Function1;

import jvminternal.Lambda;
import jvminternal.Intrinsics;

import core.Unit;

public final class GlobalApplyAction extends Lambda implements Function1 {
    public final int kind;
    public final Function1 block;

    public GlobalApplyAction(int i, Function1 function1) {
        super(1);
        this.kind = i;
        this.block = function1;
    }

    private final Object applyAndAdvance(Object obj) {
        SnapshotIdSet invalid = (SnapshotIdSet) obj;
        Intrinsics.checkNotNullParameter(invalid, "invalid");
        Snapshot snapshot = (Snapshot) this.block.invoke(invalid);
        synchronized (Snapshots.lock) {
            // set returns a set that is stored back into openSnapshots, so the new id counts as
            // open for later snapshots; the lock keeps this store from racing other updates.
            Snapshots.openSnapshots = Snapshots.openSnapshots.set(snapshot.getId());
        }
        return snapshot;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SnapshotIdSet invalid = (SnapshotIdSet) obj;
                Intrinsics.checkNotNullParameter(invalid, "invalid");
                int id;
                synchronized (Snapshots.lock) {
                    // The post-increment hands out the current id and moves the counter on inside
                    // the lock, so concurrent callers never get the same id.
                    id = Snapshots.nextSnapshotId++;
                }
                return new ReadOnlySnapshot(id, invalid, this.block);
            case 1:
                return applyAndAdvance(obj);
            case 2:
                this.block.invoke((List) obj);
                return Unit.INSTANCE;
            default:
                ((Number) obj).intValue();
                // The argument must be a Number, or the cast throws; block always receives null.
                this.block.invoke(null);
                return Unit.INSTANCE;
        }
    }
}
