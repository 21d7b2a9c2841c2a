/*
 * Abstract base for the render-error dialog: it holds the dismiss and save buttons a subclass
 * passes in, and inflate creates the binding for dialog_render_error with no parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.databinding.AdsViewDataBinding;

import com.zentalix.videomegaanabadle.R;

/**
 * Dialog shown when a render fails: dismiss it, or save (render again).
 */
public abstract class RenderErrorDialogBinding extends AdsViewDataBinding {
  @NonNull
  public final Button dismissButton;

  @NonNull
  public final Button saveButton;

  protected RenderErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button dismissButton,
      Button saveButton) {
    // The component is cast, so it must be null or a DataBindingComponent; _localFieldCount goes
    // unused.
    super((DataBindingComponent) _bindingComponent, _root);
    this.dismissButton = dismissButton;
    this.saveButton = saveButton;
  }

  @NonNull
  public static RenderErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent LayoutInflater ignores the root's layout_ attributes and attaches
    // nothing, so the caller places getRoot() into its dialog.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_render_error, null, false);
  }
}
