/*
 * Loads a list of routes from the server with CCPClient.getRutas and shows them in a ListView.
 * Parsers.parseRecorridos turns the response into a list that both the adapter and the click
 * handler read. Each onResume starts a fetch that shows the progress view in place of the list. A
 * null response schedules another fetch through the handler, and onPause cancels any pending one.
 * Tapping a row opens FamiliaMapaActivity with that route, and the menu's add action opens
 * AddRecorridoActivity.
 */
package com.example.com.benasque2014.mercurio;

import android.app.Fragment;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.example.com.benasque2014.mercurio.connections.CCPClient;
import com.example.com.benasque2014.mercurio.connections.Parsers;
import com.example.com.benasque2014.mercurio.model.Recorrido;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

public class RecorridosFamiliaFragment extends Fragment implements
        AdapterView.OnItemClickListener {

    private ListView list;
    private View emptyView;
    private View loading;
    /**
     * Set only when a fetch succeeds. onItemClick indexes it by row position, so it must be the
     * same list the current adapter was built from.
     */
    private List<Recorrido> recorridos;
    private GetRecorridos taskRecorridos;
    /**
     * Bound to the looper of the thread that creates the fragment. It runs reintentar, which
     * simply starts another fetch, and onPause removes it so no retry fires while the fragment is
     * paused.
     */
    private Handler reintento = new Handler();
    private Runnable reintentar = new Runnable() {
        public void run() {
            startTaskGetRecorridos();
        }
    };

    /**
     * Without this the host activity never calls onCreateOptionsMenu or onOptionsItemSelected on
     * this fragment.
     */
    public RecorridosFamiliaFragment() {
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recorridos,
                container, false);
        list = (ListView) rootView.findViewById(R.id.list);
        list.setEmptyView(rootView.findViewById(R.id.textEmpty));
        loading = rootView.findViewById(R.id.progress);
        emptyView = rootView.findViewById(R.id.textEmpty);
        // Starts with an empty adapter, so the ListView shows its empty view and has no rows to
        // click before the first fetch returns.
        list.setAdapter(new RecorridosAdapter(getActivity(), new ArrayList<Recorrido>(), false));
        list.setOnItemClickListener(this);
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.recorridos, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;
        // Only action_add is handled here. Any other item goes to the default handling, and its
        // return value is passed back unchanged.
        if (item.getItemId() == R.id.action_add) {
            Intent intent=new Intent(getActivity().getApplicationContext(),AddRecorridoActivity.class);
            startActivity(intent);
            consumed = true;
        } else {
            consumed = super.onOptionsItemSelected(item);

        }
        return consumed;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again on every resume, so the list is reloaded after returning from another
        // screen such as AddRecorridoActivity.
        startTaskGetRecorridos();
    }

    @Override
    public void onPause() {
        super.onPause();
        reintento.removeCallbacks(reintentar);
    }

    /**
     * Hides the list and the empty text and shows the progress view before the request. The
     * callback reverses this for every answer it does not drop.
     */
    private void startTaskGetRecorridos() {
        emptyView.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
        list.setVisibility(View.GONE);
        CCPClient.getRutas(new CCPClient.CCPClientHandle() {
            @Override
            public void result(boolean error, JsonArray data) {
                // onResume fetches again, so an answer that comes after a pause is dropped.
                if (!isResumed())
                    return;
                emptyView.setVisibility(View.VISIBLE);
                loading.setVisibility(View.GONE);
                list.setVisibility(View.VISIBLE);
                // A null array counts as a failed request whatever the error flag says. A non-null
                // array is parsed even when error is true.
                if (data == null) {
                    Toast.makeText(getActivity(), "No internet",
                            Toast.LENGTH_SHORT).show();
                    // keep retrying every 5 s until data arrives
                    reintento.removeCallbacks(reintentar);
                    reintento.postDelayed(reintentar, 5000);
                }
                else {
                    // Kept in the field as well as in the adapter, so onItemClick reads the same
                    // objects by position.
                    recorridos = Parsers.parseRecorridos(data);
                    list.setAdapter(new RecorridosAdapter(getActivity(), recorridos, false));
                }

            }
        });
    }

    /**
     * Shows the same loading state as startTaskGetRecorridos, then waits 200 ms in the background
     * and returns null. As a result onPostExecute takes its no-connection branch and posts a
     * retry.
     */
    private class GetRecorridos extends AsyncTask<Void, Void, List<Recorrido>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            emptyView.setVisibility(View.GONE);
            loading.setVisibility(View.VISIBLE);
            list.setVisibility(View.GONE);
        }

        @Override
        protected List<Recorrido> doInBackground(Void... v) {
            try {
                Thread.sleep(200); // sleep for a bit
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(List<Recorrido> result) {
            super.onPostExecute(result);
            if (!isResumed())
                return;

            emptyView.setVisibility(View.VISIBLE);
            loading.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);
            if (result == null) {
                Toast.makeText(getActivity(), "No internet",
                        Toast.LENGTH_SHORT).show();
                reintento.postDelayed(reintentar, 5000);
            }
            else {
                list.setAdapter(new RecorridosAdapter(getActivity(), result, false));
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // position maps straight into recorridos. Rows exist only after a successful fetch has set
        // that list, so it is not null here.
        Log.v("r", recorridos.get(position).toString());
        Intent intent = new Intent(getActivity(), FamiliaMapaActivity.class);
        intent.putExtra(Recorrido.KEY, recorridos.get(position));
        startActivity(intent);
    }

}
