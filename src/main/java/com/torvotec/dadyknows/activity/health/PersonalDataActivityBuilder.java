/*
 * Intent builder for PersonalDataActivity_, made from a plain Context. It carries the "bid" and
 * "uid" string extras. startForResult sends through a fragment if one is set, otherwise through
 * the base builder's context.
 */
package com.torvotec.dadyknows.activity.health;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class PersonalDataActivityBuilder extends ActivityIntentBuilder<PersonalDataActivityBuilder> {

	private Fragment platformFragment;
	private android.support.v4.app.Fragment supportFragment;

	public PersonalDataActivityBuilder(Context context) {
		super(context, PersonalDataActivity_.class);
	}

	public PersonalDataActivityBuilder withBid(String bid) {
		return super.extra("bid", bid);
	}

	/**
	 * Neither fragment field is set by this constructor, so the call falls through to the base
	 * builder's context.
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

	public PersonalDataActivityBuilder withUid(String uid) {
		return super.extra("uid", uid);
	}
}
