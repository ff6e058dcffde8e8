/*
 * Screen shown after the splash, with the promoted apps in a three-column grid and a Skip button
 * that opens StartActivity. It loads and shows an interstitial. When there is no connected
 * network, or Const.crossPlatformData is empty, it starts StartActivity at once. initView still
 * runs afterwards, so the grid is built in both cases.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.SE;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.butthreapp.serchatguide.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.AllAdsKeyPlace;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.Const;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SE.Model.MoviesAdapter;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkad.StartActivity;

public class SkipActivity extends AppCompatActivity {
    RecyclerView rvSkip;
    RelativeLayout btnSkip;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip_new);
        AllAdsKeyPlace.LoadInterstitialAds(SkipActivity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(SkipActivity.this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Both checks read state only at creation time, so entries added to the shared list later
        // do not change this decision.
        if (!isNetworkAvailable() || Const.crossPlatformData.isEmpty()) {
            startActivity(new Intent(SkipActivity.this, StartActivity.class));
        }
        initView();
    }
    private void initView() {
        rvSkip=findViewById(R.id.rvSkip);
        btnSkip = findViewById(R.id.btnSkip);
        // Three spans with vertical scrolling means the items fill rows of three, left to right.
        GridLayoutManager gr = new GridLayoutManager(SkipActivity.this, 3, LinearLayoutManager.VERTICAL, false);
        rvSkip.setLayoutManager(gr);
        MoviesAdapter categoryAdapter = new MoviesAdapter(SkipActivity.this, "All");
        rvSkip.setAdapter(categoryAdapter);
        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skip opens StartActivity without finishing this screen, so this screen stays
                // beneath it in the back stack.
                startActivity(new Intent(SkipActivity.this, StartActivity.class));
            }
        });
    }
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network this is null, which counts as unavailable. A network that exists
        // but is not connected also yields false.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    @Override
    public void onBackPressed() {
        // Back closes every activity in the task instead of returning to the splash.
        finishAffinity();
    }
}
