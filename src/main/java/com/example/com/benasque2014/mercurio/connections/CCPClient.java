/*
 * A static HTTP client for the routes server. Each public call builds a path, and addRuta also
 * builds a JSON body with Gson; pedir then runs the request on a new thread and parses the reply
 * as a JSON array. The outcome is posted to the main looper, so each call gets exactly one result
 * on the UI thread, with error true whenever anything failed.
 */
package com.example.com.benasque2014.mercurio.connections;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.example.com.benasque2014.mercurio.model.Recorrido;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Talks to the routes server over HTTP off the UI thread and hands each answer back on the UI
 * thread; a failure gives result(true, null).
 */
public class CCPClient {
    /** The routes server; this machine unless the system property ccp.servidor names another. */
    public static String servidor = System.getProperty("ccp.servidor", "http://127.0.0.1:8080");

    public interface CCPClientHandle {
        void result(boolean error, JsonArray data);
    }

    public static void getRutas(CCPClientHandle handle) {
        pedir("/rutas", null, handle);
    }

    public static void verBuses(String codigo, CCPClientHandle handle) {
        // Uri.encode escapes the code, so spaces or & in it cannot break the query string.
        pedir("/buses?codigo=" + Uri.encode(codigo), null, handle);
    }

    public static void addRuta(Recorrido recorrido, CCPClientHandle handle) {
        // Gson turns the route's fields into the JSON body, and having a body makes the request a
        // POST.
        pedir("/rutas", new Gson().toJson(recorrido), handle);
    }

    /** GET the path, or POST the body to it when there is one. */
    private static void pedir(final String ruta, final String cuerpo, final CCPClientHandle handle) {
        // Bound to the main looper, so results reach the UI thread whichever thread made the call.
        final Handler ui = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            public void run() {
                JsonArray data = null;
                try {
                    HttpURLConnection conexion = (HttpURLConnection) new URL(servidor + ruta).openConnection();
                    if (cuerpo != null) {
                        // setDoOutput makes HttpURLConnection send a POST; without a body the
                        // default GET is used.
                        conexion.setDoOutput(true);
                        conexion.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                        OutputStream salida = conexion.getOutputStream();
                        salida.write(cuerpo.getBytes("UTF-8"));
                        salida.close();
                    }
                    Reader entrada = new InputStreamReader(conexion.getInputStream(), "UTF-8");
                    // A reply that is not a JSON array, or an HTTP error status, throws and so
                    // counts as a failure.
                    data = JsonParser.parseReader(entrada).getAsJsonArray();
                    entrada.close();
                } catch (Exception e) {
                    // Every failure ends here; data stays null, and that is the error signal
                    // below.
                    Log.w("CCPClient", ruta + ": " + e);
                }
                final JsonArray respuesta = data;
                ui.post(new Runnable() {
                    public void run() {
                        // error is derived only from whether respuesta is null.
                        handle.result(respuesta == null, respuesta);
                    }
                });
            }
        }).start();
    }
}
