/*
 * Asks map for one slot and no id table, so only the root view is collected; setRootTag then links
 * this binding to root.
 */
package com.sdk.ads.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Root-only binding: the code finds this layout's views by id. */
public class AdUnitAdmobMedExitBindingImpl extends AdsViewDataBinding {
    public AdUnitAdmobMedExitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        map(bindingComponent, root, 1, null);
        setRootTag(root);
    }
}
