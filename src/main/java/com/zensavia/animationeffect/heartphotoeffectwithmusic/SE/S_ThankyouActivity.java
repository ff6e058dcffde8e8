/*
 * Exit screen that thanks the user, offers a rating link and asks whether to leave. On creation it
 * loads and shows a beta interstitial and a native ad through the ad helpers. It wires both the
 * rating text and the rating image to this app's own store page, builds a two-word title with one
 * letter of each word tinted, and loads a raw resource into the rating image with Glide. "Yes"
 * closes every activity in the task and "No" goes to StartActivity. Back is ignored, so only these
 * two controls leave the screen.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.SE;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.butthreapp.serchatguide.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.AllAdsKeyPlace;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.CommonAds;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkad.StartActivity;

public class S_ThankyouActivity extends AppCompatActivity {
    ImageView ratingbar;
    TextView txtRate;
    RelativeLayout rlExitYes, rlExitNo;

    FrameLayout native_add, MainContainer;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before content is set, so this call
        // comes ahead of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s__thankyou);
        AllAdsKeyPlace.LoadInterstitialBetaAds(S_ThankyouActivity.this);
        AllAdsKeyPlace.ShowBetaInterstitialAdsOnCreate(S_ThankyouActivity.this);
        // The native ad is given the adsContainer and rlBanner views, so both ids must exist in
        // activity_s__thankyou.
        CommonAds.NativeAdd(S_ThankyouActivity.this, findViewById(R.id.adsContainer),
                findViewById(R.id.rlBanner));

        native_add=findViewById(R.id.native_add);
        MainContainer=findViewById(R.id.MainContainer);
        rlExitYes=findViewById(R.id.rlExitYes);
        rlExitNo=findViewById(R.id.rlExitNo);
        ratingbar=findViewById(R.id.ratingbar);
        txtRate=findViewById(R.id.txtRate);
        txtRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getPackageName gives this app's own id, so the link opens this app's store
                // listing. A device with no store app gets a toast instead of a crash.
                final Uri uri = Uri.parse("market://details?id=" + getPackageName());
                final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (final ActivityNotFoundException e) {
                    Toast.makeText(S_ThankyouActivity.this, " unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });
        ratingbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Uri uri = Uri.parse("market://details?id=" + getPackageName());
                final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (final ActivityNotFoundException e) {
                    Toast.makeText(S_ThankyouActivity.this, " unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });
        String toSet = "Thank You";
        String[] words = toSet.split(" ");
        for (int i = 0; i < words.length; i++) {
            String word = words[i];
            // Each word gets a trailing space so the appended pieces stay apart. The span runs
            // from index 1 to 2, which is the second character: "Thank " tints the h and "You "
            // tints the o.
            SpannableString spanString = new SpannableString(word + " ");
            spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#CC2655")), 1, 2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The view is looked up on every pass and appended to, so any text already in
            // tv_thankyou stays in front of the built title.
            TextView tv = findViewById(R.id.tv_thankyou);
            tv.append(spanString);
        }

        // Glide decodes the raw resource into the same ratingbar view that opens the store page.
        Glide.with(this).load(R.raw.s_rating).into(ratingbar);

        rlExitYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity closes this activity and every one below it in the same task,
                // which leaves the app.
                finishAffinity();
            }
        });
        rlExitNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calling finish after starting StartActivity keeps this screen out of the back
                // stack.
                startActivity(new Intent(S_ThankyouActivity.this, StartActivity.class));
                finish();
            }
        });
    }

    /**
     * The empty body replaces the default behaviour, so Back neither closes nor leaves this
     * screen.
     */
    @Override
    public void onBackPressed() {

    }
}
