/*
 * Shows one native ad from the Google Mobile Ads SDK in a template layout that the view inflates
 * into itself. The XML constructors read the layout choice from attributes and inflate it;
 * onFinishInflate then finds the child views and sets up a listener that blurs the media image
 * into a background view. setNativeAd fills the text, rating and icon views, registers them with
 * the NativeAdView and binds the ad last. setStyles can be called afterwards to override fonts,
 * colors, sizes and backgrounds. destroyNativeAd releases the ad that setNativeAd stored.
 */
package com.sdk.ads.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.sdk.ads.R;

/** Shows a native ad using a template layout. */
public class LargeTemplateView extends FrameLayout {

    // Styles
    private NativeTemplateStyle styles;
    /**
     * Layout resource inflated by initView; the gnt_template_type attribute replaces this default.
     */
    private int templateType = R.layout.ad_unit_admob_med_custome;
    private int templateMinHeight = 120;
    private NativeAd nativeAd;

    // Native Ad Views
    private NativeAdView nativeAdView;
    private TextView primaryView;
    private TextView secondaryView;
    private TextView tertiaryView;
    private RatingBar ratingBar;
    private AppCompatButton callToActionView;
    private ImageView iconView;
    private MediaView mediaView;
    /**
     * Receives a blurred copy of the ad's main image, from the hierarchy listener for image ads or
     * from setNativeAd for video ads.
     */
    private ImageView mediaBackgroundView;
    /**
     * Placeholder shown until an ad arrives; setNativeAd hides it when the template has one.
     */
    private RelativeLayout shimmer;
    /**
     * Stored by initView and passed to BlurBuilder when blurring.
     */
    private Context mContext;

