/*
 * Wraps one mutable boolean in a serializable object.
 */
package app.core.util;

import java.io.Serializable;

public final class BoolValue implements Serializable {
    public boolean flag;
}
