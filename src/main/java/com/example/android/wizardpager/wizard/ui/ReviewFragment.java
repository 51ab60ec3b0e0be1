/*
 * The final wizard step, listing the review items of every page in the current sequence. It is
 * registered with the model while its view exists and rebuilds the whole list on any data or tree
 * change. Tapping a line asks the hosting activity, which must implement Callbacks, to show that
 * line's page.
 */
package com.example.android.wizardpager.wizard.ui;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.example.android.wizardpager.wizard.model.AbstractWizardModel;
import com.example.android.wizardpager.wizard.model.ModelCallbacks;
import com.example.android.wizardpager.wizard.model.Page;
import com.example.android.wizardpager.wizard.model.ReviewItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * The last step: what every page of the current sequence holds, in weight order; a tap on a line
 * goes back to its page.
 */
public class ReviewFragment extends ListFragment implements ModelCallbacks {
    public interface Callbacks {
        AbstractWizardModel getWizardModel();

        void onEditScreenAfterReview(String pageKey);
    }

    /**
     * Set in onActivityCreated; the other methods rely on that having run.
     */
    private Callbacks mCallbacks;
    private ArrayList<ReviewItem> mItems = new ArrayList<ReviewItem>();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mCallbacks = (Callbacks) getActivity();
        mCallbacks.getWizardModel().registerListener(this);
        // Builds the first list right away instead of waiting for a change notice.
        onPageTreeChanged();
    }

    @Override
    public void onDestroyView() {
        // Unregisters together with the view's destruction, so the model stops calling a fragment
        // that has no list view.
        mCallbacks.getWizardModel().unregisterListener(this);
        super.onDestroyView();
    }

    @Override
    public void onPageTreeChanged() {
        // mItems is cleared rather than replaced, and onListItemClick indexes it by the adapter
        // position, so both must stay in the same order.
        mItems.clear();
        for (Page page : mCallbacks.getWizardModel().getCurrentPageSequence()) {
            page.getReviewItems(mItems);
        }
        // Sorts by weight, e.g. HorasInfoPage's -1 lines come before the weight-0 lines of choice
        // pages; equal weights keep page order.
        Collections.sort(mItems, new Comparator<ReviewItem>() {
            public int compare(ReviewItem a, ReviewItem b) {
                return Integer.compare(a.getWeight(), b.getWeight());
            }
        });
        ArrayList<String> lines = new ArrayList<String>();
        for (ReviewItem item : mItems) {
            String value = item.getDisplayValue();
            // A null value, such as a field never filled, shows as empty text after the colon.
            lines.add(item.getTitle() + ": " + (value == null ? "" : value));
        }
        setListAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, lines));
    }

    @Override
    public void onPageDataChanged(Page page) {
        onPageTreeChanged();
    }

    @Override
    public void onListItemClick(ListView list, View view, int position, long id) {
        mCallbacks.onEditScreenAfterReview(mItems.get(position).getPageKey());
    }
}
