/*
 * Opens the launcher list screen, waits for its progress view to go, and prints each row, any
 * toasts and the empty text. It asserts nothing and starts no local server, so the rows come from
 * whatever CCPClient.servidor names by default.
 */
package com.example.com.benasque2014.mercurio;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The start (see the README): the launcher activity, and what its screen shows once settled. */
@RunWith(RobolectricTestRunner.class)
public class Arranque {
    @Test
    public void arrancar() throws Exception {
        BusActivity actividad = Robolectric.buildActivity(BusActivity.class).setup().get();
        // At least one pass always runs, then it goes on while the progress view shows, for at
        // most 600 × 200 ms = 120 s.
        for (int i = 0; i < 600 && (i == 0 || actividad.findViewById(R.id.progress).isShown()); i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowToast.getLatestToast() != null)
                System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            // Resetting keeps the same toast from being printed again on the next pass.
            ShadowToast.reset();
        }
        ListView lista = actividad.findViewById(R.id.list);
        for (int i = 0; i < lista.getCount(); i++) {
            View fila = lista.getAdapter().getView(i, null, lista);
            System.out.println(((TextView) fila.findViewById(android.R.id.text1)).getText() + " | "
                    + ((TextView) fila.findViewById(android.R.id.text2)).getText());
        }
        TextView vacia = actividad.findViewById(R.id.textEmpty);
        if (vacia.isShown())
            System.out.println(vacia.getText());
    }
}
