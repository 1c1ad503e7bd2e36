// Stand-in for AdUtils of the ad library (com.sc.lib_ad), which is a service not rebuilt here: no ad is configured unless a test sets one, and no reward video ever loads.
package com.sc.lib_ad;

import android.app.Activity;

public class AdUtils {

    private static final AdUtils INSTANCE = new AdUtils();

    private AdData adData;

    /** Personalised ads allowed; the settings' ad page switches it. */
    public static boolean personalAdEnabled = true;

    public static AdUtils getInstance() {
        return INSTANCE;
    }

    /** Null unless set (only tests set it). */
    public AdData getAdData() {
        return adData;
    }

    public void setAdData(AdData adData) {
        this.adData = adData;
    }

    /** There is no ad network: the load fails at once and the reward is never granted. */
    public void loadRewardVideoAd(Activity activity, RewAdInteractionListener listener) {
        listener.onAdLoadError();
    }

    public interface RewAdInteractionListener {
        void onAdClose();

        void onRewardVerify();

        void onAdLoadError();

        void onAdShow();

        void onAdVideoBarClick();

        void onSkippedVideo();

        void onVideoComplete();

        void onVideoError();
    }
}
