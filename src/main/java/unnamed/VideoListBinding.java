package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Row of the my-videos list: the thumbnail and its menu button.
 */
public abstract class VideoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView menuButton;

  protected VideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail,
      ImageView menuButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.menuButton = menuButton;
  }
}
