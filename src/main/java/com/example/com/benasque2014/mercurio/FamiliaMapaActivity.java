/*
 * Its only work is placing the route's fragment into R.id.container.
 */
package com.example.com.benasque2014.mercurio;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.example.com.benasque2014.mercurio.model.Recorrido;

/**
 * Hosts a FamiliaMapaFragment for the route that travels in the Intent under Recorrido.KEY.
 */
public class FamiliaMapaActivity extends FragmentActivity
{
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_familia_mapa);
    // Added only on first creation; after recreation the fragment manager restores the fragment
    // itself, and adding it again would stack a second copy.
    if (savedInstanceState == null)
      getSupportFragmentManager().beginTransaction().add(R.id.container,
        FamiliaMapaFragment.create((Recorrido)getIntent().getSerializableExtra(Recorrido.KEY))).commit();
  }
}
