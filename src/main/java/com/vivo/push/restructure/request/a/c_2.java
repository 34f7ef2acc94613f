/*
 * Holds the app's package name, two caller-given ints and a fixed long. a(parcel) writes them in a
 * fixed order, and the parcel constructor reads them back in that same order. The static creator a
 * rebuilds instances through d_2.
 */
package com.vivo.push.restructure.request.a;

import com.vivo.push.restructure.request.a.a.a;

import org.json.JSONException;

public final class c_2 implements com.vivo.push.restructure.request.a.a.b_2 {
    public static final com.vivo.push.restructure.request.a.a.b_2.a<c_2> a = new d_2();
    private String b;
    private int c;
    private long d;
    private int e;

    @Override
    public final void a(a parcel) {
        // The read order in the parcel constructor must match this write order exactly.
        parcel.a(this.b);
        parcel.a(this.c);
        parcel.a(this.d);
        parcel.a(this.e);
    }

    public c_2(int c, int e) {
        this.b = com.vivo.push.restructure.a_2.a().b().getPackageName();
        this.c = c;
        this.d = 356L;
        this.e = e;
    }

    public c_2(a parcel) {
        try {
            this.b = parcel.c();
            this.c = parcel.a();
            this.d = parcel.b();
            this.e = parcel.a();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
