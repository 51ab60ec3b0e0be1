/*
 * A latitude and longitude pair that Java serialization can carry between screens and that Gson
 * fills from the JSON keys "Latitud" and "Longitud".
 */
package com.example.com.benasque2014.mercurio.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A serializable point, so that a route's stops travel in a Bundle or an Intent.
 */
public class SLatLng implements Serializable {
    @SerializedName("Latitud")
    public double lat;
    @SerializedName("Longitud")
    public double lng;

    public SLatLng(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
