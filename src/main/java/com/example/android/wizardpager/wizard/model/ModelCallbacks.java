/*
 * Pages call these on their model, which relays them to its registered listeners.
 */
package com.example.android.wizardpager.wizard.model;

/**
 * Told when a page's data changes, and when a branch choice changes the sequence of pages.
 */
public interface ModelCallbacks {
    void onPageDataChanged(Page page);

    void onPageTreeChanged();
}
