/*
 * Shared layout constants: ZERO, and UNBOUNDED constraints with zero minimums and Int.MAX_VALUE
 * maximums.
 */
package layout;

import androidx.compose.ui.unit.ConstraintsKt;

public abstract class LayoutConstants {
	public static final int ZERO;
	public static final long UNBOUNDED;

	static {
		ZERO = 0;
		UNBOUNDED = ConstraintsKt.Constraints(0, 0x7fffffff, 0, 0x7fffffff);
	}
}
