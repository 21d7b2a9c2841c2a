/*
 * Abstract base for the template list screen: a concrete subclass finds the banner container,
 * title, back button and RecyclerView and passes them in, and these final fields hold them for the
 * binding's life.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.databinding.AdsViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Template list screen: title, back button, the template grid and the banner container.
 */
public abstract class TemplateListBinding extends AdsViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView recyclerView;

  protected TemplateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer,
      TextView titleText,
      ImageView backButton,
      RecyclerView recyclerView) {
    // _bindingComponent is cast, so it must be null or a DataBindingComponent; _localFieldCount is
    // taken but not passed to the superclass.
    super((DataBindingComponent) _bindingComponent, _root);
    this.adContainer = adContainer;
    this.titleText = titleText;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
  }
}
