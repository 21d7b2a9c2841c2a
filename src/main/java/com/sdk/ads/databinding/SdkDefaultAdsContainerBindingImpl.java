/*
 * Binds just the root: map is called with count 1 and a null id table, its result is ignored since
 * no fields exist, and setRootTag links the binding.
 */
package com.sdk.ads.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SdkDefaultAdsContainerBindingImpl extends SdkDefaultAdsContainerBinding {
    public SdkDefaultAdsContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        map(bindingComponent, root, 1, null);
        setRootTag(root);
    }
}
