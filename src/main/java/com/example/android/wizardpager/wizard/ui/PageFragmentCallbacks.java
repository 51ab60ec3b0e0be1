/*
 * The activity resolves keys through its wizard model, which returns null for an unknown key.
 */
package com.example.android.wizardpager.wizard.ui;

import com.example.android.wizardpager.wizard.model.Page;

/**
 * Implemented by the activity that shows a wizard, so that a page's fragment finds its page by key.
 */
public interface PageFragmentCallbacks {
    Page onGetPage(String key);
}
