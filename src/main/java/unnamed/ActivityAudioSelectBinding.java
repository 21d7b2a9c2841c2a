/*
 * Builds the audio picker's view references once. mapBindings returns a 3-slot array from the
 * layout, and the second constructor casts slots 1 and 2 to the search field and the list, then
 * tags the root.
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
 * Binding of activity_audio_select: the search field and the list of the device's audio.
 */
public class ActivityAudioSelectBinding extends AdsViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Adding a view here needs a new slot number, a larger size in mapBindings and a matching
        // field assignment.
        viewsWithIds.put(R.id.edtSearch, 1);
        viewsWithIds.put(R.id.recyclerAudio, 2);
    }
    @NonNull
    public final android.widget.EditText edtSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerAudio;

    public ActivityAudioSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    public ActivityAudioSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.edtSearch = (android.widget.EditText) bindings[1];
        this.recyclerAudio = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        // Clears the root's layout tag once the views are mapped.
        root.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
    }
}
