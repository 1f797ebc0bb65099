// Stand-in for the AMap location SDK's com.amap.api.location.AMapLocationClient (a device and its server): reports the place named by the system property "amap.location" ("province,city,district"), or error code 12 when it is not set.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * The option is ignored: each startLocation posts exactly one fix, while the SDK follows the
     * option's mode and once setting.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        String place = System.getProperty("amap.location");
        String[] parts = place == null ? null : place.split(",", -1);
        final AMapLocation location = parts == null || parts.length != 3
                ? new AMapLocation(12, "amap.location is not set", "", "", "")
                : new AMapLocation(0, "", parts[0].trim(), parts[1].trim(), parts[2].trim());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }

    /**
     * Drops the listener, so a fix still on its way reaches no one.
     */
    public void onDestroy() {
        listener = null;
    }
}
