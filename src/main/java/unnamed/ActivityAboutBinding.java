/*
 * The public constructor asks mapBindings for an array of 3 slots filled from the layout. The
 * second constructor casts slots 1 and 2 into the two fields before tagging the root with this
 * binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.databinding.AdsViewDataBinding;

import com.zentalix.videomegaanabadle.R;

/**
 * Binding of activity_about. The about screen: back button and version text. The views are found
 * by id.
 */
public class ActivityAboutBinding extends AdsViewDataBinding {
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.TextView versionText;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Each number is the slot the second constructor reads; slot 0 is the root, so two ids
        // need 3 slots.
        viewsWithIds.put(R.id.backButton, 1);
        viewsWithIds.put(R.id.versionText, 2);
    }

    public ActivityAboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    public ActivityAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // A cast that does not match the view's real type throws ClassCastException when the
        // binding is built.
        this.backButton = (android.widget.ImageView) bindings[1];
        this.versionText = (android.widget.TextView) bindings[2];
        // Clears the root's layout tag once the views are mapped.
        root.setTag(null);
        setRootTag(root);
    }
}
