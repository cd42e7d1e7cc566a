// Stand-in for the ad SDK's full-screen interstitial loader.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

public class MMAdFullScreenInterstitial {
    public interface FullScreenInterstitialAdListener {
        void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);

        void onFullScreenInterstitialAdLoadError(MMAdError error);
    }

    public MMAdFullScreenInterstitial(Context context, String adPositionId) {}

    public void onCreate() {}

    /**
     * Answers at once from loadError, ignoring config; the real SDK fetches ads remotely.
     */
    public void load(MMAdConfig config, FullScreenInterstitialAdListener listener) {
        if (MiMoNewSdk.loadError != null) listener.onFullScreenInterstitialAdLoadError(MiMoNewSdk.loadError);
        else listener.onFullScreenInterstitialAdLoaded(new MMFullScreenInterstitialAd());
    }
}