    /**
     * Unlike the other constructors, this one does not call initView, so it inflates no template
     * layout and leaves mContext unset.
     */
    public LargeTemplateView(Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from XML; initView inflates the template before the view's
     * own inflation finishes.
     */
    public LargeTemplateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public LargeTemplateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @SuppressLint("NewApi")
    public LargeTemplateView(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /** Helper method to determine if the ad has only a store value and no advertiser. */
    private boolean adHasOnlyStore(NativeAd ad) {
        final String store = ad.getStore();
        final String advertiser = ad.getAdvertiser();
        // Example: a store name with a null or empty advertiser gives true; a store name together
        // with an advertiser gives false.
        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser);
    }

    /** Destroys the native ad shown by this view. */
    public void destroyNativeAd() {
        // Precondition: setNativeAd must have been called first, because nativeAd is only assigned
        // there.
        nativeAd.destroy();
    }

    /**
     * Null until onFinishInflate has found the view.
     */
    public NativeAdView getNativeAdView() {
        return nativeAdView;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Each id must exist in the inflated template, or the matching field stays null; the
        // rating bar, media view and several others are used later without a null check.
        nativeAdView = findViewById(R.id.native_ad_view);
        primaryView = findViewById(R.id.primary);
        secondaryView = findViewById(R.id.secondary);
        tertiaryView = findViewById(R.id.body);
        ratingBar = findViewById(R.id.rating_bar);
        // Disabled so the bar only displays the ad's rating and the user cannot change it.
        ratingBar.setEnabled(false);
        callToActionView = findViewById(R.id.cta);
        iconView = findViewById(R.id.icon);
        mediaView = findViewById(R.id.media_view);
        mediaBackgroundView = findViewById(R.id.media_view1);

        shimmer = findViewById(R.id.shimmer);

        // blur the media image into the background image view when it is added
        mediaView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {

            @Override
            public void onChildViewAdded(View parent, View child) {
                Log.e("background", child.getBackground()+"");
                try {
                    if(child instanceof ImageView){
                        ImageView img=(ImageView) child;
                        img.setAdjustViewBounds(true);

                        // A drawable that is not a BitmapDrawable makes this cast throw; the catch
                        // below logs it and the background keeps its old image.
                        Bitmap viewBitmap = ((BitmapDrawable)img.getDrawable()).getBitmap();
                        // The blurred bitmap goes to the separate background view, so the original
                        // image in the media view stays sharp.
                        Bitmap blurredBitmap = BlurBuilder.blurRenderScript(mContext, viewBitmap, 25);
                        mediaBackgroundView.setImageBitmap(blurredBitmap);

                    }else if(child instanceof VideoView){
                        Log.e("videoView", "yes" );
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }



            }
            @Override
            public void onChildViewRemoved(View parent, View child)
            {}
        });
    }

    public void setNativeAd(NativeAd nativeAd) {
        // Kept only so destroyNativeAd can release the same ad later.
        this.nativeAd = nativeAd;

        if (shimmer != null)
            shimmer.setVisibility(GONE);

        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        String cta = nativeAd.getCallToAction();
        Double starRating = nativeAd.getStarRating();
        NativeAd.Image icon = nativeAd.getIcon();

        // set all the views with their respective components
        nativeAdView.setCallToActionView(callToActionView);
        // Registering these views tells the SDK which views show which assets and which view takes
        // call-to-action clicks.
        nativeAdView.setHeadlineView(primaryView);
        nativeAdView.setMediaView(mediaView);
        // Hidden up front; no branch below makes it visible again.
        secondaryView.setVisibility(GONE);
        // Video ads get no ImageView child in the MediaView, so the listener above never blurs
        // them; the main image, where it is a bitmap, is blurred here instead.
        if (nativeAd.getMediaContent().getVideoController().hasVideoContent()
                && nativeAd.getMediaContent().getMainImage() instanceof BitmapDrawable) {
            Bitmap viewBitmap = ((BitmapDrawable)nativeAd.getMediaContent().getMainImage()).getBitmap();
            Bitmap blurredBitmap = BlurBuilder.blurRenderScript(mContext, viewBitmap, 25);
            mediaBackgroundView.setImageBitmap(blurredBitmap);
        }
        // use the store or the advertiser as secondary text, otherwise leave it empty
        if (adHasOnlyStore(nativeAd)) {
            // Only the store is set, so the secondary view is registered as the store view and
            // keeps the store text.
            nativeAdView.setStoreView(secondaryView);
        } else if (!TextUtils.isEmpty(advertiser)) {
            nativeAdView.setAdvertiserView(secondaryView);
            // With an advertiser present, the advertiser text takes the store's place. Example:
            // store "A", advertiser "B" gives "B".
            store = advertiser;
        } else {
            // Neither value is set, so the secondary text is empty.
            store = "";
        }

        // set the headline and call to action texts
        primaryView.setText(headline);
        callToActionView.setText(cta);

        // Show the star rating if available.
        if (starRating != null && starRating > 0) {
            // A rating of 0 or a missing rating skips this branch and hides the bar.
            ratingBar.setVisibility(VISIBLE);
            ratingBar.setMax(5);
            // Converts the Double to a float through its string form, e.g. 4.5 becomes "4.5" and
            // then 4.5f.
            ratingBar.setRating(Float.valueOf(String.valueOf(starRating)));
            nativeAdView.setStarRatingView(ratingBar);
            // The store or advertiser text is set only in this branch, but the view is hidden on
            // the next line.
            secondaryView.setText(store);
            secondaryView.setVisibility(GONE);
        } else {
            secondaryView.setVisibility(GONE);
            ratingBar.setVisibility(GONE);
        }

        // Without an icon the view is hidden, so it takes no space in the layout.
        if (icon != null) {
            iconView.setVisibility(VISIBLE);
            iconView.setImageDrawable(icon.getDrawable());
        } else {
            iconView.setVisibility(GONE);
        }

        // The body view is optional in the template; without it the body text is not shown or
        // registered.
        if (tertiaryView != null) {
            tertiaryView.setText(body);
            nativeAdView.setBodyView(tertiaryView);
        }

        // All asset views are registered above before the ad is bound here.
        nativeAdView.setNativeAd(nativeAd); // now we finally set our native ad
    }
    //this method stores the styles and applies them to the views
    public void setStyles(NativeTemplateStyle styles) {
        // Precondition: styles must be non-null, and the views should already be found, since
        // applyStyles skips null views.
        this.styles = styles;
        applyStyles();
    }

    //this method is called to apply our style to the views
    private void applyStyles() {
        // The main background goes on all three text views first; the per-view backgrounds applied
        // later replace it. Example: main red and primary blue leave primary blue and the other
        // two red.
        ColorDrawable mainBackground = styles.getMainBackgroundColor();
        if (mainBackground != null) {
            if (primaryView != null) {
                primaryView.setBackground(mainBackground);
            }

            if (secondaryView != null) {
                secondaryView.setBackground(mainBackground);
            }

            if (tertiaryView != null) {
                tertiaryView.setBackground(mainBackground);
            }
        }

        Typeface primary = styles.getPrimaryTextTypeface();
        if (primary != null) {
            if (primaryView!=null)
            primaryView.setTypeface(primary);
        }

        Typeface secondary = styles.getSecondaryTextTypeface();
        if (secondary != null) {
            if (secondaryView!=null)
            secondaryView.setTypeface(secondary);
        }

        Typeface tertiary = styles.getTertiaryTextTypeface();
        if (tertiary != null) {

            if (tertiaryView != null) {

                tertiaryView.setTypeface(tertiary);
            }
        }

        Typeface ctaTypeface = styles.getCallToActionTextTypeface();
        if (ctaTypeface != null) {

            if (callToActionView != null) {

                callToActionView.setTypeface(ctaTypeface);
            }
        }

        int primaryTypefaceColor = styles.getPrimaryTextTypefaceColor();
        // Colors are applied only when not zero (an opaque color is a negative int); 0 leaves the
        // template's color.
        if (primaryTypefaceColor != 0) {

            if (primaryView != null) {

                primaryView.setTextColor(primaryTypefaceColor);
            }
        }

        int secondaryTypefaceColor = styles.getSecondaryTextTypefaceColor();
        if (secondaryTypefaceColor != 0) {

            if (secondaryView != null) {

                secondaryView.setTextColor(secondaryTypefaceColor);
            }
        }

        int tertiaryTypefaceColor = styles.getTertiaryTextTypefaceColor();
        if (tertiaryTypefaceColor != 0) {

            if (tertiaryView != null) {

                tertiaryView.setTextColor(tertiaryTypefaceColor);
            }
        }

        int ctaTypefaceColor = styles.getCallToActionTypefaceColor();
        if (ctaTypefaceColor != 0) {

            if (callToActionView != null) {

                callToActionView.setTextColor(ctaTypefaceColor);
            }
        }

        // TextView.setTextSize(float) reads the value in scaled pixels (sp); a size of 0 or less
        // keeps the template's size.
        float ctaTextSize = styles.getCallToActionTextSize();
        if (ctaTextSize > 0) {

            if (callToActionView != null) {

                callToActionView.setTextSize(ctaTextSize);
            }
        }

        float primaryTextSize = styles.getPrimaryTextSize();
        if (primaryTextSize > 0) {

            if (primaryView != null) {

                primaryView.setTextSize(primaryTextSize);
            }
        }

        float secondaryTextSize = styles.getSecondaryTextSize();
        if (secondaryTextSize > 0) {

            if (secondaryView != null) {

                secondaryView.setTextSize(secondaryTextSize);
            }
        }

        float tertiaryTextSize = styles.getTertiaryTextSize();
        if (tertiaryTextSize > 0) {

            if (tertiaryView != null) {

                tertiaryView.setTextSize(tertiaryTextSize);
            }
        }

        // Drawables are applied only when non-null, so a style that sets nothing leaves the
        // template's look.
        ColorDrawable ctaBackground = styles.getCallToActionBackgroundColor();
        if (ctaBackground != null) {

            if (callToActionView != null) {

                callToActionView.setBackground(ctaBackground);
            }
        }

        ColorDrawable primaryBackground = styles.getPrimaryTextBackgroundColor();
        if (primaryBackground != null) {

            if (primaryView != null) {

                primaryView.setBackground(primaryBackground);
            }
        }

        ColorDrawable secondaryBackground = styles.getSecondaryTextBackgroundColor();
        if (secondaryBackground != null) {

            if (secondaryView != null) {

                secondaryView.setBackground(secondaryBackground);
            }
        }

        ColorDrawable tertiaryBackground = styles.getTertiaryTextBackgroundColor();
        if (tertiaryBackground != null) {

            if (tertiaryView != null) {

                tertiaryView.setBackground(tertiaryBackground);
            }
        }

        // Changes to typeface and size can alter the measured size, so the view is redrawn and
        // laid out again.
        invalidate();
        requestLayout();
    }

    private void initView(Context context, AttributeSet attrs) {
        // Saved before inflation so the blur code has a context once the listener fires.
        mContext=context;
        // No default style attribute or resource is given, so only attrs and the theme supply
        // values; missing attributes keep the field defaults.
        TypedArray attributeArray = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.TemplateView,
                0, 0);

        try {
            templateType = attributeArray.getResourceId(R.styleable.TemplateView_gnt_template_type, templateType);
            templateMinHeight = attributeArray.getResourceId(R.styleable.TemplateView_gnt_template_min_height, templateMinHeight);

        } finally {
            // In finally so the TypedArray is recycled even if reading an attribute throws.
            attributeArray.recycle();
        }

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the template's views as children of this FrameLayout,
        // where onFinishInflate and later lookups find them.
        inflater.inflate(templateType, this);
    }


}
