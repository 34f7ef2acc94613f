/*
 * Holds a single constant, NONE, set to zero in the static initializer.
 */
package layout;

public abstract class LayoutDefaults {
	public static final int NONE;

	static {
		NONE = 0;
	}
}
