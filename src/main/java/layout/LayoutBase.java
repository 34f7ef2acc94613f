package layout;

import internal.FunctionReference;

import kotlin.jvm.functions.Function2;

/**
 * Both constants are zero. The constructor passes only zeros and nulls to FunctionReference.
 */
public abstract class LayoutBase extends FunctionReference implements Function2 {
	public static final int UNSPECIFIED_MODE = 0;
	public static final int UNSPECIFIED_SIZE = 0;
	
	protected LayoutBase() {
		super(0, null, null, null, 0);
	}
}
