/*
 * Reads the saved settings on create, keeps the first ads unit's sister apps other than this one,
 * and shows them in a vertical RecyclerView through MoreAppAdapter in "list" mode. Without saved
 * settings the list stays empty and the screen shows no rows.
 */
package com.sdk.ads.Ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sdk.ads.R;
import com.sdk.ads.ResModel.GroupApp;
import com.sdk.ads.adapter.MoreAppAdapter;
import com.sdk.ads.localSave.ModelPrefrences;

import java.util.ArrayList;

/** The sister apps of the first ads unit, without this app. */
public class MoreAppActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);

        ArrayList<GroupApp> list = new ArrayList<>();
        ModelPrefrences model = new ModelPrefrences(this);
        if (model.getMainRes() != null) {
            for (GroupApp app : model.getMainRes().getData().getAdsUnits().get(0).getGroupApps()) {
                // Compared ignoring case, so an entry whose package differs from getPackageName()
                // only in letter case is still dropped.
                if (!app.getPackagename().equalsIgnoreCase(getPackageName())) {
                    list.add(app);
                }
            }
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new MoreAppAdapter(this, list, "list"));
    }
}
