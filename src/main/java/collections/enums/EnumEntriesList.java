/*
 * Presents an enum's constants array as a read-only List, where position i holds the constant
 * whose ordinal is i. Membership and index lookups compare the constant at the argument's ordinal
 * by identity, with no scan. On serialization, writeReplace swaps in EnumEntriesSerialForm, which
 * stores only the enum class.
 */
package collections.enums;

import jvminternal.Intrinsics;

import util.LogUtil;

import java.io.Serializable;

import kotlin.collections.AbstractList;
import kotlin.enums.EnumEntries;

public final class EnumEntriesList<T extends Enum<T>> extends AbstractList<T> implements EnumEntries<T>, Serializable {
    /**
     * contains and indexOf assume entries[i].ordinal() == i; an array in any other order would
     * make them return wrong answers.
     */
    public final T[] entries;

    public EnumEntriesList(T[] tArr) {
        Intrinsics.checkNotNullParameter(tArr, "entries");
        this.entries = tArr;
    }

    /**
     * Only the enum class is serialized, and the entries are rebuilt from getEnumConstants on
     * read.
     */
    private final Object writeReplace() {
        return new EnumEntriesSerialForm(this.entries);
    }

    @Override
    public int getSize() {
        return this.entries.length;
    }

    @Override
    public boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        T t = (T) ((Enum) obj);
        Intrinsics.checkNotNullParameter(t, "element");
        int ordinal = t.ordinal();
        T[] tArr = this.entries;
        Intrinsics.checkNotNullParameter(tArr, "<this>");
        // For a 3-entry array, a constant with ordinal 2 is compared by identity with entries[2];
        // ordinal 5 is out of range, gives null and returns false.
        return (ordinal >= 0 && ordinal < tArr.length ? tArr[ordinal] : null) == t;
    }

    @Override
    public T get(int i) {
        T[] tArr = this.entries;
        int length = tArr.length;
        if (i < 0 || i >= length) {
            throw new IndexOutOfBoundsException(LogUtil.buildMessage(i, length, "index: ", ", size: "));
        }
        return tArr[i];
    }

    @Override
    public int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        T t = (T) ((Enum) obj);
        Intrinsics.checkNotNullParameter(t, "element");
        int ordinal = t.ordinal();
        T[] tArr = this.entries;
        Intrinsics.checkNotNullParameter(tArr, "<this>");
        if ((ordinal >= 0 && ordinal < tArr.length ? tArr[ordinal] : null) == t) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        T t = (T) ((Enum) obj);
        Intrinsics.checkNotNullParameter(t, "element");
        // Each constant can sit only at its own ordinal, so its last index always equals its
        // first.
        return indexOf(t);
    }
}
