package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Ad row of the my-videos list.
 */
public abstract class ItemDashListAdsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  protected ItemDashListAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }
}
