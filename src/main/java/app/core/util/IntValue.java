package app.core.util;

import holder.ValueHolder;

/**
 * Holds one mutable int; every holder of this instance sees writes to it.
 */
public final class IntValue extends ValueHolder {
    public int count;
}
