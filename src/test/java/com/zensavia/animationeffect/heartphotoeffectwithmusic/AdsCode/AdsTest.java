/*
 * Drives real activities under Robolectric to check which ads load and show. Each case first
 * stores settings through store(), then builds screens and idles the main looper so queued load
 * callbacks run. A screen only shows an interstitial that an earlier screen loaded, so show checks
 * need two screens with an idle between them. The held ads and Const lists are static and outlive
 * a single case, so reset clears them first.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.butthreapp.serchatguide.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.Const;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SE.MoreActivity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData.AppPrefrence;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkad.StartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void reset() {
        // Clears both held ads so one loaded in an earlier case cannot show here.
        AllAdsKeyPlace.interstitial = AllAdsKeyPlace.betaInterstitial = null;
        Const.CF = null;
        Const.crossPlatformData.clear();
    }

    /** Stores the settings as SplashActivity stores them from a response. */
    private static void store(boolean on, String priority, String unitId) {
        AppPrefrence appPrefrence = new AppPrefrence(RuntimeEnvironment.getApplication());
        appPrefrence.setAds_On_Off(on);
        appPrefrence.setAM_FB_Priority(priority);
        // With unitId "1" the four ids become "am-1", "fb-1", "am-native-1" and "fb-native-1". An
        // empty unitId stores empty ids everywhere, which is how the failing case makes every load
        // fail.
        appPrefrence.setAM_INTERTITIAL(unitId.isEmpty() ? "" : "am-" + unitId);
        appPrefrence.setFB_INTERTITIAL(unitId.isEmpty() ? "" : "fb-" + unitId);
        appPrefrence.setAM_NATIVE_BIG_HOME(unitId.isEmpty() ? "" : "am-native-" + unitId);
        appPrefrence.setFB_NATIVE_BIG_HOME(unitId.isEmpty() ? "" : "fb-native-" + unitId);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void aScreenShowsTheInterstitialOfTheNetworkThatThePriorityNames() {
        store(true, "FB", "1");
        // The first screen only starts a load, so there is no ad to show yet.
        Robolectric.buildActivity(MoreActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
        // Runs the queued load callback, which stores the loaded interstitial.
        shadowOf(Looper.getMainLooper()).idle();
        // The second screen shows the interstitial that the first one loaded.
        Robolectric.buildActivity(MoreActivity.class).setup();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // The shown dialog's label names the network and unit id: priority "FB" with unitId "1"
        // gives "Facebook interstitial fb-1".
        View label = ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Facebook interstitial fb-1", text(label));
        // Tapping the label dismisses the dialog.
        label.performClick();
        assertFalse(ad.isShowing());
    }

    @Test
    public void theNativeAdLandsInItsContainer() {
        store(true, "AM", "2");
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        ViewGroup container = activity.findViewById(R.id.adsContainer);
        // Runs the native load's callback, which hides rlBanner and appends the ad view.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rlBanner).getVisibility());
        // Index 1 because the container already holds one child before the ad is appended.
        // Priority "AM" with unitId "2" gives "am-native-2".
        assertEquals("AdMob native ad am-native-2", text(container.getChildAt(1)));
    }

    @Test
    public void withAdsOffNothingShows() {
        // The flag is off, so every load returns early and the container is never made visible.
        store(false, "AM", "3");
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A second screen would show any loaded interstitial, and none was loaded.
        Robolectric.buildActivity(StartActivity.class).setup();
        // GONE here is the layout's own starting state, because NativeAdd returned before touching
        // the container.
        assertEquals(View.GONE, activity.findViewById(R.id.adsContainer).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aFailedLoadShowsNothing() {
        // Empty unit ids make each load fail, so onFailed hides the container.
        store(true, "AM", "");
        Robolectric.buildActivity(StartActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // This screen finds no interstitial left by the first screen's failed load, and its own
        // native load fails on the next idle.
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.GONE, activity.findViewById(R.id.adsContainer).getVisibility());
    }
}
