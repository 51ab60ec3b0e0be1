/*
 * Shows a MultipleFixedChoicePage's choices as a checkable list, in single or multiple mode as the
 * page says. It finds its page through the hosting activity by the key in its arguments and turns
 * stored selections back into checks. After each tap it rebuilds the whole selection list from the
 * checked positions and notifies the page.
 */
package com.example.android.wizardpager.wizard.ui;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.example.android.wizardpager.wizard.model.MultipleFixedChoicePage;
import com.example.android.wizardpager.wizard.model.Page;

import java.util.ArrayList;

/**
 * The list of a fixed-choice page, one choice or several as the page says; every tap writes the
 * checked choices into the page's data.
 */
public class FixedChoiceFragment extends ListFragment {
    private static final String ARG_KEY = "key";

    private MultipleFixedChoicePage mPage;

    /**
     * The key is put in the arguments rather than a field, so it survives the fragment being
     * recreated.
     */
    public static FixedChoiceFragment create(String key) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);
        FixedChoiceFragment fragment = new FixedChoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The activity must implement PageFragmentCallbacks and the key must name a
        // MultipleFixedChoicePage, or the casts throw.
        mPage = (MultipleFixedChoicePage) ((PageFragmentCallbacks) getActivity())
                .onGetPage(getArguments().getString(ARG_KEY));
        boolean multiple = mPage.isMultipleChoice();
        setListAdapter(new ArrayAdapter<String>(getActivity(), multiple
                ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_single_choice, mPage.getChoices()));
        ListView list = getListView();
        list.setChoiceMode(multiple ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        // Turns saved data back into checks; each position is the selection's index in the choice
        // list.
        for (String selection : mPage.getSelections()) {
            list.setItemChecked(mPage.getChoices().indexOf(selection), true);
        }
    }

    @Override
    public void onListItemClick(ListView list, View view, int position, long id) {
        ArrayList<String> selections = new ArrayList<String>();
        SparseBooleanArray checked = list.getCheckedItemPositions();
        // Rebuilds the selections from the checked positions in choice order, e.g. positions 0 and
        // 2 checked in [a, b, c] give [a, c]; in single mode only one row stays checked.
        for (int i = 0; i < mPage.getChoices().size(); i++) {
            if (checked.get(i)) {
                selections.add(mPage.getChoices().get(i));
            }
        }
        mPage.getData().putStringArrayList(Page.SIMPLE_DATA_KEY, selections);
        // For a BranchPage this also reports a tree change, so the pager's pages follow the new
        // choice.
        mPage.notifyDataChanged();
    }
}
