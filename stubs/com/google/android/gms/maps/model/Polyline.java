/* Stand-in for Google's Polyline: its options, and whether it was removed. */
package com.google.android.gms.maps.model;

import java.util.List;

public final class Polyline {
    private final List<Polyline> map;
    public final PolylineOptions options;
    public boolean removed;

    public Polyline(List<Polyline> map, PolylineOptions options) {
        this.map = map;
        this.options = options;
    }

    public void remove() {
        removed = true;
        map.remove(this);
    }
}
