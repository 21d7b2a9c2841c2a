/*
 * Binds one audio row. The constructor maps ten slots, passes the eight id-found views to the
 * parent, keeps the tagged title view from slot 1 and marks a full rebind. setModel, reached
 * directly or through setVariable with id 4, stores the model, raises flag 0x1, notifies property
 * observers and schedules a pass. executeBindings then writes the model's title into the text
 * view.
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
import com.zentalix.videomegaanabadle.pojo.AudioModel;

/**
 * Binding of item_sound_layout. Slot 1 (tag binding_1) shows the model's title.
 */
public class ItemSoundLayoutBinding extends ItemAudioBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Indices start at 2 because slot 1 is the tagged title view and slot 0 is the root.
        viewsWithIds.put(R.id.albumArt, 2);
        viewsWithIds.put(R.id.albumInitial, 3);
        viewsWithIds.put(R.id.durationText, 4);
        viewsWithIds.put(R.id.waveform, 5);
        viewsWithIds.put(R.id.playButton, 6);
        viewsWithIds.put(R.id.selectButton, 7);
        viewsWithIds.put(R.id.playIcon, 8);
        viewsWithIds.put(R.id.pauseIcon, 9);
    }
    // pending rebind flags: 0x1 model, 0x2 full
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemSoundLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, covering indices 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }
    public ItemSoundLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        root.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with the full flag so the title is written on the first pass even without a
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces any pending 0x1, since 0x2 already triggers the title write.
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
        // 4 is model
        if (4 == variableId) {
            // A value for id 4 that is not an AudioModel throws on this cast. Other ids are left
            // to the caller by returning false.
            setModel((AudioModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable AudioModel Model) {
        this.mModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 4, the same id that setVariable accepts.
        notifyPropertyChanged(4);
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
            dirty = dirtyFlags;
            // Taken and zeroed under the lock, so a setModel racing this pass sets a new flag
            // instead of being wiped.
            dirtyFlags = 0;
        }
        AudioModel model = mModel;
        // Either flag triggers the write, and a null model clears the text.
        if ((dirty & 0x3L) != 0) {
            TextViewBindingAdapter.setText(mboundView1, model == null ? null : model.getaudioTitle());
        }
    }
}
