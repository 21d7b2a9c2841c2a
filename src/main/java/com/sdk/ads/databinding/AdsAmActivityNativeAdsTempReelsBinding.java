/*
 * Holds the reels variant's native-ad views as final fields, set once by the constructor and never
 * reassigned: three card views and three template views. The template fields are typed as two
 * TemplateView and one LargeTemplateView.
 */
package com.sdk.ads.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sdk.ads.ads.LargeTemplateView;
import com.sdk.ads.ads.TemplateView;

/** Three cards, each holding one native ad template; the caller shows one of them. */
public abstract class AdsAmActivityNativeAdsTempReelsBinding extends AdsViewDataBinding {
    @NonNull
    public final View cardLargeTemplate;
    @NonNull
    public final View cardSmallTemplate;
    @NonNull
    public final View cardLargeCustomeTemplate;
    @NonNull
    public final TemplateView myTemplateLarge;
    @NonNull
    public final TemplateView myTemplateSmall;
    @NonNull
    public final LargeTemplateView myCustomeTemplateLarge;

    /**
     * Only the Impl calls this, passing its slots 1 to 6 in order, so the parameter order must
     * stay in step with the casts and the id table there.
     */
    protected AdsAmActivityNativeAdsTempReelsBinding(@Nullable DataBindingComponent bindingComponent, View root,
            View cardLargeTemplate, View cardSmallTemplate, View cardLargeCustomeTemplate,
            TemplateView myTemplateLarge, TemplateView myTemplateSmall, LargeTemplateView myCustomeTemplateLarge) {
        super(bindingComponent, root);
        this.cardLargeTemplate = cardLargeTemplate;
        this.cardSmallTemplate = cardSmallTemplate;
        this.cardLargeCustomeTemplate = cardLargeCustomeTemplate;
        this.myTemplateLarge = myTemplateLarge;
        this.myTemplateSmall = myTemplateSmall;
        this.myCustomeTemplateLarge = myCustomeTemplateLarge;
    }
}
