/*
 * Abstract base for the preview header row: a concrete subclass finds the title TextView and the
 * plain line View and passes both in, and these final fields keep them.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of list_item_preview_header: the category title and the line under it.
 */
public abstract class ListItemPreviewHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCategoryName;

  @NonNull
  public final View viewLines;

  protected ListItemPreviewHeaderBinding(@Nullable DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView txtCategoryName, View viewLines) {
    // _localFieldCount sizes ViewDataBinding's table of observed objects; zero means nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCategoryName = txtCategoryName;
    this.viewLines = viewLines;
  }
}
