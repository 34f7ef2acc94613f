/*
 * Wraps one mutable int in a serializable object.
 */
package app.core.util;

import java.io.Serializable;

public final class IntValue implements Serializable {
    public int count;
}
