/*
 * A text-field editor driven entirely by its arguments: a layout, an array of EditText ids and a
 * matching array of data keys. Because everything lives in the arguments, a recreated fragment
 * rebuilds the same fields. When the view is created, each field is filled from the page's data
 * and then watched, so that every edit is stored and reported.
 */
package com.example.com.benasque2014.mercurio;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.example.android.wizardpager.wizard.model.Page;
import com.example.android.wizardpager.wizard.ui.PageFragmentCallbacks;
import com.example.com.benasque2014.mercurio.model.RecorridoBasicInfoPage;

/**
 * A page of text fields: each field writes its text into the page's data under its key. By
 * default the fields of RecorridoBasicInfoPage; HorasInfoPage gives its own layout and keys.
 */
public class RecorridoBasicInfoFragment extends Fragment {
    private static final String ARG_KEY = "key";
    private static final String ARG_LAYOUT = "layout";
    private static final String ARG_CAMPOS = "campos";
    private static final String ARG_CLAVES = "claves";

    public static RecorridoBasicInfoFragment create(String key) {
        return create(key, R.layout.fragment_page_basic_bus_info,
                new int[] {R.id.bus_name, R.id.bus_code, R.id.bus_class},
                RecorridoBasicInfoPage.NAME_DATA_KEY, RecorridoBasicInfoPage.CODIGO_DATA_KEY,
                RecorridoBasicInfoPage.CLASE_DATA_KEY);
    }

    /**
     * campos and claves pair by index, so claves needs at least as many entries as campos; e.g.
     * the text of campos[1] is saved under claves[1].
     */
    public static RecorridoBasicInfoFragment create(String key, int layout, int[] campos,
            String... claves) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);
        args.putInt(ARG_LAYOUT, layout);
        args.putIntArray(ARG_CAMPOS, campos);
        args.putStringArray(ARG_CLAVES, claves);
        RecorridoBasicInfoFragment fragment = new RecorridoBasicInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Bundle args = getArguments();
        // The hosting activity must implement PageFragmentCallbacks for this cast to succeed.
        final Page page = ((PageFragmentCallbacks) getActivity()).onGetPage(args.getString(ARG_KEY));
        View rootView = inflater.inflate(args.getInt(ARG_LAYOUT), container, false);
        int[] campos = args.getIntArray(ARG_CAMPOS);
        for (int i = 0; i < campos.length; i++) {
            final String clave = args.getStringArray(ARG_CLAVES)[i];
            EditText campo = (EditText) rootView.findViewById(campos[i]);
            // Filled before the watcher is added, so restoring saved text is not reported as an
            // edit.
            campo.setText(page.getData().getString(clave));
            campo.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    // Every keystroke stores the whole text and notifies the page, so the Next
                    // button and the review list update while the user types.
                    page.getData().putString(clave, s.toString());
                    page.notifyDataChanged();
                }
            });
        }
        return rootView;
    }
}
