/*
 * Immutable record of one pointer's id, an uptime, and whether that pointer was pressed at that
 * time.
 */
package input.pointer;

public final class PointerPress {
    public final long id;
    public final boolean pressed;
    public final long uptime;

    public PointerPress(long id, long uptime, boolean pressed) {
        this.id = id;
        this.uptime = uptime;
        this.pressed = pressed;
    }
}
