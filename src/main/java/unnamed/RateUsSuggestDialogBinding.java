/*
 * Maps the feedback dialog's close button, description input and submit button by id into a
 * four-slot array and passes them to DialogFeedbackBinding's constructor.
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
 * Binding of rate_us_suggest_dailog. The views are found by id.
 */
public class RateUsSuggestDialogBinding extends DialogFeedbackBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot numbers come from the put values, not the put order: close is 1, description 2,
        // submit 3. The constructor casts them in the order its superclass takes them: input,
        // close, submit.
        viewsWithIds.put(R.id.descriptionInput, 2);
        viewsWithIds.put(R.id.closeButton, 1);
        viewsWithIds.put(R.id.submitButton, 3);
    }

    public RateUsSuggestDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    public RateUsSuggestDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        // Clears the root's layout tag once the views are mapped.
        root.setTag(null);
        setRootTag(root);
    }
}
