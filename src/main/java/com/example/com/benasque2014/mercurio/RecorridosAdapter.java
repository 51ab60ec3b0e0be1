/*
 * Reuses ArrayAdapter's row inflation and recycling, then sets both text lines from the Recorrido
 * at that position.
 */
package com.example.com.benasque2014.mercurio;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.example.com.benasque2014.mercurio.model.Recorrido;

import java.util.List;

/**
 * A row a route: its name, and its code below.
 */
public class RecorridosAdapter extends ArrayAdapter<Recorrido> {
    public RecorridosAdapter(Context context, List<Recorrido> recorridos, boolean opcion) {
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, recorridos);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super inflates or recycles the two-line row and fills text1 with toString; both lines
        // are then set explicitly from the route.
        View row = super.getView(position, convertView, parent);
        ((TextView) row.findViewById(android.R.id.text1)).setText(getItem(position).getName());
        ((TextView) row.findViewById(android.R.id.text2)).setText(getItem(position).getCodigo());
        return row;
    }
}
