/*
 * A single-choice page in which each choice owns a list of child pages. Those child pages follow
 * it in the sequence, but only for the selected choice. addBranch both registers the choice text
 * and stamps the children's parent key. Selecting a choice reports the tree change before the data
 * change, so listeners rebuild the sequence first.
 */
package com.example.android.wizardpager.wizard.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A page where one choice is picked, and the pages of that choice's branch follow it.
 */
public class BranchPage extends MultipleFixedChoicePage {
    /**
     * LinkedHashMap keeps the branches in addBranch order; its keys are the same strings that are
     * added to mChoices.
     */
    private Map<String, PageList> mBranches = new LinkedHashMap<String, PageList>();

    public BranchPage(ModelCallbacks callbacks, String title) {
        super(callbacks, title);
    }

    public BranchPage addBranch(String choice, Page... childPages) {
        PageList childPageList = new PageList(childPages);
        for (Page page : childPageList) {
            // Copies this page's key as a string now, e.g. a child titled "B" under page "A" gets
            // the key "A:B"; a later change to this page's parent key does not reach the children.
            page.mParentKey = getKey();
        }
        mBranches.put(choice, childPageList);
        mChoices.add(choice);
        return this;
    }

    @Override
    public boolean isMultipleChoice() {
        return false;
    }

    @Override
    public Page findByKey(String key) {
        // Checks this page first, then each branch in turn, and keeps the first match.
        Page found = super.findByKey(key);
        for (PageList childPageList : mBranches.values()) {
            if (found == null) {
                found = childPageList.findByKey(key);
            }
        }
        return found;
    }

    @Override
    public void flattenCurrentPageSequence(ArrayList<Page> dest) {
        super.flattenCurrentPageSequence(dest);
        // Only the selected branches are appended, so with no selection this page stands alone;
        // getSelections returns an empty list rather than null.
        for (String choice : getSelections()) {
            mBranches.get(choice).flattenCurrentPageSequence(dest);
        }
    }

    /** A new choice changes which pages follow, so the model hears of the tree too. */
    @Override
    public void notifyDataChanged() {
        mCallbacks.onPageTreeChanged();
        super.notifyDataChanged();
    }

    public BranchPage setValue(String value) {
        // Stores the value as a one-element list under SIMPLE_DATA_KEY, the form getSelections
        // reads; no listener is notified here.
        mData.putStringArrayList(SIMPLE_DATA_KEY, new ArrayList<String>(Arrays.asList(value)));
        return this;
    }
}
