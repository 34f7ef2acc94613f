package app.core.util;

import holder.ValueHolder;

/**
 * Holds one mutable float; every holder of this instance sees writes to it.
 */
public final class FloatValue extends ValueHolder {
    public float ratio;
}
