/*
 * Checks the route list screen against the local server: one row per route in server order, the
 * empty text when there are none, and a single warning followed by a retry when the server does
 * not answer.
 */
package com.example.com.benasque2014.mercurio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.example.com.benasque2014.mercurio.connections.CCPClient;

import java.net.ServerSocket;
import java.time.Duration;

public class ListaRecorridosTest extends PruebaConServidor {
    @Test
    public void laListaMuestraCadaRutaDelServidor() throws Exception {
        pedir("/rutas", ruta("L1", "", ""));
        pedir("/rutas", ruta("L2", "", ""));
        ListView list = abrirLista(2).get().findViewById(R.id.list);
        // Row 1 is L2 because the server gives routes back in the order they were posted.
        View fila = list.getAdapter().getView(1, null, list);
        assertEquals("Ruta L2", ((TextView) fila.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("L2", ((TextView) fila.findViewById(android.R.id.text2)).getText().toString());
    }

    @Test
    public void sinRutasMuestraElTextoVacio() throws Exception {
        TextView vacia = abrirLista(0).get().findViewById(R.id.textEmpty);
        assertTrue(vacia.isShown());
        assertEquals("No hay recorridos", vacia.getText().toString());
    }

    @Test
    public void sinServidorAvisaYVuelveAProbarHastaQueResponde() throws Exception {
        String real = CCPClient.servidor;
        ServerSocket mudo = new ServerSocket(0); // takes the requests, and answers none until it closes
        CCPClient.servidor = "http://127.0.0.1:" + mudo.getLocalPort();
        Robolectric.buildActivity(BusActivity.class).setup().pause().stop().destroy(); // its answer is dropped
        BusActivity lista = Robolectric.buildActivity(BusActivity.class).setup().get();
        // Closing the socket makes the pending requests of both activities fail.
        mudo.close();
        esperar(() -> ShadowToast.shownToastCount() == 1);
        Thread.sleep(300); // the next try waits 5 s
        shadowOf(Looper.getMainLooper()).idle();
        // Still one toast: the destroyed activity did not warn, and the retry has not run yet.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("No internet", ShadowToast.getTextOfLatestToast());
        // Back to the test server before the retry fires, so the retry finds the posted route.
        CCPClient.servidor = real;
        pedir("/rutas", ruta("L1", "", ""));
        // Advancing the clock 5 s is what fires the delayed retry; idle alone runs only work
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        esperar(() -> ((ListView) lista.findViewById(R.id.list)).getCount() == 1);
    }
}
