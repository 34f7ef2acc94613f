/*
 * Holds long keys in ascending order alongside parallel values. indexOfKey finds a key by binary
 * search, and put leaves the receiver unchanged and returns a new array holding the extra entry.
 */
package app.compose;

public final class LongSparseArray {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public LongSparseArray(int n, long[] jArr, Object[] objArr) {
        this.size = n;
        this.keys = jArr;
        this.values = objArr;
    }

    // Binary search over the sorted keys; a negative result means the key is absent.
    public final int indexOfKey(long key) {
        int mid;
        int right = this.size - 1;
        int left = 0;
        if (right == -1) {
            return -1;
        }
        long[] searchArray = this.keys;
        // With a single key, -1 means the key belongs before it and -2 after it, which matches the
        // -(insertion point + 1) rule the loop uses.
        if (right == 0) {
            long compare = searchArray[0];
            if (compare == key) {
                return 0;
            }
            return compare > key ? -1 : -2;
        }
        long currentValue;
        while (left <= right) {
            mid = (left + right) >>> 1;
            currentValue = searchArray[mid] - key;
            if (currentValue < 0) {
                left = mid + 1;
            } else if (currentValue <= 0) {
                return mid;
            } else {
                right = mid - 1;
            }
        }
        // Encodes the insertion point: keys [10, 20, 30] with key 25 leave left = 2, so the result
        // is -3.
        return -(left + 1);
    }

    // Returns a copy with the entry inserted in key order; entries whose value is null are dropped.
    public final LongSparseArray put(long key, Object value) {
        // Counts non-null values across the whole values array, not only the first size slots, to
        // size the result.
        int count = 0;
        for (Object obj : this.values) {
            if (obj != null) {
                count++;
            }
        }
        int newSize = count + 1;
        long[] newKey = new long[newSize];
        Object[] newValue = new Object[newSize];
        if (newSize > 1) {
            int currentIndex = 0;
            int srcIndex = 0;
            while (currentIndex < newSize && srcIndex < this.size) {
                long currentKey = this.keys[srcIndex];
                Object currentItem = this.values[srcIndex];
                // At the first larger key the new entry is placed and the copy pauses. An equal
                // key is not replaced, so the new entry lands after it. Putting 20 into [10, 30]
                // yields [10, 20, 30].
                if (currentKey > key) {
                    newKey[currentIndex] = key;
                    newValue[currentIndex] = value;
                    currentIndex++;
                    break;
                }
                if (currentItem != null) {
                    newKey[currentIndex] = currentKey;
                    newValue[currentIndex] = currentItem;
                    currentIndex++;
                }
                srcIndex++;
            }
            // Every source key was at or below the new key, so the new entry goes last, at index
            // count.
            if (srcIndex == this.size) {
                newKey[count] = key;
                newValue[count] = value;
            } else {
                while (currentIndex < newSize) {
                    long currentKey = this.keys[srcIndex];
                    Object currentItem = this.values[srcIndex];
                    if (currentItem != null) {
                        newKey[currentIndex] = currentKey;
                        newValue[currentIndex] = currentItem;
                        currentIndex++;
                    }
                    srcIndex++;
                }
            }
        } else {
            newKey[0] = key;
            newValue[0] = value;
        }
        return new LongSparseArray(newSize, newKey, newValue);
    }
}
