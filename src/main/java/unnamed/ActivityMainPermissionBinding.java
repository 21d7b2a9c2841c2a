/*
 * Builds a reference to the allow button once. mapBindings fills a 2-slot array from the layout,
 * and the second constructor casts slot 1 into btnAllow, then tags the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.databinding.AdsViewDataBinding;

import com.zentalix.videomegaanabadle.R;

/**
 * Binding of activity_main_permission. The allow button is found by id.
 */
public class ActivityMainPermissionBinding extends AdsViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView btnAllow;
    static {
        // Slot 1 follows the root at slot 0, which is why mapBindings gets a size of 2.
        viewsWithIds.put(R.id.btnAllow, 1);
    }

    public ActivityMainPermissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    public ActivityMainPermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Read as a TextView; a view of another type under this id makes the cast throw
        // ClassCastException.
        this.btnAllow = (android.widget.TextView) bindings[1];
        // Clears the root's layout tag once the views are mapped.
        root.setTag(null);
        setRootTag(root);
    }
}
