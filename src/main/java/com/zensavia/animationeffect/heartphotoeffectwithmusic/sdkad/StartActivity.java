/*
 * Shows the app's start screen. When Const.CF is exactly "true", it puts up a blocking dialog
 * whose button opens Const.CURL. Otherwise it loads and shows interstitial ads and fills a native
 * ad slot. Four image buttons then lead to the main menu, a share sheet, a store page and a
 * more-apps screen. The back key does not leave the screen directly. It opens an exit dialog with
 * its own native ad, a five-step rating row that opens the store page after a short delay, and yes
 * and no buttons.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkad;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.butthreapp.serchatguide.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.Activities.MainMenuActivity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.AllAdsKeyPlace;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.CommonAds;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.Const;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SE.MoreActivity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SE.S_ThankyouActivity;

import java.util.Objects;

public class StartActivity extends AppCompatActivity {
    /**
     * These buttons are looked up after the ad branch in onCreate, so they are bound on both
     * branches.
     */
    ImageView imgStart,imgShare,imgRate,imgMore;
    FrameLayout MainContainer,native_add;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView, and the layout must be set before any
        // findViewById below, or every lookup returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start2);


        // The null check comes first because calling matches on null would throw. String.matches
        // tests the whole string against the pattern, so only the exact text "true" passes.
        // "True", " true" or "truex" all fall through to the ads branch.
        if (Const.CF != null && Const.CF.matches("true")){
            final Dialog dialog = new Dialog(StartActivity.this, R.style.Theme_Dialog);
            dialog.setContentView(R.layout.dig_rd);
            // The dialog is not cancelable, and the down button opens the link without dismissing
            // it. Back presses and outside taps are ignored, and the dialog stays on screen when
            // the user returns.
            dialog.setCancelable(false);

            dialog.findViewById(R.id.down).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                    viewIntent.setData(Uri.parse(Const.CURL));
                    startActivity(viewIntent);
                }
            });
            dialog.show();
        }else {
            // This branch runs only when the flag is not exactly "true", so the blocking dialog
            // and these ads never appear together.
            AllAdsKeyPlace.LoadInterstitialAds(this);
            AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
            // adsContainer and rlBanner in activity_start2 must be RelativeLayouts, or this throws
            // ClassCastException.
            CommonAds.NativeAdd(StartActivity.this,findViewById(R.id.adsContainer),findViewById(R.id.rlBanner));

        }

        // The buttons are wired on both branches, including behind the blocking dialog.
        imgStart=findViewById(R.id.imgStart);
        imgShare=findViewById(R.id.imgShare);
        imgRate=findViewById(R.id.imgRate);
        imgMore=findViewById(R.id.imgMore);


        imgStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This activity is not finished here, so pressing back from the main menu returns
                // to this screen.
                Intent i=new Intent(StartActivity.this, MainMenuActivity.class);
                startActivity(i);



            }
        });

        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();

                sendIntent.setAction(Intent.ACTION_SEND);
                // createChooser wraps the send intent, so the system shows an app picker instead
                // of going straight to a saved default. Any exception, such as no app accepting
                // text/plain, is caught and ignored, and the tap then does nothing.
                try
                {
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                    // The text is a leading newline, the recommendation line, a blank line, the
                    // store link, and two trailing newlines.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "\n"+"Let me recommend you this application"+"\n\n"+"https://play.google.com/store/apps/details?id=com.example.photoapp"+"\n\n");
                    startActivity(Intent.createChooser(sendIntent, "choose one"));
                }
                catch(Exception e)
                {
                }

            }
        });

        imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is built with the application context rather than this activity.
                startActivity(new Intent(getApplicationContext(), MoreActivity.class));
            }
        });

        imgRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A market: URI needs an installed store app to handle it. Without one,
                    // startActivity throws ActivityNotFoundException, the empty catch swallows it,
                    // and the tap has no visible effect.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.photoapp")));
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back never finishes this activity by itself.
        // Each press builds and shows a new exit dialog from scratch.
        final Dialog dialog = new Dialog(StartActivity.this, R.style.DialogTheme);
        dialog.setContentView(R.layout.dialog_exit);
        // adsContainer and rlBanner in dialog_exit must be RelativeLayouts.
        CommonAds.NativeAdd(StartActivity.this,dialog.findViewById(R.id.adsContainer),dialog.findViewById(R.id.rlBanner));

        // Because the dialog is not cancelable, back and outside taps are ignored. The rating
        // icons open the store without dismissing it, so only llYes or llNo close it.
        dialog.setCancelable(false);
        // requireNonNull throws NullPointerException right here if the dialog has no window,
        // before the background drawable is set.
        Window window = Objects.requireNonNull(dialog.getWindow());
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.dialog)));

        // The labels txt1 to txt5 pair by number with the icons rate_1 to rate_5. Each rate
        // handler highlights the label with its own number.
        TextView txt1 = dialog.findViewById(R.id.txt1);
        TextView txt2 = dialog.findViewById(R.id.txt2);
        TextView txt4 = dialog.findViewById(R.id.txt4);
        TextView txt3 = dialog.findViewById(R.id.txt3);
        TextView txt5 = dialog.findViewById(R.id.txt5);

        ImageView rate_1 = dialog.findViewById(R.id.rate_1);
        ImageView rate_2 = dialog.findViewById(R.id.rate_2);
        ImageView rate_3 = dialog.findViewById(R.id.rate_3);
        ImageView rate_4 = dialog.findViewById(R.id.rate_4);
        ImageView rate_5 = dialog.findViewById(R.id.rate_5);

        TextView llNo = dialog.findViewById(R.id.llNo);

        TextView llYes = dialog.findViewById(R.id.llYes);
        // All five rate handlers follow one pattern. The tapped label turns black and bold, the
        // other four turn light gray and normal weight, and then the store page opens after a
        // delay. For example, tapping rate_3 after rate_1 makes txt3 bold and black and returns
        // txt1 to gray and normal.
        rate_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                txt1.setTextColor(getResources().getColor(R.color.black));
                txt1.setTypeface(null, Typeface.BOLD);
                txt3.setTypeface(null, Typeface.NORMAL);
                txt2.setTypeface(null, Typeface.NORMAL);
                txt4.setTypeface(null, Typeface.NORMAL);
                txt5.setTypeface(null, Typeface.NORMAL);
                txt2.setTextColor(getResources().getColor(R.color.light_gray));
                txt3.setTextColor(getResources().getColor(R.color.light_gray));
                txt4.setTextColor(getResources().getColor(R.color.light_gray));
                txt5.setTextColor(getResources().getColor(R.color.light_gray));
                // Handler() binds to the looper of the calling thread, which here is the main
                // thread, so run executes there 600 ms later. The highlighted label stays visible
                // for that time before the store app covers the screen.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        try {
                            // ActivityNotFoundException from a missing store app is caught and
                            // ignored, so the highlight stays and nothing opens.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.photoapp")));
                        } catch (Exception e) {
                        }
                    }
                }, 600);
            }
        });
        rate_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only the label changes for rate_2. The icons themselves are not restyled in any
                // of these handlers.
                txt2.setTextColor(getResources().getColor(R.color.black));
                txt2.setTypeface(null, Typeface.BOLD);
                txt1.setTypeface(null, Typeface.NORMAL);
                txt3.setTypeface(null, Typeface.NORMAL);
                txt4.setTypeface(null, Typeface.NORMAL);
                txt5.setTypeface(null, Typeface.NORMAL);

                txt1.setTextColor(getResources().getColor(R.color.light_gray));
                txt3.setTextColor(getResources().getColor(R.color.light_gray));
                txt4.setTextColor(getResources().getColor(R.color.light_gray));
                txt5.setTextColor(getResources().getColor(R.color.light_gray));
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.photoapp")));
                        } catch (Exception e) {
                        }
                    }
                }, 600);
            }
        });
        rate_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Tapping the same icon twice posts two delayed runnables, so the store page is
                // requested twice.
                txt3.setTextColor(getResources().getColor(R.color.black));
                txt3.setTypeface(null, Typeface.BOLD);
                txt1.setTypeface(null, Typeface.NORMAL);
                txt2.setTypeface(null, Typeface.NORMAL);
                txt4.setTypeface(null, Typeface.NORMAL);
                txt5.setTypeface(null, Typeface.NORMAL);

                txt2.setTextColor(getResources().getColor(R.color.light_gray));
                txt1.setTextColor(getResources().getColor(R.color.light_gray));
                txt4.setTextColor(getResources().getColor(R.color.light_gray));
                txt5.setTextColor(getResources().getColor(R.color.light_gray));
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.photoapp")));
                        } catch (Exception e) {
                        }
                    }
                }, 600);
            }
        });

        rate_4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                txt4.setTextColor(getResources().getColor(R.color.black));
                txt4.setTypeface(null, Typeface.BOLD);
                txt1.setTypeface(null, Typeface.NORMAL);
                txt2.setTypeface(null, Typeface.NORMAL);
                txt3.setTypeface(null, Typeface.NORMAL);
                txt5.setTypeface(null, Typeface.NORMAL);
                txt2.setTextColor(getResources().getColor(R.color.light_gray));
                txt3.setTextColor(getResources().getColor(R.color.light_gray));
                txt1.setTextColor(getResources().getColor(R.color.light_gray));
                txt5.setTextColor(getResources().getColor(R.color.light_gray));
                // This handler waits 300 ms, while the other four wait 600 ms.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.photoapp")));
                        } catch (Exception e) {
                        }
                    }
                }, 300);
            }
        });

        rate_5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // This handler mirrors rate_1 with txt5 as the highlighted label.
                txt5.setTextColor(getResources().getColor(R.color.black));
                txt5.setTypeface(null, Typeface.BOLD);
                txt1.setTypeface(null, Typeface.NORMAL);
                txt2.setTypeface(null, Typeface.NORMAL);
                txt3.setTypeface(null, Typeface.NORMAL);
                txt4.setTypeface(null, Typeface.NORMAL);
                txt2.setTextColor(getResources().getColor(R.color.light_gray));
                txt3.setTextColor(getResources().getColor(R.color.light_gray));
                txt4.setTextColor(getResources().getColor(R.color.light_gray));
                txt1.setTextColor(getResources().getColor(R.color.light_gray));
                // The delayed start is not tied to the dialog. It still fires after 600 ms even if
                // llNo has closed the dialog in the meantime.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.photoapp")));
                        } catch (Exception e) {
                        }
                    }
                }, 600);
            }
        });
        // The dialog is dismissed before S_ThankyouActivity starts. This activity is not finished and
        // stays on the back stack.
        llYes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The dialog is dismissed first, so it does not remain attached to the window when
                // the thank-you screen covers this activity.
                dialog.dismiss();
                startActivity(new Intent(StartActivity.this, S_ThankyouActivity.class));
            }
        });
        llNo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Dismissing the dialog only hides it. StartActivity stays as it was underneath,
                // and a later back press builds a new dialog.
                dialog.dismiss();

            }
        });

        // The dialog is shown only after every listener is attached. Its native ad request was
        // already made right after setContentView.
        dialog.show();
    }
}
