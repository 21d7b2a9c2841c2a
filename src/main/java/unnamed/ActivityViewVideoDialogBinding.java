/*
 * Binds the video dialog layout: mapBindings fills a three-slot array from the id table. The
 * second constructor passes the video view from slot 1 and the close button from slot 2 to the
 * VideoDialogBinding constructor instead of keeping fields of its own, then tags the root.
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
 * Binding of activity_view_video_dailog. The views are found by id.
 */
public class ActivityViewVideoDialogBinding extends VideoDialogBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.closeButton, 2);
        viewsWithIds.put(R.id.videoView, 1);
    }

    public ActivityViewVideoDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    public ActivityViewVideoDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the types: the view with id closeButton must be an ImageView and videoView
        // a VideoView, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.VideoView) bindings[1]
            );
        // Clears the root's layout tag once the views are mapped.
        root.setTag(null);
        setRootTag(root);
    }
}
