/*
 * Checks the route's map screen: the stop markers and lines, the incident text, and the bus
 * markers that polling keeps up to date, with no polling while paused. It also checks that a poll
 * failing after the server stops leaves the screen working, and that the details dialog lists
 * every field.
 */
package com.example.com.benasque2014.mercurio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class MapaTest extends PruebaConServidor {
    @Test
    public void elMapaDibujaLasParadasYSigueALosBuses() throws Exception {
        pedir("/rutas", ruta("L1", "Obras", "{'Latitud':42.6,'Longitud':0.5},{'Latitud':42.7,'Longitud':0.6},"
                + "{'Latitud':42.8,'Longitud':0.7}"));
        pedir("/buses", bus("T1", "", 42.61));
        pedir("/buses", bus("T2", "Retraso", 42.62));
        // Same bus data on route L2, so the L1 map must not show it.
        pedir("/buses", bus("T3", "", 42.63).replace("L1", "L2"));
        ActivityController<FamiliaMapaActivity> pantalla = abrirMapa(abrirLista(1).get(), 0);
        assertEquals("Obras", ((TextView) pantalla.get().findViewById(R.id.textIncidencia)).getText().toString());
        GoogleMap map = mapaDe(pantalla.get());
        assertEquals("Parada 3", map.markers.get(2).options.title);
        // Two lines for three stops; the second ends at the third stop, latitude 42.8.
        assertEquals(2, map.polylines.size());
        assertTrue(map.polylines.get(1).options.geodesic);
        assertEquals(42.8, map.polylines.get(1).options.points.get(1).latitude, 0);

        // Three stops plus the two L1 buses; T3 is left out.
        esperar(() -> map.markers.size() == 5);
        // Bus markers come after the stops, in the server's order, so index 3 is T1.
        Marker t1 = map.markers.get(3);
        assertEquals(R.drawable.bus, t1.options.icon.resourceId);
        assertFalse(t1.infoWindowShown);
        // Only T2, which carries a message, shows its info window.
        assertTrue(map.markers.get(4).infoWindowShown);

        // The next poll replaces the bus markers; an answer that comes after a pause is dropped, and no
        // poll runs while the screen is paused, until it resumes.
        pedir("/buses", bus("T1", "", 42.65));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        esperar(() -> t1.removed && map.markers.size() == 5);
        assertEquals(42.65, map.markers.get(3).options.position.latitude, 0);
        pedir("/buses", bus("T1", "", 42.66));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Paused right after the poll was sent, so its answer reaches a paused screen.
        pantalla.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Still the old position: the late answer was dropped and no poll ran in the paused 10 s.
        assertEquals(42.65, map.markers.get(3).options.position.latitude, 0);
        pantalla.resume();
        esperar(() -> map.markers.get(3).options.position.latitude == 42.66);
    }

    @Test
    public void sinIncidenciaNoHayAvisoYLosDetallesListanLaRuta() throws Exception {
        pedir("/rutas", ruta("L1", "", ""));
        FamiliaMapaActivity pantalla = abrirMapa(abrirLista(1).get(), 0).get();
        assertEquals(View.GONE, pantalla.findViewById(R.id.textIncidencia).getVisibility());
        servidor.parar(); // a failed poll must not crash
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(pantalla).clickMenuItem(R.id.action_details);
        TextView texto = ShadowDialog.getLatestDialog().findViewById(R.id.text);
        // Clase comes from the ruta helper; the empty incident still gets its line.
        assertEquals("Nombre: Ruta L1\nCódigo: L1\nClase: Urbana\nHora inicio: 07:00\nHora fin: 22:00\n"
                + "Frecuencia: 30\nIncidencia: \n", texto.getText().toString());
    }
}
