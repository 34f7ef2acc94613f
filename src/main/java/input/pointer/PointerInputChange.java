/*
 * Immutable snapshot of one pointer's current and previous state: uptime, packed long position and
 * pressed flag for each, plus consumption data and a numeric type code. Callers compare the
 * current and previous fields to see what changed between two samples. toString formats the id
 * through PointerId.formatId, formats positions through Offsets.format and maps the type code to a
 * name.
 */
package input.pointer;

import geometry.Offsets;

public final class PointerInputChange {
    public final ConsumedData consumed;
    public final long id;
    public final boolean pressed;
    /**
     * Position is a packed long, not a pair of fields, so it is shown through Offsets.format
     * rather than as a raw number.
     */
    public final long position;
    public final boolean previousPressed;
    public final long previousPosition;
    public final long previousUptimeMillis;
    /**
     * Code 1 is shown as Touch, 2 as Mouse, 3 as Stylus and 4 as Eraser; any other value prints as
     * Unknown.
     */
    public final int type;
    public final long uptimeMillis;

    /**
     * Stores every argument as given, with no checks, so consistency between current and previous
     * values is up to the caller.
     */
    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, long previousUptimeMillis, long previousPosition, boolean previousPressed, ConsumedData consumed, int type) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.consumed = consumed;
        this.type = type;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PointerInputChange(id=");
        builder.append((Object) PointerId.formatId(this.id));
        builder.append(", uptimeMillis=");
        builder.append(this.uptimeMillis);
        builder.append(", position=");
        builder.append((Object) Offsets.format(this.position));
        builder.append(", pressed=");
        builder.append(this.pressed);
        builder.append(", previousUptimeMillis=");
        builder.append(this.previousUptimeMillis);
        builder.append(", previousPosition=");
        builder.append((Object) Offsets.format(this.previousPosition));
        builder.append(", previousPressed=");
        builder.append(this.previousPressed);
        builder.append(", consumed=");
        builder.append(this.consumed);
        builder.append(", type=");
        int i = this.type;
        // Nested conditions map the code, for example type 3 gives "Stylus" and type 0 or 7 gives
        // "Unknown".
        return builder.append((Object) (i != 1 ? i != 2 ? i != 3 ? i != 4 ? "Unknown" : "Eraser" : "Stylus" : "Mouse" : "Touch")).append(')').toString();
    }
}
