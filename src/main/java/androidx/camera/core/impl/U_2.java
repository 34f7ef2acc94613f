/*
 * Holds one value and prints it as "[Result: <Value: x>]".
 */
package androidx.camera.core.impl;

public final class U_2 {
    public final Object a;

    public U_2(w_2 value) {
        this.a = value;
    }

    public final String toString() {
        return "[Result: <" + ("Value: " + this.a) + ">]";
    }
}
