/*
 * Stand-in for Google's GoogleMap: it draws nothing and keeps what is on the map (markers, lines,
 * camera) in plain fields; a run plays a tap by calling onMapClickListener.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    /** What is on the map now; a removed marker or line leaves these lists. */
    public final List<Marker> markers = new ArrayList<Marker>();
    public final List<Polyline> polylines = new ArrayList<Polyline>();
    public CameraUpdate camera;
    public boolean myLocationEnabled;
    public OnMapClickListener onMapClickListener;

    /**
     * Only keeps the flag; Google's map throws SecurityException without location permission.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /**
     * Keeps the target at once; Google's map moves the camera over time.
     */
    public void animateCamera(CameraUpdate update) {
        camera = update;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(polylines, options);
        polylines.add(polyline);
        return polyline;
    }

    public void clear() {
        for (Marker marker : new ArrayList<Marker>(markers))
            marker.remove();
        for (Polyline polyline : new ArrayList<Polyline>(polylines))
            polyline.remove();
    }
}
