// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap needs its native map engine): keeps
// markers, lines, camera and listeners in memory and draws nothing.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    final LatLng target;
    final Float zoom;
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(LatLng target, Float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** The camera after this update, starting from the given one. */
    CameraPosition applyTo(CameraPosition from) {
        LatLng t = from.target;
        float z = from.zoom;
        if (bounds != null && bounds.southwest != null) {
            t = bounds.getCenter();
            double span = Math.max(bounds.northeast.latitude - bounds.southwest.latitude,
                    bounds.northeast.longitude - bounds.southwest.longitude);
            // Zoom at which the span fills about a 360 degree / 2^z tile width.
            z = span <= 0 ? 19f : (float) Math.max(3, Math.min(19, Math.log(360.0 / span) / Math.log(2)));
        }
        if (target != null) {
            t = target;
        }
        if (zoom != null) {
            z = Math.max(3f, Math.min(20f, zoom));
        }
        return new CameraPosition(t, z, from.tilt, from.bearing);
    }
}
