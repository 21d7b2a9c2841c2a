/*
 * Maps the my_template_large id to slot 1 of a two-slot array, then hands that view to the parent
 * constructor.
 */
package com.sdk.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sdk.ads.R;
import com.sdk.ads.ads.TemplateView;

public class AdsAmActivityNativeAdsExitBindingImpl extends AdsAmActivityNativeAdsExitBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root.
        viewsWithIds.put(R.id.my_template_large, 1);
    }

    public AdsAmActivityNativeAdsExitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // map runs inside the this(...) call, so the found views exist before the parent
        // constructor that needs them is entered.
        this(bindingComponent, root, map(bindingComponent, root, 2, viewsWithIds));
    }

    private AdsAmActivityNativeAdsExitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the view with id my_template_large, cast to TemplateView.
        super(bindingComponent, root, (TemplateView) bindings[1]);
        setRootTag(root);
    }
}
