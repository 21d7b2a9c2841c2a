/*
 * Builds the category screen's view references once. mapBindings fills a 3-slot array from the
 * layout, and the second constructor copies slots 1 and 2 into the fields and then tags the root.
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
 * Binding of activity_category_show. It keeps the views the code uses.
 */
public class ActivityCategoryShowBinding extends AdsViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here must match the indexes the second constructor reads; slot 0 is the
        // root.
        viewsWithIds.put(R.id.backButton, 1);
        viewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    public final android.view.View backButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ActivityCategoryShowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    public ActivityCategoryShowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Read as a plain View, so the cast fits whatever view type carries this id.
        this.backButton = (android.view.View) bindings[1];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        // Clears the root's layout tag once the views are mapped.
        root.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
    }
}
