package com.example.com.benasque2014.mercurio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import servidor.ServidorRutas;

public class ListaRecorridosTest extends PruebaConServidor {
    @Test
    public void laListaMuestraCadaRutaDelServidor() throws Exception {
        pedir("/rutas", ruta("L1", "", ""));
        pedir("/rutas", ruta("L2", "", ""));
        ListView list = abrirLista(2).get().findViewById(R.id.list);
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
        int puerto = servidor.getPuerto();
        servidor.parar();
        BusActivity lista = Robolectric.buildActivity(BusActivity.class).setup().get();
        esperar(() -> ShadowToast.shownToastCount() >= 2);
        assertEquals("No internet", ShadowToast.getTextOfLatestToast());
        Thread.sleep(300); // the try under way fails too; the next starts on the next idle
        servidor = new ServidorRutas(puerto);
        pedir("/rutas", ruta("L1", "", ""));
        esperar(() -> ((ListView) lista.findViewById(R.id.list)).getCount() == 1);
    }
}
