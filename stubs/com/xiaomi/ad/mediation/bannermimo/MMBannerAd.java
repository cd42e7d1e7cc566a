// Stand-in for a loaded banner: shown as a dark blue box in its container until destroyed.
package com.xiaomi.ad.mediation.bannermimo;

import android.view.View;

import com.xiaomi.ad.mediation.MMAdConfig;

public class MMBannerAd {
    public interface AdBannerActionListener {
        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onAdRenderFail(int code, String msg);
    }

    private final MMAdConfig config;
    private View box;

    MMBannerAd(MMAdConfig config) {
        this.config = config;
    }

    public void show(AdBannerActionListener listener) {
        box = config.addPlaceholder(0xFF1A3A8A);
        listener.onAdShow();
    }

    public void destroy() {
        config.container.removeView(box);
    }
}
