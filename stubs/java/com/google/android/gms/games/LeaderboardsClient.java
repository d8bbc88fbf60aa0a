// Stand-in for Play Games leaderboards: the player's best score on each board is kept in the
// app's preferences; a board's screen is an intent that carries the board and that best score.
// Without an account both calls fail.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class LeaderboardsClient {
    public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
    public static final String EXTRA_LEADERBOARD_ID = "leaderboard_id";
    public static final String EXTRA_BEST_SCORE = "best_score";
    private static final String TAG = "PlayGames";

    private final Context context;
    private final GoogleSignInAccount account;

    LeaderboardsClient(Context context, GoogleSignInAccount account) {
        this.context = context;
        this.account = account;
    }

    public void submitScore(String leaderboardId, long score) {
        if (account == null) {
            Log.i(TAG, "submitScore to " + leaderboardId + " failed: not signed in");
            return;
        }
        SharedPreferences scores = scores();
        // Only a higher score replaces the stored one, as on a board where larger is better; a
        // real leaderboard can also be set to rank smaller scores first.
        if (!scores.contains(leaderboardId) || score > scores.getLong(leaderboardId, 0)) {
            scores.edit().putLong(leaderboardId, score).commit();
        }
        Log.i(TAG, "submitted " + score + " to " + leaderboardId);
    }

    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        if (account == null) {
            Log.i(TAG, "leaderboard " + leaderboardId + " failed: not signed in");
            return new Task<>(null, new ApiException(new Status(Status.SIGN_IN_REQUIRED, "Sign-in required")));
        }
        // No package is set, so whatever activity answers ACTION_SHOW_LEADERBOARD plays the board
        // screen; the real intent opens the Play Games leaderboard screen.
        Intent intent = new Intent(ACTION_SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
        if (scores().contains(leaderboardId)) {
            intent.putExtra(EXTRA_BEST_SCORE, scores().getLong(leaderboardId, 0));
        }
        Log.i(TAG, "leaderboard " + leaderboardId);
        return new Task<>(intent, null);
    }

    private SharedPreferences scores() {
        return context.getSharedPreferences("leaderboards_" + account.getEmail(), Context.MODE_PRIVATE);
    }
}
