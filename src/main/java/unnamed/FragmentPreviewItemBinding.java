/*
 * Binds the theme preview page. The constructor collects five slots, passes the image, loader and
 * controls views to the parent, keeps the title text view, and marks everything dirty. setTheme
 * stores the theme and sets a flag. executeBindings, run by the data binding framework after
 * requestRebind, swaps the flags out under the lock and writes the theme's name, or null when no
 * theme is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentalix.videomegaanabadle.R;
import com.zentalix.videomegaanabadle.pojo.themesdata.Theme;

/**
 * Binding of fragment_preview_item. Slot 1 (tag binding_1) shows the theme's name. The theme has
 * no binding id, so setVariable does not take it; callers use setTheme.
 */
public class FragmentPreviewItemBinding extends FragmentThemeVideoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Indices start at 2 because slot 1 is the tagged title view and slot 0 is the root.
        viewsWithIds.put(R.id.previewImage, 2);
        viewsWithIds.put(R.id.loadingView, 3);
        viewsWithIds.put(R.id.controlsView, 4);
    }
    // pending rebind flags: 0x1 theme, 0x2 full
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.TextView mboundView1;

    public FragmentPreviewItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    public FragmentPreviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        root.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first pass fills the title even if setTheme is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, since 0x2 already covers every binding here.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setTheme(@Nullable Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // The OR keeps any pending full rebind. For example, straight after construction the
            // flags go from 0x2 to 0x3.
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized(this) {
            // Reading and zeroing together under the lock means a setTheme that lands during the
            // pass raises a fresh flag for the next pass instead of being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        Theme theme = mTheme;
        // The mask 0x3 covers both flags, so either a full rebind (0x2) or a new theme (0x1)
        // rewrites the text.
        if ((dirty & 0x3L) != 0) {
            TextViewBindingAdapter.setText(mboundView1, theme == null ? null : theme.getName());
        }
    }
}
