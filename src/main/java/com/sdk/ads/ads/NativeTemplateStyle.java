/*
 * Holds style values for the native ad templates, read through its getters; the fields have no
 * setters, and the nested Builder creates the instance.
 */
package com.sdk.ads.ads;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;

/**
 * Style overrides for the native ad templates. Unset values (null or 0) keep the template's own.
 */
public class NativeTemplateStyle {
    /**
     * Fields come in groups per text line (call to action, primary, secondary, tertiary), each
     * with typeface, size, text colour and background, then one background for the whole ad.
     */
    private Typeface callToActionTextTypeface;
    private float callToActionTextSize;
    /**
     * Named callToActionTypefaceColor where the other groups use a TextTypefaceColor suffix; its
     * getter keeps the same name.
     */
    private int callToActionTypefaceColor;
    private ColorDrawable callToActionBackgroundColor;
    private Typeface primaryTextTypeface;
    private float primaryTextSize;
    private int primaryTextTypefaceColor;
    private ColorDrawable primaryTextBackgroundColor;
    private Typeface secondaryTextTypeface;
    private float secondaryTextSize;
    private int secondaryTextTypefaceColor;
    private ColorDrawable secondaryTextBackgroundColor;
    private Typeface tertiaryTextTypeface;
    private float tertiaryTextSize;
    private int tertiaryTextTypefaceColor;
    private ColorDrawable tertiaryTextBackgroundColor;
    private ColorDrawable mainBackgroundColor;

    /**
     * Getters return the stored references, so a ColorDrawable obtained here is the same object
     * the style holds.
     */
    public Typeface getCallToActionTextTypeface() {
        return callToActionTextTypeface;
    }

    public float getCallToActionTextSize() {
        return callToActionTextSize;
    }

    public int getCallToActionTypefaceColor() {
        return callToActionTypefaceColor;
    }

    public ColorDrawable getCallToActionBackgroundColor() {
        return callToActionBackgroundColor;
    }

    public Typeface getPrimaryTextTypeface() {
        return primaryTextTypeface;
    }

    public float getPrimaryTextSize() {
        return primaryTextSize;
    }

    public int getPrimaryTextTypefaceColor() {
        return primaryTextTypefaceColor;
    }

    public ColorDrawable getPrimaryTextBackgroundColor() {
        return primaryTextBackgroundColor;
    }

    public Typeface getSecondaryTextTypeface() {
        return secondaryTextTypeface;
    }

    public float getSecondaryTextSize() {
        return secondaryTextSize;
    }

    public int getSecondaryTextTypefaceColor() {
        return secondaryTextTypefaceColor;
    }

    public ColorDrawable getSecondaryTextBackgroundColor() {
        return secondaryTextBackgroundColor;
    }

    public Typeface getTertiaryTextTypeface() {
        return tertiaryTextTypeface;
    }

    public float getTertiaryTextSize() {
        return tertiaryTextSize;
    }

    public int getTertiaryTextTypefaceColor() {
        return tertiaryTextTypefaceColor;
    }

    public ColorDrawable getTertiaryTextBackgroundColor() {
        return tertiaryTextBackgroundColor;
    }

    public ColorDrawable getMainBackgroundColor() {
        return mainBackgroundColor;
    }

    public static class Builder {
        /**
         * Created together with the Builder, so every build call on one Builder returns the same
         * instance.
         */
        private final NativeTemplateStyle styles = new NativeTemplateStyle();

        /**
         * Returns the held instance; the Builder offers no setters, so the result keeps every
         * field at null or 0.
         */
        public NativeTemplateStyle build() {
            return styles;
        }
    }
}
