/*
 * Click handler for the second inspection thumbnail. It opens the image browser over the record's
 * full inspection image list, starting at index 1.
 */
package com.torvotec.dadyknows.activity.health;

import android.view.View;

import com.torvotec.dadyknows.activity.common.ImageListBrowseActivity_;
import com.torvotec.dadyknows.been.result.RecordData;

class SecondInspectionImageClickListener implements View.OnClickListener {

	final RecordData result;
	final RecordDetailsCallback owner;

	SecondInspectionImageClickListener(RecordDetailsCallback owner, RecordData result) {
		this.owner = owner;
		this.result = result;
	}

	@Override
	public void onClick(View view) {
		// The callback's details activity is the context for the launch. Position 1 matches the
		// image loaded into the second thumbnail.
		ImageListBrowseActivity_.builder(owner.details)
				.setStringList(result.getData().getInspection().getImgs())
				.setPosition(1)
				.start();
	}
}
