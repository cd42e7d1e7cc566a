// Stand-in for the ad SDK's banner loader.
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

import java.util.Collections;
import java.util.List;

public class MMAdBanner {
    public interface BannerAdListener {
        void onBannerAdLoaded(List<MMBannerAd> ads);

        void onBannerAdLoadError(MMAdError error);
    }

    public MMAdBanner(Context context, String adPositionId) {}

    public void onCreate() {}

    /**
     * Answers at once from loadError; the real SDK requests ads over the network.
     */
    public void load(MMAdConfig config, BannerAdListener listener) {
        if (MiMoNewSdk.loadError != null) listener.onBannerAdLoadError(MiMoNewSdk.loadError);
        else listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd(config)));
    }
}
