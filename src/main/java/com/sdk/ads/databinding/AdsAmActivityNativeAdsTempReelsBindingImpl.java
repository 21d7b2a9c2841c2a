/*
 * A reels copy of the native-ads template binding, with the same six ids in the same slots, so
 * both layouts must keep those ids. mapBindings fills a seven-entry array with the root at 0, and
 * the private constructor hands slots 1 to 6 to the fields.
 */
package com.sdk.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sdk.ads.R;
import com.sdk.ads.ads.LargeTemplateView;
import com.sdk.ads.ads.TemplateView;

public class AdsAmActivityNativeAdsTempReelsBindingImpl extends AdsAmActivityNativeAdsTempReelsBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root.
        viewsWithIds.put(R.id.card_large_template, 1);
        viewsWithIds.put(R.id.card_small_template, 2);
        viewsWithIds.put(R.id.card_large_custome_template, 3);
        viewsWithIds.put(R.id.my_template_large, 4);
        viewsWithIds.put(R.id.my_template_small, 5);
        viewsWithIds.put(R.id.my_custome_template_large, 6);
    }

    public AdsAmActivityNativeAdsTempReelsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must exist before super runs, so it is built inside the this() call and passed
        // on to the private constructor.
        this(bindingComponent, root, map(bindingComponent, root, 7, viewsWithIds));
    }

    private AdsAmActivityNativeAdsTempReelsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1], (View) bindings[2], (View) bindings[3],
                (TemplateView) bindings[4], (TemplateView) bindings[5], (LargeTemplateView) bindings[6]);
        setRootTag(root);
    }
}
