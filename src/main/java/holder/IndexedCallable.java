/*
 * Callable that returns one shared instance picked by the index given at construction. Indexes 0,
 * 1 and 2 each map to a fixed holder, and every other index returns FallbackHolder.INSTANCE.
 */
package holder;

import java.util.concurrent.Callable;

public final class IndexedCallable implements Callable {
    public final int index;

    public IndexedCallable(int index) {
        this.index = index;
    }

    @Override
    public final Object call() {
        switch (this.index) {
            case 0:
                return Holder.INSTANCE;
            case 1:
                return CertificateHostChecker.INSTANCE;
            case 2:
                return MessageEventObserver.INSTANCE;
            default:
                return FallbackHolder.INSTANCE;
        }
    }
}
