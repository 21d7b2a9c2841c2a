/*
 * Abstract binding for the contact-us screen. It holds four views given by a subclass and a
 * FeedbackViewModel. Unlike the ads-based bindings, it extends ViewDataBinding directly and passes
 * the local field count through.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Contact-us form: name and suggestion bound two-way to the FeedbackViewModel, the back button
 * and the banner container.
 */
public abstract class ContactUsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText suggestionInput;

  @Bindable
  protected FeedbackViewModel mViewModel;

  protected ContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, ImageView backButton, EditText nameInput,
      EditText suggestionInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.backButton = backButton;
    this.nameInput = nameInput;
    this.suggestionInput = suggestionInput;
  }

  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }
}
