// Stands in for com.hyphenate.chat.EMCallManager of the Hyphenate chat SDK 3.x: only the video flag the app sets.
package com.hyphenate.chat;

public class EMCallManager {
    private final EMVideoCallHelper videoCallHelper = new EMVideoCallHelper();

    public EMVideoCallHelper getVideoCallHelper() {
        return videoCallHelper;
    }

    public static class EMVideoCallHelper {
        boolean adaptiveVideo;

        public void setAdaptiveVideoFlag(boolean enabled) {
            adaptiveVideo = enabled;
        }
    }
}
