/*
 * Base type for the theme preview binding. It holds the three id-found views and the current
 * theme, leaves setTheme to the concrete binding that also schedules the rebind, and inflates the
 * preview layout through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentalix.videomegaanabadle.R;
import com.zentalix.videomegaanabadle.pojo.themesdata.Theme;

/**
 * Theme preview page: the still image and the overlays hidden while the video plays. The theme's
 * name is bound; the player, create and download views are looked up by id.
 */
public abstract class FragmentThemeVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ImageView controlsView;

  /**
   * Written by the subclass's setTheme and read back by getTheme and executeBindings. It stays
   * null until set.
   */
  @Bindable
  protected Theme mTheme;

  protected FragmentThemeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView previewImage, ProgressBar loadingView, ImageView controlsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewImage = previewImage;
    this.loadingView = loadingView;
    this.controlsView = controlsView;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static FragmentThemeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The generic result is cast to this type, so the binding created for fragment_preview_item
    // must extend this class.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_preview_item, root, attachToRoot);
  }
}
