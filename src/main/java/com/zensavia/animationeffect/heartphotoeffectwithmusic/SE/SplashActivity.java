/*
 * Launch screen that fetches remote configuration while a fixed timer runs, then moves on to
 * SkipActivity. A Retrofit call fills the shared lists Const.crossPlatformData and Const.sdkAdData
 * from three groups of apps, stores the ad ids and the ads flag in AppPrefrence, and copies
 * Const.CF and Const.CURL. It then rebuilds AllAdsKeyPlace.videoAds and loads both interstitial
 * kinds. The timer and the request are independent: SkipActivity starts after 7 seconds whether or
 * not the response has arrived. A failed request is only logged, and the shared data keeps what it
 * held before.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.SE;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.butthreapp.serchatguide.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.AllAdsKeyPlace;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.Const;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData.APIClient;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData.APIInterface;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData.AccountwiseApp;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData.AllHotlink;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData.AppPrefrence;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData.CrossPlatformDatum;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData.JsonData;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData.SdkMainModel;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData.VideoAd;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {
AppPrefrence appPrefrence;
    /**
     * Starts empty and is replaced by the response's list; the copy loop below reads whatever the
     * response set, including null.
     */
    List<VideoAd> videoAdsArrayList = new ArrayList<>();
    List<CrossPlatformDatum> crossPlatformDatumList;
    List<AccountwiseApp> accountwiseAppArrayList;
    List<AllHotlink> hotlinkArrayList;
    // Runs the timer below; Back and onDestroy remove it.
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Unless removed first, this opens SkipActivity 7000 ms after creation. It then finishes
        // the splash, so Back from the next screen does not return here.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent(SplashActivity.this, SkipActivity.class);
                startActivity(i);
                finish();
            }
        }, 7000);
        appPrefrence = new AppPrefrence(SplashActivity.this);
        // Each creation makes one request. enqueue runs it off the calling thread and reports
        // through the callback below.
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        Call<SdkMainModel> call = apiService.doGetListResources();
        call.enqueue(new Callback<SdkMainModel>() {
            @Override
            public void onResponse(Call<SdkMainModel> call, Response<SdkMainModel> response) {
                try {
                    // A null body throws here, and the catch swallows it before any shared list is
                    // cleared. Lists from an earlier response therefore survive.
                    crossPlatformDatumList = response.body().getCrossPlatformData();
                    hotlinkArrayList = response.body().getAllHotlink();
                    accountwiseAppArrayList = response.body().getAccountwiseApp();
                    videoAdsArrayList = response.body().getVideoAds();
                    // A successful response replaces what the shared lists held, so opening the
                    // app again in the same process does not add every entry twice.
                    Const.crossPlatformData.clear();
                    Const.sdkAdData.clear();
                    if (hotlinkArrayList != null && hotlinkArrayList.size() != 0) {
                        // Hotlinks come first in the combined list. Only the first two of them (i
                        // = 0 and 1) also go into Const.sdkAdData.
                        for (int i = 0; i < hotlinkArrayList.size(); i++) {
                            CrossPlatformDatum crossPlatformDatum = new CrossPlatformDatum();
                            crossPlatformDatum.setAppName(hotlinkArrayList.get(i).getAppName());
                            crossPlatformDatum.setLogo(hotlinkArrayList.get(i).getLogo());
                            crossPlatformDatum.setPackageName(hotlinkArrayList.get(i).getPackageName());
                            crossPlatformDatum.setPromoBanner(hotlinkArrayList.get(i).getPromoBanner());
                            crossPlatformDatum.setShortDiscription(hotlinkArrayList.get(i).getShortDiscription());
                            if (i < 2) Const.sdkAdData.add(crossPlatformDatum);
                            Const.crossPlatformData.add(crossPlatformDatum);
                        }
                    }
                    // Cross-platform entries follow the hotlinks, and account-wise apps come after
                    // them. Each is copied into a fresh CrossPlatformDatum with the same five
                    // fields. For example, 3 hotlinks, 4 cross-platform apps and 1 account-wise
                    // app give 8 entries in crossPlatformData and 2 in sdkAdData.
                    if (crossPlatformDatumList != null && crossPlatformDatumList.size() != 0) {
                        for (int i = 0; i < crossPlatformDatumList.size(); i++) {
                            CrossPlatformDatum crossPlatformDatum = new CrossPlatformDatum();
                            crossPlatformDatum.setAppName(crossPlatformDatumList.get(i).getAppName());
                            crossPlatformDatum.setLogo(crossPlatformDatumList.get(i).getLogo());
                            crossPlatformDatum.setPackageName(crossPlatformDatumList.get(i).getPackageName());
                            crossPlatformDatum.setPromoBanner(crossPlatformDatumList.get(i).getPromoBanner());
                            crossPlatformDatum.setShortDiscription(crossPlatformDatumList.get(i).getShortDiscription());
                            Const.crossPlatformData.add(crossPlatformDatum);
                        }
                    }
                    if (accountwiseAppArrayList != null && accountwiseAppArrayList.size() != 0) {
                        for (int i = 0; i < accountwiseAppArrayList.size(); i++) {
                            CrossPlatformDatum crossPlatformDatumaccountwise = new CrossPlatformDatum();
                            crossPlatformDatumaccountwise.setAppName(accountwiseAppArrayList.get(i).getAppName());
                            crossPlatformDatumaccountwise.setLogo(accountwiseAppArrayList.get(i).getLogo());
                            crossPlatformDatumaccountwise.setPackageName(accountwiseAppArrayList.get(i).getPackageName());
                            crossPlatformDatumaccountwise.setPromoBanner(accountwiseAppArrayList.get(i).getPromoBanner());
                            crossPlatformDatumaccountwise.setShortDiscription(accountwiseAppArrayList.get(i).getShortDiscription());
                            Const.crossPlatformData.add(crossPlatformDatumaccountwise);
                        }
                    }
                    // With no hotlinks, sdkAdData is still empty at this point, so it takes every
                    // combined entry. For example, 4 cross-platform apps and 1 account-wise app
                    // give it all 5.
                    if (Const.sdkAdData != null && Const.sdkAdData.size() == 0) {
                        Const.sdkAdData.addAll(Const.crossPlatformData);
                    }

                    // If jsonData is null, the next line throws after the lists are already
                    // filled. The catch then skips the preference writes, the video ad rebuild and
                    // both ad loads.
                    JsonData jsonData = response.body().getJsonData();
                    Const.CF = jsonData.getCF();
                    Const.CURL = jsonData.getCURL();
                    // The on/off flag comes from the body itself; every other setting comes from
                    // jsonData. All of them are stored before the interstitial loads at the end of
                    // this block.
                    appPrefrence.setAds_On_Off(response.body().getAdsShowFlag());
                    appPrefrence.setAM_FB_Priority(jsonData.getAMFBPriority());
                    appPrefrence.setAM_AppID(jsonData.getAMAPPID());
                    appPrefrence.setAM_INTERTITIAL(jsonData.getAMINTERSTITIAL());
                    appPrefrence.setAM_BETA(jsonData.getAMBETA());
                    appPrefrence.setAM_NATIVE_BIG_HOME(jsonData.getAMNATIVE());
                    appPrefrence.setAM_RECT_BIG_HOME(jsonData.getAMRECTANGLE());
                    appPrefrence.setAM_Adaptive_Banner(jsonData.getAMBANNER());
                    appPrefrence.setFB_AppID(jsonData.getFBAppID());
                    appPrefrence.setFB_INTERTITIAL(jsonData.getFBINTERSTITIAL());
                    appPrefrence.setFB_NATIVE_BIG_HOME(jsonData.getFBNATIVE());
                    appPrefrence.setFB_Native_Banner_HOME(jsonData.getFBNATIVEBANNER());
                    appPrefrence.setFB_RECT_BIG_HOME(jsonData.getFBRECTANGLE());
                    appPrefrence.setFB_BANNER_HOME(jsonData.getFBBANNER());
                     // Each video ad is copied field by field into a new VideoAd and appended to
                     // AllAdsKeyPlace.videoAds, which this response replaces. A null list adds
                     // nothing.
                     AllAdsKeyPlace.videoAds.clear();
                     if (videoAdsArrayList != null) {
                         for (int i = 0; i < videoAdsArrayList.size(); i++) {
                             VideoAd model = new VideoAd();
                             model.setAppName(videoAdsArrayList.get(i).getAppName());
                             model.setAppLogo(videoAdsArrayList.get(i).getAppLogo());
                             model.setAppDescription(videoAdsArrayList.get(i).getAppDescription());
                             model.setVideoUrl(videoAdsArrayList.get(i).getVideoUrl());
                             model.setVideoSkipTime(videoAdsArrayList.get(i).getVideoSkipTime());
                             model.setAppDownloadLink(videoAdsArrayList.get(i).getAppDownloadLink());
                             model.setVideoRatio(videoAdsArrayList.get(i).getVideoRatio());
                             model.setAppRating(videoAdsArrayList.get(i).getAppRating());
                             model.setReviewUser(videoAdsArrayList.get(i).getReviewUser());
                             model.setDownloads(videoAdsArrayList.get(i).getDownloads());
                             AllAdsKeyPlace.videoAds.add(model);
                         }
                     }
                    // These calls run last, after the settings and video ads above. Any exception
                    // earlier in the block skips both loads.
                    AllAdsKeyPlace.LoadInterstitialAds(SplashActivity.this);
                    AllAdsKeyPlace.LoadInterstitialBetaAds(SplashActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SdkMainModel> call, Throwable t) {
                // getMessage can be null; String.valueOf turns that into the text "null", so Log.e
                // always receives a string.
                Log.e("SDKError", String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Back ends the task instead of waiting for the timer, and stops the timer.
     */
    @Override
    public void onBackPressed() {
        handler.removeCallbacksAndMessages(null);
        finishAffinity();
    }

    @Override
    protected void onDestroy() {
        // Without this, a splash closed before 7 seconds had passed would still open SkipActivity
        // when the timer fired.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
