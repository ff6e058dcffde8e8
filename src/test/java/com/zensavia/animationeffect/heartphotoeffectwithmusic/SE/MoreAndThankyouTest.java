/*
 * Checks two screens under Robolectric: the more-apps list over Const.crossPlatformData, and the
 * thank-you screen. SkipActivityTest's helpers fill the list, lay rows out and read back started
 * intents. Cases without a market app turn on Robolectric's activity checking so the toast path
 * runs.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.SE;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.butthreapp.serchatguide.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkad.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreAndThankyouTest {
    @Test
    public void moreAppsListsEveryAppAndOpensItsStorePage() {
        // Two entries, "a" and "b", with packages "p.a" and "p.b".
        SkipActivityTest.promote("a", "b");
        MoreActivity activity = Robolectric.buildActivity(MoreActivity.class).setup().get();
        RecyclerView list = SkipActivityTest.rows(activity.findViewById(R.id.rvSkip));
        // The list holds exactly one row per promoted app.
        assertEquals(2, list.getChildCount());
        TextView name = list.getChildAt(1).findViewById(R.id.name);
        assertEquals("b", name.getText().toString());
        // The name view is left in the selected state by binding.
        assertTrue(name.isSelected());
        // Both the logo and the row's btn open the store page of that row's entry.
        list.getChildAt(0).findViewById(R.id.img).performClick();
        assertEquals("market://details?id=p.a", SkipActivityTest.started(activity));
        list.getChildAt(1).findViewById(R.id.btn).performClick();
        assertEquals("market://details?id=p.b", SkipActivityTest.started(activity));
    }

    @Test
    public void moreAppsWithoutAMarketAppShowsAToast() {
        SkipActivityTest.promote("a");
        // With activity checking on, startActivity throws ActivityNotFoundException when nothing
        // resolves the intent, as on a device without a store app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MoreActivity activity = Robolectric.buildActivity(MoreActivity.class).setup().get();
        SkipActivityTest.rows(activity.findViewById(R.id.rvSkip)).getChildAt(0).findViewById(R.id.btn).performClick();
        // This screen's message starts with a capital U, while the thank-you screen's message
        // below is lowercase.
        assertEquals(" Unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thankYouScreenRatesThisAppAndEndsTheTaskOrGoesBack() throws Exception {
        S_ThankyouActivity activity = Robolectric.buildActivity(S_ThankyouActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.tv_thankyou);
        assertEquals("Thank You ", title.getText().toString());
        // Reads the colour spans over all ten characters of "Thank You ". The second span starts
        // at index 7, the "o", and uses #CC2655.
        ForegroundColorSpan[] spans = ((Spanned) title.getText()).getSpans(0, 10, ForegroundColorSpan.class);
        assertEquals(2, spans.length);
        assertEquals(Color.parseColor("#CC2655"), spans[1].getForegroundColor());
        assertEquals(7, ((Spanned) title.getText()).getSpanStart(spans[1]));
        ImageView rating = activity.findViewById(R.id.ratingbar);
        // The rating image is set asynchronously, so this polls up to 250 rounds of 20 ms, about 5
        // s, idling the looper each round so posted work runs.
        for (int i = 0; i < 250 && rating.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(rating.getDrawable());
        // The rating image and txtRate both open this app's own store page, built from its package
        // name.
        rating.performClick();
        assertEquals("market://details?id=com.butthreapp.serchatguide", SkipActivityTest.started(activity));
        activity.findViewById(R.id.txtRate).performClick();
        assertEquals("market://details?id=com.butthreapp.serchatguide", SkipActivityTest.started(activity));
        // Back alone does not finish this screen.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // rlExitNo opens StartActivity and finishes this screen.
        activity.findViewById(R.id.rlExitNo).performClick();
        assertEquals(StartActivity.class.getName(), SkipActivityTest.started(activity));
        assertTrue(activity.isFinishing());
        // A fresh screen is needed because the previous one is already finishing.
        activity = Robolectric.buildActivity(S_ThankyouActivity.class).setup().get();
        activity.findViewById(R.id.rlExitYes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thankYouScreenWithoutAMarketAppShowsAToast() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Robolectric.buildActivity(S_ThankyouActivity.class).setup().get().findViewById(R.id.txtRate).performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }
}
