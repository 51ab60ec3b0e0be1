/*
 * Sustituto del servidor de rutas, que aquí no se puede tener: servidor HTTP del JDK, datos en
 * memoria. GET /rutas: todas las rutas recibidas, en orden; POST /rutas guarda una (objeto JSON);
 * GET /buses?codigo=C: la última posición de cada bus (por IdTelefono) de la ruta C; POST /buses
 * guarda la posición de un bus, como lo haría su teléfono. Cada POST responde [objeto guardado].
 */
package servidor;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class ServidorRutas {
    private final HttpServer http;
    private final JsonArray rutas = new JsonArray();
    private final Map<String, JsonObject> buses = new LinkedHashMap<String, JsonObject>();

    public ServidorRutas(int puerto) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", puerto), 0);
        http.createContext("/", new HttpHandler() {
            public void handle(HttpExchange e) throws IOException {
                atender(e);
            }
        });
        http.start();
    }

    public int getPuerto() {
        return http.getAddress().getPort();
    }

    public void parar() {
        http.stop(0);
    }

    private synchronized void atender(HttpExchange e) throws IOException {
        String ruta = e.getRequestURI().getPath();
        if (!ruta.equals("/rutas") && !ruta.equals("/buses")) {
            responder(e, 404, "{\"error\":\"no existe\"}");
            return;
        }
        boolean post = "POST".equals(e.getRequestMethod());
        JsonArray respuesta = new JsonArray();
        try {
            if (post) {
                JsonObject objeto = JsonParser.parseReader(
                        new InputStreamReader(e.getRequestBody(), "UTF-8")).getAsJsonObject();
                if (ruta.equals("/rutas"))
                    rutas.add(objeto);
                else
                    buses.put(objeto.get("IdTelefono").getAsString(), objeto);
                respuesta.add(objeto);
            } else if (ruta.equals("/rutas")) {
                respuesta = rutas;
            } else {
                String codigo = "";
                for (String par : String.valueOf(e.getRequestURI().getRawQuery()).split("&"))
                    if (par.startsWith("codigo="))
                        codigo = URLDecoder.decode(par.substring(7), "UTF-8");
                for (JsonObject bus : buses.values())
                    if (new JsonPrimitive(codigo).equals(bus.get("Codigo")))
                        respuesta.add(bus);
            }
        } catch (RuntimeException error) {
            responder(e, 400, "{\"error\":\"" + error.getClass().getSimpleName() + "\"}");
            return;
        }
        responder(e, post ? 201 : 200, respuesta.toString());
    }

    private static void responder(HttpExchange e, int estado, String cuerpo) throws IOException {
        byte[] bytes = cuerpo.getBytes("UTF-8");
        e.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        e.sendResponseHeaders(estado, bytes.length);
        OutputStream salida = e.getResponseBody();
        salida.write(bytes);
        salida.close();
    }

    public static void main(String[] args) throws IOException {
        ServidorRutas servidor = new ServidorRutas(Integer.parseInt(args[0]));
        System.out.println("Servidor de rutas en http://127.0.0.1:" + servidor.getPuerto());
    }
}
