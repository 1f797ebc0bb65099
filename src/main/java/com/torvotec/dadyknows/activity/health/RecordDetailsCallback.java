/*
 * API callback that fills the record details screen from a RecordData response. It first sets the
 * text fields: cure time, doctor, hospital, symptoms, disease, advice and medication. Then it
 * shows up to three inspection thumbnails, plus a counter for any extra images. When at least one
 * image exists, it attaches a click listener to each thumbnail. Each listener opens the image
 * browser at that thumbnail's index.
 */
package com.torvotec.dadyknows.activity.health;

import android.net.Uri;
import android.view.View;

import com.torvotec.dadyknows.been.result.RecordData;

class RecordDetailsCallback extends com.torvotec.dadyknows.net.callback.ApiCallback<RecordData> {

	final RecordDetails details;

	RecordDetailsCallback(RecordDetails details) {
		this.details = details;
	}

	@Override
	public void onSuccess(RecordData result) {
		details.curetimeText.setText(result.getData().getCuretime());
		details.doctorNameText.setText(result.getData().getDoctor_name());
		details.hospitalNameText.setText(result.getData().getHospital_name());
		details.sickDescribeText.setText(result.getData().getSick_describe().getTxt());
		details.diseaseText.setText(result.getData().getDisease().getTxt());
		details.doctorAdviceText.setText(result.getData().getDoctor_advice().getTxt());
		details.medicationText.setText(result.getData().getMedication().getTxt());
		// With an empty image list the thumbnails keep their layout visibility, and no click
		// listeners are attached.
		if (result.getData().getInspection().getImgs().size() > 0) {
			// Only as many thumbnails are made visible as there are images, capped at three.
			// Example: two images show the first and second thumbnails and leave the third as laid
			// out.
			switch (result.getData().getInspection().getImgs().size()) {
				case 1 :
					details.firstInspectionImage.setImageURI(Uri.parse(result.getData().getInspection().getImgs().get(0)));
					details.firstInspectionImage.setVisibility(View.VISIBLE);
					break;
				case 2 :
					details.firstInspectionImage.setImageURI(Uri.parse(result.getData().getInspection().getImgs().get(0)));
					details.secondInspectionImage.setImageURI(Uri.parse(result.getData().getInspection().getImgs().get(1)));
					details.firstInspectionImage.setVisibility(View.VISIBLE);
					details.secondInspectionImage.setVisibility(View.VISIBLE);
					break;
				case 3 :
					details.firstInspectionImage.setImageURI(Uri.parse(result.getData().getInspection().getImgs().get(0)));
					details.secondInspectionImage.setImageURI(Uri.parse(result.getData().getInspection().getImgs().get(1)));
					details.thirdInspectionImage.setImageURI(Uri.parse(result.getData().getInspection().getImgs().get(2)));
					details.firstInspectionImage.setVisibility(View.VISIBLE);
					details.secondInspectionImage.setVisibility(View.VISIBLE);
					details.thirdInspectionImage.setVisibility(View.VISIBLE);
					break;
				// Four or more images fill all three thumbnails and show how many remain. Example:
				// 5 images give 5 - 3 = 2, so the counter reads "2".
				default :
					details.firstInspectionImage.setImageURI(Uri.parse(result.getData().getInspection().getImgs().get(0)));
					details.secondInspectionImage.setImageURI(Uri.parse(result.getData().getInspection().getImgs().get(1)));
					details.thirdInspectionImage.setImageURI(Uri.parse(result.getData().getInspection().getImgs().get(2)));
					details.firstInspectionImage.setVisibility(View.VISIBLE);
					details.secondInspectionImage.setVisibility(View.VISIBLE);
					details.thirdInspectionImage.setVisibility(View.VISIBLE);
					// number of images beyond the first three
					details.moreImagesText.setText(String.valueOf(result.getData().getInspection().getImgs().size() - 3));
					details.moreImagesText.setVisibility(View.VISIBLE);
					break;
			}
			// All three listeners are attached whenever the list is non-empty, even if fewer than
			// three images are shown.
			details.firstInspectionImage.setOnClickListener(new FirstInspectionImageClickListener(this, result));
			details.secondInspectionImage.setOnClickListener(new SecondInspectionImageClickListener(this, result));
			details.thirdInspectionImage.setOnClickListener(new ThirdInspectionImageClickListener(this, result));
		}
	}

}
