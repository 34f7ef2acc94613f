/*
 * A measure result keeping the size, alignment lines, measure scope and placement block given to a
 * layout call, with getters returning the constructor's width, height and alignment lines.
 * placeChildren first sets the static parentWidth and layoutDirection of the PlacementScope
 * singleton from this result. It then runs the placement block against that scope and restores the
 * previous values.
 */
package layout;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import units.LayoutDirection;

public final class PlacementResult implements MeasureResult {
	public final int width;
	public final Map alignmentLines;
	public final MeasureScope measureScope;
	public final Function1 placementBlock;
	public final int resultWidth;
	public final int resultHeight;
	public final Map resultAlignmentLines;
	public PlacementResult(int width, int height, Map alignmentLines, MeasureScope scope, Function1 placementBlock) {
		this.width = width;
		this.alignmentLines = alignmentLines;
		this.measureScope = scope;
		this.placementBlock = placementBlock;
		this.resultWidth = width;
		this.resultHeight = height;
		this.resultAlignmentLines = alignmentLines;
	}

	public final void placeChildren() {
		PlacementScope placementScope = PlacementScope.INSTANCE;
		LayoutDirection layoutDirection = this.measureScope.getLayoutDirection();
		// The current values are saved before overwriting, since PlacementScope holds them in
		// static fields shared by all results.
		int previousWidth = PlacementScope.parentWidth;
		LayoutDirection previousDirection = PlacementScope.layoutDirection;
		PlacementScope.parentWidth = this.width;
		PlacementScope.layoutDirection = layoutDirection;
		this.placementBlock.invoke(placementScope);
		// Restoring after the block means a placeChildren nested inside it leaves the outer width
		// and direction in effect.
		PlacementScope.parentWidth = previousWidth;
		PlacementScope.layoutDirection = previousDirection;
	}

	public final Map getAlignmentLines() {
		return this.resultAlignmentLines;
	}

	public final int getHeight() {
		return this.resultHeight;
	}

	public final int getWidth() {
		return this.resultWidth;
	}
}
