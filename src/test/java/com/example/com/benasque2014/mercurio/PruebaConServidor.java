/*
 * Base of the server tests: before each test it starts a ServidorRutas on a free port and points
 * the app's client at it, and afterwards it stops that server. Its helpers post or read data over
 * HTTP, build route and bus JSON, open the list and map screens, and run the main looper until a
 * condition holds.
 */
package com.example.com.benasque2014.mercurio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.example.com.benasque2014.mercurio.connections.CCPClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

import servidor.ServidorRutas;

/** Each test against its own routes server replacement on a free port of this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class PruebaConServidor {
    protected ServidorRutas servidor;

    @Before
    public void arrancarServidor() throws Exception {
        // Port 0 lets the system pick a free port; getPuerto reads the one chosen.
        servidor = new ServidorRutas(0);
        // CCPClient.servidor is static, so this also undoes any address an earlier test left.
        CCPClient.servidor = "http://127.0.0.1:" + servidor.getPuerto();
    }

    @After
    public void pararServidor() {
        servidor.parar();
    }

    protected static JsonArray pedir(String ruta, String json) throws Exception {
        HttpURLConnection conexion = (HttpURLConnection) new URL(CCPClient.servidor + ruta).openConnection();
        // Writing a body makes HttpURLConnection send a POST; with no body it is a GET.
        if (json != null) {
            conexion.setDoOutput(true);
            // Single quotes turn into double ones, so values must not contain an apostrophe.
            conexion.getOutputStream().write(json.replace('\'', '"').getBytes("UTF-8"));
        }
        // A POST is answered with [saved object] and a GET with an array; an error status makes
        // getInputStream throw.
        return JsonParser.parseReader(new InputStreamReader(conexion.getInputStream(), "UTF-8")).getAsJsonArray();
    }

    /**
     * E.g. ruta("L1", "", "") gives route "Ruta L1", code L1, class Urbana, 07:00 to 22:00 every
     * 30, no incident and an empty Puntos array; puntos is inserted as is.
     */
    protected static String ruta(String codigo, String incidencia, String puntos) {
        return "{'Nombre':'Ruta " + codigo + "','Codigo':'" + codigo + "','Clase':'Urbana','HoraInicio':'07:00',"
                + "'HoraFin':'22:00','Frecuencia':'30','Incidencia':'" + incidencia + "','Puntos':[" + puntos + "]}";
    }

    /**
     * Always on route L1 at longitude 0.5; the server keys each bus by its phone id.
     */
    protected static String bus(String telefono, String mensaje, double latitud) {
        return "{'Nombre':'Bus','IdTelefono':'" + telefono + "','Codigo':'L1','Mensaje':'" + mensaje
                + "','Latitud':" + latitud + ",'Longitud':0.5}";
    }

    protected static ActivityController<BusActivity> abrirLista(int rutas) throws Exception {
        ActivityController<BusActivity> lista = Robolectric.buildActivity(BusActivity.class).setup();
        ListView list = lista.get().findViewById(R.id.list);
        // Waits for the progress view to go and the row count to match, so no test reads a list
        // still loading.
        esperar(() -> !lista.get().findViewById(R.id.progress).isShown() && list.getAdapter().getCount() == rutas);
        return lista;
    }

    protected static ActivityController<FamiliaMapaActivity> abrirMapa(BusActivity lista, int posicion) {
        ((ListView) lista.findViewById(R.id.list)).performItemClick(null, posicion, 0);
        Intent intent = shadowOf(lista).getNextStartedActivity();
        assertEquals(FamiliaMapaActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(FamiliaMapaActivity.class, intent).setup();
    }

    protected static GoogleMap mapaDe(FragmentActivity actividad) {
        return ((SupportMapFragment) actividad.getSupportFragmentManager().findFragmentById(R.id.location_map)).getMap();
    }

    /** Runs the main looper until the condition holds. */
    protected static void esperar(BooleanSupplier condicion) throws InterruptedException {
        // Up to 100 tries 50 ms apart, about 5 s, checking first so a condition already true
        // returns at once; idle runs only work already due, so delayed tasks need idleFor.
        for (int i = 0; i < 100 && !condicion.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condicion.getAsBoolean());
    }
}
