/*
 * Wizard page that collects a name, a code and a class into the page's data bundle. Editing is
 * handed to a fragment created from the page key, and the three values are reported back for the
 * review step.
 */
package com.example.com.benasque2014.mercurio.model;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.example.android.wizardpager.wizard.model.ModelCallbacks;
import com.example.android.wizardpager.wizard.model.Page;
import com.example.android.wizardpager.wizard.model.ReviewItem;
import com.example.com.benasque2014.mercurio.RecorridoBasicInfoFragment;

import java.util.ArrayList;

/**
 * A page asking for a name, a code and a class.
 */
public class RecorridoBasicInfoPage extends Page {
    public static final String NAME_DATA_KEY = "name";
    public static final String CODIGO_DATA_KEY = "codigo";
    public static final String CLASE_DATA_KEY = "clase";

    public RecorridoBasicInfoPage(ModelCallbacks callbacks, String title) {
        super(callbacks, title);
    }

    @Override
    public Fragment createFragment() {
        return RecorridoBasicInfoFragment.create(getKey());
    }

    @Override
    public void getReviewItems(ArrayList<ReviewItem> dest) {
        // Each review entry points back to this page's key. Values come straight from the bundle,
        // so a field that was never entered shows as null.
        dest.add(new ReviewItem("Nombre", mData.getString(NAME_DATA_KEY), getKey(), -1));
        dest.add(new ReviewItem("Codigo", mData.getString(CODIGO_DATA_KEY), getKey(), -1));
        dest.add(new ReviewItem("Clase", mData.getString(CLASE_DATA_KEY), getKey(), -1));
    }

    @Override
    public boolean isCompleted() {
        // Only name and code are required, and TextUtils.isEmpty rejects both null and empty
        // strings. An empty class still lets the page count as completed.
        return !TextUtils.isEmpty(mData.getString(NAME_DATA_KEY))
                && !TextUtils.isEmpty(mData.getString(CODIGO_DATA_KEY));
    }
}
