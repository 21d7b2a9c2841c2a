/*
 * Binds one dashboard section. The layout is mapped into four slots, and the title, the see-all
 * text and the section's list are kept as fields from slots 1 to 3. The root itself is not kept.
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
 * Binding of item_dash_list. It keeps the views the code uses.
 */
public class ItemDashListBinding extends AdsViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The values are slot indices into the array that mapBindings returns; slot 0 belongs to
        // the root.
        viewsWithIds.put(R.id.txtTitle, 1);
        viewsWithIds.put(R.id.txtSeeAll, 2);
        viewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    public final android.widget.TextView txtTitle;
    @NonNull
    public final android.widget.TextView txtSeeAll;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ItemDashListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    public ItemDashListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Each cast throws if the view found under that id has a different type.
        this.txtTitle = (android.widget.TextView) bindings[1];
        this.txtSeeAll = (android.widget.TextView) bindings[2];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        // Clears the root's layout tag once the views are mapped.
        root.setTag(null);
        setRootTag(root);
    }
}
