/*
 * Builds and starts the intent for FindBackStep2Activity_, carrying the phone number as an extra.
 * A launch that expects a result goes through a held fragment when there is one.
 */
package com.torvotec.dadyknows.activity.login;

import android.app.Fragment;
import android.content.Context;

public class FindBackStep2IntentBuilder
    extends org.androidannotations.api.builder.ActivityIntentBuilder<FindBackStep2IntentBuilder>
{

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public FindBackStep2IntentBuilder(Context context) {
        super(context, FindBackStep2Activity_.class);
    }

    /**
     * Puts the number into the intent under the key "mobile" and returns this builder, so calls
     * can be chained before start.
     */
    public FindBackStep2IntentBuilder withMobile(String mobile) {
        return super.extra("mobile", mobile);
    }

    // 带请求码启动，有所在的 Fragment 时由其启动
    @Override
    public void startForResult(int requestCode) {
        // The order is the support fragment first, then the platform fragment, then the base
        // builder's own start from the context.
        if (supportFragment!= null) {
        	supportFragment.startActivityForResult(intent, requestCode);
        } else {
            if (fragment!= null) {
    	        fragment.startActivityForResult(intent, requestCode);
             } else {
            	 super.startForResult(requestCode);
             }
        }
    }

}
