/*
 * An abstract binding that stores the player's two views. A subclass finds the views and passes
 * them to the constructor, which keeps them in public final fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.databinding.AdsViewDataBinding;

/**
 * Saved-video player screen: the looping video and its close button.
 */
public abstract class VideoDialogBinding extends AdsViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final VideoView videoView;

  protected VideoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton,
      VideoView videoView) {
    // _bindingComponent arrives as an Object and is cast, so it must be a DataBindingComponent or
    // null.
    super((DataBindingComponent) _bindingComponent, _root);
    this.closeButton = closeButton;
    this.videoView = videoView;
  }
}
