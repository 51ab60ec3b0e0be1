/*
 * Plain mutable record of public fields describing a bus, including a message and a
 * longitude/latitude position.
 */
package com.example.com.benasque2014.mercurio.model;

public class Bus {
    public String Codigo;
    public String Nombre;
    public String Mensaje;
    public double Longitud;
    public double Latitud;
    public String IdTelefono;
}
