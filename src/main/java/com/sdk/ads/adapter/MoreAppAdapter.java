/*
 * Binds each GroupApp to an item_more_app row: onCreateViewHolder builds a row, onBindViewHolder
 * fills it, and getItemCount follows the list held by reference, so the list must not change
 * without a matching notify call.
 */
package com.sdk.ads.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sdk.ads.R;
import com.sdk.ads.ResModel.GroupApp;

import java.util.ArrayList;

/**
 * Sister apps, icon and name; a tap opens the app's store page. mode tells where the list is
 * shown ("exit" for the exit dialog's grid).
 */
public class MoreAppAdapter extends RecyclerView.Adapter<MoreAppAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<GroupApp> apps;
    private final String mode;

    public MoreAppAdapter(Context context, ArrayList<GroupApp> apps, String mode) {
        this.context = context;
        this.apps = apps;
        this.mode = mode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_more_app, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GroupApp app = apps.get(position);
        holder.name.setText(app.getName());
        // Glide loads the icon asynchronously and, for a recycled row, replaces any request still
        // pending on that ImageView.
        Glide.with(context).load(app.getIcon()).into(holder.icon);
        // A new listener is set on every bind, so a recycled row always opens the app now bound to
        // it.
        holder.itemView.setOnClickListener(v -> {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getPackagename())));
            } catch (ActivityNotFoundException e) {
                // The failure is only logged, so the tap does nothing visible; mode is read only
                // here.
                Log.e("MoreApps", "no store app for " + app.getPackagename() + " (" + mode + ")");
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.appIcon);
            name = itemView.findViewById(R.id.appName);
        }
    }
}
