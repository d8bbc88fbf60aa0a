/*
 * Drives BaseActivity's ad calls for each network id under Robolectric. It checks the results in
 * three places: the messages the ad stubs log under their tags, the banner views placed on the
 * engine's screen, and the fields the activity keeps. Each test starts from started(), which sets
 * the game's ids and calls loginGoogle so analytics events get logged. It then calls initMyAds,
 * showAdsFullBase or showRewardBase. The stubs post load and show outcomes to the main looper, so
 * an outcome can be asserted only after idle(); assertions placed before it check what the call
 * did at once.
 */
package org.cocos2dx.cpp;

import static org.cocos2dx.cpp.StartTest.assertAtBottomOfScreen;
import static org.cocos2dx.cpp.StartTest.idle;
import static org.cocos2dx.cpp.StartTest.launch;
import static org.cocos2dx.cpp.StartTest.launcher;
import static org.cocos2dx.cpp.StartTest.log;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Banners, interstitials and rewards of the three networks. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Counts exact matches, so repeats show: four identical failure lines under UnityAdsSDK give
     * 4, where a contains check would already pass on one.
     */
    static int count(String tag, String message) {
        int count = 0;
        for (String logged : log(tag)) {
            count += logged.equals(message) ? 1 : 0;
        }
        return count;
    }

    /** Launched, signed in to analytics and the game's ids set, as the game's native side does. */
    static BaseActivity started(int network) throws Exception {
        BaseActivity activity = launch();
        // The stubs fail a load only when the id is empty, so any non-empty id loads; tests below
        // overwrite an id with "" before initMyAds to force a failure.
        activity.bannerAdmobId = "game-banner";
        activity.interAdmobId = "game-interstitial";
        activity.idAdsBanner = network;
        // Without this no event reaches FirebaseAnalytics, as PlayTest shows, and several tests
        // here assert on those events.
        activity.loginGoogle();
        return activity;
    }

    @Test
    public void facebookInitPutsItsBannerAndLoadsAnInterstitial() throws Exception {
        BaseActivity activity = started(BaseActivity.FACEBOOK_ID);
        activity.initMyAds();
        // Delivers the posted loads; before this isAdLoaded is still false, since LoadAdConfig
        // sets loaded only inside its post.
        idle();

        assertAtBottomOfScreen(activity, activity.adViewFacebook);
        assertTrue(activity.interFacebook.isAdLoaded());
        assertNotNull(activity.rewardFacebook);
    }

    @Test
    public void unityInitShowsItsBannerAndLoadsAnInterstitial() throws Exception {
        BaseActivity activity = started(BaseActivity.UNITY_ID);
        activity.initMyAds();
        idle();

        assertTrue(log("FirebaseAnalytics").contains("org.cocos2dx.cpp event Init_Unity_Success data=1"));
        assertAtBottomOfScreen(activity, activity.adViewUnity);
        assertTrue(activity.isLoadInter);
    }

    @Test
    public void unityInitThatFailsSendsItsEvent() throws Exception {
        BaseActivity activity = started(BaseActivity.UNITY_ID);
        // An empty game id makes the init fail: the Init_Unity_Fail event is sent and no Unity
        // banner is made.
        activity.unityGameID = "";
        activity.initMyAds();
        idle();

        assertTrue(log("FirebaseAnalytics").contains("org.cocos2dx.cpp event Init_Unity_Fail data=1"));
        assertNull(activity.adViewUnity);
    }

    @Test
    public void admobBannerFailureMovesARussianSessionToUnity() throws Exception {
        BaseActivity activity = started(BaseActivity.ADMOB_ID);
        // The empty id makes the banner load fail in the posted callback; with setRussiaBase(1)
        // that failure hides the AdMob banner, switches idAdsBanner to UNITY_ID and puts a Unity
        // banner at the bottom instead.
        activity.bannerAdmobId = "";
        activity.setRussiaBase(1);
        activity.initMyAds();
        idle();

        assertTrue(log("FirebaseAnalytics").contains("org.cocos2dx.cpp event InitAdmobRussia data=1"));
        assertEquals(View.INVISIBLE, activity.adViewAdmob.getVisibility());
        assertEquals(BaseActivity.UNITY_ID, activity.idAdsBanner);
        assertAtBottomOfScreen(activity, activity.adViewUnity);
    }

    @Test
    public void admobBannerFailureElsewhereIsOnlyLogged() throws Exception {
        BaseActivity activity = started(BaseActivity.ADMOB_ID);
        activity.bannerAdmobId = "";
        activity.initMyAds();
        idle();

        // The kind "banner 320x50" is built by AdLoadCallback.deliver from AdSize.BANNER; without
        // the Russia flag the failed banner stays shown and the network stays AdMob.
        assertTrue(log("AdMob").contains("banner 320x50 failed to load: the ad unit id is empty"));
        assertAtBottomOfScreen(activity, activity.adViewAdmob);
        assertEquals(BaseActivity.ADMOB_ID, activity.idAdsBanner);
        assertNull(activity.adViewUnity);
    }

    @Test
    public void secondBannerClickWithin20SecondsHidesTheBanner() throws Exception {
        BaseActivity activity = started(BaseActivity.ADMOB_ID);
        activity.initMyAds();
        idle();

        // The stub's performClick calls the listener's onAdClicked. The two clicks come with no
        // time between them, so the second falls within the 20 seconds and hides the banner, while
        // one click alone leaves it shown.
        activity.adViewAdmob.performClick();
        assertEquals(View.VISIBLE, activity.adViewAdmob.getVisibility());
        activity.adViewAdmob.performClick();
        assertEquals(View.INVISIBLE, activity.adViewAdmob.getVisibility());
    }

    @Test
    public void admobInterstitialShowsOnceAndTheNextOneLoads() throws Exception {
        BaseActivity activity = started(BaseActivity.ADMOB_ID);
        activity.initMyAds();
        idle();
        // Kept to check that a new interstitial object replaces the one shown.
        InterstitialAd shown = activity.interstitialAdmob;

        activity.showAdsFullBase();
        idle();
        assertEquals(1, count("AdMob", "showed game-interstitial over BaseActivity"));
        assertNotNull(activity.interstitialAdmob);
        assertNotSame(shown, activity.interstitialAdmob);

        // lastTimeShowAdsFull is not zeroed here, unlike in facebookInterstitialLoadsThenShows,
        // and this second call straight after the first shows nothing: the count stays 1.
        activity.showAdsFullBase();
        idle();
        assertEquals(1, count("AdMob", "showed game-interstitial over BaseActivity"));
    }

    @Test
    public void admobInterstitialNotLoadedStartsALoad() throws Exception {
        BaseActivity activity = started(BaseActivity.ADMOB_ID);
        // The empty id fails the load made by initMyAds, so there is no interstitial to show.
        activity.interAdmobId = "";
        activity.initMyAds();
        idle();
        assertNull(activity.interstitialAdmob);

        activity.interAdmobId = "game-interstitial";
        // With no loaded ad the call starts a load, seen as interstitialAdmob set after idle, and
        // shows nothing.
        activity.showAdsFullBase();
        idle();
        assertNotNull(activity.interstitialAdmob);
        assertEquals(0, count("AdMob", "showed game-interstitial over BaseActivity"));
    }

    @Test
    public void facebookInterstitialLoadsThenShows() throws Exception {
        BaseActivity activity = started(BaseActivity.FACEBOOK_ID);
        activity.initMyAds();
        activity.showAdsFullBase();
        // Two loads before idle: one from initMyAds and one from showAdsFullBase, because the
        // first load's outcome is still posted and the ad is not yet loaded.
        assertEquals(2, count("AudienceNetwork", "load " + activity.InterFacebookId));
        idle();

        // Zeroed before the second show; the AdMob test above, which doesn't zero it, gets no
        // second show.
        activity.lastTimeShowAdsFull = 0;
        activity.showAdsFullBase();
        idle();
        assertEquals(1, count("AudienceNetwork", "show " + activity.InterFacebookId));
        // True again although the stub's show clears loaded, so a new load ran after the show.
        assertTrue(activity.interFacebook.isAdLoaded());
    }

    @Test
    public void unityInterstitialShowsWhenLoaded() throws Exception {
        BaseActivity activity = started(BaseActivity.UNITY_ID);
        activity.initMyAds();
        idle();

        activity.showAdsFullBase();
        idle();
        assertEquals(1, count("UnityAdsSDK", "show Interstitial_Android over BaseActivity"));
        assertTrue(activity.isLoadInter);
    }

    @Test
    public void unityInterstitialLoadThatFailsIsRetriedThreeTimes() throws Exception {
        BaseActivity activity = started(BaseActivity.UNITY_ID);
        activity.InterstitialUnityId = "";
        activity.initMyAds();
        idle();

        // Four failures: the first load and three retries, each failing on the empty id;
        // isLoadInter stays false.
        assertEquals(4, count("UnityAdsSDK", "failed to load: the placement id is empty"));
        assertFalse(activity.isLoadInter);
    }

    @Test
    public void admobRewardPassesTheAdsAmountToTheGame() throws Exception {
        BaseActivity activity = started(BaseActivity.ADMOB_ID);
        activity.loadReward();
        idle();

        activity.showRewardBase();
        idle();
        // The amount 10 reaches the game, not the 1 given when no ad is loaded, and no toast is
        // shown.
        assertEquals(List.of("nativeOnReward 10"), log("Game"));
        assertEquals(0, ShadowToast.shownToastCount());
        assertNotNull(activity.rewardedAdmob);
    }

    @Test
    public void admobRewardNotLoadedStillGivesOneAndLoads() throws Exception {
        BaseActivity activity = started(BaseActivity.ADMOB_ID);

        // With nothing loaded, the call at once shows the toast and gives 1, both asserted before
        // idle(); the load it starts is seen only after idle().
        activity.showRewardBase();
        assertEquals("You must finish watching the video ad to receive the Gift",
                ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("nativeOnReward 1"), log("Game"));
        idle();
        assertNotNull(activity.rewardedAdmob);
    }

    @Test
    public void facebookRewardGivesOneAndLoadsThenShowsTheAd() throws Exception {
        BaseActivity activity = started(BaseActivity.FACEBOOK_ID);
        activity.initMyAds();
        idle();

        // The reward ad is not loaded yet, so this call gives 1 without a show and starts a load;
        // the second call, after idle(), shows the ad, whose completion gives 1 again.
        activity.showRewardBase();
        assertEquals(List.of("nativeOnReward 1"), log("Game"));
        idle();
        activity.showRewardBase();
        idle();
        assertEquals(1, count("AudienceNetwork", "show " + activity.RewardFacebookId));
        assertEquals(List.of("nativeOnReward 1", "nativeOnReward 1"), log("Game"));
    }

    @Test
    public void unityRewardLoadsShowsAndGivesOneWhenCompleted() throws Exception {
        BaseActivity activity = started(BaseActivity.UNITY_ID);
        activity.initMyAds();
        idle();

        activity.showRewardBase();
        idle();
        assertEquals(1, count("UnityAdsSDK", "show Rewarded_Android over BaseActivity"));
        assertEquals(List.of("nativeOnReward 1"), log("Game"));
    }

    @Test
    public void pauseResumeAndDestroyReachTheBanners() throws Exception {
        // Built through launcher() to keep the controller, since the lifecycle is driven here; no
        // event is asserted, so loginGoogle is not called.
        ActivityController<? extends BaseActivity> controller = launcher();
        BaseActivity activity = controller.get();
        activity.bannerAdmobId = "game-banner";
        activity.initFacebook();
        activity.initMyAds();
        idle();

        // The stubs' pause, resume and destroy only log, so the log is where these lifecycle calls
        // are seen reaching both banners.
        controller.pause().resume().pause().stop().destroy();
        assertTrue(log("AdMob").containsAll(List.of("banner paused game-banner",
                "banner resumed game-banner", "banner destroyed game-banner")));
        assertTrue(log("AudienceNetwork").contains("banner destroyed " + activity.BannerFacebookId));
    }
}
