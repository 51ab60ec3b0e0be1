/*
 * The TypeToken tells Gson the list's element type, so it builds Recorrido objects rather than
 * generic maps.
 */
package com.example.com.benasque2014.mercurio.connections;

import com.example.com.benasque2014.mercurio.model.Recorrido;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Turns the server's JSON answers into model objects.
 */
public class Parsers {
    public static List<Recorrido> parseRecorridos(JsonArray data) {
        return new Gson().fromJson(data, new TypeToken<List<Recorrido>>() {}.getType());
    }
}
