/*
 * Robolectric tests that drive StartActivity through its buttons, its startup update dialog and
 * its Back-press exit dialog, and check the intents it starts. Before each test, start() clears
 * Const.CF and builds a fresh activity, so a test that wants the update dialog sets CF and
 * rebuilds. started() takes the next recorded intent, so each assertion consumes one launch, and a
 * null result means nothing new was started.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkad;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.widget.TextView;

import com.butthreapp.serchatguide.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.Activities.MainMenuActivity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.Const;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SE.MoreActivity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SE.S_ThankyouActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private StartActivity activity;

    @Before
    public void start() {
        // Const.CF is static and outlives a test, so clearing it before the build keeps an earlier
        // "true" from carrying into later tests.
        Const.CF = null;
        activity = Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    private Intent started() {
        // Returns and removes the oldest intent not yet taken, or null if there is none, so calls
        // must follow the order of the clicks.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theUpdateDialogBlocksTheScreenAndOpensTheUpdate() {
        // The flag and URL have to be set before setup() runs, which is why the activity is
        // rebuilt here.
        Const.CF = "true";
        Const.CURL = "http://localhost/update";
        activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Because the dialog is not cancelable, Back or an outside tap cannot dismiss it, so the
        // update button is the only way past it.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.down).performClick();
        assertEquals("http://localhost/update", started().getDataString());
    }

    @Test
    public void buttonsOpenTheMenuTheShareChooserMoreAppsAndTheStorePage() {
        assertNull(ShadowDialog.getLatestDialog());
        activity.findViewById(R.id.imgStart).performClick();
        assertEquals(MainMenuActivity.class.getName(), started().getComponent().getClassName());
        // Building MainMenuActivity checks that the start button's target can itself be created.
        assertNotNull(Robolectric.buildActivity(MainMenuActivity.class).setup().get());
        activity.findViewById(R.id.imgShare).performClick();
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("recommend"));
        activity.findViewById(R.id.imgMore).performClick();
        assertEquals(MoreActivity.class.getName(), started().getComponent().getClassName());
        activity.findViewById(R.id.imgRate).performClick();
        assertEquals("market://details?id=com.example.photoapp", started().getDataString());
    }

    @Test
    public void theExitDialogRatesAndLeadsToTheThankYouScreenOrBack() {
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rate_3).performClick();
        TextView chosen = dialog.findViewById(R.id.txt3), other = dialog.findViewById(R.id.txt5);
        assertEquals(activity.getColor(R.color.black), chosen.getCurrentTextColor());
        assertEquals(Typeface.BOLD, chosen.getTypeface().getStyle());
        assertEquals(activity.getColor(R.color.light_gray), other.getCurrentTextColor());
        // The rating does not open the store at the moment of the click.
        assertNull(started());
        // Advancing the main looper by 600 ms runs the delayed store launch, so one intent is now
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("market://details?id=com.example.photoapp", started().getDataString());
        dialog.findViewById(R.id.llYes).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(S_ThankyouActivity.class.getName(), started().getComponent().getClassName());
        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.llNo).performClick();
        assertFalse(dialog.isShowing());
        // Choosing No closes the dialog, keeps the activity open and starts nothing.
        assertFalse(activity.isFinishing());
        assertNull(started());
    }
}
