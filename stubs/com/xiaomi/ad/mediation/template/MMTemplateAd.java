// Stand-in for a loaded template ad: a dark green box in its container; a click on it closes it.
package com.xiaomi.ad.mediation.template;

import android.view.View;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMTemplateAd {
    public interface TemplateAdInteractionListener {
        void onAdLoaded();

        void onAdRenderFailed();

        void onError(MMAdError error);

        void onAdShow();

        void onAdClicked();

        void onAdDismissed();
    }

    private final MMAdConfig config;

    MMTemplateAd(MMAdConfig config) {
        this.config = config;
    }

    public void showAd(TemplateAdInteractionListener listener) {
        View box = config.addPlaceholder(0xFF1E6B3A);
        box.setOnClickListener(v -> {
            config.container.removeView(box);
            listener.onAdDismissed();
        });
        listener.onAdShow();
    }
}
