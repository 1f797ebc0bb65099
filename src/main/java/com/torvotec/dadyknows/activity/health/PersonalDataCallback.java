/*
 * API callback that fills the personal data screen from a PersonInfoData response. It writes name,
 * ID number and mobile, then five history sections: family, personal, surgical, drug allergy and
 * food allergy. Each section either hides its row or shows its tag text. It finishes by showing
 * either the content container or the empty layout.
 */
package com.torvotec.dadyknows.activity.health;

import android.view.View;

import com.torvotec.dadyknows.been.result.PersonInfoData;

class PersonalDataCallback extends com.torvotec.dadyknows.net.callback.ApiCallback<PersonInfoData> {

	final PersonalDataActivity activity;

	PersonalDataCallback(PersonalDataActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(PersonInfoData result) {
		// A null data object is treated as "no profile": the else branch hides the container and
		// shows the empty layout.
		if (result.getData() != null) {
			activity.nameText.setText(result.getData().getTruename());
			activity.idNumberText.setText(result.getData().getIdnumber());
			activity.mobileText.setText(result.getData().getMobile());
			// The same rule applies to all five sections. When is_perfect is the string "true",
			// the whole row goes; any other value shows the section's tagstxt. The comparison is
			// exact and case-sensitive, so "True" shows the text.
			if (result.getData().getFamily_medical_history().getIs_perfect().equals("true")) {
				activity.familyHistoryRow.setVisibility(View.GONE);
			} else {
				activity.familyHistoryText.setText(result.getData().getFamily_medical_history().getTagstxt());
			}
			if (result.getData().getPersonal_history().getIs_perfect().equals("true")) {
				activity.personalHistoryRow.setVisibility(View.GONE);
			} else {
				activity.personalHistoryText.setText(result.getData().getPersonal_history().getTagstxt());
			}
			if (result.getData().getSurgical_history().getIs_perfect().equals("true")) {
				activity.surgicalHistoryRow.setVisibility(View.GONE);
			} else {
				activity.surgicalHistoryText.setText(result.getData().getSurgical_history().getTagstxt());
			}
			if (result.getData().getDrug_allergy().getIs_perfect().equals("true")) {
				activity.drugAllergyRow.setVisibility(View.GONE);
			} else {
				activity.drugAllergyText.setText(result.getData().getDrug_allergy().getTagstxt());
			}
			if (result.getData().getFood_allergy().getIs_perfect().equals("true")) {
				activity.foodAllergyRow.setVisibility(View.GONE);
			} else {
				activity.foodAllergyText.setText(result.getData().getFood_allergy().getTagstxt());
			}
			// The container and the empty layout are always toggled as a pair, so exactly one of
			// them is visible after a response.
			activity.container.setVisibility(View.VISIBLE);
			activity.emptyLayout.setVisibility(View.GONE);
		} else {
			activity.container.setVisibility(View.GONE);
			activity.emptyLayout.setVisibility(View.VISIBLE);
		}
	}

}
