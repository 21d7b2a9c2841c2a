/*
 * The abstract binding type for the custom placeholder layout; it adds no fields, so only the root
 * and the inherited no-op hooks are available.
 */
package com.sdk.ads.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The placeholder shown while no native ad is cached; only its root is used. */
public abstract class SdkDefaultAdsContainerCustomeBinding extends AdsViewDataBinding {
    protected SdkDefaultAdsContainerCustomeBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
