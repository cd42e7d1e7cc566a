// Stand-in for the ad SDK's template (native) ad loader; onDestroy takes its ads out of their container.
package com.xiaomi.ad.mediation.template;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

import java.util.Collections;
import java.util.List;

public class MMAdTemplate {
    public interface TemplateAdListener {
        void onTemplateAdLoaded(List<MMTemplateAd> ads);

        void onTemplateAdLoadError(MMAdError error);
    }

    private MMAdConfig config;

    public MMAdTemplate(Context context, String adPositionId) {}

    public void onCreate() {}

    public void onDestroy() {
        config.container.removeAllViews();
    }

    /**
     * Answers at once from loadError; the real SDK requests ads remotely.
     */
    public void load(MMAdConfig config, TemplateAdListener listener) {
        this.config = config;
        if (MiMoNewSdk.loadError != null) listener.onTemplateAdLoadError(MiMoNewSdk.loadError);
        else listener.onTemplateAdLoaded(Collections.singletonList(new MMTemplateAd(config)));
    }
}
