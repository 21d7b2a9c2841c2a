/*
 * Abstract base for the rating sheet: it keeps the close button and rating bar a subclass passes
 * in, and inflate builds the binding registered for layout_rate_dailog_user through
 * DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.databinding.AdsViewDataBinding;

import com.zentalix.videomegaanabadle.R;

/**
 * Rating sheet: the stars and a close button.
 */
public abstract class RatingBinding extends AdsViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RatingBar ratingBar;

  protected RatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose,
      RatingBar ratingBar) {
    // _bindingComponent is cast, so it must be null or a DataBindingComponent; _localFieldCount is
    // taken but not passed on.
    super((DataBindingComponent) _bindingComponent, _root);
    this.btnClose = btnClose;
    this.ratingBar = ratingBar;
  }

  @NonNull
  public static RatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil picks the binding class registered for this layout id;
    // LayoutRateDialogUserBinding is a subclass built on the same layout, and the result type is
    // inferred as RatingBinding.
    return DataBindingUtil.inflate(inflater, R.layout.layout_rate_dailog_user, root, attachToRoot);
  }
}
