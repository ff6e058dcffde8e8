package com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData.AppPrefrence;

import adnetwork.AdNetwork;

public class CommonAds {
    /**
     * Loads a native ad of the network that the stored priority names into adsContainer, with
     * rlBanner holding its place until it comes. With the ads flag off, or when the load fails, the
     * container stays hidden.
     */
    public static void NativeAdd(Activity activity, final RelativeLayout adsContainer, final RelativeLayout rlBanner) {
        AppPrefrence appPrefrence = new AppPrefrence(activity);
        if (!appPrefrence.getAds_On_Off()) return;
        boolean facebook = AllAdsKeyPlace.facebookFirst(appPrefrence);
        adsContainer.setVisibility(View.VISIBLE);
        AdNetwork.loadNative(activity, facebook ? AdNetwork.FACEBOOK : AdNetwork.ADMOB,
                facebook ? appPrefrence.getFB_NATIVE_BIG_HOME() : appPrefrence.getAM_NATIVE_BIG_HOME(),
                new AdNetwork.Callback<View>() {
                    @Override
                    public void onLoaded(View ad) {
                        rlBanner.setVisibility(View.GONE);
                        adsContainer.addView(ad);
                    }

                    @Override
                    public void onFailed(String error) {
                        Log.e("AdsError", error);
                        adsContainer.setVisibility(View.GONE);
                    }
                });
    }
}
