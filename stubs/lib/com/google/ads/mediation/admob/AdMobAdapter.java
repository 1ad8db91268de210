// Stand-in for the Google Mobile Ads SDK's AdMob adapter (com.google.ads.mediation.admob.AdMobAdapter): only names
// the network whose extras (such as npa=1) an ad request carries.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
