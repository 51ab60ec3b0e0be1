/*
 * Drives the add-route wizard end to end against the local test server: it fills each page, checks
 * by the window title which page the next button leads to, taps three stops on the stub map, reads
 * the review and sends the route. Then it checks that the list and the route's map show what the
 * server got. The helpers act on the pager's current page, so each holds only while that page is
 * the one a step expects.
 */
package com.example.com.benasque2014.mercurio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class AsistenteTest extends PruebaConServidor {
    /**
     * The wizard under test; the test sets it before any helper runs.
     */
    private AddRecorridoActivity asistente;

    private void escribir(int campo, String texto) {
        ((EditText) asistente.findViewById(campo)).setText(texto);
    }

    /**
     * Fails at once if the page blocks going on, instead of reading a title that did not change;
     * the idle lets the page switch happen first.
     */
    private String siguiente() {
        assertTrue(asistente.findViewById(R.id.next_button).isEnabled());
        asistente.findViewById(R.id.next_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return asistente.getTitle().toString();
    }

    private Fragment pagina() {
        ViewPager pager = asistente.findViewById(R.id.pager);
        // For a position already shown the adapter gives back the fragment in place, not a new
        // one, so its views are the live ones.
        return (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    private ListView lista() {
        // Holds only on pages that are list fragments, such as the choices and the review;
        // elsewhere the cast fails.
        return ((ListFragment) pagina()).getListView();
    }

    @Test
    public void elAsistenteEnviaLaRutaQueLuegoMuestranLaListaYSuMapa() throws Exception {
        ActivityController<BusActivity> lista = abrirLista(0);
        shadowOf(lista.get()).clickMenuItem(R.id.action_add);
        asistente = Robolectric.buildActivity(AddRecorridoActivity.class,
                shadowOf(lista.get()).getNextStartedActivity()).setup().get();
        Button next = asistente.findViewById(R.id.next_button);
        // Next stays disabled until both the name and the code are written.
        assertFalse(next.isEnabled());
        escribir(R.id.bus_name, "Benasque - Anciles");
        assertFalse(next.isEnabled());
        escribir(R.id.bus_code, "L7");
        assertEquals("Horas", siguiente());
        assertFalse(next.isEnabled());
        escribir(R.id.bus_inicio, "07:00");
        escribir(R.id.bus_fin, "21:00");
        escribir(R.id.bus_frecuencia, "45");

        // "No" is chosen already and leads straight to the stops; "Si" puts the weekdays first.
        assertEquals("Indique periodicidad", siguiente());
        assertEquals("Añadir puntos", siguiente());
        // Back to the periodicity page to pick row 0, "Si", which adds the weekday page.
        asistente.findViewById(R.id.prev_button).performClick();
        lista().performItemClick(null, 0, 0);
        assertEquals("Cada cuanto", siguiente());
        lista().performItemClick(null, 0, 0);
        // Rows 0 and 4 are the days the review later shows as "Lunes, Viernes".
        lista().performItemClick(null, 4, 4);
        assertEquals("Añadir puntos", siguiente());
        GoogleMap map = ((SupportMapFragment) pagina()).getMap();
        for (int i = 1; i <= 3; i++)
            map.onMapClickListener.onMapClick(new LatLng(42.6 + i / 100.0, 0.5));
        assertEquals("Parada 3", map.markers.get(2).options.title);

        // The review lists each entry in weight order; a tap goes back to the entry's page.
        assertEquals("Revisión", siguiente());
        String lineas = "";
        for (int i = 0; i < lista().getCount(); i++)
            lineas += lista().getItemAtPosition(i) + "; ";
        // Clase is empty because its field was never written.
        assertEquals("Nombre: Benasque - Anciles; Codigo: L7; Clase: ; Hora inicio: 07:00; Hora fin: 21:00; "
                + "Frecuencia: 45; Paradas: 3; Indique periodicidad: Si; Cada cuanto: Lunes, Viernes; ", lineas);
        lista().performItemClick(null, 4, 4);
        assertEquals("Horas", asistente.getTitle().toString());
        ((ViewPager) asistente.findViewById(R.id.pager)).setCurrentItem(5);
        // Position 5 is the review, the last page, so the next button now sends.
        assertEquals("Finalizar", next.getText().toString());
        next.performClick();
        esperar(() -> asistente.isFinishing());
        // On this fresh server the sent route is the only one GET /rutas returns.
        JsonObject enviada = pedir("/rutas", null).get(0).getAsJsonObject();
        assertEquals("45", enviada.get("Frecuencia").getAsString());
        // The second tap, i = 2, gave 42.6 + 0.02; the tolerance absorbs the floating-point sum.
        assertEquals(42.62, enviada.getAsJsonArray("Puntos").get(1).getAsJsonObject().get("Latitud").getAsDouble(), 1e-9);

        // Back on the list, it reloads and shows the new route, whose map draws the three stops.
        lista.pause().resume();
        esperar(() -> ((ListView) lista.get().findViewById(R.id.list)).getCount() == 1);
        GoogleMap mapa = mapaDe(abrirMapa(lista.get(), 0).get());
        // The third stop, 42.6 + 0.03, survives the trip to the server and back.
        assertEquals(42.63, mapa.markers.get(2).options.position.latitude, 1e-9);
    }
}
