/*
 * A one-argument function whose kind picks its behavior. Kind 0, DEFAULT_LAYER_BLOCK, takes a
 * GraphicsLayerScope; any other kind, such as PLACEMENT_BLOCK, takes a PlacementScope. Both only
 * null-check the argument and return Unit, changing neither the layer nor the placement.
 */
package layout;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import internal.Intrinsics;
import internal.Lambda;

import kotlin.jvm.functions.Function1;

import lang.Unit;

public final class PlacementBlock extends Lambda implements Function1 {
	public static final PlacementBlock DEFAULT_LAYER_BLOCK;
	public static final PlacementBlock PLACEMENT_BLOCK;
	public final int kind;
	static {
		DEFAULT_LAYER_BLOCK = new PlacementBlock(1, 0);
		PLACEMENT_BLOCK = new PlacementBlock(1, 1);
	}

	public PlacementBlock(int arity, int kind) {
		super(arity);
		this.kind = kind;
	}

	public final Object invoke(Object object) {
		switch(this.kind) {
		case 0:
			Intrinsics.checkNotNullParameter((GraphicsLayerScope)object, "$this$null");
			return Unit.INSTANCE;
		default:
			Intrinsics.checkNotNullParameter((PlacementScope)object, "$this$layout");
			return Unit.INSTANCE;
		}
	}
}
