// Stand-in for AdMob's own mediation adapter: the key under which an AdRequest carries the
// extras (such as the content rating) meant for AdMob.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
