/*
 * A wizard page that keeps the route's stops as one serialized list in its data bundle; the
 * fragment it builds for its own key is where they are picked, and the review shows only how many
 * there are.
 */
package com.example.com.benasque2014.mercurio.model;

import android.support.v4.app.Fragment;

import com.example.android.wizardpager.wizard.model.ModelCallbacks;
import com.example.android.wizardpager.wizard.model.Page;
import com.example.android.wizardpager.wizard.model.ReviewItem;
import com.example.com.benasque2014.mercurio.PuntosInfoFragment;

import java.util.ArrayList;

/**
 * A page where the route's stops are picked on a map, kept in order under PUNTOS_DATA_KEY.
 */
public class PuntosInfoPage extends Page {
    public static final String PUNTOS_DATA_KEY = "puntos";

    public PuntosInfoPage(ModelCallbacks callbacks, String title) {
        super(callbacks, title);
    }

    @Override
    public Fragment createFragment() {
        return PuntosInfoFragment.create(getKey());
    }

    @SuppressWarnings("unchecked")
    public ArrayList<SLatLng> getPuntos() {
        // With nothing stored yet, a fresh empty list is returned and not saved into mData, so
        // adding to it changes nothing in the page.
        ArrayList<SLatLng> puntos = (ArrayList<SLatLng>) mData.getSerializable(PUNTOS_DATA_KEY);
        return puntos == null ? new ArrayList<SLatLng>() : puntos;
    }

    @Override
    public void getReviewItems(ArrayList<ReviewItem> dest) {
        // Shows the count, not the points: three map taps give "Paradas: 3".
        dest.add(new ReviewItem("Paradas", String.valueOf(getPuntos().size()), getKey(), -1));
    }
}
