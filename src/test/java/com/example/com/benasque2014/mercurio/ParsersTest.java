/*
 * Feeds the route parser a JSON array built with the test helper and checks every field and the
 * stops of a full route, and the fallbacks of a bare one.
 */
package com.example.com.benasque2014.mercurio;

import static org.junit.Assert.assertEquals;

import com.example.com.benasque2014.mercurio.connections.Parsers;
import com.example.com.benasque2014.mercurio.model.Recorrido;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.util.List;

public class ParsersTest {
    @Test
    public void leeLosCamposYLasParadasEnOrden() {
        // Single quotes become double quotes so the text is valid JSON; the second object has a
        // numeric code, a null incident and no stops.
        List<Recorrido> recorridos = Parsers.parseRecorridos(JsonParser.parseString(("["
                + PruebaConServidor.ruta("L1", "Obras", "{'Latitud':1,'Longitud':2},{'Latitud':3,'Longitud':4}")
                + ",{'Nombre':'Otra','Codigo':7,'Incidencia':null}]").replace('\'', '"')).getAsJsonArray());
        Recorrido r = recorridos.get(0);
        assertEquals("Ruta L1 L1 Urbana 07:00 22:00 30 Obras", r.getName() + " " + r.getCodigo() + " "
                + r.getClase() + " " + r.getHoraInicio() + " " + r.getHoraFin() + " " + r.getFrecuencia()
                + " " + r.getIncidencia());
        assertEquals(3.0, r.getPuntos().get(1).lat, 0);
        assertEquals(4.0, r.getPuntos().get(1).lng, 0);
        // Without stops or incident a route gives an empty list and "", never null.
        Recorrido otra = recorridos.get(1);
        // A numeric code comes back as its text.
        assertEquals("7", otra.getCodigo());
        assertEquals("", otra.getIncidencia());
        assertEquals(0, otra.getPuntos().size());
    }
}
