/*
 * Represents the global snapshot, built with one write observer drawn from every observer
 * registered in Snapshots. It cannot be applied or nested-activated. Nested snapshots are created
 * by advancing the global snapshot with a kind 1 GlobalApplyAction that wraps a snapshot factory.
 * That action calls the factory, which takes a fresh id under Snapshots.lock, and then records
 * that id in openSnapshots.
 */
package runtime.snapshot;

import java.util.ArrayList;
import java.util.Collection;

import jvminternal.Intrinsics;

import kotlin.jvm.functions.Function1;

import results.ApplyResult;

public final class GlobalSnapshot extends MutableSnapshot {

    public GlobalSnapshot(int i, SnapshotIdSet invalid) {
        // The third argument is the read observer, which stays null here; only write observers are
        // installed on the global snapshot.
        super(i, invalid, null, globalWriteObserver());
    }

    // Merges the registered global write observers into one observer, or null when none are registered.
    private static Function1 globalWriteObserver() {
        synchronized (Snapshots.lock) {
            Collection observers = Snapshots.globalWriteObservers;
            ArrayList list;
            if (!observers.isEmpty()) {
                list = kotlin.collections.m_2.c0(observers);
            } else {
                list = null;
            }
            if (list == null) {
                return null;
            }
            Function1 function = (Function1) kotlin.collections.m_2.P(list);
            // When that call yields null, a kind 0 ForEachActions over the copied list calls every
            // observer in turn.
            if (function == null) {
                function = new ForEachActions(0, list);
            }
            return function;
        }
    }

    @Override
    public final void deactivate() {
    }

    @Override
    public final void nestedActivated(Snapshot snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        androidx.camera.core.impl.utils.r_2.M();
        throw null;
    }

    @Override
    public final void nestedDeactivated(Snapshot snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        androidx.camera.core.impl.utils.r_2.M();
        throw null;
    }

    @Override
    public final void advance() {
        Snapshots.advanceGlobalSnapshot(DefaultAdvanceAction.INSTANCE);
    }

    @Override
    public final Snapshot takeNestedSnapshot(Function1 readObserver) {
        // The inner action builds a ReadOnlySnapshot with a fresh id; the outer kind 1 action then
        // records that id in openSnapshots.
        GlobalApplyAction globalApplyAction = new GlobalApplyAction(0, readObserver);
        return (Snapshot) Snapshots.advanceGlobalSnapshot(new GlobalApplyAction(1, globalApplyAction));
    }

    @Override
    public final ApplyResult apply() {
        // Results can only be applied through Snapshots.advanceGlobalSnapshot.
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot".toString());
    }

    @Override
    public final MutableSnapshot takeNestedMutableSnapshot(Function1 readObserver, Function1 writeObserver) {
        // The kind 0 factory creates a MutableSnapshot with the given read and write observers and
        // a fresh id.
        ObserverChainFactory observerChainFactory = new ObserverChainFactory(readObserver, writeObserver, 0);
        return (MutableSnapshot) Snapshots.advanceGlobalSnapshot(new GlobalApplyAction(1, observerChainFactory));
    }
}
