/*
 * Walks the user through AddRecorridoWizardModel in a ViewPager, with one position per page of the
 * current sequence plus a final review position. As the model's listener it fetches the sequence
 * again on tree changes and updates the title and the buttons on every change. Fragments find
 * their pages through onGetPage. On the review position Next becomes Finish, which merges all page
 * data into one Recorrido, sends it with CCPClient and closes only once the server has answered.
 */
package com.example.com.benasque2014.mercurio;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.example.android.wizardpager.wizard.model.AbstractWizardModel;
import com.example.android.wizardpager.wizard.model.ModelCallbacks;
import com.example.android.wizardpager.wizard.model.Page;
import com.example.android.wizardpager.wizard.ui.PageFragmentCallbacks;
import com.example.android.wizardpager.wizard.ui.ReviewFragment;
import com.example.com.benasque2014.mercurio.connections.CCPClient;
import com.example.com.benasque2014.mercurio.model.AddRecorridoWizardModel;
import com.example.com.benasque2014.mercurio.model.HorasInfoPage;
import com.example.com.benasque2014.mercurio.model.PuntosInfoPage;
import com.example.com.benasque2014.mercurio.model.Recorrido;
import com.example.com.benasque2014.mercurio.model.RecorridoBasicInfoPage;
import com.example.com.benasque2014.mercurio.model.SLatLng;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs AddRecorridoWizardModel page by page, then the review step; Finish sends the route to the
 * server and closes.
 */
public class AddRecorridoActivity extends FragmentActivity implements PageFragmentCallbacks,
        ReviewFragment.Callbacks, ModelCallbacks {

    /**
     * Built when the field is initialised, so the pages exist before onCreate and before any
     * fragment asks onGetPage for them.
     */
    private AbstractWizardModel wizardModel = new AddRecorridoWizardModel(this);
    /**
     * Snapshot of the current sequence; its size is also the index of the review position.
     */
    private List<Page> paginas;
    private ViewPager pager;
    private FragmentStatePagerAdapter pagerAdapter;
    private Button nextButton;
    private Button prevButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        pager = (ViewPager) findViewById(R.id.pager);
        nextButton = (Button) findViewById(R.id.next_button);
        prevButton = (Button) findViewById(R.id.prev_button);
        paginas = wizardModel.getCurrentPageSequence();
        pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The position equal to the page count is the review step, e.g. with three pages,
                // positions 0 to 2 are pages and position 3 is the review.
                return position < paginas.size() ? paginas.get(position).createFragment()
                        : new ReviewFragment();
            }

            @Override
            public int getCount() {
                // One extra item for the review step.
                return paginas.size() + 1;
            }

            // A branch choice changes which page stands at each position.
            @Override
            public int getItemPosition(Object object) {
                // On notifyDataSetChanged every fragment is treated as gone, so the visible ones
                // are recreated from the new sequence.
                return POSITION_NONE;
            }
        };
        pager.setAdapter(pagerAdapter);
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                actualizarBotones();
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // At the review position Next sends the route; anywhere else it moves one page
                // forward.
                if (pager.getCurrentItem() == paginas.size())
                    enviar();
                else
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
            }
        });
        prevButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // actualizarBotones disables this button at position 0.
                pager.setCurrentItem(pager.getCurrentItem() - 1);
            }
        });
        // Registered only after the pager and buttons exist, because every notice calls
        // actualizarBotones, which uses them.
        wizardModel.registerListener(this);
        // Sets the first title and button states, because onPageSelected is not called for the
        // starting position.
        actualizarBotones();
    }

    @Override
    public void onPageTreeChanged() {
        // Fetched again first, so that getCount and getItem see the new sequence when the adapter
        // is refreshed.
        paginas = wizardModel.getCurrentPageSequence();
        pagerAdapter.notifyDataSetChanged();
        // The current position may now hold a different page, or the review step.
        actualizarBotones();
    }

    @Override
    public void onPageDataChanged(Page page) {
        actualizarBotones();
    }

    /** Next is disabled while the page shown is required and not complete; on review it finishes. */
    private void actualizarBotones() {
        // The current position is compared with the size of paginas: when they are equal, the
        // review is showing.
        int position = pager.getCurrentItem();
        if (position == paginas.size()) {
            setTitle(R.string.review);
            nextButton.setText(R.string.finish);
            nextButton.setEnabled(true);
        } else {
            Page page = paginas.get(position);
            setTitle(page.getTitle());
            nextButton.setText(R.string.next);
            // Optional pages always allow Next; required ones allow it only once isCompleted
            // holds, e.g. HorasInfoPage needs both hours.
            nextButton.setEnabled(!page.isRequired() || page.isCompleted());
        }
        prevButton.setEnabled(position > 0);
    }

    private void enviar() {
        // Merges every page's Bundle into one; when two pages use the same key, the later page's
        // value overwrites the earlier one.
        Bundle datos = new Bundle();
        // Stays empty when the sequence holds no PuntosInfoPage.
        ArrayList<SLatLng> puntos = new ArrayList<SLatLng>();
        // Only pages of the current sequence count, so data left in branches that are not chosen
        // is not sent.
        for (Page page : paginas) {
            datos.putAll(page.getData());
            if (page instanceof PuntosInfoPage)
                puntos = ((PuntosInfoPage) page).getPuntos();
        }
        Recorrido recorrido = new Recorrido(datos.getString(RecorridoBasicInfoPage.NAME_DATA_KEY),
                datos.getString(RecorridoBasicInfoPage.CODIGO_DATA_KEY),
                datos.getString(RecorridoBasicInfoPage.CLASE_DATA_KEY),
                datos.getString(HorasInfoPage.INICIO_DATA_KEY),
                datos.getString(HorasInfoPage.FIN_DATA_KEY),
                datos.getString(HorasInfoPage.FRECUENCIA_DATA_KEY), puntos);
        CCPClient.addRuta(recorrido, new CCPClient.CCPClientHandle() {
            public void result(boolean error, JsonArray data) {
                // Called on the UI thread by CCPClient; on failure the wizard stays open, so
                // Finish can be pressed again.
                if (error)
                    Toast.makeText(AddRecorridoActivity.this, "No internet", Toast.LENGTH_SHORT).show();
                else
                    finish();
            }
        });
    }

    @Override
    public Page onGetPage(String key) {
        return wizardModel.findByKey(key);
    }

    @Override
    public AbstractWizardModel getWizardModel() {
        return wizardModel;
    }

    @Override
    public void onEditScreenAfterReview(String pageKey) {
        // Finds the page with that key in the current sequence; when nothing matches, the pager
        // stays where it is.
        for (int i = 0; i < paginas.size(); i++) {
            if (paginas.get(i).getKey().equals(pageKey))
                pager.setCurrentItem(i);
        }
    }
}
