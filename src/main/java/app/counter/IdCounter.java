/*
 * Holds one process-wide AtomicInteger, starting at zero, in a public static field.
 */
package app.counter;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdCounter {

    public static final AtomicInteger counter = new AtomicInteger(0);
}
