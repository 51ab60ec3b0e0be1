/*
 * An immutable line of the review list: title and display value, the key of the page to return to,
 * and a weight by which ReviewFragment sorts the lines.
 */
package com.example.android.wizardpager.wizard.model;

/**
 * One line of the review step: a title, the value entered, and the page that holds it. Lines are
 * shown in weight order.
 */
public class ReviewItem {
    private String mTitle;
    private String mDisplayValue;
    private String mPageKey;
    /**
     * Lower weights sort first; lines with equal weights keep their page order, because the sort
     * is stable.
     */
    private int mWeight;

    public ReviewItem(String title, String displayValue, String pageKey, int weight) {
        mTitle = title;
        mDisplayValue = displayValue;
        mPageKey = pageKey;
        mWeight = weight;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDisplayValue() {
        return mDisplayValue;
    }

    public String getPageKey() {
        return mPageKey;
    }

    public int getWeight() {
        return mWeight;
    }
}
