/*
 * Value type for one pointer sample: id, uptime, position on screen and position, both packed into
 * longs, a down flag and a type code. equals and hashCode use the same six fields, so two samples
 * that are equal always hash the same. toString uses the same id, offset and type-name formatting
 * as PointerInputChange.
 */
package input.pointer;

import geometry.Offsets;

public final class PointerInputEventData {
    public final boolean down;
    public final long id;
    public final long positionOnScreen;
    public final long position;
    public final int type;
    public final long uptime;

    public PointerInputEventData(long id, long uptime, long positionOnScreen, long position, boolean down, int type) {
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointerInputEventData)) {
            return false;
        }
        PointerInputEventData pointerInputEventData = (PointerInputEventData) obj;
        // A different id skips every later check and falls through to the final false.
        if (this.id == pointerInputEventData.id) {
            if (this.uptime != pointerInputEventData.uptime) {
                return false;
            }
            int marker = Offsets.marker;
            // Positions are compared as raw packed longs, so two samples match only when both
            // packed values are bit-for-bit equal.
            if (this.positionOnScreen == pointerInputEventData.positionOnScreen && this.position == pointerInputEventData.position) {
                if (this.down != pointerInputEventData.down) {
                    return false;
                }
                // The type code is the last field checked; a mismatch here also reaches the final
                // false.
                if (this.type == pointerInputEventData.type) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        long uptime = this.uptime;
        int marker = Offsets.marker;
        long positionOnScreen = this.positionOnScreen;
        long position = this.position;
        int downBit = this.down ? 1 : 0;
        // Each long is folded to an int by xor of its halves, then chained with multiplier 31 in
        // the order id, uptime, positionOnScreen, position, down as 1 or 0, and type, which keeps
        // the hash in step with equals.
        return (((int) (position >>> 32 ^ position)
                + ((int) (positionOnScreen ^ positionOnScreen >>> 32) + ((int) (id ^ id >>> 32) * 31 + (int) (uptime ^ uptime >>> 32)) * 31) * 31) * 31
                + (downBit != 0 ? 1 : downBit)) * 31 + this.type;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PointerInputEventData(id=");
        builder.append((Object) PointerId.formatId(this.id));
        builder.append(", uptime=");
        builder.append(this.uptime);
        builder.append(", positionOnScreen=");
        builder.append((Object) Offsets.format(this.positionOnScreen));
        builder.append(", position=");
        builder.append((Object) Offsets.format(this.position));
        builder.append(", down=");
        builder.append(this.down);
        builder.append(", type=");
        int type = this.type;
        // Same mapping as PointerInputChange: 1 Touch, 2 Mouse, 3 Stylus, 4 Eraser, anything else
        // Unknown.
        return builder.append((Object) (type != 1 ? type != 2 ? type != 3 ? type != 4 ? "Unknown" : "Eraser" : "Stylus" : "Mouse" : "Touch")).append(')').toString();
    }
}
