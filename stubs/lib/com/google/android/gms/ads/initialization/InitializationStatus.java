// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads 20+), whose API is not served here
// (PLAN decision 4: ad services get a plain stand-in): ads load at once, on the main thread, and show nothing.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
