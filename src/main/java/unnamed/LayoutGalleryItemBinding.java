/*
 * Binds one gallery photo cell: mapBindings fills a three-slot array from the two ids in
 * viewsWithIds, and the array constructor casts slot 1 to the photo ImageView and slot 2 to the
 * order TextView.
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
 * Binding of layout_gellery_item: one photo, with the order it was picked in.
 */
public class LayoutGalleryItemBinding extends AdsViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.imgGalleryPhoto, 1);
        viewsWithIds.put(R.id.txtSelectedCount, 2);
    }
    @NonNull
    public final android.widget.ImageView imgGalleryPhoto;
    @NonNull
    public final android.widget.TextView txtSelectedCount;

    public LayoutGalleryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the highest slot used plus one, slots 1 and 2 plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    public LayoutGalleryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Each cast must match the view type the layout declares under that id, or
        // ClassCastException is thrown here.
        this.imgGalleryPhoto = (android.widget.ImageView) bindings[1];
        this.txtSelectedCount = (android.widget.TextView) bindings[2];
        // Clears the root's layout tag once the views are mapped.
        root.setTag(null);
        setRootTag(root);
    }
}
