// Stand-in for the AMap location SDK's com.amap.api.location.AMapLocationClientOption (only the settings the app makes).
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    /**
     * These setters ignore their argument, unlike the SDK's.
     */
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        return this;
    }
}
