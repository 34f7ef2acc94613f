/*
 * Factory that rebuilds an a_2 instance from a parcel by passing the parcel to the a_2
 * constructor.
 */
package com.vivo.push.restructure.request.a;

import com.vivo.push.restructure.request.a.a.a;

final class b_2 implements com.vivo.push.restructure.request.a.a.b_2.a {

    public b_2() {
    }

    @Override
    public final com.vivo.push.restructure.request.a.a.b_2 a(a parcel) {
        return new a_2(parcel);
    }
}
