/*
 * Maps the rating dialog's close button and rating bar by id into a three-slot array and hands
 * both views to RatingBinding, which holds them as fields.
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
 * Binding of layout_rate_dailog_user. The views are found by id.
 */
public class LayoutRateDialogUserBinding extends RatingBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.btnClose, 1);
        viewsWithIds.put(R.id.ratingBar, 2);
    }

    public LayoutRateDialogUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    public LayoutRateDialogUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which RatingBinding accepts but does not pass on. Slot 1
        // must be an ImageView and slot 2 a RatingBar, the order RatingBinding's constructor takes
        // them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RatingBar) bindings[2]
            );
        // Clears the root's layout tag once the views are mapped.
        root.setTag(null);
        setRootTag(root);
    }
}
