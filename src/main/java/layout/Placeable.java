/*
 * Holds a measured element's size for placement. measuredSize packs the width in the upper 32 bits
 * and the height in the lower 32. width and height are that size clamped into
 * measurementConstraints. getCenterOffset gives half the gap between the clamped and measured
 * size, which placement adds to the position. Actual positioning goes through the abstract
 * placeAt.
 */
package layout;

import androidx.compose.ui.layout.Measured;

import app.chat.payload.Logger2;

import kotlin.jvm.functions.Function1;

import ranges.Ranges;

import sizes.IntSize;

import units.Constraints;

public abstract class Placeable implements Measured {
	public long measuredSize;
	public int width;
	public int height;
	public long measurementConstraints;

	public Placeable() {
		this.measuredSize = IntSize.pack(0, 0);
		this.measurementConstraints = LayoutConstants.UNBOUNDED;
	}

	public static final void place(Placeable placeable, long position, float zIndex, Function1 layerBlock) {
		placeable.placeAt(position, zIndex, layerBlock);
	}

	public abstract void placeAt(long position, float zIndex, Function1 layerBlock);

	public final long getCenterOffset() {
		// E.g. measured 300 wide but clamped to 200 gives (200 - 300) / 2 = -50, shifting a
		// clamped placeable so its middle stays centered.
		int i = (int)(this.measuredSize >> 0x20);
		int i2 = (int)(this.measuredSize & 0xffffffffL);
		return Logger2.pack((this.width - i) / 2, (this.height - i2) / 2);
	}

	public final void resolveSize() {
		// width and height change only here, so a new measuredSize takes effect once resolveSize
		// runs.
		this.width = Ranges.coerceIn((int)(this.measuredSize >> 0x20), Constraints.minWidth(this.measurementConstraints), Constraints.maxWidth(this.measurementConstraints));
		this.height = Ranges.coerceIn((int)(this.measuredSize & 0xffffffffL), Constraints.minHeight(this.measurementConstraints), Constraints.maxHeight(this.measurementConstraints));
	}

	public final void setConstraints(long constraints) {
		// Equal constraints skip the recompute; a change clamps the stored measured size again.
		if (this.measurementConstraints != constraints) {
			this.measurementConstraints = constraints;
			this.resolveSize();
		}
	}
}
