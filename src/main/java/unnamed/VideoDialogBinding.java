package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Saved-video player screen: the looping video and its close button.
 */
public abstract class VideoDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final VideoView videoView;

  protected VideoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.videoView = videoView;
  }
}
