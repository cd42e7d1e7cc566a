// Stand-in for the ad SDK's reward-video loader.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

public class MMAdRewardVideo {
    public interface RewardVideoAdListener {
        void onRewardVideoAdLoaded(MMRewardVideoAd ad);

        void onRewardVideoAdLoadError(MMAdError error);
    }

    public MMAdRewardVideo(Context context, String adPositionId) {}

    public void onCreate() {}

    /**
     * Answers at once from loadError; the real SDK loads the video remotely.
     */
    public void load(MMAdConfig config, RewardVideoAdListener listener) {
        if (MiMoNewSdk.loadError != null) listener.onRewardVideoAdLoadError(MiMoNewSdk.loadError);
        else listener.onRewardVideoAdLoaded(new MMRewardVideoAd());
    }
}
