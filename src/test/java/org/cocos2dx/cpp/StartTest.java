/*
 * Holds the helpers that AdsTest and PlayTest import, and the start test itself. launcher() finds
 * the activity class from the manifest's launcher intent and runs it through Robolectric's full
 * setup, so each test gets a resumed activity. log() reads what ShadowLog captured per tag, which
 * is where the stubs and the activity's analytics and breadcrumb calls show up. idle() drains the
 * main looper, where the stubs post load and show outcomes.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: the manifest's launcher activity, launched under Robolectric, with the game's first
 * calls made as its native side makes them. Run alone, it prints the log.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Launches the activity that the package manager gives as the app's launcher. */
    static ActivityController<? extends BaseActivity> launcher() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        // Null when the manifest declares no launcher activity, and the next line then throws.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends BaseActivity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(BaseActivity.class);
        // setup() takes the activity through create, start, postCreate, resume and visible.
        return Robolectric.buildActivity(launcher, intent).setup();
    }

    static BaseActivity launch() throws ClassNotFoundException {
        // The controller is dropped, so tests that pause or destroy the activity call launcher()
        // instead.
        return launcher().get();
    }

    /** The engine's screen, mFrameLayout, which the engine makes the content view. */
    static ViewGroup screen(BaseActivity activity) {
        // Assumes the content view's first child is a ViewGroup; otherwise the cast throws.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The messages logged under the tag, in order. */
    static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The banner sits in its own layer on the engine's screen, pinned to the bottom, and shows. */
    static void assertAtBottomOfScreen(BaseActivity activity, View banner) {
        // The banner's parent is its layer, and the layer's parent must be the screen itself; the
        // cast below throws unless the banner's layout params are RelativeLayout ones.
        assertSame(screen(activity), banner.getParent().getParent());
        RelativeLayout.LayoutParams place = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        // RelativeLayout.TRUE is the value that a set ALIGN_PARENT_BOTTOM rule holds.
        assertEquals(RelativeLayout.TRUE, place.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    static void idle() {
        // The stubs deliver outcomes only through posts to the main looper, so assertions on them
        // need this first.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startInitializesAdMobWithItsBannerAtTheBottomOfTheScreen() throws Exception {
        // Also prints every log line to standard output.
        ShadowLog.stream = System.out;
        BaseActivity activity = launch();
        activity.bannerAdmobId = "game-banner";
        activity.interAdmobId = "game-interstitial";
        activity.loginGoogle();
        activity.initMyAds();
        activity.loadReward();
        idle();

        assertAtBottomOfScreen(activity, activity.adViewAdmob);
        assertTrue(log("FirebaseAnalytics").contains("org.cocos2dx.cpp event InitAdmob data=1"));
        // The request carries max content rating G, which the stub reads from the AdMob adapter's
        // extras or else from the MobileAds configuration.
        assertTrue(log("AdMob").contains("interstitial load game-interstitial max rating G"));
        assertNotNull(activity.interstitialAdmob);
        assertNotNull(activity.rewardedAdmob);
    }
}
