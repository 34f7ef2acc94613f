package app.core.util;

import holder.ValueHolder;

/**
 * Holds one mutable boolean; every holder of this instance sees writes to it.
 */
public final class BoolValue extends ValueHolder {
    public boolean flag;
}
