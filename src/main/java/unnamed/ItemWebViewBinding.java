/*
 * Holds references to the image and WebView of a web view item layout. The constructor also
 * receives an imagetxt label and a ConstraintLayout but stores neither.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final WebView webView;

  public ItemWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView imagetxt, ConstraintLayout linearLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.webView = webView;
  }
}
