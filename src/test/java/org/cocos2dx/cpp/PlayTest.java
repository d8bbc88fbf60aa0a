/*
 * Checks BaseActivity's sign-in, leaderboard, analytics, crash-breadcrumb, vibration and
 * advertising-id calls under Robolectric. Sign-in and leaderboards are seen as activities started
 * for result. answerSignIn answers the RC_SIGN_IN request with an account in EXTRA_ACCOUNT or with
 * a cancel, and assertBoardOpened reads an RC_LEADERBOARD_UI intent's board and best score.
 * Started intents queue in order, so each helper pops exactly one with
 * getNextStartedActivityForResult; a request left unpopped would be read by the next check
 * instead.
 */
package org.cocos2dx.cpp;

import static org.cocos2dx.cpp.StartTest.idle;
import static org.cocos2dx.cpp.StartTest.launch;
import static org.cocos2dx.cpp.StartTest.launcher;
import static org.cocos2dx.cpp.StartTest.log;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.games.LeaderboardsClient;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** Sign-in, leaderboards, analytics, breadcrumbs, vibration, advertising id. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    static BaseActivity signedOut() throws Exception {
        // loginGoogle here starts analytics only; no Google account is signed in, so the first
        // score opens the sign-in screen.
        BaseActivity activity = launch();
        activity.loginGoogle();
        return activity;
    }

    /** Plays the sign-in screen: answers it with the account, or with nothing (cancelled). */
    static void answerSignIn(BaseActivity activity, String account) {
        // Fails unless the next started request is the sign-in one; receiveResult then hands the
        // answer to the activity as its activity result.
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BaseActivity.RC_SIGN_IN, signIn.requestCode);
        // A null account stands for a cancelled screen: RESULT_CANCELED with no data.
        shadowOf(activity).receiveResult(signIn.intent, account == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                account == null ? null : new Intent().putExtra(GoogleSignInClient.EXTRA_ACCOUNT, account));
        // Runs what the answer posts; the waiting board in signedOutScoreWaitsForSignIn opens only
        // through this.
        idle();
    }

    /** Signs in through the sign-in screen that a first score opens; that score's board is passed over. */
    static BaseActivity signIn(BaseActivity activity) {
        // A score of 0 on board type 0 while signed out opens the sign-in screen.
        activity.submitScoreBase(0, 0);
        idle();
        answerSignIn(activity, "player@example.com");
        // After sign-in that score's board opens; popping it here leaves the queue empty for the
        // caller's own checks.
        shadowOf(activity).getNextStartedActivityForResult();
        return activity;
    }

    static void assertBoardOpened(BaseActivity activity, String board, long bestScore) {
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BaseActivity.RC_LEADERBOARD_UI, opened.requestCode);
        assertEquals(board, opened.intent.getStringExtra(LeaderboardsClient.EXTRA_LEADERBOARD_ID));
        // -1 is the default that getLongExtra returns here, so passing -1 asserts that no best
        // score was put in the intent.
        assertEquals(bestScore, opened.intent.getLongExtra(LeaderboardsClient.EXTRA_BEST_SCORE, -1));
    }

    @Test
    public void eventsReachAnalyticsOnlyAfterLoginGoogle() throws Exception {
        BaseActivity activity = launch();
        activity.sendEventBase("Level_Up", "3");
        assertEquals(List.of(), log("FirebaseAnalytics"));

        activity.loginGoogle();
        activity.sendEventBase("Level_Up", "4");
        // The Level_Up 3 event, sent before loginGoogle, is lost, not held back: only the later
        // event is logged.
        assertEquals(List.of("org.cocos2dx.cpp event Level_Up data=4"), log("FirebaseAnalytics"));
    }

    @Test
    public void signedInScoreGoesToTheBoardThatTypePicksAndOpensIt() throws Exception {
        BaseActivity activity = signIn(signedOut());
        // Types 3 and 7 both map to LEADERBOARD_LEVEL_ID; for example, i = 5 submits 105 with type
        // 7 and expects the level board with best 105.
        String[] boards = {activity.LEADERBOARD_ID, activity.LEADERBOARD_TIME_ID, activity.LEADERBOARD_EXTRA_ID,
                activity.LEADERBOARD_LEVEL_ID, activity.LEADERBOARD_CHALLENGE_ID, activity.LEADERBOARD_LEVEL_ID};
        int[] types = {0, 1, 2, 3, 4, 7};
        for (int i = 0; i < types.length; i++) {
            activity.submitScoreBase(100 + i, types[i]);
            idle();
            assertBoardOpened(activity, boards[i], 100 + i);
        }
        // 50 is lower than the 100 submitted on type 0 at i = 0, and the opened board still shows
        // 100: a lower score doesn't replace the best.
        activity.submitScoreBase(50, 0);
        idle();
        assertBoardOpened(activity, activity.LEADERBOARD_ID, 100);
    }

    @Test
    public void signedOutScoreWaitsForSignIn() throws Exception {
        BaseActivity activity = signedOut();
        activity.submitScoreBase(300, 1);
        activity.submitScoreBase(400, 2);
        idle();
        // Each signed-out score started a sign-in request; this drops the first, and answerSignIn
        // reads the second.
        shadowOf(activity).getNextStartedActivityForResult();
        assertTrue(activity.waitShowLeaderBoard);

        answerSignIn(activity, "player@example.com");
        // Only the last waiting score opens its board, 400 on type 2; the 300 on type 1 is dropped
        // and nothing else is queued after it.
        assertBoardOpened(activity, activity.LEADERBOARD_EXTRA_ID, 400);
        assertFalse(activity.waitShowLeaderBoard);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void cancelledSignInShowsTheAlert() throws Exception {
        BaseActivity activity = signedOut();
        activity.submitScoreBase(300, 1);
        idle();

        answerSignIn(activity, null);
        assertEquals("LOGIN GOOGLE ERROR", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // A cancel leaves the score waiting.
        assertTrue(activity.waitShowLeaderBoard);
    }

    @Test
    public void resumeReplaysTheWaitingScoreOfASignedInAccount() throws Exception {
        ActivityController<? extends BaseActivity> controller = launcher();
        // With nobody signed in, the silent sign-in on resume fails and logs under GoogleSignIn.
        controller.pause().resume();
        idle();
        assertTrue(log("GoogleSignIn").contains("silent sign-in failed: sign-in required"));

        BaseActivity activity = controller.get();
        activity.loginGoogle();
        signIn(activity);
        // The waiting fields are set by hand, as a signed-out submit leaves them; the next
        // resume's silent sign-in now succeeds and replays them.
        activity.waitShowLeaderBoard = true;
        activity.waitScore = 700;
        activity.waitType = 4;
        controller.pause().resume();
        idle();
        assertBoardOpened(activity, activity.LEADERBOARD_CHALLENGE_ID, 700);
        assertFalse(activity.waitShowLeaderBoard);
    }

    @Test
    public void showLeaderboardOpensTheBoardOnlyWhenSignedIn() throws Exception {
        BaseActivity signedOut = signedOut();
        // Signed out, showLeaderboard starts nothing, not even the sign-in screen.
        signedOut.showLeaderboard(2);
        idle();
        assertNull(shadowOf(signedOut).getNextStartedActivityForResult());

        BaseActivity activity = signIn(signedOut());
        activity.showLeaderboard(2);
        idle();
        assertBoardOpened(activity, activity.LEADERBOARD_EXTRA_ID, -1);
    }

    @Test
    public void breadcrumbAndRussiaFlag() throws Exception {
        BaseActivity activity = signedOut();
        // setStringBase is static and logs "key: value" under FirebaseCrashlytics.
        BaseActivity.setStringBase("level", "12");
        assertEquals(List.of("level: 12"), log("FirebaseCrashlytics"));

        activity.setRussiaBase(1);
        assertTrue(activity.isRussia);
        // Logged because signedOut() called loginGoogle.
        assertEquals(List.of("org.cocos2dx.cpp event setRussia data=1"), log("FirebaseAnalytics"));
        activity.setRussiaBase(0);
        assertFalse(activity.isRussia);
    }

    @Test
    public void vibrateIsOneTwoMillisecondPulse() throws Exception {
        BaseActivity activity = launch();
        activity.vibrateBase();
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(2, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void getIdThreadReadsTheAdvertisingId() throws Exception {
        BaseActivity activity = launch();
        // Run off the main thread and joined before the log is read, so the single line is there;
        // the id has UUID form, 36 characters of hex digits and dashes.
        Thread reader = new Thread(activity::getIdThread);
        reader.start();
        reader.join();
        assertEquals(1, log("AdvertisingId").size());
        assertTrue(log("AdvertisingId").get(0).matches("advertising id [0-9a-f-]{36}"));
    }
}
