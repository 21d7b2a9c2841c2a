/*
 * Binds the reels screen's single ViewPager2: mapBindings places the view whose id is in the
 * static table into slot 1 of a two-slot array. The second constructor casts that slot into the
 * public field before tagging the root. No bind pass is defined here.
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
 * Binding of activity_video_reels. It keeps the views the code uses.
 */
public class ActivityVideoReelsBinding extends AdsViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.viewPager, 1);
    }
    // views
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public ActivityVideoReelsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 2 covers slot 0 and the pager's slot 1, so adding an id with a higher number
        // needs a longer array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    public ActivityVideoReelsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.viewPager = (androidx.viewpager2.widget.ViewPager2) bindings[1];
        // Clears the root's layout tag once the views are mapped.
        root.setTag(null);
        setRootTag(root);
    }
}
