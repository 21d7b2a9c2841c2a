/*
 * Adds nothing to LargeTemplateView beyond its two XML constructors, which forward the attributes
 * unchanged, so layouts can name TemplateView and get the parent's behaviour.
 */
package com.sdk.ads.ads;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The native ad template view used by the stock templates (gnt_template_type picks the layout);
 * it binds and styles an ad as LargeTemplateView does.
 */
public class TemplateView extends LargeTemplateView {
    public TemplateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TemplateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
