/*
 * Stand-in for Google's SupportMapFragment: the real map needs Google's services app, which no
 * machine here has. It draws nothing; its GoogleMap keeps what is on the map in plain fields.
 */
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new View(inflater.getContext());
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }

    /**
     * Never null here; Google's gave null when its services were missing.
     */
    public final GoogleMap getMap() {
        return map;
    }
}
