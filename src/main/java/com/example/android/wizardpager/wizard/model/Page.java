/*
 * Base of every wizard step: it owns a Bundle of entered data, reports edits to its
 * ModelCallbacks, and describes itself to the review step and the pager. A plain page is a leaf,
 * so key lookup and sequence flattening consider only the page itself; pages with children
 * override both. The setters return this, so a page tree can be built in one expression.
 */
package com.example.android.wizardpager.wizard.model;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.util.ArrayList;

/**
 * One step of a wizard: a title, its data in mData, and the fragment that edits that data. Pages
 * are found by key: the title, under the parent's key for a branch's child pages.
 */
public abstract class Page {
    /** Key of the data of the pages that hold a single value, such as the choice pages. */
    public static final String SIMPLE_DATA_KEY = "_";

    protected ModelCallbacks mCallbacks;
    protected Bundle mData = new Bundle();
    protected String mTitle;
    protected boolean mRequired = false;
    protected String mParentKey;

    protected Page(ModelCallbacks callbacks, String title) {
        mCallbacks = callbacks;
        mTitle = title;
    }

    public Bundle getData() {
        return mData;
    }

    public String getTitle() {
        return mTitle;
    }

    public boolean isRequired() {
        return mRequired;
    }

    public String getKey() {
        // A branch child gets parent key, colon and title, e.g. parent key "A" and title "B" give
        // "A:B"; when two pages share a key, findByKey returns the first one in tree order.
        return (mParentKey != null) ? mParentKey + ":" + mTitle : mTitle;
    }

    public Page findByKey(String key) {
        return getKey().equals(key) ? this : null;
    }

    public void flattenCurrentPageSequence(ArrayList<Page> dest) {
        dest.add(this);
    }

    public abstract Fragment createFragment();

    public abstract void getReviewItems(ArrayList<ReviewItem> dest);

    public boolean isCompleted() {
        // Pages without their own rule count as complete, so they never hold back Next.
        return true;
    }

    public void notifyDataChanged() {
        mCallbacks.onPageDataChanged(this);
    }

    public Page setRequired(boolean required) {
        mRequired = required;
        return this;
    }
}
