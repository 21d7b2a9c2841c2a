/*
 * An abstract binding for one saved-video row. A subclass finds the thumbnail and menu button and
 * passes them to the constructor, which stores them in public final fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.databinding.AdsViewDataBinding;

/**
 * Row of the my-videos list: the thumbnail and its menu button.
 */
public abstract class VideoListBinding extends AdsViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView menuButton;

  protected VideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail,
      ImageView menuButton) {
    // The cast requires a DataBindingComponent or null.
    super((DataBindingComponent) _bindingComponent, _root);
    this.thumbnail = thumbnail;
    this.menuButton = menuButton;
  }
}
