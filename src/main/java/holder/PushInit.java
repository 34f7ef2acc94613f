/*
 * Its static block runs once on first use. It passes IndexedCallable instances for indexes 3, 0, 1
 * and 2 to r_2.n in that order and keeps the results for 0 and 1.
 */
package holder;

import com.xiaomi.mipush.sdk.r_2;

import service.Service;
import shared.SharedValues;

public abstract class PushInit {
    public static final Service firstService;
    public static final Service secondService;

    static {
        r_2.n(new IndexedCallable(3));
        firstService = r_2.n(new IndexedCallable(0));
        secondService = r_2.n(new IndexedCallable(1));
        int flag = SharedValues.FLAG;
        r_2.n(new IndexedCallable(2));
    }
}
