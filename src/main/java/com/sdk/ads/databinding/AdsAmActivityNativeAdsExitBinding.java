/*
 * Holds the exit layout's template view in a final field set by the constructor; a subclass finds
 * the view in the inflated layout and passes it in.
 */
package com.sdk.ads.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sdk.ads.ads.TemplateView;

/** The exit dialog's native ad template. */
public abstract class AdsAmActivityNativeAdsExitBinding extends AdsViewDataBinding {
    @NonNull
    public final TemplateView myTemplateLarge;

    protected AdsAmActivityNativeAdsExitBinding(@Nullable DataBindingComponent bindingComponent, View root, TemplateView myTemplateLarge) {
        super(bindingComponent, root);
        this.myTemplateLarge = myTemplateLarge;
    }
}
