// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads 20+), whose API is not served here
// (ad services are not rebuilt, only stood in for): ads load at once, on the main thread, and show nothing.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

public class AdManagerAdView extends BaseAdView {

    private AdSize[] adSizes = new AdSize[0];

    public AdManagerAdView(Context context) {
        super(context);
    }

    public AdSize[] getAdSizes() { return adSizes; }
    public void setAdSizes(AdSize... adSizes) { this.adSizes = adSizes; }
}
