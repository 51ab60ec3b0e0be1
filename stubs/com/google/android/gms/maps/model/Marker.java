/* Stand-in for Google's Marker: its options, and whether it was removed or shows its info window. */
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> map;
    public final MarkerOptions options;
    public boolean removed;
    public boolean infoWindowShown;

    public Marker(List<Marker> map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public void remove() {
        removed = true;
        map.remove(this);
    }

    public void showInfoWindow() {
        // Unlike Google's, other markers' open windows stay flagged.
        infoWindowShown = true;
    }
}
