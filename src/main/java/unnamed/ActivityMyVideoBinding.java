/*
 * Builds the three view references once. mapBindings fills a 4-slot array from the layout, and the
 * second constructor casts slots 1 to 3 into backButton, recyclerView and noDataText before
 * tagging the root.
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
 * Binding of activity_my_video. The saved videos: back button, list and the text shown when there
 * are none. The views are found by id.
 */
public class ActivityMyVideoBinding extends AdsViewDataBinding {
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView noDataText;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Each number is the array index the second constructor reads, and slot 0 is the root, so
        // three ids need 4 slots; a new view needs a new number, a larger size and a new
        // assignment.
        viewsWithIds.put(R.id.backButton, 1);
        viewsWithIds.put(R.id.recyclerView, 2);
        viewsWithIds.put(R.id.noDataText, 3);
    }

    public ActivityMyVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    public ActivityMyVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Typed as ImageView here, unlike the plain View used for the same id in the category
        // screen's binding.
        this.backButton = (android.widget.ImageView) bindings[1];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.noDataText = (android.widget.TextView) bindings[3];
        // Clears the root's layout tag once the views are mapped.
        root.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
    }
}
