/*
 * A singleton placement scope whose static parentWidth and layoutDirection describe the parent
 * currently placing children. PlacementResult.placeChildren sets these around each placement
 * block. placeRelative positions a placeable at the origin plus its center offset, with zIndex 0
 * and DEFAULT_LAYER_BLOCK as the layer block.
 */
package layout;

import app.chat.payload.Logger2;

import internal.Intrinsics;

import units.LayoutDirection;
import units.OffsetDefaults;

public final class PlacementScope {
	public static final PlacementScope INSTANCE;
	public static int parentWidth;
	public static LayoutDirection layoutDirection;
	static {
		PlacementScope placementScope = new PlacementScope();
		INSTANCE = placementScope;
		// Left-to-right is the default, so placement outside any placeChildren call is never
		// mirrored.
		PlacementScope.layoutDirection = LayoutDirection.Ltr;
	}

	// Places at the origin; in a non-LTR parent with a known width the x position is mirrored.
	public static void placeRelative(PlacementScope placementScope, Placeable placeable) {
		int zero = LayoutConstants.ZERO;
		PlacementBlock layerBlock = PlacementBlock.DEFAULT_LAYER_BLOCK;
		Intrinsics.checkNotNullParameter(placeable, "<this>");
		long position = Logger2.pack(0, 0);
		if (PlacementScope.layoutDirection != LayoutDirection.Ltr) {
			int width = PlacementScope.parentWidth;
			// A parentWidth of 0 falls through to the unmirrored placement below.
			if (width != 0) {
				// E.g. parent width 400 and measured width 100 give x = 300, to which the center
				// offset is then added; y stays 0.
				int mirroredX = width - (int)(placeable.measuredSize >> 0x20);
				int stability = OffsetDefaults.stability;
				long mirrored = Logger2.pack(mirroredX - (int)(position >> 0x20), (int)(position & 0xffffffffL));
				long centerOffset = placeable.getCenterOffset();
				placeable.placeAt(Logger2.pack((int)(mirrored >> 0x20) + (int)(centerOffset >> 0x20), (int)(mirrored & 0xffffffffL) + (int)(0xffffffffL & centerOffset)), 0.0f, layerBlock);
				return;
			}
		}
		long centerOffset = placeable.getCenterOffset();
		int stability = OffsetDefaults.stability;
		placeable.placeAt(Logger2.pack((int)(position >> 0x20) + (int)(centerOffset >> 0x20), (int)(position & 0xffffffffL) + (int)(0xffffffffL & centerOffset)), 0.0f, layerBlock);
	}
}
