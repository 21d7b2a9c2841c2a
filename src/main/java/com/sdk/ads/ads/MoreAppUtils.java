/*
 * Builds the exit dialog and the "more apps" entry points from the server response cached by
 * ModelPrefrences. exitDialog shows a bottom sheet dialog holding a native ad and, when the
 * response has moreapps set to "on", a shuffled grid of promoted apps; the yes button ends the
 * app. The two moreApps overloads show or hide a drawer item or an image by the same flag and open
 * MoreAppActivity when clicked. Every method reads the cached response again each time it runs.
 */
package com.sdk.ads.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sdk.ads.R;
import com.sdk.ads.ResModel.GroupApp;
import com.sdk.ads.Ui.MoreAppActivity;
import com.sdk.ads.adapter.MoreAppAdapter;
import com.sdk.ads.localSave.ModelPrefrences;

import java.util.ArrayList;
import java.util.Collections;

public class MoreAppUtils {
    public static void exitDialog(Context context) {
        // Gives access to the cached main response; each getMainRes call below reads it again.
        ModelPrefrences sharePreferences = new ModelPrefrences(context);
        final Dialog exitDialog = new Dialog(context);
        exitDialog.setContentView(R.layout.more_exit_dialog);
        exitDialog.setCancelable(true);
        // Transparent window background and full width let the layout's own shape show at the
        // bottom of the screen.
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        Window window = exitDialog.getWindow();

        WindowManager.LayoutParams wlp = window.getAttributes();
        exitDialog.setCancelable(true);
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        // Precondition: context must be an Activity, because it is cast here and again in the yes
        // handler.
        AllNativeAds.NativeAdsExtraExitOld((Activity)context, exitDialog.findViewById(R.id.adsContainer));
        // Clicking the view with id yes closes the dialog, finishes every
        // activity in the task's affinity and ends the process with status 1.
        TextView yes = exitDialog.findViewById(R.id.yes);
        LinearLayout llPop = exitDialog.findViewById(R.id.llPop);
        RecyclerView recyclerView = exitDialog.findViewById(R.id.recyclerView);
        // The app grid is shown only when a response is cached, reports success and has moreapps
        // equal to "on" in any case; otherwise both the grid and llPop are hidden.
        if (sharePreferences.getMainRes() != null && sharePreferences.getMainRes().getSuccess()) {
            if (sharePreferences.getMainRes() != null && sharePreferences.getMainRes().getData().getExtraFields().getMoreapps().equalsIgnoreCase("on")) {
                recyclerView.setVisibility(View.VISIBLE);
                ArrayList<GroupApp> list = new ArrayList<>();
                // Only the first ads unit's group apps are listed.
                for (int j = 0; j < sharePreferences.getMainRes().getData().getAdsUnits().get(0).getGroupApps().size(); j++) {
                    // Apps with this one package name, compared case-insensitively, are left out
                    // of the list.
                    if (!sharePreferences.getMainRes().getData().getAdsUnits().get(0).getGroupApps().get(j).getPackagename().equalsIgnoreCase("com.zentalix.videomegaanabadle")) {
                        list.add(sharePreferences.getMainRes().getData().getAdsUnits().get(0).getGroupApps().get(j));
                    }
                }
                // The llPop section is hidden when filtering leaves no apps, even though the empty
                // grid stays visible.
                if (list.size() == 0) {
                    llPop.setVisibility(View.GONE);
                } else {
                    llPop.setVisibility(View.VISIBLE);
                }
                // Shuffled so each opening of the dialog shows the apps in a new order.
                Collections.shuffle(list);
                MoreAppAdapter listAdapter = new MoreAppAdapter(context, list, "exit");
                recyclerView.setHasFixedSize(true);
                // Five columns; e.g. six apps fill one full row and one app on a second row.
                recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
                recyclerView.setAdapter(listAdapter);
            } else {
                recyclerView.setVisibility(View.GONE);
                llPop.setVisibility(View.GONE);
            }

        } else {
            recyclerView.setVisibility(View.GONE);
            llPop.setVisibility(View.GONE);
        }
        yes.setOnClickListener(view -> {
            exitDialog.dismiss();
            ((Activity) context).finishAffinity();
            System.exit(1);
        });
        exitDialog.show();
    }
    /**
     * Shows layout_more only when the cached response reports success and moreapps is "on" in any
     * case; otherwise it is hidden.
     */
    public static void moreApps(final Context context, ViewGroup layout_more, final DrawerLayout drawer) {
        try {
            ModelPrefrences sharePreferences = new ModelPrefrences(context);

            if (sharePreferences.getMainRes() != null && sharePreferences.getMainRes().getSuccess()) {
                if (sharePreferences.getMainRes() != null) {
                    if (sharePreferences.getMainRes().getData().getExtraFields().getMoreapps().equalsIgnoreCase("on")) {
                        layout_more.setVisibility(View.VISIBLE);
                    } else {
                        layout_more.setVisibility(View.GONE);
                    }
                } else {
                    layout_more.setVisibility(View.GONE);
                }
            } else {
                layout_more.setVisibility(View.GONE);
            }

            // Closes all drawers before starting MoreAppActivity.
            layout_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    drawer.closeDrawers();
                    context.startActivity(new Intent(context, MoreAppActivity.class));

                }
            });
        } catch (Exception ex) {
            // If a lookup throws, for example on a missing field in the response, the error is
            // printed and no click listener is attached.
            ex.printStackTrace();
        }
    }
    /**
     * Same visibility rule as the drawer overload; a click starts MoreAppActivity without closing
     * a drawer.
     */
    public static void moreApps(final Context context, ImageView layout_more) {
            try {
                ModelPrefrences sharePreferences = new ModelPrefrences(context);

                if (sharePreferences.getMainRes() != null && sharePreferences.getMainRes().getSuccess()) {
                    if (sharePreferences.getMainRes() != null) {
                        if (sharePreferences.getMainRes().getData().getExtraFields().getMoreapps().equalsIgnoreCase("on")) {
                            layout_more.setVisibility(View.VISIBLE);
                        } else {
                            layout_more.setVisibility(View.GONE);
                        }
                    } else {
                        layout_more.setVisibility(View.GONE);
                    }
                } else {
                    layout_more.setVisibility(View.GONE);
                }

                layout_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, MoreAppActivity.class));
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }

    }
}
