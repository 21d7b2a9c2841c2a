/*
 * Builds the buy and close button references once. mapBindings fills a 3-slot array from the
 * layout, and the second constructor casts slots 1 and 2 to TextView, then tags the root.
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
 * Binding of activity_premium. The buy and close buttons are found by id.
 */
public class ActivityPremiumBinding extends AdsViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView btnBuy;
    @NonNull
    public final TextView btnClose;
    static {
        // Slot numbers match the indexes read below; slot 0 is the root, so the size is 3.
        viewsWithIds.put(R.id.btnBuy, 1);
        viewsWithIds.put(R.id.btnClose, 2);
    }

    public ActivityPremiumBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    public ActivityPremiumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Both buttons are TextViews, so the layout views under these ids must be TextViews or the
        // cast throws.
        this.btnBuy = (android.widget.TextView) bindings[1];
        this.btnClose = (android.widget.TextView) bindings[2];
        // Clears the root's layout tag once the views are mapped.
        root.setTag(null);
        setRootTag(root);
    }
}
