/*
 * Abstract binding for the feedback dialog. A subclass supplies the description field, close icon
 * and submit button, and the static inflate creates the binding from the rate_us_suggest_dailog
 * layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.databinding.AdsViewDataBinding;

import com.zentalix.videomegaanabadle.R;

/**
 * Feedback sheet after a low rating: the description, close and submit.
 */
public abstract class DialogFeedbackBinding extends AdsViewDataBinding {
  @NonNull
  public final EditText descriptionInput;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button submitButton;

  protected DialogFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText descriptionInput,
      ImageView closeButton,
      Button submitButton) {
    // The component arrives as Object and is cast here, so a non-null argument of any other type
    // throws ClassCastException, while null passes through.
    super((DataBindingComponent) _bindingComponent, _root);
    this.descriptionInput = descriptionInput;
    this.closeButton = closeButton;
    this.submitButton = submitButton;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing root with attachToRoot false gives the view root's layout parameters without adding
    // it to root.
    return DataBindingUtil.inflate(inflater, R.layout.rate_us_suggest_dailog, root, attachToRoot);
  }
}
