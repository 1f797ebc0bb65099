/*
 * Intent builder for HealthyMainActivity_, created from a support-library fragment. It puts the
 * doctor face, doctor name and healthy flag into the intent as extras under the keys "docface",
 * "docname" and "isHealthy". When started for a result, it launches from the fragment, so the
 * fragment's own onActivityResult receives the reply.
 */
package com.torvotec.dadyknows.activity.health;

import android.app.Fragment;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class HealthyMainActivityBuilder extends ActivityIntentBuilder<HealthyMainActivityBuilder> {

	private Fragment platformFragment;
	private android.support.v4.app.Fragment supportFragment;
	
	public HealthyMainActivityBuilder(android.support.v4.app.Fragment fragment) {
		// The context comes from the fragment's host activity, so the fragment must already be
		// attached when the builder is made.
		super(fragment.getActivity(), HealthyMainActivity_.class);
		supportFragment = fragment;
	}
	

	public HealthyMainActivityBuilder withDocFace(String docFace) {
		return super.extra("docface", docFace);
	}

	public HealthyMainActivityBuilder withIsHealthy(boolean isHealthy) {
		return super.extra("isHealthy", isHealthy);
	}

	/**
	 * The support fragment is checked first, then the platform fragment, then the plain context.
	 * The first one that is set delivers the result.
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

	public HealthyMainActivityBuilder withDocName(String docName) {
		return super.extra("docname", docName);
	}
}
