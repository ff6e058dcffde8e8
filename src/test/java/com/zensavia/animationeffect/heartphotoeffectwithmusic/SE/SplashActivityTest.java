/*
 * Runs a local JDK HttpServer that answers sdk.json, points APIClient at it through the sdk.url
 * property, and launches SplashActivity from the package's launcher intent. The response arrives
 * off the main thread, so launch polls its condition while idling the main looper. Const.CF
 * changing from null marks that the response was handled. The cases cover the splash timer, back
 * and recreation, how the three app lists merge, how settings are stored and the interstitial
 * loads, and how a failed request is handled.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.SE;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.AllAdsKeyPlace;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.Const;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData.AppPrefrence;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData.CrossPlatformDatum;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * A JSON fragment without braces, spliced into each body. It sets CF to "true", the priority
     * to AdMob, and unit ids that the stored settings must echo.
     */
    private static final String SETTINGS = "\"adsShowFlag\":true,\"jsonData\":{\"CF\":\"true\",\"CURL\":\"http://u/\","
            + "\"AM_FB_Priority\":\"AM\",\"AM_INTERSTITIAL\":\"am-i\",\"AM_NATIVE\":\"am-n\",\"FB_INTERSTITIAL\":\"fb-i\"}";
    private HttpServer server;
    /**
     * Counts hits on sdk.json, so a case can check that one launch makes exactly one request.
     */
    private int requests;

    @Before
    public void reset() {
        Const.crossPlatformData.clear();
        Const.sdkAdData.clear();
        AllAdsKeyPlace.videoAds.clear();
        // A null CF is the marker that launch waits on, so it must be cleared before each case.
        Const.CF = null;
    }

    @After
    public void stop() {
        // stop(0) closes at once, without waiting for open exchanges.
        if (server != null) server.stop(0);
    }

    private static String apps(String... names) {
        List<String> list = new ArrayList<>();
        // apps("c1") gives [{"appName":"c1","packageName":"p.c1"}].
        for (String name : names) list.add("{\"appName\":\"" + name + "\",\"packageName\":\"p." + name + "\"}");
        return "[" + String.join(",", list) + "]";
    }

    /** Serves body at the path that APIInterface asks for, and points the app at it. */
    private void serve(String body) throws Exception {
        // Port 0 lets the system pick a free port, and backlog 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // The context path matches APIInterface's GET resolved against a base ending in "/".
        server.createContext("/sdk.json", exchange -> {
            requests++;
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // Content length is the UTF-8 byte count, not the character count.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // Must be set before the launch, because APIClient reads it each time it builds a client.
        System.setProperty("sdk.url", "http://localhost:" + server.getAddress().getPort() + "/");
    }

    /** Starts the app at its launcher activity, as the host does, and waits until done holds. */
    private SplashActivity launch(BooleanSupplier done) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent for this package starts SplashActivity with the main action and
        // launcher category, as the home screen would.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // Up to 250 rounds of 20 ms, about 5 s. Each round idles the main looper so callbacks
        // posted by the network thread run.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
        return activity;
    }

    private static List<String> names(List<CrossPlatformDatum> data) {
        List<String> names = new ArrayList<>();
        for (CrossPlatformDatum datum : data) names.add(datum.getAppName());
        return names;
    }

    @Test
    public void launchOpensSkipAfterSevenSeconds() throws Exception {
        serve("{" + SETTINGS + "}");
        SplashActivity splash = launch(() -> Const.CF != null);
        assertEquals(1, requests);
        // The response has been handled, but the seven-second timer has not fired yet.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Advancing the clock 7000 ms fires the timer, which opens SkipActivity and finishes the
        // splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7000));
        assertEquals(SkipActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backStopsTheTimerAndEndsTheTask() throws Exception {
        serve("{" + SETTINGS + "}");
        SplashActivity splash = launch(() -> Const.CF != null);
        // Back cancels the pending timer, so after seven seconds nothing has been started and the
        // splash is finishing.
        splash.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7000));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void rotationLeavesOnlyTheNewScreensTimer() {
        // recreate() destroys and rebuilds the screen as on rotation. Exactly one start follows:
        // the second pop is null, so the old screen's timer did not fire as well.
        SplashActivity rotated = Robolectric.buildActivity(SplashActivity.class).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7000));
        assertNotNull(shadowOf(rotated).getNextStartedActivity());
        assertNull(shadowOf(rotated).getNextStartedActivity());
    }

    @Test
    public void promotedAppsKeepTheirOrderAndTheFirstTwoHotlinksAreSdkAds() throws Exception {
        serve("{\"allHotlink\":" + apps("h1", "h2", "h3") + ",\"crossPlatformData\":" + apps("c1")
                + ",\"accountwiseApp\":" + apps("a1") + "," + SETTINGS + "}");
        launch(() -> Const.CF != null);
        // Hotlinks come first, then cross-platform apps, then account-wise apps. The fourth entry
        // is "c1" with package "p.c1".
        assertEquals(List.of("h1", "h2", "h3", "c1", "a1"), names(Const.crossPlatformData));
        // Of three hotlinks, only the first two become SDK ads.
        assertEquals(List.of("h1", "h2"), names(Const.sdkAdData));
        assertEquals("p.c1", Const.crossPlatformData.get(3).getPackageName());
    }

    @Test
    public void withoutHotlinksEveryAppIsAnSdkAd() throws Exception {
        serve("{\"crossPlatformData\":" + apps("c1") + ",\"accountwiseApp\":" + apps("a1") + "," + SETTINGS + "}");
        launch(() -> Const.CF != null);
        // With no hotlinks, every promoted app is an SDK ad.
        assertEquals(List.of("c1", "a1"), names(Const.sdkAdData));
    }

    @Test
    public void settingsAreStoredAndTheInterstitialLoadsWithThem() throws Exception {
        serve("{\"videoAds\":[{\"appName\":\"v\",\"videoUrl\":\"http://v/\",\"downloads\":\"9\"}]," + SETTINGS + "}");
        SplashActivity splash = launch(() -> Const.CF != null);
        assertEquals("true", Const.CF);
        assertEquals("http://u/", Const.CURL);
        AppPrefrence appPrefrence = new AppPrefrence(splash);
        assertTrue(appPrefrence.getAds_On_Off());
        assertEquals("am-n", appPrefrence.getAM_NATIVE_BIG_HOME());
        assertEquals("fb-i", appPrefrence.getFB_INTERTITIAL());
        assertEquals("http://v/", AllAdsKeyPlace.videoAds.get(0).getVideoUrl());
        assertEquals("9", AllAdsKeyPlace.videoAds.get(0).getDownloads());
        // Lets the interstitial load that the splash started finish, so the show call below has an
        // ad to show.
        shadowOf(Looper.getMainLooper()).idle();
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(splash);
        Dialog ad = ShadowDialog.getLatestDialog();
        // Priority "AM" picked AdMob with the stored id "am-i".
        assertEquals("AdMob interstitial am-i",
                ((TextView) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
    }

    @Test
    public void aSecondResponseReplacesTheLists() throws Exception {
        String body = "{\"allHotlink\":" + apps("h1") + ",\"crossPlatformData\":" + apps("c1")
                + ",\"videoAds\":[{\"appName\":\"v\"}]," + SETTINGS + "}";
        serve(body);
        launch(() -> Const.CF != null);
        // Clearing CF makes the second launch wait for its own response.
        Const.CF = null;
        launch(() -> Const.CF != null);
        // Two entries rather than four, so the second response replaced the lists instead of
        // appending to them. The video list likewise holds one entry.
        assertEquals(List.of("h1", "c1"), names(Const.crossPlatformData));
        assertEquals(List.of("h1"), names(Const.sdkAdData));
        assertEquals(1, AllAdsKeyPlace.videoAds.size());
    }

    @Test
    public void aFailedRequestIsLoggedAndTheAppGoesOn() throws Exception {
        serve("{}");
        // Stopping the server before launch makes the request fail to connect.
        server.stop(0);
        server = null;
        // The failure is logged under the tag "SDKError", and launch waits for that log entry
        // instead of CF.
        SplashActivity splash = launch(() -> !ShadowLog.getLogsForTag("SDKError").isEmpty());
        assertTrue(Const.crossPlatformData.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7000));
        // Even without a response, the timer still opens SkipActivity after seven seconds.
        assertEquals(SkipActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
