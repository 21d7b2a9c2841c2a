/*
 * Binds one album cell in two steps. The public constructor asks ViewDataBinding.mapBindings for a
 * three-slot array, finding the cover image and the name text by the ids in viewsWithIds. It then
 * chains to the array constructor, which casts slots 1 and 2 into the final fields and tags the
 * root. The root itself is never stored as a field.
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
 * Binding of layout_gallery_album_con: one photo album, its cover and its name with the photo count.
 */
public class LayoutGalleryAlbumContainerBinding extends AdsViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.imgAlbumCover, 1);
        viewsWithIds.put(R.id.txtAlbumName, 2);
    }
    @NonNull
    public final android.widget.ImageView imgAlbumCover;
    @NonNull
    public final android.widget.TextView txtAlbumName;

    public LayoutGalleryAlbumContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    public LayoutGalleryAlbumContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.imgAlbumCover = (android.widget.ImageView) bindings[1];
        this.txtAlbumName = (android.widget.TextView) bindings[2];
        // Clears the root's layout tag once the views are mapped.
        root.setTag(null);
        setRootTag(root);
    }
}
