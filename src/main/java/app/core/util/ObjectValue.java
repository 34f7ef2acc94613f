package app.core.util;

import holder.ValueHolder;

/**
 * Holds one mutable reference; every holder of this instance sees writes to it.
 */
public final class ObjectValue extends ValueHolder {
    public Object item;
}
