/*
 * Maps the thumbnail row into two slots and keeps the ImageView from slot 1.
 * ImageShowTemplateAdapter fills that view with Glide and wires it for taps.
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
 * Binding of item_image_edit_template: the thumbnail of one replaceable template image.
 */
public class ItemImageEditTemplateBinding extends AdsViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot 1, since slot 0 is the root.
        viewsWithIds.put(R.id.imgTemplateImage, 1);
    }
    @NonNull
    public final android.widget.ImageView imgTemplateImage;

    public ItemImageEditTemplateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, one past the highest index in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    public ItemImageEditTemplateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // This cast throws if the view with this id is not an ImageView.
        this.imgTemplateImage = (android.widget.ImageView) bindings[1];
        // Clears the root's layout tag once the views are mapped.
        root.setTag(null);
        // Stores this binding on the root so DataBindingUtil can return it for that view.
        setRootTag(root);
    }
}
