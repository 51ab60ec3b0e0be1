/*
 * Holds one bus route as plain serializable data that can travel between screens under KEY; its
 * getters turn a missing incident or stop list into "" or an empty list, so callers need no null
 * checks.
 */
package com.example.com.benasque2014.mercurio.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A route as the server sends it; the fields carry the server's names, as in Bus.
 */
public class Recorrido implements Serializable {
    /** Key under which a route travels in a Bundle or an Intent. */
    public static final String KEY = "recorrido";

    private String Nombre;
    private String Codigo;
    private String Clase;
    private String HoraInicio;
    private String HoraFin;
    private String Frecuencia;
    /**
     * This default holds only for routes built by the constructor; a route read with
     * "Incidencia":null still holds null here (see ParsersTest), hence the check in getIncidencia.
     */
    private String Incidencia = "";
    private ArrayList<SLatLng> Puntos;

    /**
     * Keeps the given list itself, not a copy, so later changes to that list show in the route.
     */
    public Recorrido(String nombre, String codigo, String clase, String horaInicio, String horaFin,
            String frecuencia, ArrayList<SLatLng> puntos) {
        Nombre = nombre;
        Codigo = codigo;
        Clase = clase;
        HoraInicio = horaInicio;
        HoraFin = horaFin;
        Frecuencia = frecuencia;
        Puntos = puntos;
    }

    public String getName() {
        return Nombre;
    }

    public String getCodigo() {
        return Codigo;
    }

    public String getClase() {
        return Clase;
    }

    public String getHoraInicio() {
        return HoraInicio;
    }

    public String getHoraFin() {
        return HoraFin;
    }

    public String getFrecuencia() {
        return Frecuencia;
    }

    /** Never null: a route without an incident gives "". */
    public String getIncidencia() {
        return Incidencia == null ? "" : Incidencia;
    }

    /** Never null: a route without stops gives an empty list. */
    public List<SLatLng> getPuntos() {
        // The empty list is new on each call and not stored, so adding to it does not change the
        // route.
        return Puntos == null ? new ArrayList<SLatLng>() : Puntos;
    }

    @Override
    public String toString() {
        // Code first, e.g. "L7 Benasque - Anciles".
        return Codigo + " " + Nombre;
    }
}
