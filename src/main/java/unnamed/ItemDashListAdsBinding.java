/*
 * Holds the ad row's container view for the concrete binding to fill in.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.databinding.AdsViewDataBinding;

/**
 * Ad row of the my-videos list.
 */
public abstract class ItemDashListAdsBinding extends AdsViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  protected ItemDashListAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer) {
    // _bindingComponent must be a DataBindingComponent or null, or this cast throws.
    super((DataBindingComponent) _bindingComponent, _root);
    this.adContainer = adContainer;
  }
}
