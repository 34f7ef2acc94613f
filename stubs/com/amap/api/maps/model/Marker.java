// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap needs its native map engine): keeps
// markers, lines, camera and listeners in memory and draws nothing.
package com.amap.api.maps.model;

import java.util.List;

/**
 * Keeps a private copy of its options and works through it; remove flags the marker and drops it
 * from the owner list, matched by id because equals compares ids.
 */
public final class Marker {
    private final List<Marker> owner;
    private final String id;
    private MarkerOptions options;
    private Object object;
    private boolean removed;

    public Marker(List<Marker> owner, String id, MarkerOptions options) {
        this.owner = owner;
        this.id = id;
        this.options = options == null ? new MarkerOptions() : options.clone();
    }

    public String getId() {
        return id;
    }

    public void remove() {
        removed = true;
        if (owner != null) {
            owner.remove(this);
        }
    }

    public boolean isRemoved() {
        return removed;
    }

    public void destroy() {
        remove();
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void setPosition(LatLng position) {
        options.position(position);
    }

    public void setIcon(BitmapDescriptor icon) {
        if (icon != null) {
            options.icon(icon);
        }
    }

    public BitmapDescriptor getIcon() {
        return options.getIcon();
    }

    /** Takes the given options' anchor, z-index and the like; position and icon stay unless given. */
    public void setMarkerOptions(MarkerOptions markerOptions) {
        if (markerOptions == null) {
            return;
        }
        MarkerOptions next = markerOptions.clone();
        if (next.getPosition() == null) {
            next.position(options.getPosition());
        }
        if (next.getIcon() == null) {
            next.icon(options.getIcon());
        }
        options = next;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public void setAnchor(float u, float v) {
        options.anchor(u, v);
    }

    public void setZIndex(float zIndex) {
        options.zIndex(zIndex);
    }

    public float getZIndex() {
        return options.getZIndex();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public void setTitle(String title) {
        options.title(title);
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public void setSnippet(String snippet) {
        options.snippet(snippet);
    }

    public boolean isVisible() {
        return options.isVisible();
    }

    public void setVisible(boolean visible) {
        options.visible(visible);
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    /**
     * Does nothing here, whereas the AMap SDK shows the marker's info window; hideInfoWindow is
     * likewise empty.
     */
    public void showInfoWindow() {
    }

    public void hideInfoWindow() {
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Marker && ((Marker) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
