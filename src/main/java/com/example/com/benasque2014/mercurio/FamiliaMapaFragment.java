/*
 * Shows one route on a Google map, with its stops as numbered markers joined by blue geodesic
 * segments, and live bus markers refreshed by polling CCPClient. The route comes in as a
 * serialized argument through create and is read in onCreateView. The map comes from the
 * activity's fragment manager by the id location_map. setUpMap centres the camera, draws the route
 * and starts polling. updateHandler reposts updateRunnable after each answer; onPause stops the
 * chain and onResume restarts it, while onDestroyView drops the map fragment and the cached map.
 */
package com.example.com.benasque2014.mercurio;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.com.benasque2014.mercurio.connections.CCPClient;
import com.example.com.benasque2014.mercurio.model.Bus;
import com.example.com.benasque2014.mercurio.model.Recorrido;
import com.example.com.benasque2014.mercurio.model.SLatLng;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class FamiliaMapaFragment extends Fragment
{
  private Handler updateHandler = new Handler();
  /**
   * Delay in milliseconds, because postDelayed counts in milliseconds.
   */
  private static final int UPDATE_DELAY = 5000;
  private Runnable updateRunnable;
  private GoogleMap mMap;
  private Double latitude;
  private Double longitude;
  /**
   * Stops in route order; addLines joins each one to the next.
   */
  public List<LatLng> points;
  private List<Polyline> lineas;
  private List<Marker> markers;
  private Recorrido recorrido;
  /**
   * Markers for the bus positions of the latest poll; each answer replaces the whole set.
   */
  Vector<Marker> buses = null;

  /**
   * The route travels in the arguments Bundle, so a fragment built without this method has no
   * arguments and onCreateView fails when it reads them.
   */
  public static FamiliaMapaFragment create(Recorrido r)
  {
    FamiliaMapaFragment fragment = new FamiliaMapaFragment();

    Bundle b = new Bundle();
    b.putSerializable(Recorrido.KEY, r);
    fragment.setArguments(b);

    return fragment;
  }
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this call the fragment's onCreateOptionsMenu is never invoked and the details item
    // never appears.
    setHasOptionsMenu(true);
  }

  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
  {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.mapamenu, menu);
  }

  public boolean onOptionsItemSelected(MenuItem item) {
    // recorrido is only set in onCreateView, so the dialog depends on the view having been
    // created.
    if (item.getItemId() == R.id.action_details) {
      Dialog d = new Dialog(getActivity());
      d.setTitle("Detalles del trayecto");
      d.setContentView(R.layout.dialog_details);
      TextView text = (TextView)d.findViewById(R.id.text);
      text.setText("");
      text.append("Nombre: " + recorrido.getName() + "\n");
      text.append("Código: " + recorrido.getCodigo() + "\n");
      text.append("Clase: " + recorrido.getClase() + "\n");
      text.append("Hora inicio: " + recorrido.getHoraInicio() + "\n");
      text.append("Hora fin: " + recorrido.getHoraFin() + "\n");
      text.append("Frecuencia: " + recorrido.getFrecuencia() + "\n");
      text.append("Incidencia: " + recorrido.getIncidencia() + "\n");
      d.show();
    }
    return super.onOptionsItemSelected(item);
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    buses = new Vector<>();
    recorrido = (Recorrido)getArguments().getSerializable(Recorrido.KEY);
    View rootView = inflater.inflate(R.layout.fragment_family_map, container, false);
    TextView incidencia = (TextView)rootView.findViewById(R.id.textIncidencia);
    // An empty incident text hides the view entirely; getIncidencia must not return null here.
    if (recorrido.getIncidencia().equalsIgnoreCase(""))
      incidencia.setVisibility(View.GONE);
    else
      incidencia.setText(recorrido.getIncidencia());
    // The camera starts at these fixed coordinates, not at a point of the route.
    latitude = 42.6042858D;
    longitude = 0.5228286000000253D;
    setUpMapIfNeeded();
    return rootView;
  }

  public void onResume()
  {
    super.onResume();
    // Polling starts again when the screen comes back from a pause.
    if (mMap != null)
      startUpdateHandler();
  }

  public void onAttach(Activity activity) {
    super.onAttach(activity);
  }

  public void setUpMapIfNeeded()
  {
    Log.d("setupmapifneeded", "yea");

    if (mMap == null) {
      // getMap returns null while the map is not ready; setUpMap is then skipped here and
      // onViewCreated tries again.
      mMap = ((SupportMapFragment)getActivity().getSupportFragmentManager().findFragmentById(R.id.location_map)).getMap();
      Log.d("map es null, creando", "yea");
      if (mMap != null)
        setUpMap();
    }
  }

  private void setUpMap()
  {
    Log.d("setupmap", "yea");

    mMap.setMyLocationEnabled(true);

    Log.d("setupmap", "lat:" + latitude + " - lon:" + longitude);
    // Zoom level 12 on the fixed start point.
    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 12.0F));

    // The route is drawn first because addMarkersToMap clears the map; starting the poll
    // afterwards keeps that clear from wiping the first bus markers.
    addMarkersToMap();
    startUpdateHandler();
  }

  // Polls the bus positions of this route and schedules the next poll after each answer.
  private void startUpdateHandler()
  {
    // The runnable is built once and reused, so each answer can repost the same instance.
    if (updateRunnable == null)
    {
      updateRunnable = new Runnable() {
        public void run() {
          // The request is asynchronous, and the next poll is scheduled only from inside this
          // callback.
          CCPClient.verBuses(recorrido.getCodigo(), new CCPClient.CCPClientHandle() {
            public void result(boolean error, JsonArray data) {
              // onResume polls again, so an answer that comes after a pause is dropped.
              if (!isResumed())
                return;
              // A failed poll shows no buses.
              if (data == null)
                data = new JsonArray();
              // Old bus markers go first, so buses missing from this answer disappear from the
              // map.
              flushBuses();
              for (Iterator<JsonElement> i = data.iterator(); i.hasNext(); ) {
                Bus b = new Bus();
                JsonObject j = i.next().getAsJsonObject();
                // Each element must carry all six fields: a missing one makes get return null and
                // the following getAs call throw.
                b.Nombre = j.get("Nombre").getAsString();
                b.IdTelefono = j.get("IdTelefono").getAsString();
                b.Codigo = j.get("Codigo").getAsString();
                b.Mensaje = j.get("Mensaje").getAsString();
                b.Latitud = j.get("Latitud").getAsDouble();
                b.Longitud = j.get("Longitud").getAsDouble();
                addBus(b);
              }
              // Scheduling after each answer means slow answers stretch the interval: an answer
              // that takes 2 s puts polls about 7 s apart.
              updateHandler.removeMessages(0);
              updateHandler.postDelayed(updateRunnable, UPDATE_DELAY);
            }
          });
        }
      };
    }
    // Any queued poll is dropped and one is run right away, so a restart does not wait a full
    // delay.
    updateHandler.removeMessages(0);
    updateHandler.post(updateRunnable);
  }

  private void stopUpdateHandler()
  {
    // Only queued polls are removed; a request already sent still answers, which the isResumed
    // check in the callback handles.
    if (updateHandler != null)
      updateHandler.removeMessages(0);
  }

  private void addMarkersToMap()
  {
    Log.d("addmarkerstomap", "yea");

    if (points == null)
      points = new ArrayList<>();
    // points and markers restart empty so the stop numbering and segments are rebuilt from
    // scratch.
    points.clear();
    Log.d("addmarkerstomap añadiendo", "yea");

    markers = new ArrayList<>();
    if (mMap != null) {
      // clear removes every marker and polyline, bus markers included.
      mMap.clear();
    }
    for (SLatLng mact : recorrido.getPuntos())
      addPoint(new LatLng(mact.lat, mact.lng));
    addLines();
  }

  private void addLines()
  {
    if (lineas == null)
      lineas = new ArrayList<>();
    // Old segments are removed from the map before the list is emptied, so redrawing does not
    // leave stale lines.
    for (int j = 0; j < lineas.size(); j++) {
      lineas.get(j).remove();
    }
    lineas.clear();
    // n stops give n-1 segments: for example 4 stops draw 3 segments, while 0 or 1 stop draws none
    // because the bound is -1 or 0.
    for (int i = 0; i < points.size() - 1; i++) {
      LatLng src = points.get(i);
      LatLng dest = points.get(i + 1);

      Polyline line = mMap.addPolyline(new PolylineOptions().add(
        new LatLng(src.latitude, src.longitude), 
        new LatLng(dest.latitude, dest.longitude))
        .width(5.0F).color(Color.BLUE)
        .geodesic(true));

      lineas.add(line);
    }
  }

  public void onDetach()
  {
    super.onDetach();
  }

  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);

    // If the map is already cached, setUpMap runs again and redraws the route and restarts
    // polling.
    if (mMap != null) {
      setUpMap();
    }
    if (mMap == null) {
      mMap = ((SupportMapFragment)getActivity().getSupportFragmentManager().findFragmentById(R.id.location_map)).getMap();

      if (mMap != null)
        setUpMap();
    }
  }

  public void onDestroyView()
  {
    super.onDestroyView();
    try
    {
      // Removing the map fragment and forgetting mMap makes the next view creation fetch a fresh
      // map; any exception during this teardown is ignored.
      if (mMap != null) {
        getActivity().getSupportFragmentManager().beginTransaction()
          .remove(
          getActivity().getSupportFragmentManager()
          .findFragmentById(
          R.id.location_map)).commit();
        mMap = null;
      }
    }
    catch (Exception e) {
    }
  }

  private void addPoint(LatLng point) {
    // Stops are numbered from the marker count, so the first stop is titled "Parada 1".
    MarkerOptions marker = new MarkerOptions().position(point)
      .title("Parada "
      + (markers.size() + 1));

    Marker mMarker = mMap.addMarker(marker);
    markers.add(mMarker);

    points.add(point);
  }

  private void addBus(Bus b)
  {
    LatLng point = new LatLng(b.Latitud, b.Longitud);
    MarkerOptions marker = new MarkerOptions().position(point)
      .title(b.Mensaje)
      .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus));

    Marker mMarker = mMap.addMarker(marker);

    // The bus message is also the marker title; its info window opens only when that message is
    // non-empty.
    if ((b.Mensaje != null) && (b.Mensaje.length() > 0)) {
      mMarker.showInfoWindow();
    }

    buses.add(mMarker);
  }

  private void flushBuses() {
    for (Marker m : buses) {
      m.remove();
    }
    buses.clear();
  }

  public void onPause() {
    // Polling stops before the superclass pause runs, so no queued poll starts while the fragment
    // is paused.
    stopUpdateHandler();
    super.onPause();
  }
}
