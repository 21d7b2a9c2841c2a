/*
 * Robolectric tests of the ads module as an app uses it. They cover the interstitial callbacks
 * with no ad loaded, the stop at a permission screen before storage is granted, and the exit
 * dialog's list of group apps. setUp starts a plain AppCompatActivity and saves a main response
 * through ModelPrefrences, so each test reads its settings from that response instead of a network
 * call.
 */
package com.sdk.ads.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sdk.ads.R;
import com.sdk.ads.ResModel.MainResModel;
import com.sdk.ads.localSave.ModelPrefrences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsModuleTest {
    /**
     * Ads are "on", and the group apps list this app's own package plus one other app, which the
     * exit-dialog test relies on.
     */
    private static final String MAIN_RES = "{\"success\":true,\"data\":{\"adsUnits\":[{\"bummer\":\"b\",\"nativeFrequency\":\"n\","
            + "\"groupApps\":[{\"packagename\":\"com.zentalix.videomegaanabadle\",\"name\":\"Self\",\"icon\":\"\"},"
            + "{\"packagename\":\"com.other.app\",\"name\":\"Other\",\"icon\":\"\"}]}],"
            + "\"extraFields\":{\"ads\":\"on\",\"nativeFrequency\":\"1\",\"Native_Banner\":\"\",\"moreapps\":\"on\"}}}";

    private AppCompatActivity activity;

    /**
     * Empty activities used only as intent targets; the tests compare class names and never run
     * them.
     */
    public static class PermissionScreen extends Activity {
    }

    public static class NextScreen extends Activity {
    }

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup because AppCompatActivity needs an AppCompat theme when it
        // builds its views.
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        activity = controller.setup().get();
        new ModelPrefrences(activity).saveMainRes(new Gson().fromJson(MAIN_RES, MainResModel.class));
    }

    @Test
    public void withNoAdTheCallersFailPathRunsAndBackFinishes() {
        List<String> calls = new ArrayList<>();
        IntertitialAdsEvent.ShowInterstitialAdsOnCreateWithCallBack(activity, new InterCloseCallBack() {
            @Override
            public void onAdsClose() {
                calls.add("close");
            }

            @Override
            public void onAdsFailToLoad() {
                calls.add("fail");
            }
        });
        // Idling the main looper runs any posted work, so callbacks that are posted rather than
        // called directly have run before the assert.
        shadowOf(Looper.getMainLooper()).idle();
        // Only the fail callback fires; close is not called when no ad was shown.
        assertEquals(List.of("fail"), calls);

        IntertitialAdsEvent.ShowInterstitialAdsOnBack(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // With no ad to show, the back path ends by finishing the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void transferGoesToPermissionScreenUntilStorageIsGranted() {
        // Without storage permissions, the intent goes to PermissionScreen and carries the next
        // screen's class under EXTRA_NEXT.
        TransferClass.setToNextActivity(activity, PermissionScreen.class, NextScreen.class);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionScreen.class.getName(), intent.getComponent().getClassName());
        assertEquals(NextScreen.class, intent.getSerializableExtra(TransferClass.EXTRA_NEXT));

        // After both permissions are granted on the shadow application, the same call goes
        // straight to NextScreen with show set to true.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TransferClass.setToNextActivity(activity, PermissionScreen.class, NextScreen.class);
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NextScreen.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("show", false));
    }

    @Test
    public void exitDialogListsTheGroupAppsWithoutThisApp() {
        MoreAppUtils.exitDialog(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        // Measuring and laying out the list creates its child rows, so getChildAt(0) exists.
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 500, 500);
        // Of the two group apps only "Other" is listed, because the entry with this app's own
        // package is left out.
        assertEquals(1, recyclerView.getAdapter().getItemCount());
        assertEquals("Other", ((TextView) recyclerView.getChildAt(0).findViewById(R.id.appName)).getText().toString());
        // Showing the dialog does not finish the activity.
        assertFalse(activity.isFinishing());
    }
}
