// Stand-in for AppLovin MAX's banner view: an empty view; no ad is served.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.FrameLayout;

public class MaxAdView extends FrameLayout {

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
    }

    // No fill: the banner stays empty.
    public void loadAd() {
    }
}
