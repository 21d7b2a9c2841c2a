/*
 * Wraps the theme-success dialog root in a binding with no child view fields; the root goes to the
 * superclass, then to map with 1 and null, then to setRootTag.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sdk.ads.databinding.AdsViewDataBinding;

/**
 * Binding of layout_dailog_theme_sucess. No code reads its views, so it keeps only the root.
 */
public class LayoutDialogThemeSuccessBinding extends AdsViewDataBinding {
    public LayoutDialogThemeSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        map(bindingComponent, root, 1, null);
        setRootTag(root);
    }
}
