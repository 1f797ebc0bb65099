/*
 * Intent builder for the RecordDetails_ activity. It carries the record id under the "rid" extra
 * and can start the activity from a Context or, for results, through a fragment.
 */
package com.torvotec.dadyknows.activity.health;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class RecordDetailsBuilder extends ActivityIntentBuilder<RecordDetailsBuilder> {

	private Fragment platformFragment;
	private android.support.v4.app.Fragment supportFragment;

	public RecordDetailsBuilder(Context context) {
		super(context, RecordDetails_.class);
	}

	public RecordDetailsBuilder withRid(String rid) {
		return super.extra("rid", rid);
	}

	/**
	 * No fragment field is assigned by this builder's constructor, so the base builder's context
	 * delivers the result.
	 */
	@Override
	public void startForResult(int requestCode) {
		if (supportFragment != null) {
			supportFragment.startActivityForResult(this.intent, requestCode);
		} else if (platformFragment != null) {
			platformFragment.startActivityForResult(this.intent, requestCode);
		} else {
			super.startForResult(requestCode);
		}
	}
}
