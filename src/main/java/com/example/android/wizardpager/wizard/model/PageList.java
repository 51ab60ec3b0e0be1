/*
 * An ordered page list that passes key lookup and flattening to each page, so branch pages recurse
 * into their children. Lookup returns the first match in list order, or null when nothing matches.
 */
package com.example.android.wizardpager.wizard.model;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Pages in the order they appear.
 */
public class PageList extends ArrayList<Page> {
    public PageList(Page... pages) {
        super(Arrays.asList(pages));
    }

    public Page findByKey(String key) {
        for (Page page : this) {
            Page found = page.findByKey(key);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public void flattenCurrentPageSequence(ArrayList<Page> dest) {
        // Keeps list order, with each branch's chosen children placed right after that branch.
        for (Page page : this) {
            page.flattenCurrentPageSequence(dest);
        }
    }
}
