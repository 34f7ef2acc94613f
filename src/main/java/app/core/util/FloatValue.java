/*
 * Wraps one mutable float in a serializable object.
 */
package app.core.util;

import java.io.Serializable;

public final class FloatValue implements Serializable {
    public float ratio;
}
