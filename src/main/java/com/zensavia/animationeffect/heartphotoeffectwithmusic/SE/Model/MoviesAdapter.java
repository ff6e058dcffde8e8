/*
 * Builds grid cells straight from the shared Const.crossPlatformData list. No copy is kept, so the
 * item count, each bound row and each tap all read the list as it stands at that moment. The list
 * must be filled before the grid is laid out. After it is shown, RecyclerView does not rebind rows
 * until the adapter is notified of a change. Each bind sets the cell's name, starts an
 * asynchronous logo load and installs a tap handler that opens the Play store page for that
 * entry's package.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.SE.Model;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.butthreapp.serchatguide.R;
import com.squareup.picasso.Picasso;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.Const;

/**
 * Grid cells of the promoted apps in Const.crossPlatformData: logo and name; a tap opens the app's
 * store page. The entries carry no category, so "All" and any other category show every entry.
 */
public class MoviesAdapter extends RecyclerView.Adapter<MoviesAdapter.MyViewHolder> {
    /**
     * Used both to inflate cells and to start the store activity or show the toast when there is
     * no store app.
     */
    private final Context context;

    public MoviesAdapter(Context context, String category) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with false gives the cell the grid's layout params without attaching
        // it, because RecyclerView adds the view itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_skip, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The position is in range because getItemCount reads the same list, provided the list
        // does not change between counting and binding.
        holder.textView.setText(Const.crossPlatformData.get(position).getAppName());
        // Picasso loads the logo URL in the background and drops any earlier pending request for
        // this ImageView, so a recycled cell ends up with its new entry's logo.
        Picasso.get().load(Const.crossPlatformData.get(position).getLogo()).into(holder.imageView);
        // The listener is replaced at every bind, so a recycled cell opens its current entry's
        // package rather than the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("market://details?id=" + Const.crossPlatformData.get(position).getPackageName());
                try {
                    // Without an app that handles the market scheme, startActivity throws
                    // ActivityNotFoundException, which is caught below so the tap shows a toast
                    // instead of crashing.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, " Unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return Const.crossPlatformData.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;

        public MyViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.img);
            textView = view.findViewById(R.id.name);
        }
    }
}
