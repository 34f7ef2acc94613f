/*
 * Runs one device check at most once and caches the Boolean result for every later call. The kind
 * picks the test: 0 checks the ROM version string, 1 checks the board name, and any other value
 * checks the manufacturer name.
 */
package media2;

import android.os.Build;
import android.text.TextUtils;

public final class LazyRomCheck {

    public final int kind;
    public Object value;
    public volatile boolean initialized;

    public LazyRomCheck(int kind) {
        this.kind = kind;
        this.initialized = false;
    }

    public final Object get() {
        // This unlocked read is the fast path; the flag is volatile, so a set flag seen here means
        // the value is already in place.
        if (this.initialized) {
            return this.value;
        }
        synchronized (this) {
            // The flag is checked again under the lock, so threads that race on the first call
            // compute only once.
            if (!this.initialized) {
                // The value is stored before the flag is set, so a reader that sees the flag also
                // sees the value.
                this.value = compute();
                this.initialized = true;
            }
        }
        return this.value;
    }

    public final Boolean compute() {
        switch (this.kind) {
            case 0:
                DeviceInfo.init();
                return !TextUtils.isEmpty(DeviceInfo.romVersion) && DeviceInfo.romVersion.contains("flyme");
            case 1: {
                DeviceInfo.init();
                String[] boards = DeviceInfo.boards;
                DeviceInfo.init();
                String board = Build.BOARD;
                if (board != null) {
                    // A non-null board is compared only against the first four board entries; a
                    // null board or no match falls through to the fallback check.
                    for (int i = 0; i < 4; i++) {
                        if (board.equals(boards[i])) {
                            return true;
                        }
                    }
                }
                if (!(Boolean) DeviceInfo.fallbackCheck.get()) {
                    return false;
                }
                return true;
            }
            default:
                return DeviceInfo.manufacturer.contains("essential");
        }
    }
}
