/*
 * Holds a wizard's root page list and is the single ModelCallbacks that every page reports to. It
 * relays each data or tree change to the registered listeners, such as AddRecorridoActivity and
 * ReviewFragment. Subclasses supply the tree through onNewRootPageList, which the constructor
 * calls. Key lookups and the current page sequence both walk that same tree.
 */
package com.example.android.wizardpager.wizard.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * A wizard's pages, built once by onNewRootPageList; passes the pages' change notices on to its
 * listeners.
 */
public abstract class AbstractWizardModel implements ModelCallbacks {
    protected Context mContext;

    private List<ModelCallbacks> mListeners = new ArrayList<ModelCallbacks>();
    private PageList mRootPageList;

    public AbstractWizardModel(Context context) {
        // Assigned before onNewRootPageList runs, so a subclass building its pages can already use
        // mContext.
        mContext = context;
        mRootPageList = onNewRootPageList();
    }

    protected abstract PageList onNewRootPageList();

    @Override
    public void onPageDataChanged(Page page) {
        // Iterates over a copy, so a listener may register or unregister during the callback
        // without a ConcurrentModificationException.
        for (ModelCallbacks listener : new ArrayList<ModelCallbacks>(mListeners)) {
            listener.onPageDataChanged(page);
        }
    }

    @Override
    public void onPageTreeChanged() {
        for (ModelCallbacks listener : new ArrayList<ModelCallbacks>(mListeners)) {
            listener.onPageTreeChanged();
        }
    }

    public Page findByKey(String key) {
        return mRootPageList.findByKey(key);
    }

    public void registerListener(ModelCallbacks listener) {
        mListeners.add(listener);
    }

    public void unregisterListener(ModelCallbacks listener) {
        mListeners.remove(listener);
    }

    /** The pages the user goes through now, following each branch's current choice. */
    public List<Page> getCurrentPageSequence() {
        // Rebuilt on every call, so the caller gets a new list that later branch changes do not
        // alter; AddRecorridoActivity fetches it again on each tree change.
        ArrayList<Page> flattened = new ArrayList<Page>();
        mRootPageList.flattenCurrentPageSequence(flattened);
        return flattened;
    }
}
