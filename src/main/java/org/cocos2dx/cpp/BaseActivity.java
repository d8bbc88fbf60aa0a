/*
 * Hosts a Cocos2d-x game and connects it to three ad networks (AdMob, Audience Network and Unity
 * Ads), Play Games leaderboards, and Firebase analytics and Crashlytics. The idAdsBanner selector
 * decides which network is used: initMyAds uses it to set one network up, and the interstitial and
 * rewarded show methods use it to pick where to show. Every rewarded path ends in the static
 * native method nativeOnReward. Leaderboard submission is deferred when no account is signed in:
 * the score is stored in the wait fields, and onActivityResult or signInSilently replays it. Most
 * view and ad work is posted through runOnUiThread, so these methods can be called from other
 * threads.
 */
package org.cocos2dx.cpp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.facebook.ads.Ad;
import com.facebook.ads.AdListener;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.games.Games;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.io.IOException;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The activity itself is the listener for several callbacks: the Unity banner, Unity
 * initialization, the Unity interstitial load and show, and the Audience Network banner. The
 * callbacks further down with those signatures serve those roles. Rewarded Unity ads use the
 * separate listener fields instead, so their callbacks never reach the interstitial state.
 */
public class BaseActivity  extends Cocos2dxActivity implements BannerView.IListener , IUnityAdsInitializationListener, AdListener,
        IUnityAdsLoadListener, IUnityAdsShowListener
{
    /**
     * Assigned in loginGoogle and null until then. sendEventBase checks for null and drops events
     * while it is unset.
     */
    public FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Called before super.onCreate, so the base activity's setup already sees the value.
        super.setEnableVirtualButton(false);
        super.onCreate(savedInstanceState);
        // When the activity is not the root of its task, onCreate returns early. No further setup
        // follows in either case, so sign-in and ads start only through explicit calls such as
        // loginGoogle and initMyAds.
        if (!isTaskRoot()) {
            return;
        }
    }

    /**
     * submitScoreBase and showLeaderboard pick a board from their type argument. 0 uses
     * LEADERBOARD_ID, 1 the time board, 2 the extra board and 4 the challenge board. Every other
     * value, 3 included, uses the level board.
     */
    public String LEADERBOARD_ID ="YOUR_LEADERBOARD_ID";
    public String LEADERBOARD_TIME_ID ="YOUR_LEADERBOARD_TIME_ID";
    public String LEADERBOARD_EXTRA_ID = "YOUR_LEADERBOARD_EXTRA_ID";
    public String LEADERBOARD_LEVEL_ID ="YOUR_LEADERBOARD_LEVEL_ID";
    public String LEADERBOARD_CHALLENGE_ID = "YOUR_LEADERBOARD_CHALLENGE_ID";


    /**
     * Holds a pending submission. submitScoreBase stores the score and type here and raises the
     * flag when no account is signed in. A successful sign-in in onActivityResult, or
     * signInSilently finding permissions already granted, replays the call and clears the flag.
     */
    public boolean waitShowLeaderBoard = false;
    public int waitScore = 0;
    public int waitType = 0;

    public GoogleSignInClient mGoogleSignInClient;

    /**
     * Request codes for startActivityForResult. onActivityResult only acts on RC_SIGN_IN, so
     * leaderboard UI results are not handled.
     */
    public static final int RC_LEADERBOARD_UI = 9004;
    public static int RC_SIGN_IN = 9001;

    /**
     * Values compared against idAdsBanner. Any value other than 1 or 2 falls through to the Unity
     * branch in initMyAds, showAdsFullBase and showRewardBase.
     */
    public static int ADMOB_ID = 1;
    public static int FACEBOOK_ID = 2;
    public static int UNITY_ID = 3;

    /**
     * idAdsBanner drives every network choice in this class, for banners, interstitials and
     * rewards alike. The AdMob banner failure handler switches it to UNITY_ID when isRussia is
     * set.
     */
    public int idAdsFull = ADMOB_ID;
    public int idAdsBanner =ADMOB_ID;


    // ADMOB //////////////
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAdmob;
    /**
     * Each holds at most one loaded AdMob ad. Null means nothing is ready, and the callbacks reset
     * the field to null after a show so an ad is never shown twice.
     */
    public RewardedAd rewardedAdmob ;
    public AdView adViewAdmob;

    /**
     * Ad unit IDs read when initAdmob builds the banner and when loadInterAdmob requests an
     * interstitial, so they have to be assigned before those run.
     */
    public String interAdmobId ="";
    public String bannerAdmobId ="";
    public String admobAppId ="";
    public String rewardAdmobId = "YOUR_ADMOB_REWARD_UNIT_ID";

    public boolean adsGoogleBannerFail = false;
    public boolean adsGoogleInterFail = false;
    /**
     * Millisecond timestamps from System.currentTimeMillis used by the 20-second checks. Both
     * start at 0, so the first banner click and the first interstitial request always pass their
     * check.
     */
    long lastTimeClickBanner = 0;
    long lastTimeShowAdsFull = 0;

    //// FACEBOOK ADS
    public com.facebook.ads.AdView adViewFacebook;
    public String BannerFacebookId = "YOUR_FACEBOOK_BANNER_PLACEMENT_ID";
    public String InterFacebookId = "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID";
    public String RewardFacebookId = "YOUR_FACEBOOK_REWARD_PLACEMENT_ID";
    /**
     * Created in initFacebook along with their listeners. The load methods pass the stored
     * listener again on every request.
     */
    public InterstitialAd interFacebook;
    public RewardedVideoAd rewardFacebook;
    InterstitialAdListener interstitialAdListenerFacebook;
    RewardedVideoAdListener rewardAdListenerFacebook;


    // UNITY ADS
    public String unityGameID = "YOUR_UNITY_GAME_ID";
    public Boolean testMode = true;
    public String InterstitialUnityId = "Interstitial_Android";
    public String BannerUnityId = "Banner_Android";
    public String RewardUnityId = "Rewarded_Android";
    public BannerView adViewUnity;
    /**
     * isLoadInter becomes true when a Unity interstitial has loaded and is cleared when one is
     * shown. countLoadInter counts consecutive Unity interstitial load failures and resets on
     * success or when a new show request starts a load.
     */
    public boolean isInitUnity = false;
    public boolean isLoadInter = false;
    public int countLoadInter = 0;
    /**
     * Set through setRussiaBase. It changes the AdMob initialization event name, and it makes a
     * failed AdMob banner switch to Unity.
     */
    boolean isRussia = false;

    /**
     * Builds the sign-in client that startSignInIntent needs, using the default games options, and
     * gets the analytics instance. Each step has its own try, so a failure in the first still lets
     * analytics start.
     */
    public void loginGoogle(){
        try {
            mGoogleSignInClient = GoogleSignIn.getClient(this,
                    new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)
                            .build());
        }
        catch (Exception e){
            e.printStackTrace();
        }
        try {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Initializes the Mobile Ads SDK. When initialization completes it logs each adapter's status
     * and sends an init event. Then, on the UI thread, it limits content to G, creates and places
     * the bottom banner, and starts the first interstitial load.
     */
    public  void initAdmob(){
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Logs every mediation adapter with its description and latency. The log is for
                // diagnosis only and nothing branches on it.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }

                // The event name tells apart initializations where setRussiaBase(1) ran before
                // this callback.
                if(isRussia){
                    sendEventBase("InitAdmobRussia","1");
                }
                else {
                    sendEventBase("InitAdmob", "1");
                }

                // Creating views and attaching them to mFrameLayout must happen on the UI thread,
                // so this work is posted there.
                runOnUiThread(new Runnable() {
                    public void run() {

                        // requests from here on limited to G-rated content
                        MobileAds.setRequestConfiguration(MobileAds.getRequestConfiguration()
                                .toBuilder()
                                .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G)
                                .build());
                        Bundle extras = new Bundle();
                        extras.putString("max_ad_content_rating", "G");

                        AdRequest adRequest=  new AdRequest.Builder()
                                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                .build();


                        // Every call to initAdmob creates a new AdView and a new layout, and
                        // adViewAdmob is replaced with the newest one.
                        adViewAdmob = new AdView(BaseActivity.this);
                        adViewAdmob.setAdSize(AdSize.BANNER);
                        adViewAdmob.setAdUnitId(bannerAdmobId);
                        adViewAdmob.loadAd(adRequest);

                        // The second call overrides the first, so the banner background ends up
                        // transparent.
                        adViewAdmob.setBackgroundColor(Color.BLACK);
                        adViewAdmob.setBackgroundColor(Color.TRANSPARENT);


                        adViewAdmob.setAdListener(new com.google.android.gms.ads.AdListener() {
                            @Override
                            public void onAdLoaded() {
                                System.out.println("onAdLoaded");
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                System.out.println("onAdFailedToLoad " + adError.getMessage());
                                // With isRussia set, a failed AdMob banner moves the selector to
                                // Unity and re-runs initMyAds, which goes to initUnity. The AdMob
                                // view is hidden but stays in the layout. Without isRussia the
                                // failure is only printed.
                                if(isRussia){
                                    idAdsBanner = UNITY_ID;
                                    initMyAds();
                                    adViewAdmob.setVisibility(View.INVISIBLE);
                                }
                            }

                            @Override
                            public void onAdOpened() {
                                System.out.println("onAdOpened *****");
                            }

                            @Override
                            public void onAdClicked(){
                                super.onAdClicked();
                                System.out.println("onAdClicked");
                                // Hides the banner after two clicks less than 20 seconds apart.
                                // For example, clicks at 5000 ms and 17000 ms differ by 12000,
                                // which is below 20000, so the banner is hidden. The first click
                                // compares against 0 and always passes.
                                long timePrev = lastTimeClickBanner;
                                long timeNow = System.currentTimeMillis();
                                lastTimeClickBanner = timeNow;
                                if((timeNow - timePrev) < 20 * 1000){
                                    adViewAdmob.setVisibility(View.INVISIBLE);
                                }
                            }

                            @Override
                            public void onAdClosed() {
                                System.out.println("onAdClosed");
                            }
                        });

                        // The banner sits in its own RelativeLayout over the game view, aligned to
                        // the bottom and centred. The Audience Network and Unity banners use the
                        // same placement.
                        RelativeLayout bannerLayout = new RelativeLayout(BaseActivity.this);
                        mFrameLayout.addView(bannerLayout);
                        RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                        bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        bannerParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                        bannerLayout.addView(adViewAdmob, bannerParams);

                        // Preloads an interstitial right after the banner is set up, so
                        // showAdsFullBase usually finds one ready.
                        loadInterAdmob();
                    }
                });

            }
        });
    }


    /**
     * Starts exactly one network: the one selected by idAdsBanner. It runs on the UI thread
     * because the initialization methods create views.
     */
    public void initMyAds(){
        System.out.println("INIT MY ADS");
        runOnUiThread(new Runnable() {
            public void run() {
                // Adds a Crashlytics breadcrumb recording which network was chosen.
                setStringBase("Init My Ads ",""+idAdsBanner);
                if(idAdsBanner == ADMOB_ID){
                    // ADMOB
                    initAdmob();
                }
                else if(idAdsBanner ==  FACEBOOK_ID){
                    // FACEBOOK
                    initFacebook();
                }
                else{
                    // UNITY
                    initUnity();
                }
            }
        });
    }


    /**
     * Each call issues a new rewarded request and replaces rewardedAdmob on success. It is not
     * guarded by a null check the way loadInterAdmob is.
     */
    public void loadReward(){
        System.out.println("START LOAD REWARD");
        runOnUiThread(new Runnable() {
            public void run() {
                AdRequest adRequest = new AdRequest.Builder().build();


                RewardedAd.load(BaseActivity.this, rewardAdmobId,
                        adRequest, new RewardedAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // Handle the error.
                                System.out.println("LOAD REWARD FAIL "+loadAdError.getMessage());
                                // Clearing the field makes showRewardBase treat the ad as not
                                // ready.
                                rewardedAdmob = null;
                            }

                            @Override
                            public void onAdLoaded(@NonNull RewardedAd ad) {
                                System.out.println("onAdLoaded adreward "+(ad == null? 1 : 0));

                                rewardedAdmob = ad;
                                if (rewardedAdmob == null) {
                                    System.out.println("ADMOB NULL ");
                                }

                                // The callback is attached when the ad loads, before any show.
                                // Both dismissal and show failure therefore clear the field and
                                // request a replacement.
                                rewardedAdmob.setFullScreenContentCallback(
                                        new FullScreenContentCallback() {
                                            @Override
                                            public void onAdShowedFullScreenContent() {
                                                // Called when ad is shown.
                                                System.out.println("onAdShowedFullScreenContent");
                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                rewardedAdmob = null;
                                                System.out.println("onAdShowedFullScreenContent");
                                                loadReward();
                                            }

                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                // Called when ad is dismissed.
                                                // Set the ad reference to null so you don't show the ad a second time.
                                                rewardedAdmob = null;
                                                System.out.println("onAdDismissedFullScreenContent");
                                                loadReward();

                                            }
                                        });
                            }
                        });
            }
        });



    }


    /**
     * Skips the request while an interstitial is already held. While a load is still pending the
     * field is still null, so a second call in that window starts another request.
     */
    public void loadInterAdmob(){

        System.out.println("LOAD ADS FULL *** ");

        if(interstitialAdmob == null)
        {

            runOnUiThread(new Runnable() {
                public void run() {
                    System.out.println("LOAD ADS MOI");
                    Bundle extras = new Bundle();
                    extras.putString("max_ad_content_rating", "G");
                    AdRequest adRequest = new AdRequest.Builder()
                            .build();

                    com.google.android.gms.ads.interstitial.InterstitialAd.load(BaseActivity.this,interAdmobId, adRequest,
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                                    // The interstitialAdmob reference will be null until
                                    // an ad is loaded.
                                    interstitialAdmob = interstitialAd;
                                    // Dismissal and show failure both clear the field and call
                                    // loadInterAdmob again. This keeps one interstitial preloaded
                                    // after each show.
                                    interstitialAdmob.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            // Called when fullscreen content is dismissed.
                                            Log.d("TAG", "The ad was dismissed.");
                                            interstitialAdmob = null;
                                            loadInterAdmob();
                                        }


                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            // Called when fullscreen content failed to show.
                                            Log.d("TAG", "The ad failed to show.");
                                            interstitialAdmob = null;
                                            loadInterAdmob();
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            // Called when fullscreen content is shown.
                                            Log.d("TAG", "The ad was shown.");
                                        }
                                    });
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    // Handle the error

                                    System.out.println("onAdFailedToLoad Inter Google Fail "+loadAdError.getMessage());
                                    // The field stays null and no retry is scheduled. The next
                                    // showAdsFullBase call that finds no ad starts a new load.
                                    interstitialAdmob = null;
                                }
                            });
                }
            });
        }
        else{
            System.out.println("DUNG ADS CU");
        }

    }


    /**
     * Throttles interstitial requests to one per 20 seconds. For example, with the last request at
     * 100000 ms, a call at 115000 returns at once (15000 < 20000), and a call at 120000 proceeds.
     * The timestamp is stored before the code knows whether an ad exists, so a request that finds
     * none still starts a new 20-second wait.
     */
    public void showAdsFullBase() {
        long timePrev = lastTimeShowAdsFull;
        long timeNow = System.currentTimeMillis();
        if((timeNow - timePrev) < 20 * 1000){
            return;
        }

        lastTimeShowAdsFull = timeNow;

        System.out.println("SHOW ADS FULL ");
        runOnUiThread(new Runnable() {
            public void run() {
                // Uses idAdsBanner, the same selector initMyAds uses, so interstitials come from
                // the network that supplies the banner.
                if(idAdsBanner == ADMOB_ID){
                    if(interstitialAdmob != null){
                        System.out.println("SHOW ADS FULL GOOGLE");
                        interstitialAdmob.show(BaseActivity.this);
                    }
                    else{
                        // No ad is shown in this case. The call only starts a load, so the next
                        // allowed request can succeed.
                        System.out.println("SHOW ADS FULL NOT LOAD ");
                        loadInterAdmob();
                    }
                }
                else if(idAdsBanner ==  FACEBOOK_ID){
                    showInterFacebook();
                }
                else{
                    ShowInterstitialAdUnity();
                }
            }
        });

    }


    /**
     * Shows a rewarded ad from the network selected by idAdsBanner, on the UI thread. The reward
     * reaches the game through nativeOnReward.
     */
    public void showRewardBase() {
        runOnUiThread(new Runnable() {
            public void run() {
                if(idAdsBanner == ADMOB_ID){

                    if (rewardedAdmob != null) {
                        rewardedAdmob.show(BaseActivity.this, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                // Handle the reward.
                                int rewardAmount = rewardItem.getAmount();
                                String rewardType = rewardItem.getType();
                                System.out.println("ON REWARD SUCCESS "+rewardAmount);
                                nativeOnReward(rewardAmount);
                            }
                        });
                    } else {
                        Log.d("TAG", "The rewarded ad wasn't loaded yet.");
                        Toast.makeText(BaseActivity.this, "You must finish watching the video ad to receive the Gift",Toast.LENGTH_SHORT).show();
                        loadReward();
                        nativeOnReward(1);
                    }
                }
                else if(idAdsBanner ==  FACEBOOK_ID){
                    showRewardFacebook();
                }
                else{
                    ShowRewardUnity();
                }
            }
        });
    }

    /**
     * Initializes Audience Network, then loads and places the banner with this activity as its
     * listener. It builds the interstitial listener, creates the interstitial and loads it, then
     * creates the rewarded ad and its listener. No rewarded ad is requested here.
     */
    public void initFacebook(){
        AudienceNetworkAds.initialize(this);
        adViewFacebook = new com.facebook.ads.AdView(this,
                BannerFacebookId,
                com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        // The banner's listener is this activity, whose onError, onAdLoaded, onAdClicked and
        // onLoggingImpression methods only log.
        adViewFacebook.loadAd(adViewFacebook.buildLoadAdConfig().withAdListener(this).build());

        RelativeLayout bannerLayout = new RelativeLayout(this);
        mFrameLayout.addView(bannerLayout);
        RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bannerParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        bannerLayout.addView(adViewFacebook, bannerParams);
        // A dismissed interstitial triggers a reload so the next show finds an ad. onError is
        // empty, so a failed load is retried only when showInterFacebook later finds nothing
        // loaded.
        interstitialAdListenerFacebook = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e("TAG", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("TAG", "Interstitial ad dismissed.");
                loadInterFacebook();
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("TAG", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("TAG", "Interstitial ad impression logged!");
            }
        };

       // The listener is built before this line because loadInterFacebook reads
       // interstitialAdListenerFacebook. Loading first would pass a null listener.
       interFacebook = new InterstitialAd(BaseActivity.this, InterFacebookId);
       loadInterFacebook();


       // The first rewarded request happens in showRewardFacebook when it finds no ad loaded, and
       // that call also grants 1.
       rewardFacebook = new RewardedVideoAd(BaseActivity.this, RewardFacebookId);
        rewardAdListenerFacebook = new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, com.facebook.ads.AdError error) {
                // Rewarded video ad failed to load
                Log.e("TAG", "Rewarded video ad failed to load: " + error.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rewarded video ad is loaded and ready to be displayed
                Log.d("TAG", "Rewarded video ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded video ad clicked
                Log.d("TAG", "Rewarded video ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded Video ad impression - the user saw the ad
                Log.d("TAG", "Rewarded video ad impression logged!");
            }

            // Grants a fixed 1 when the video completes, whatever the placement's configured
            // amount.
            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded Video View Complete - the user completed the video and should be rewarded
                Log.d("TAG", "Rewarded video completed!");
                // Call method to give reward
                nativeOnReward(1);
            }

            @Override
            public void onRewardedVideoClosed() {
                // The Rewarded Video ad was closed - this can occur during the video
                // by closing the app, or closing the end card.
                Log.d("TAG", "Rewarded video ad closed!");
                // Closing the ad requests the next one, so a later showRewardFacebook can find it
                // loaded.
                loadRewardFacebook();
            }
        };

    }


    /**
     * Dereferences interFacebook and the stored listener directly, so it depends on initFacebook
     * having run first.
     */
    public void loadInterFacebook(){
        interFacebook.loadAd(
                interFacebook.buildLoadAdConfig()
                        .withAdListener(interstitialAdListenerFacebook)
                        .build());
    }
    public void showInterFacebook(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Three outcomes: not loaded means load, loaded but invalidated means load again,
                // and valid means show. Only the last shows anything. The first two leave the
                // request unanswered until a later call.
                if (interFacebook == null || !interFacebook.isAdLoaded()) {
                    System.out.println("GO INTER FACEBOOK HERE 1");
                    loadInterFacebook();
                } else {
                    if (interFacebook.isAdInvalidated()) {
                        System.out.println("GO INTER FACEBOOK HERE 2");
                        loadInterFacebook();
                    } else {
                        System.out.println("GO INTER FACEBOOK HERE 3");
                        interFacebook.show();
                    }
                }
            }
        });
    }

    /**
     * Like loadInterFacebook, it depends on initFacebook having created rewardFacebook and its
     * listener.
     */
    public void loadRewardFacebook(){
        rewardFacebook.loadAd(
                rewardFacebook.buildLoadAdConfig()
                        .withAdListener(rewardAdListenerFacebook)
                        .build());
    }
    /**
     * Runs on whatever thread calls it; showRewardBase reaches it from the UI thread. When there
     * is no usable ad, meaning not loaded or invalidated, it requests one and grants 1 at once.
     * When the ad is valid it shows it, and the reward comes later from onRewardedVideoCompleted.
     */
    public void showRewardFacebook(){
        if (rewardFacebook == null || !rewardFacebook.isAdLoaded()) {
            loadRewardFacebook();
            nativeOnReward(1);
        } else {
            // Check if ad is already expired or invalidated, and do not show ad if that is the case. You will not get paid to show an invalidated ad.
            if (rewardFacebook.isAdInvalidated()) {
                loadRewardFacebook();
                nativeOnReward(1);
            } else {
                rewardFacebook.show();
            }
        }
    }

    // Facebook banner

    @Override
    public void onError(Ad ad, com.facebook.ads.AdError adError) {
        // These four callbacks belong to the Audience Network banner, registered in initFacebook.
        // They only log, so a failed banner is neither retried nor replaced.
        Log.i("FACEBOOK BANNER ", "onError" + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.i("FACEBOOK BANNER ", "onAdLoaded");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.i("FACEBOOK BANNER ", "onAdClicked");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.i("FACEBOOK BANNER ", "onLoggingImpression");
    }

    /**
     * Shows the Unity interstitial only when onUnityAdsAdLoaded has set isLoadInter, and clears
     * the flag at once so the same ad is not requested twice. Otherwise it starts a load and
     * resets the failure counter, which gives that load a fresh three retries.
     */
    public void ShowInterstitialAdUnity() {
        if(isLoadInter){
            UnityAds.show(BaseActivity.this, InterstitialUnityId, new UnityAdsShowOptions(), this);
            isLoadInter = false;
        }
        else{
            UnityAds.load(InterstitialUnityId, this);
            countLoadInter =0;
        }

    }

    public void ShowRewardUnity() {
        // Loads on every request, and rewardLoadListener shows the ad as soon as it arrives.
        // Nothing is preloaded, so each rewarded request waits for a full load.
        UnityAds.load(RewardUnityId, rewardLoadListener);
    }

    /**
     * Kept separate from the activity's own load callbacks so rewarded loads never touch
     * isLoadInter or countLoadInter. A failed load is only logged: no retry happens and no reward
     * is given.
     */
    private IUnityAdsLoadListener rewardLoadListener = new IUnityAdsLoadListener() {
        @Override
        public void onUnityAdsAdLoaded(String placementId) {
            UnityAds.show(BaseActivity.this, RewardUnityId, new UnityAdsShowOptions(), showListener);
        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
            Log.e("UnityAdsExample", "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message);
        }
    };

    /**
     * Grants 1 only when the show completes. Any other completion state, such as a skipped video,
     * shows a toast and grants nothing.
     */
    private IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            Log.e("UnityAdsExample", "Unity Ads failed to show ad for " + placementId + " with error: [" + error + "] " + message);
        }

        @Override
        public void onUnityAdsShowStart(String placementId) {
            Log.v("UnityAdsExample", "onUnityAdsShowStart: " + placementId);
        }

        @Override
        public void onUnityAdsShowClick(String placementId) {
            Log.v("UnityAdsExample", "onUnityAdsShowClick: " + placementId);
        }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            Log.v("UnityAdsExample", "onUnityAdsShowComplete: " + placementId);
            if (state.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED)) {
                nativeOnReward(1);
            } else {
                Toast.makeText(BaseActivity.this,"Can hoan thanh viec xem Quang cao de co Phan Thuong!",Toast.LENGTH_SHORT).show();
            }
        }

    };


    /**
     * Each call creates a new 320 by 50 BannerView inside a new layout and replaces the
     * adViewUnity reference. The activity receives the banner callbacks, and the placement matches
     * the other networks' banners.
     */
    public void ShowBannerAdUnity() {
        System.out.println("ShowBannerAdUnity ****");

        runOnUiThread(new Runnable() {
            public void run() {
                adViewUnity = new BannerView(BaseActivity.this, BannerUnityId, new UnityBannerSize(320, 50));
                adViewUnity.load();
                adViewUnity.setListener(BaseActivity.this);


                RelativeLayout bannerLayout = new RelativeLayout(BaseActivity.this);
                mFrameLayout.addView(bannerLayout);
                RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                bannerParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                bannerLayout.addView(adViewUnity, bannerParams);

            }
        });


    }


    /**
     * Passes false for test mode and registers this activity for the completion or failure
     * callback.
     */
    public void initUnity() {

        System.out.println("INIT ADS UNITY ***** ");
        UnityAds.initialize(this, unityGameID, false, this);
        // Set as soon as initialization is requested, before onInitializationComplete reports
        // success.
        isInitUnity = true;
    }

    /**
     * After Unity initializes, this shows the banner and preloads an interstitial through the
     * activity's own load listener. That listener sets isLoadInter when the load succeeds.
     */
    @Override
    public void onInitializationComplete() {
        ShowBannerAdUnity();
        UnityAds.load(InterstitialUnityId, this);

        sendEventBase("Init_Unity_Success","1");
        Log.i("UnityAds","init unity finish");

    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        Log.i("UnityAds","init unity fail");
        sendEventBase("Init_Unity_Fail","1");
    }


    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        countLoadInter = 0;
        isLoadInter = true;
        Log.i("UnityAds","Load Ads Success");
        sendEventBase("Load_inter_success","1");

    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // retry the interstitial load at most three times in a row
        countLoadInter ++;
        if(countLoadInter > 3){
            return;
        }
        UnityAds.load(InterstitialUnityId, this);
        sendEventBase("Load_inter_fail","1");

        Log.e("UnityAdsExample", "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message);
    }




    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        // After a show, ShowInterstitialAdUnity has cleared isLoadInter. These callbacks therefore
        // request the next interstitial unless one has already loaded again.
        Log.e("UnityAdsExample", "Unity Ads failed to show ad for " + placementId + " with error: [" + error + "] " + message);
        if(!isLoadInter){
            UnityAds.load(InterstitialUnityId, this);
        }
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        Log.v("UnityAdsExample", "onUnityAdsShowStart: " + placementId);
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
        Log.v("UnityAdsExample", "onUnityAdsShowClick: " + placementId);
        // A click is treated like the other post-show events: it reloads when no interstitial is
        // ready.
        if(!isLoadInter){
            UnityAds.load(InterstitialUnityId, this);
        }
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // The completion state is not checked here. Interstitials give no reward, only the reload.
        Log.v("UnityAdsExample", "onUnityAdsShowComplete: " + placementId);
        if(!isLoadInter){
            UnityAds.load(InterstitialUnityId, this);
        }
    }








    // Banner

    @Override
    public void onBannerLoaded(BannerView bannerAdView) {
        // The Unity banner callbacks only print. A failed banner is not retried or replaced.
        System.out.println("onBannerLoaded");
    }

    @Override
    public void onBannerClick(BannerView bannerAdView) {
        System.out.println("onBannerClick");
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {

        System.out.println("onBannerFailedToLoad" + errorInfo.errorMessage + " " + errorInfo.errorCode);
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        System.out.println("onBannerLeftApplication");
    }

    /**
     * Implemented in native code and reached through JNI. Every reward path in this class ends
     * here, with the AdMob amount or a fixed 1.
     */
    public static native void nativeOnReward(int reward);


    /**
     * AdvertisingIdClient.getAdvertisingIdInfo blocks and must not run on the main thread. The
     * result is only printed, and nothing is returned or stored.
     */
    public void getIdThread(){
        AdvertisingIdClient.Info idInfo = null;
        try {
            idInfo = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
        } catch (GooglePlayServicesNotAvailableException e) {
            // unrecoverable error
        } catch (GooglePlayServicesRepairableException e) {
            // Google Play services is available, but there's a connection issue
        } catch (IOException e) {
            // unrecoverable error
        }
        // Any of the three caught exceptions leaves idInfo null, which ends the method here.
        if (idInfo == null) {
            return;
        }
        String advertId = idInfo.getId();
        System.out.println("ID NE ************ "+advertId);
        final boolean isEnabled = idInfo.isLimitAdTrackingEnabled();
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent intent) {
        // Called for every activity result. Only sign-in results are handled below.
        super.onActivityResult(requestCode, resultCode, intent);

        System.out.println("request code "+requestCode);

        if (requestCode == RC_SIGN_IN) {
            // Converts the sign-in result intent into a GoogleSignInResult.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent);
            if (result.isSuccess()) {
                GoogleSignInAccount signedInAccount = result.getSignInAccount();
                System.out.println("LOGIN GOOGLE SUCCESS");
                // Replays the score that submitScoreBase stored while signed out. submitScoreBase
                // now finds the account, submits the score and opens the matching board.
                if(waitShowLeaderBoard){
                    submitScoreBase(waitScore,waitType);
                    waitShowLeaderBoard = false;
                }

            } else {
                String message = result.getStatus().getStatusMessage();
                // Falls back to a fixed message when the status carries none, so the dialog is
                // never empty.
                if (message == null || message.isEmpty()) {
                    message = "LOGIN GOOGLE ERROR";
                }
                new AlertDialog.Builder(this).setMessage(message)
                        .setNeutralButton(android.R.string.ok, null).show();
            }
        }

    }

    @Override
    protected void onResume() {
        // super.onResume runs first so the base activity resumes before sign-in and banner work.
        super.onResume();
        // Since the state of the signed in user can change when the activity is not active
        // it is recommended to try and sign in silently from when the app resumes.
        try {
            // Checks sign-in on each resume. This can replay a pending submission when permissions
            // are already in place.
            signInSilently();
        }
        catch (Exception e){
            e.printStackTrace();
        }

        try {
            // The banner is created later on the UI thread by initAdmob, so it may still be null.
            // The other networks' banners are not resumed here.
            if (adViewAdmob != null) {
                adViewAdmob.resume();
            }
        }catch (Exception e){

        }
    }

    @Override
    protected void onPause() {
        // Pauses only the AdMob banner, matching onResume.
        super.onPause();
        try {
            if (adViewAdmob != null) {
                adViewAdmob.pause();
            }
        }catch (Exception e){
        }
    }
    @Override
    protected void onDestroy() {
        // Releases every ad object that exists before super.onDestroy. All of them share one try,
        // so an exception skips the remaining destroys, but super.onDestroy still runs.
        try {
            if (adViewAdmob != null) {
                adViewAdmob.removeAllViews();
                adViewAdmob.destroy();
            }

            if(adViewFacebook !=null) adViewFacebook.destroy();
            if(interFacebook !=null) interFacebook.destroy();
            if(rewardFacebook !=null) rewardFacebook.destroy();
            if(adViewUnity !=null) adViewUnity.destroy();
        }catch (Exception e){
        }
        super.onDestroy();

    }

    /**
     * Submits the score when an account is signed in. Otherwise it stores the request and launches
     * the sign-in UI, and onActivityResult finishes the work after a successful sign-in.
     */
    public void submitScoreBase(int score,int type) {
       GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
       
        if(account != null ){
            System.out.println("LOGIN NE "+type);

           runOnUiThread(new Runnable() {
               public void run() {

                   // Example: type 1 submits to LEADERBOARD_TIME_ID, type 3 falls to the else
                   // branch and submits to LEADERBOARD_LEVEL_ID.
                   if(type == 0){
                       Games.getLeaderboardsClient(BaseActivity.this, GoogleSignIn.getLastSignedInAccount(BaseActivity.this))
                               .submitScore(LEADERBOARD_ID,score);
                   }
                   else if(type == 1){
                       Games.getLeaderboardsClient(BaseActivity.this, GoogleSignIn.getLastSignedInAccount(BaseActivity.this))
                               .submitScore(LEADERBOARD_TIME_ID,score);
                   }
                   else if(type == 2){
                       Games.getLeaderboardsClient(BaseActivity.this, GoogleSignIn.getLastSignedInAccount(BaseActivity.this))
                               .submitScore(LEADERBOARD_EXTRA_ID,score);
                   }
                   else if(type == 4){
                       Games.getLeaderboardsClient(BaseActivity.this, GoogleSignIn.getLastSignedInAccount(BaseActivity.this))
                               .submitScore(LEADERBOARD_CHALLENGE_ID,score);
                   }
                   else{
                       Games.getLeaderboardsClient(BaseActivity.this, GoogleSignIn.getLastSignedInAccount(BaseActivity.this))
                               .submitScore(LEADERBOARD_LEVEL_ID,score);
                   }

                   // After submitting, it opens the board for the same type, so every successful
                   // submission also shows the leaderboard UI.
                   showLeaderboard(type);

               }
           });

        }
        else{
            // Only one pending request is kept. A second call before sign-in finishes overwrites
            // the stored score and type.
            System.out.println("SIGN IN ******* ");
            waitShowLeaderBoard = true;
            waitScore = score;
            waitType = type;

            runOnUiThread(new Runnable() {
                public void run() {
                    startSignInIntent();
                }
            });

        }

    }


    /**
     * Uses the same type-to-board mapping as submitScoreBase. Each branch fetches the board's
     * intent asynchronously and starts it with RC_LEADERBOARD_UI. Only a success listener is
     * attached, so failing to get the intent shows nothing.
     */
    public void showLeaderboard(final int boardType) {
        Log.i("SHOW NE ","SHOW LEADER BOARD "+boardType);
        if(boardType == 0){
            Log.i("SHOW LEADER ", "NORMAL NE *** ");
            try {
                runOnUiThread(new Runnable() {
                    public void run() {
                        // The client uses the last signed-in account, fetched again at the moment
                        // this runs.
                        Games.getLeaderboardsClient(BaseActivity.this, GoogleSignIn.getLastSignedInAccount(BaseActivity.this))
                                .getLeaderboardIntent(LEADERBOARD_ID)
                                .addOnSuccessListener(new OnSuccessListener<Intent>() {
                                    @Override
                                    public void onSuccess(Intent intent) {
                                        try {
                                            startActivityForResult(intent, RC_LEADERBOARD_UI);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    }
                });
            }
            catch (Exception e){
            }
        }
        else if(boardType == 1){
            Log.i("SHOW LEADER ", "TIME NE *** ");
            try {
                runOnUiThread(new Runnable() {
                    public void run() {
                        Games.getLeaderboardsClient(BaseActivity.this, GoogleSignIn.getLastSignedInAccount(BaseActivity.this))
                                .getLeaderboardIntent(LEADERBOARD_TIME_ID)
                                .addOnSuccessListener(new OnSuccessListener<Intent>() {
                                    @Override
                                    public void onSuccess(Intent intent) {
                                        try {
                                            startActivityForResult(intent, RC_LEADERBOARD_UI);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    }
                });
            }
            catch (Exception e){
            }
        }

        else if(boardType == 2){
            Log.i("SHOW LEADER ", "EXTRa NE *** ");
            try {
                runOnUiThread(new Runnable() {
                    public void run() {
                        Games.getLeaderboardsClient(BaseActivity.this, GoogleSignIn.getLastSignedInAccount(BaseActivity.this))
                                .getLeaderboardIntent(LEADERBOARD_EXTRA_ID)
                                .addOnSuccessListener(new OnSuccessListener<Intent>() {
                                    @Override
                                    public void onSuccess(Intent intent) {
                                        try {
                                            startActivityForResult(intent, RC_LEADERBOARD_UI);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    }
                });
            }
            catch (Exception e){
            }
        }
        else if(boardType == 4){
            Log.i("SHOW LEADER ", "Challenge NE *** ");
            try {
                runOnUiThread(new Runnable() {
                    public void run() {
                        Games.getLeaderboardsClient(BaseActivity.this, GoogleSignIn.getLastSignedInAccount(BaseActivity.this))
                                .getLeaderboardIntent(LEADERBOARD_CHALLENGE_ID)
                                .addOnSuccessListener(new OnSuccessListener<Intent>() {
                                    @Override
                                    public void onSuccess(Intent intent) {
                                        try {
                                            startActivityForResult(intent, RC_LEADERBOARD_UI);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    }
                });
            }
            catch (Exception e){
            }
        }
        else{
            // Covers every type not matched above, 3 included, and opens the level board.
            Log.i("SHOW LEADER ", "EXTRa NE *** ");
            try {
                runOnUiThread(new Runnable() {
                    public void run() {
                        Games.getLeaderboardsClient(BaseActivity.this, GoogleSignIn.getLastSignedInAccount(BaseActivity.this))
                                .getLeaderboardIntent(LEADERBOARD_LEVEL_ID)
                                .addOnSuccessListener(new OnSuccessListener<Intent>() {
                                    @Override
                                    public void onSuccess(Intent intent) {
                                        try {
                                            startActivityForResult(intent, RC_LEADERBOARD_UI);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    }
                });
            }
            catch (Exception e){
            }
        }

    }


    /**
     * Checks for a usable account whenever the activity resumes.
     */
    private void signInSilently() {
        System.out.println("LOGIN SILENTY ** ");
        GoogleSignInOptions signInOption = GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN;

        // If the last account already holds the default games scopes, a pending submission is
        // replayed immediately.
        if (GoogleSignIn.hasPermissions(
                GoogleSignIn.getLastSignedInAccount(this),
                signInOption.getScopeArray())) {
            Log.i("SIGIN IN ","SIGIN IN SILENTLY SUCCESS ");
            if(waitShowLeaderBoard){
                submitScoreBase(waitScore,waitType);
                waitShowLeaderBoard = false;
            }
        } else {
            // Otherwise it tries a silent sign-in with no UI. Success is only printed, and a
            // pending submission waits for a later resume or an explicit sign-in.
            GoogleSignInClient signInClient = GoogleSignIn.getClient(this,
                    signInOption);
            signInClient.silentSignIn().addOnCompleteListener(this,
                    new OnCompleteListener<GoogleSignInAccount>() {
                        @Override
                        public void onComplete(@NonNull Task<GoogleSignInAccount> task) {
                            if (task.isSuccessful()) {

                                GoogleSignInAccount signedInAccount = task.getResult();

                                System.out.println("LOGIN SILENTLY SUCCESS ");
                            }
                            else {
                                System.out.println("SHOULD LOGIN UI ");
                                // On failure, the exception is cast to ApiException to print its
                                // status code.
                                ApiException e = (ApiException) task.getException();
                                System.out.println("MA LOI "+e.getStatusCode());
                                System.out.println("LOI "+e.getMessage());
                            }
                        }
                    });
        }
    }

    /**
     * Depends on mGoogleSignInClient from loginGoogle. If that never ran, the call throws
     * NullPointerException, which is caught and printed, and no sign-in UI appears.
     */
    private void startSignInIntent() {
        try {
            System.out.println("START SIGNIN INTENT ");
            startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Static, so it needs no activity. It records a "key: value" breadcrumb that Crashlytics
     * attaches to later crash reports, and any failure is caught and printed.
     */
    public static void setStringBase(String key,String value){
        try {

            System.out.println("CRASHLYTIC "+ key +" "+value);
            FirebaseCrashlytics.getInstance().log( key+ ": " + value);

        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Logs an analytics event named by title, with msg stored under the "data" parameter. Nothing
     * is logged until loginGoogle has set mFirebaseAnalytics.
     */
    public void sendEventBase(String title, String msg) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("data", msg);
            if(mFirebaseAnalytics != null){
                mFirebaseAnalytics.logEvent(title, bundle);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setRussiaBase(int i) {
        // Only 1 enables the flag and reports it. Any other value disables it without an event.
        // The flag affects the AdMob init event name and the banner failure fallback, so it needs
        // to be set before initAdmob's callbacks run.
        if(i ==1){
            isRussia = true;
            sendEventBase("setRussia","1");
        }
        else{
            isRussia = false;
        }
    }

    /**
     * Vibrates for 2 ms. From Android O it cancels any ongoing vibration and plays a one-shot at
     * default amplitude; earlier versions use the plain duration overload.
     */
    public void vibrateBase() {
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final VibrationEffect effect = VibrationEffect.createOneShot(2, VibrationEffect.DEFAULT_AMPLITUDE);
            v.cancel();
            v.vibrate(effect);
        } else {
            v.vibrate(2);
        }
    }

    public void initMopub() {

    }

    public void initApplovin() {
    }

    public void makeCrashBase() {
    }
}
