/*
 * Binds the finished-video screen by id: the static table gives each view a slot, and mapBindings
 * fills an array of that size from the root. The second constructor casts the slots into three
 * public view fields before tagging the root. Nothing here schedules or runs a bind pass.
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
 * Binding of activity_video_complate: the finished video, its share and home buttons. The views are
 * found by id.
 */
public class ActivityVideoCompleteBinding extends AdsViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The numbers are array slots: the constructor reads videoView from 1, shareButton from 2
        // and homeButton from 3, so changing one means changing its cast too.
        viewsWithIds.put(R.id.videoView, 1);
        viewsWithIds.put(R.id.shareButton, 2);
        viewsWithIds.put(R.id.homeButton, 3);
    }

    @NonNull
    public final android.widget.VideoView videoView;
    @NonNull
    public final android.widget.Button shareButton;
    @NonNull
    public final android.widget.Button homeButton;

    public ActivityVideoCompleteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 4 covers slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    public ActivityVideoCompleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.videoView = (android.widget.VideoView) bindings[1];
        this.shareButton = (android.widget.Button) bindings[2];
        this.homeButton = (android.widget.Button) bindings[3];
        // Clears the root's layout tag once the views are mapped.
        root.setTag(null);
        setRootTag(root);
    }
}
