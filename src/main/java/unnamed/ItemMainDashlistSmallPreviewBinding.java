/*
 * Exposes the views of the small preview item layout to list code that fills them in: the
 * thumbnail, play and icon images, the title, the download icon and the progress widgets. The
 * inflate methods let the data binding runtime create the concrete subclass for
 * item_main_dashlist_small_preview, so callers get a fully mapped instance. The constructor
 * receives two views that it does not store.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentalix.videomegaanabadle.R;

public abstract class ItemMainDashlistSmallPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ConstraintLayout thumbContainer;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout thumbProLayout;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView progressText;

  /**
   * The parameters carry the layout's ids; the fields hold maskImage as thumbImage,
   * playerImage as iconImage, and the linearLayout pair as contentContainer and
   * thumbContainer. playerContainer and playerProgressbar are not kept.
   */
  public ItemMainDashlistSmallPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, ProgressBar downloadProgress,
      ConstraintLayout linearLayout, ConstraintLayout linearLayout8, ImageView maskImage,
      ImageView playImage, ConstraintLayout playerContainer, ImageView playerImage,
      ProgressBar playerProgressbar, TextView title, LinearLayout thumbProLayout,
      ImageView downloadIcon, LinearLayout progressLayout, TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = constraintLayout;
    this.downloadProgress = downloadProgress;
    this.contentContainer = linearLayout;
    this.thumbContainer = linearLayout8;
    this.thumbImage = maskImage;
    this.playImage = playImage;
    this.iconImage = playerImage;
    this.titleText = title;
    this.thumbProLayout = thumbProLayout;
    this.downloadIcon = downloadIcon;
    this.progressLayout = progressLayout;
    this.progressText = progressText;
  }

  @NonNull
  public static ItemMainDashlistSmallPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainDashlistSmallPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the item is added to root at once. For a list item, pass false so
    // the list attaches the item itself. root, when given, still supplies layout parameters for
    // the item's outer view.
    return (ItemMainDashlistSmallPreviewBinding)inflateInternal(inflater, R.layout.item_main_dashlist_small_preview, root, attachToRoot, component);
  }
}
