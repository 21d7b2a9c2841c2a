/*
 * Builds the message and time references once. mapBindings fills a 3-slot array from the layout,
 * and the second constructor casts slots 1 and 2 into txtMessage and txtTime, then tags the root.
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
 * Binding of activity_mantanance. The message and the time are found by id.
 */
public class ActivityManteananceBinding extends AdsViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView txtMessage;
    @NonNull
    public final TextView txtTime;
    static {
        // These slot numbers must equal the indexes read in the second constructor; slot 0 is the
        // root, hence size 3.
        viewsWithIds.put(R.id.txtMessage, 1);
        viewsWithIds.put(R.id.txtTime, 2);
    }

    public ActivityManteananceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    public ActivityManteananceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.txtMessage = (android.widget.TextView) bindings[1];
        this.txtTime = (android.widget.TextView) bindings[2];
        // Clears the root's layout tag once the views are mapped.
        root.setTag(null);
        // Attaches this binding to the root so it can be looked up from that view.
        setRootTag(root);
    }
}
