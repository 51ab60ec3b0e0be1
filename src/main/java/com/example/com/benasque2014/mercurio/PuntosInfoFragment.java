/*
 * A map editor for a PuntosInfoPage's list of stops. When the view is created it finds the page by
 * key and draws a marker for each stop already stored. Each later map tap appends a stop, writes
 * the list back into the page's data and notifies the page, so the buttons and the review update.
 */
package com.example.com.benasque2014.mercurio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.android.wizardpager.wizard.ui.PageFragmentCallbacks;
import com.example.com.benasque2014.mercurio.model.PuntosInfoPage;
import com.example.com.benasque2014.mercurio.model.SLatLng;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

/**
 * The map of PuntosInfoPage: each tap adds a stop, marked "Parada N", to the page's data.
 */
public class PuntosInfoFragment extends SupportMapFragment {
    private static final String ARG_KEY = "key";

    public static PuntosInfoFragment create(String key) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);
        PuntosInfoFragment fragment = new PuntosInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        final PuntosInfoPage page = (PuntosInfoPage) ((PageFragmentCallbacks) getActivity())
                .onGetPage(getArguments().getString(ARG_KEY));
        final GoogleMap map = getMap();
        // The same list object is drawn here and extended by the tap listener, so the numbering
        // continues after the stops already stored.
        final ArrayList<SLatLng> puntos = page.getPuntos();
        for (int i = 0; i < puntos.size(); i++) {
            // Markers are numbered from 1, e.g. the third stored stop is titled "Parada 3".
            marcar(map, puntos.get(i), i + 1);
        }
        map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            public void onMapClick(LatLng point) {
                SLatLng punto = new SLatLng(point.latitude, point.longitude);
                puntos.add(punto);
                // Put back into the page's data after every add, so the data holds this list
                // whatever getPuntos returned.
                page.getData().putSerializable(PuntosInfoPage.PUNTOS_DATA_KEY, puntos);
                // Numbered by the new size, so the marker's number matches the stop's place in the
                // list.
                marcar(map, punto, puntos.size());
                page.notifyDataChanged();
            }
        });
        return rootView;
    }

    /**
     * Converts the serializable SLatLng into a maps LatLng for the marker.
     */
    private static void marcar(GoogleMap map, SLatLng punto, int numero) {
        map.addMarker(new MarkerOptions().position(new LatLng(punto.lat, punto.lng))
                .title("Parada " + numero));
    }
}
