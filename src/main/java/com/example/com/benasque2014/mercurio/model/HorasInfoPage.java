/*
 * A three-field page for a route's start hour, end hour and frequency, each stored as a string
 * under its own key. Its editor is the generic RecorridoBasicInfoFragment, given this page's
 * layout and its field ids and keys in matching order. The review gets one line per field.
 */
package com.example.com.benasque2014.mercurio.model;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.example.android.wizardpager.wizard.model.ModelCallbacks;
import com.example.android.wizardpager.wizard.model.Page;
import com.example.android.wizardpager.wizard.model.ReviewItem;
import com.example.com.benasque2014.mercurio.R;
import com.example.com.benasque2014.mercurio.RecorridoBasicInfoFragment;

import java.util.ArrayList;

/**
 * A page asking for the start and end hours and the frequency.
 */
public class HorasInfoPage extends Page {
    public static final String INICIO_DATA_KEY = "inicio";
    public static final String FIN_DATA_KEY = "fin";
    public static final String FRECUENCIA_DATA_KEY = "frecuencia";

    public HorasInfoPage(ModelCallbacks callbacks, String title) {
        super(callbacks, title);
    }

    @Override
    public Fragment createFragment() {
        // Field ids and keys pair by position: bus_inicio goes with INICIO_DATA_KEY, bus_fin with
        // FIN_DATA_KEY, and bus_frecuencia with FRECUENCIA_DATA_KEY.
        return RecorridoBasicInfoFragment.create(getKey(), R.layout.fragment_page_horas_bus_info,
                new int[] {R.id.bus_inicio, R.id.bus_fin, R.id.bus_frecuencia},
                INICIO_DATA_KEY, FIN_DATA_KEY, FRECUENCIA_DATA_KEY);
    }

    @Override
    public void getReviewItems(ArrayList<ReviewItem> dest) {
        // Weight -1 sorts these lines ahead of the weight-0 lines of choice pages; among
        // themselves they keep this order.
        dest.add(new ReviewItem("Hora inicio", mData.getString(INICIO_DATA_KEY), getKey(), -1));
        dest.add(new ReviewItem("Hora fin", mData.getString(FIN_DATA_KEY), getKey(), -1));
        dest.add(new ReviewItem("Frecuencia", mData.getString(FRECUENCIA_DATA_KEY), getKey(), -1));
    }

    @Override
    public boolean isCompleted() {
        // Start and end hours are required; the frequency may stay empty.
        return !TextUtils.isEmpty(mData.getString(INICIO_DATA_KEY))
                && !TextUtils.isEmpty(mData.getString(FIN_DATA_KEY));
    }
}
