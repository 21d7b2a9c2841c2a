/*
 * Finds the thumbnail and menu button in an inflated video_list row and hands them to
 * VideoListBinding. viewsWithIds maps each view id to a slot in the array that mapBindings fills,
 * and the second constructor reads the views back from those slots.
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
 * Binding of video_list. The views are found by id.
 */
public class VideoListBindingImpl extends VideoListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slots 1 and 2 are the ones the second constructor casts to ImageView, so these numbers
        // and that constructor must change together.
        viewsWithIds.put(R.id.thumbnail, 1);
        viewsWithIds.put(R.id.menuButton, 2);
    }

    public VideoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is given 3 slots so that index 2 fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    public VideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the root's layout tag once the views are mapped.
        root.setTag(null);
        // The binding tag is set after the layout tag has been cleared.
        setRootTag(root);
    }
}
