/*
 * Builds the template list's view references once and hands them to TemplateListBinding.
 * mapBindings fills a 5-slot array from the layout, and the second constructor casts four slots
 * and passes them, with 0, to the parent constructor before tagging the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentalix.videomegaanabadle.R;

/**
 * Binding of activity_template_list. The views are found by id.
 */
public class ActivityTemplateListBinding extends TemplateListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The slots are not listed in order; what matters is that each number matches the index
        // cast below, with slot 0 for the root and 5 slots in all.
        viewsWithIds.put(R.id.adContainer, 4);
        viewsWithIds.put(R.id.titleText, 2);
        viewsWithIds.put(R.id.backButton, 1);
        viewsWithIds.put(R.id.recyclerView, 3);
    }

    public ActivityTemplateListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    public ActivityTemplateListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the root's layout tag once the views are mapped.
        root.setTag(null);
        setRootTag(root);
    }
}
