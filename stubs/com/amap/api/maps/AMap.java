// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap needs its native map engine): keeps
// markers, lines, camera and listeners in memory and draws nothing.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyTrafficStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike AMap's drawn map, markers, lines and the camera live only in this object; camera moves
 * apply at once, and markLoaded, posted by MapView after onCreate, fires the load listener.
 */
public final class AMap {
    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private int nextId;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private OnMapLoadedListener mapLoadedListener;
    private OnMarkerClickListener markerClickListener;
    private OnCameraChangeListener cameraChangeListener;
    private MyTrafficStyle trafficStyle;
    private boolean loaded;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, "Marker" + (nextId++), options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(polylines, "Polyline" + (nextId++), options);
        polylines.add(polyline);
        return polyline;
    }

    /**
     * Every added marker, wherever the camera points, whereas AMap gives only those in the visible
     * area.
     */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public void clear() {
        markers.clear();
        polylines.clear();
    }

    /**
     * The flag is ignored and all markers and lines go, where AMap keeps its my-location overlay
     * when it is true.
     */
    public void clear(boolean keepMyLocation) {
        clear();
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        if (update == null) {
            return;
        }
        cameraPosition = update.applyTo(cameraPosition);
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(cameraPosition);
            cameraChangeListener.onCameraChangeFinish(cameraPosition);
        }
    }

    /** Nothing is drawn, so an animation ends at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public float getMaxZoomLevel() {
        return 20f;
    }

    public float getMinZoomLevel() {
        return 3f;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
        if (loaded && listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onMapLoaded);
        }
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setMyTrafficStyle(MyTrafficStyle style) {
        trafficStyle = style;
    }

    public MyTrafficStyle getMyTrafficStyle() {
        return trafficStyle;
    }

    /** A tap on a marker: the listener decides; true means it handled it. */
    public boolean performMarkerClick(Marker marker) {
        return markerClickListener != null && markers.contains(marker) && markerClickListener.onMarkerClick(marker);
    }

    void markLoaded() {
        if (loaded) {
            return;
        }
        loaded = true;
        if (mapLoadedListener != null) {
            mapLoadedListener.onMapLoaded();
        }
    }
}
