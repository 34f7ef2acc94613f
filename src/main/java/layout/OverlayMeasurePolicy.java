/*
 * Measures every child under the incoming constraints and sizes the layout from them, in three
 * cases. With no children the layout takes the minimum size. With one child it takes that child's
 * clamped size. With several children it takes the clamped maximum width and height. The chosen
 * size, an empty alignment-line map and a placement block go to measureScope.layout, and its
 * PlacementResult is returned.
 */
package layout;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;

import runtime.snapshot.ForEachActions;

import app.dispatch.CallbackDispatcher;

import app.collections.ArrayBackedList;
import collection.ItemVector;

import internal.Intrinsics;

import java.util.ArrayList;

import kotlin.collections.EmptyMap;

import policy.MeasurePolicy;

import ranges.Ranges;

import scope.LayoutMeasureScope;

import units.Constraints;

public final class OverlayMeasurePolicy extends MeasurePolicy {
	/**
	 * Stateless, so a single shared instance serves every layout that uses this policy.
	 */
	public static final OverlayMeasurePolicy INSTANCE;

	static {
		OverlayMeasurePolicy overlayMeasurePolicy = new OverlayMeasurePolicy();
		INSTANCE = overlayMeasurePolicy;
	}

	// Stacks all children; the layout takes the largest child size within the constraints.
	public final MeasureResult measure(LayoutMeasureScope measureScope, ArrayBackedList measurables, long constraints) {
		Intrinsics.checkNotNullParameter(measureScope, "$receiver");
		boolean empty = measurables.isEmpty();
		EmptyMap alignmentLines = EmptyMap.INSTANCE;
		PlacementResult placementResult;
		// No children: the layout takes the minimum width and height, and PLACEMENT_BLOCK's invoke
		// only null-checks its scope.
		if(empty) {
			placementResult = measureScope.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), alignmentLines, PlacementBlock.PLACEMENT_BLOCK);
		}
		else {
			ItemVector vector = measurables.vector;
			int size = vector.size;
			int maxWidth = 0;
			// A single child skips the list allocation; e.g. a child measured 300x80 under
			// maxWidth 200 gives a 200x80 layout, while the placeable keeps its own size.
			if(size == 1) {
				Placeable placeable = ((Measurable)measurables.get(0)).f(constraints);
				int width = Ranges.coerceIn(placeable.width, Constraints.minWidth(constraints), Constraints.maxWidth(constraints));
				int height = Ranges.coerceIn(placeable.height, Constraints.minHeight(constraints), Constraints.maxHeight(constraints));
				placementResult = measureScope.layout(width, height, alignmentLines, new CallbackDispatcher(15, placeable));
			}
			else {
				// The first pass measures every child with the same, unchanged constraints, so
				// each child may use the full space.
				ArrayList arrayList = new ArrayList(vector.size);
				int last = vector.size - 1;
				if(0 <= last) {
					int index = 0;
					do {
						int next = index + 1;
						arrayList.add(((Measurable)measurables.get(index)).f(constraints));
						if(next > last) {
							break;
						}

						index = next;
					}
					while(true);
				}

				// The second pass takes the maximum width and height separately; e.g. children
				// 100x40 and 60x90 give 100x90 before clamping.
				int lastPlaced = arrayList.size() - 1;
				int maxHeight = 0;
				if(0 <= lastPlaced) {
					int index = 0;
					do {
						int next = index + 1;
						Placeable placeable2 = (Placeable)arrayList.get(index);
						maxWidth = Math.max(placeable2.width, maxWidth);
						maxHeight = Math.max(placeable2.height, maxHeight);
						if(next > lastPlaced) {
							break;
						}

						index = next;
					}
					while(true);
				}

				// The combined size is clamped into the constraints, and the measured list is
				// handed to ForEachActions as the placement block.
				placementResult = measureScope.layout(Ranges.coerceIn(maxWidth, Constraints.minWidth(constraints), Constraints.maxWidth(constraints)), Ranges.coerceIn(maxHeight, Constraints.minHeight(constraints), Constraints.maxHeight(constraints)), alignmentLines, new ForEachActions(1, arrayList));
			}
		}

		return placementResult;
	}
}
