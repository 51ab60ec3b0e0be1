/*
 * A page offering a fixed list of strings, edited in FixedChoiceFragment, whose selected values
 * are kept as a string list in the page's Bundle. The page counts as complete once at least one
 * value is selected. The review shows the selections joined by commas.
 */
package com.example.android.wizardpager.wizard.model;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.example.android.wizardpager.wizard.ui.FixedChoiceFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A page where several of a fixed list of choices may be picked; the picked ones are kept in
 * order under SIMPLE_DATA_KEY.
 */
public class MultipleFixedChoicePage extends Page {
    /**
     * The order here sets the list positions in FixedChoiceFragment, which maps checked positions
     * back to these strings.
     */
    protected ArrayList<String> mChoices = new ArrayList<String>();

    public MultipleFixedChoicePage(ModelCallbacks callbacks, String title) {
        super(callbacks, title);
    }

    @Override
    public Fragment createFragment() {
        return FixedChoiceFragment.create(getKey());
    }

    public List<String> getChoices() {
        return mChoices;
    }

    public boolean isMultipleChoice() {
        return true;
    }

    public ArrayList<String> getSelections() {
        ArrayList<String> selections = mData.getStringArrayList(SIMPLE_DATA_KEY);
        // A missing list yields a new empty one, so callers never get null.
        return selections == null ? new ArrayList<String>() : selections;
    }

    public MultipleFixedChoicePage setChoices(String... choices) {
        mChoices.addAll(Arrays.asList(choices));
        return this;
    }

    @Override
    public void getReviewItems(ArrayList<ReviewItem> dest) {
        // Weight 0 places choice pages after HorasInfoPage's items, which use -1, when the review
        // sorts its lines.
        dest.add(new ReviewItem(getTitle(), TextUtils.join(", ", getSelections()), getKey(), 0));
    }

    @Override
    public boolean isCompleted() {
        return !getSelections().isEmpty();
    }
}
