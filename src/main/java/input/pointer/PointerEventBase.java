/*
 * Abstract base whose only constructor passes zero to its superclass constructor.
 */
package input.pointer;

import com.xiaomi.push.g0_2;

public abstract class PointerEventBase extends g0_2 {
    protected PointerEventBase() {
        super((int) 0);
    }
}
