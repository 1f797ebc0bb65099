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
		if (result.getData() != null) {
			activity.nameText.setText(result.getData().getTruename());
			activity.genderText.setText(result.getData().getIdnumber());
			activity.ageText.setText(result.getData().getMobile());
			if (result.getData().getFamily_medical_history().getIs_perfect().equals("true")) {
				activity.nameRow.setVisibility(View.GONE);
			} else {
				activity.phoneText.setText(result.getData().getFamily_medical_history().getTagstxt());
			}
			if (result.getData().getPersonal_history().getIs_perfect().equals("true")) {
				activity.genderRow.setVisibility(View.GONE);
			} else {
				activity.addressText.setText(result.getData().getPersonal_history().getTagstxt());
			}
			if (result.getData().getSurgical_history().getIs_perfect().equals("true")) {
				activity.ageRow.setVisibility(View.GONE);
			} else {
				activity.heightText.setText(result.getData().getSurgical_history().getTagstxt());
			}
			if (result.getData().getDrug_allergy().getIs_perfect().equals("true")) {
				activity.heightRow.setVisibility(View.GONE);
			} else {
				activity.weightText.setText(result.getData().getDrug_allergy().getTagstxt());
			}
			if (result.getData().getFood_allergy().getIs_perfect().equals("true")) {
				activity.weightRow.setVisibility(View.GONE);
			} else {
				activity.bloodText.setText(result.getData().getFood_allergy().getTagstxt());
			}
			activity.container.setVisibility(View.VISIBLE);
			activity.headerLayout.setVisibility(View.GONE);
		} else {
			activity.container.setVisibility(View.GONE);
			activity.headerLayout.setVisibility(View.VISIBLE);
		}
	}

}
