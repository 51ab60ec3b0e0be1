/*
 * Shows the route screen: it sets the layout and, on a fresh start only, adds the route fragment;
 * the options menu adds no items.
 */
package com.example.com.benasque2014.mercurio;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Hosts a RecorridosFamiliaFragment in R.id.container.
 */
public class BusActivity extends Activity
{
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_recorridos);
    // A restored state already brings the fragment back, so adding it again would stack a second
    // copy in the container.
    if (savedInstanceState == null)
      getFragmentManager().beginTransaction().add(R.id.container, new RecorridosFamiliaFragment()).commit();
  }

  public boolean onCreateOptionsMenu(Menu menu)
  {
    return true;
  }

  public boolean onOptionsItemSelected(MenuItem item)
  {
    return super.onOptionsItemSelected(item);
  }
}
