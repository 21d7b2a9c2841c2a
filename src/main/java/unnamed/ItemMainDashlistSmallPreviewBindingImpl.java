/*
 * Wraps the small dashboard preview card. The constructor maps fourteen slots, slot 0 being the
 * root itself, and hands all of them to the parent class as typed views. No data is bound, so the
 * rebind cycle tracks a single dirty bit: invalidateAll sets it and schedules a pass,
 * executeBindings clears it, and hasPendingBindings reports it.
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
 * Binding of item_main_dashlist_small_preview. The root is constraintLayout; the other views are found by id.
 */
public class ItemMainDashlistSmallPreviewBindingImpl extends ItemMainDashlistSmallPreviewBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    // pending rebind flags; starts fully dirty
    public long dirtyFlags = -1L;
    static {
        // Values are slot indices 1 to 13, and they must match the argument order of the parent
        // constructor below.
        viewsWithIds.put(R.id.downloadProgress, 1);
        viewsWithIds.put(R.id.linearLayout, 2);
        viewsWithIds.put(R.id.linearLayout8, 3);
        viewsWithIds.put(R.id.maskImage, 4);
        viewsWithIds.put(R.id.playImage, 5);
        viewsWithIds.put(R.id.playerContainer, 6);
        viewsWithIds.put(R.id.playerImage, 7);
        viewsWithIds.put(R.id.playerProgressbar, 8);
        viewsWithIds.put(R.id.title, 9);
        viewsWithIds.put(R.id.thumbProLayout, 10);
        viewsWithIds.put(R.id.downloadIcon, 11);
        viewsWithIds.put(R.id.progressLayout, 12);
        viewsWithIds.put(R.id.progressText, 13);
    }

    public ItemMainDashlistSmallPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0 plus the thirteen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }
    public ItemMainDashlistSmallPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is cast to ConstraintLayout as the first view, so the layout's root must be
        // one.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the root's layout tag once the views are mapped.
        root.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the single bit 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is the whole pass.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has run, since only
            // invalidateAll sets the flag.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag this binding uses.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the parent was given a local
        // field count of 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables: every id is reported as handled, although nothing is stored.
        return true;
    }
}
