// Stand-in for the ad SDK's request settings. The containers given to it receive the placeholder
// box that a banner or template ad shows; the stand-in opens no landing page, so the activities
// given for that are not kept.
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

public class MMAdConfig {
    public enum Orientation { ORIENTATION_HORIZONTAL }

    public int imageWidth;
    public int imageHeight;
    public int viewWidth;
    public int viewHeight;
    public int rewardCount;
    public boolean supportDeeplink;
    public Orientation interstitialOrientation;
    public ViewGroup container;

    public void setTemplateContainer(ViewGroup container) {
        this.container = container;
    }

    public void setBannerContainer(ViewGroup container) {
        this.container = container;
    }

    public void setBannerActivity(Activity activity) {}

    public void setInsertActivity(Activity activity) {}

    public void setRewardVideoActivity(Activity activity) {}

    /** Adds a solid box with the word 广告 to the container, sized from the view size where set. */
    public TextView addPlaceholder(int colour) {
        TextView box = new TextView(container.getContext());
        box.setText("广告");
        box.setTextColor(Color.WHITE);
        box.setBackgroundColor(colour);
        container.addView(box, new ViewGroup.LayoutParams(
                viewWidth > 0 ? viewWidth : ViewGroup.LayoutParams.WRAP_CONTENT,
                viewHeight > 0 ? viewHeight : ViewGroup.LayoutParams.WRAP_CONTENT));
        return box;
    }
}
