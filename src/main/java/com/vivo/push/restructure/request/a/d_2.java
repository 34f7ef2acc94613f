/*
 * Factory behind c_2.a that rebuilds a c_2 by passing the parcel to its parcel constructor.
 */
package com.vivo.push.restructure.request.a;

import com.vivo.push.restructure.request.a.a.a;

final class d_2 implements com.vivo.push.restructure.request.a.a.b_2.a {

    public d_2() {
    }

    @Override
    public final com.vivo.push.restructure.request.a.a.b_2 a(a parcel) {
        return new c_2(parcel);
    }
}
