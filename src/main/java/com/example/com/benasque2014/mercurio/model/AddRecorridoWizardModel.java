/*
 * Defines the route-creation wizard as an ordered list of four pages: basic info and hours, both
 * required, then a yes/no branch on periodicity, then a page for adding points.
 */
package com.example.com.benasque2014.mercurio.model;

import android.content.Context;

import com.example.android.wizardpager.wizard.model.AbstractWizardModel;
import com.example.android.wizardpager.wizard.model.BranchPage;
import com.example.android.wizardpager.wizard.model.MultipleFixedChoicePage;
import com.example.android.wizardpager.wizard.model.PageList;

public class AddRecorridoWizardModel extends AbstractWizardModel {
    public AddRecorridoWizardModel(Context context) {
        super(context);
    }

    @Override
    protected PageList onNewRootPageList() {


	// Choosing "Si" shows a multiple-choice page of weekdays. The branch starts with "No" already
	// chosen, so the weekday page stays hidden until the user switches to "Si".
	return new PageList(
		new RecorridoBasicInfoPage(this, "Información básica").setRequired(true),
		new HorasInfoPage(this, "Horas").setRequired(true),
		new BranchPage(this, "Indique periodicidad")
			.addBranch("Si",
				new MultipleFixedChoicePage(this, "Cada cuanto")
					.setChoices("Lunes", "Martes", "Miércoles", "Jueves", "Viernes", "Sábado",
						"Domingo"))
			.addBranch("No").setValue("No"),
		new PuntosInfoPage(this, "Añadir puntos"));
    }
}
