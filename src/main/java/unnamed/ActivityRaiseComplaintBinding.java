/*
 * Builds references to the complaint form's four views once. mapBindings fills a 5-slot array from
 * the layout, and the second constructor casts slots 1 to 4 into the fields, then tags the root so
 * the binding can be found from it.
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
 * Binding of activity_raise_complaint. The complaint form: back button, subject, description and
 * submit. The views are found by id.
 */
public class ActivityRaiseComplaintBinding extends AdsViewDataBinding {
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.EditText subjectInput;
    @NonNull
    public final android.widget.EditText descriptionInput;
    @NonNull
    public final android.widget.Button submitButton;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so four ids need 5 slots; each number here is the index read for
        // that field below.
        viewsWithIds.put(R.id.backButton, 1);
        viewsWithIds.put(R.id.subjectInput, 2);
        viewsWithIds.put(R.id.descriptionInput, 3);
        viewsWithIds.put(R.id.submitButton, 4);
    }

    public ActivityRaiseComplaintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    public ActivityRaiseComplaintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.backButton = (android.widget.ImageView) bindings[1];
        // subjectInput and descriptionInput are cast to EditText and submitButton to Button; a
        // layout view of another type throws ClassCastException here.
        this.subjectInput = (android.widget.EditText) bindings[2];
        this.descriptionInput = (android.widget.EditText) bindings[3];
        this.submitButton = (android.widget.Button) bindings[4];
        // Clears the root's layout tag once the views are mapped.
        root.setTag(null);
        setRootTag(root);
    }
}
