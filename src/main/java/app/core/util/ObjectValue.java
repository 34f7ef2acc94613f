/*
 * Wraps one mutable object reference in a serializable object.
 */
package app.core.util;

import java.io.Serializable;

public final class ObjectValue implements Serializable {
    public Object item;
}
