package com.zensavia.animationeffect.heartphotoeffectwithmusic.SE;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.butthreapp.serchatguide.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.AllAdsKeyPlace;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.Const;
import com.squareup.picasso.Picasso;

public class MoreActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_more);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    AllAdsKeyPlace.LoadInterstitialAds(MoreActivity.this);
    AllAdsKeyPlace.ShowInterstitialAdsOnCreate(MoreActivity.this);
    RecyclerView rvSkip = findViewById(R.id.rvSkip);
    rvSkip.setAdapter(new CustomAdapter());
  }
  @Override
  public void onBackPressed() {
    // Back only closes this screen and returns to the activity beneath it in the task.
    finish();
  }
  /**
   * The adapter keeps no copy of its own: the size and every row come from Const.crossPlatformData
   * at the moment of each call.
   */
  class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.MyViewHolder> {
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_ad_more, parent, false);
      return new CustomAdapter.MyViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
      holder.textView.setSelected(true);
      // The row text is the app name of the entry at this position, and Picasso fetches that same
      // entry's logo URL into the image.
      holder.textView.setText(Const.crossPlatformData.get(position).getAppName());
      Picasso.get()
          .load(Const.crossPlatformData.get(position).getLogo())
          .into(holder.imageView);
      holder.imageView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          final Uri uri = Uri.parse("market://details?id=" + Const.crossPlatformData.get(position).getPackageName());
          final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
          try {
            startActivity(intent);
          } catch (final ActivityNotFoundException e) {
            Toast.makeText(MoreActivity.this, " Unable to find market app", Toast.LENGTH_LONG).show();
          }
        }
      });
      holder.btn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          final Uri uri = Uri.parse("market://details?id=" + Const.crossPlatformData.get(position).getPackageName());
          final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
          try {
            startActivity(intent);
          } catch (final ActivityNotFoundException e) {
            Toast.makeText(MoreActivity.this, " Unable to find market app", Toast.LENGTH_LONG).show();
          }
        }
      });
    }
    @Override
    public int getItemCount() {
      return Const.crossPlatformData.size();
    }
    /**
     * Finds the logo, name and button views once for each inflated row, so binding does not search
     * the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
      ImageView imageView;
      TextView textView;
      Button btn;
      public MyViewHolder(View view) {
        super(view);
        imageView = view.findViewById(R.id.img);
        textView = view.findViewById(R.id.name);
        btn = view.findViewById(R.id.btn);
      }
    }
  }
}
