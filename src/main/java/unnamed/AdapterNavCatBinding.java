/*
 * Binds a category tile: the static table places the image and the name into slots 1 and 2 of a
 * three-slot array from mapBindings. The second constructor casts them into public fields, which
 * CategoryItemAdapter fills with each category's icon and name.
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
 * Binding of adapter_nav_cat. It keeps the views the code uses.
 */
public class AdapterNavCatBinding extends AdsViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Each number is the slot the constructor reads. imgCategory must be an ImageView and
        // txtName a TextView, or the cast throws.
        viewsWithIds.put(R.id.imgCategory, 1);
        viewsWithIds.put(R.id.txtName, 2);
    }
    // views
    @NonNull
    public final android.widget.ImageView imgCategory;
    @NonNull
    public final android.widget.TextView txtName;

    public AdapterNavCatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    public AdapterNavCatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.imgCategory = (android.widget.ImageView) bindings[1];
        this.txtName = (android.widget.TextView) bindings[2];
        // Clears the root's layout tag once the views are mapped.
        root.setTag(null);
        setRootTag(root);
    }
}
