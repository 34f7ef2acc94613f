package layout;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function2;

/**
 * Both constants are zero. The constructor passes only zeros and nulls to FunctionReferenceImpl.
 */
public abstract class LayoutBase extends FunctionReferenceImpl implements Function2 {
	public static final int UNSPECIFIED_MODE = 0;
	public static final int UNSPECIFIED_SIZE = 0;
	
	protected LayoutBase() {
		super(0, null, null, null, 0);
	}
}
