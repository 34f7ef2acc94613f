// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap needs its native map engine): keeps
// markers, lines, camera and listeners in memory and draws nothing.
package com.amap.api.maps;

import android.content.Context;

/** Hands the application context to BitmapDescriptorFactory so it can read resources. */
final class MapViewResources {
    private MapViewResources() {
    }

    static void remember(Context context) {
        com.amap.api.maps.model.BitmapDescriptorFactoryAccess.setContext(context.getApplicationContext());
    }
}
