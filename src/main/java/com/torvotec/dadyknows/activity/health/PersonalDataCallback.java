package com.torvotec.dadyknows.activity.health;

import android.view.View;

import com.torvotec.dadyknows.been.result.PersonInfoData;

class PersonalDataCallback extends com.torvotec.dadyknows.http.callback.ApiCallback<PersonInfoData> {

	final PersonalDataActivity activity;

	PersonalDataCallback(PersonalDataActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(PersonInfoData result) {
		if (result.getData() != null) {
			activity.trueNameText.setText(result.getData().getTruename());
			activity.idNumberText.setText(result.getData().getIdnumber());
			activity.mobileText.setText(result.getData().getMobile());
			if (result.getData().getFamily_medical_history().getIs_perfect().equals("true")) {
				activity.familyHistoryLayout.setVisibility(View.GONE);
			} else {
				activity.familyHistoryText.setText(result.getData().getFamily_medical_history().getTagstxt());
			}
			if (result.getData().getPersonal_history().getIs_perfect().equals("true")) {
				activity.personalHistoryLayout.setVisibility(View.GONE);
			} else {
				activity.personalHistoryText.setText(result.getData().getPersonal_history().getTagstxt());
			}
			if (result.getData().getSurgical_history().getIs_perfect().equals("true")) {
				activity.surgicalHistoryLayout.setVisibility(View.GONE);
			} else {
				activity.surgicalHistoryText.setText(result.getData().getSurgical_history().getTagstxt());
			}
			if (result.getData().getDrug_allergy().getIs_perfect().equals("true")) {
				activity.drugAllergyLayout.setVisibility(View.GONE);
			} else {
				activity.drugAllergyText.setText(result.getData().getDrug_allergy().getTagstxt());
			}
			if (result.getData().getFood_allergy().getIs_perfect().equals("true")) {
				activity.foodAllergyLayout.setVisibility(View.GONE);
			} else {
				activity.foodAllergyText.setText(result.getData().getFood_allergy().getTagstxt());
			}
			activity.contentLayout.setVisibility(View.VISIBLE);
			activity.emptyView.setVisibility(View.GONE);
		} else {
			activity.contentLayout.setVisibility(View.GONE);
			activity.emptyView.setVisibility(View.VISIBLE);
		}
	}

}
