/*
 * Checks the skip grid of promoted apps and provides helpers that the other screen cases reuse.
 * promote fills the shared list, rows forces a layout so RecyclerView binds its rows, and started
 * pops the next started intent. The grid opens StartActivity at once when the list is empty;
 * otherwise it waits for a tap on a cell or on btnSkip.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.SE;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.butthreapp.serchatguide.R;
import com.squareup.picasso.PicassoProvider;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.Const;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData.CrossPlatformDatum;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkad.StartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SkipActivityTest {
    /** Fills Const.crossPlatformData as SplashActivity does, and starts Picasso's provider as the host would. */
    static void promote(String... names) {
        // Clears first, so each call sets the whole list rather than adding to an earlier case's
        // entries.
        Const.crossPlatformData.clear();
        for (String name : names) {
            CrossPlatformDatum datum = new CrossPlatformDatum();
            datum.setAppName(name);
            datum.setLogo("http://localhost/" + name + ".png");
            datum.setPackageName("p." + name);
            Const.crossPlatformData.add(datum);
        }
        // Picasso.get() takes its context from this provider, so without it the logo load in
        // binding would fail.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Lays the list out, so that its rows are bound. */
    static RecyclerView rows(RecyclerView list) {
        // Measuring with a zero spec (unspecified) and then laying out at 1080×1920 gives the list
        // bounds, so it creates and binds the rows that fit.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The class, or else the address, that the activity started last. */
    static String started(Activity activity) {
        // Each call removes the intent it returns, so consecutive calls see consecutive starts.
        // When nothing was started the intent is null and the next line throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    @Test
    public void gridShowsThePromotedAppsAndOpensTheirStorePages() {
        promote("a", "b", "c", "d");
        SkipActivity activity = Robolectric.buildActivity(SkipActivity.class).setup().get();
        // With entries present, the grid does not move on by itself.
        assertNull(shadowOf(activity).getNextStartedActivity());
        RecyclerView grid = rows(activity.findViewById(R.id.rvSkip));
        assertEquals(4, grid.getAdapter().getItemCount());
        // The 1080 px width from rows() divided by three columns gives 360 px per cell.
        assertEquals(1080 / 3, grid.getChildAt(0).getWidth());
        assertEquals("b", ((TextView) grid.getChildAt(1).findViewById(R.id.name)).getText().toString());
        grid.getChildAt(1).performClick();
        assertEquals("market://details?id=p.b", started(activity));
        // btnSkip opens StartActivity.
        activity.findViewById(R.id.btnSkip).performClick();
        assertEquals(StartActivity.class.getName(), started(activity));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyListOpensTheStartScreenAtOnce() {
        // Called with no names, this leaves the shared list empty, so the screen starts
        // StartActivity during its creation.
        promote();
        SkipActivity activity = Robolectric.buildActivity(SkipActivity.class).setup().get();
        assertEquals(StartActivity.class.getName(), started(activity));
    }

    @Test
    public void aMissingMarketAppShowsAToast() {
        promote("a");
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        SkipActivity activity = Robolectric.buildActivity(SkipActivity.class).setup().get();
        rows(activity.findViewById(R.id.rvSkip)).getChildAt(0).performClick();
        assertEquals(" Unable to find market app", ShadowToast.getTextOfLatestToast());
    }
}
