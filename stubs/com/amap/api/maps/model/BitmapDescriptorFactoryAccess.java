// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap needs its native map engine): keeps
// markers, lines, camera and listeners in memory and draws nothing.
package com.amap.api.maps.model;

import android.content.Context;

/** Lets the map view give BitmapDescriptorFactory its context (not part of the SDK surface). */
public final class BitmapDescriptorFactoryAccess {
    private BitmapDescriptorFactoryAccess() {
    }

    public static void setContext(Context context) {
        BitmapDescriptorFactory.context = context;
    }
}
