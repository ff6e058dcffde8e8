package com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode;

import android.app.Activity;
import android.util.Log;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData.AppPrefrence;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData.VideoAd;

import java.util.ArrayList;

import adnetwork.AdNetwork;

/**
 * Interstitials of the network that the stored priority names, with the unit ids that SplashActivity
 * stored: a screen loads one ahead and shows the one that has loaded when it opens. With the ads
 * flag off nothing loads, so nothing shows.
 */
public class AllAdsKeyPlace {
    public static ArrayList<VideoAd> videoAds = new ArrayList<>();
    static AdNetwork.Interstitial interstitial, betaInterstitial;

    /** True when the priority names Facebook's network first ("FB..."); AdMob otherwise. */
    static boolean facebookFirst(AppPrefrence appPrefrence) {
        return appPrefrence.getAM_FB_Priority().toUpperCase().startsWith("FB");
    }

    public static void LoadInterstitialAds(Activity activity) {
        AppPrefrence appPrefrence = new AppPrefrence(activity);
        if (facebookFirst(appPrefrence)) load(activity, appPrefrence, AdNetwork.FACEBOOK, appPrefrence.getFB_INTERTITIAL(), false);
        else load(activity, appPrefrence, AdNetwork.ADMOB, appPrefrence.getAM_INTERTITIAL(), false);
    }

    /** Only AdMob has a beta unit id. */
    public static void LoadInterstitialBetaAds(Activity activity) {
        AppPrefrence appPrefrence = new AppPrefrence(activity);
        load(activity, appPrefrence, AdNetwork.ADMOB, appPrefrence.getAM_BETA(), true);
    }

    private static void load(Activity activity, AppPrefrence appPrefrence, String network, String unitId, final boolean beta) {
        if (!appPrefrence.getAds_On_Off()) return;
        AdNetwork.loadInterstitial(activity, network, unitId, new AdNetwork.Callback<AdNetwork.Interstitial>() {
            @Override
            public void onLoaded(AdNetwork.Interstitial ad) {
                if (beta) betaInterstitial = ad;
                else interstitial = ad;
            }

            @Override
            public void onFailed(String error) {
                Log.e("AdsError", error);
            }
        });
    }

    public static void ShowInterstitialAdsOnCreate(Activity activity) {
        if (interstitial != null) interstitial.show(activity);
        interstitial = null;
    }

    public static void ShowBetaInterstitialAdsOnCreate(Activity activity) {
        if (betaInterstitial != null) betaInterstitial.show(activity);
        betaInterstitial = null;
    }
}
