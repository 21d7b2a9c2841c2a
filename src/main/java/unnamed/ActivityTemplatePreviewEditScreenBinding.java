/*
 * Builds the editor screen's binding from 58 slots: mapBindings fills the array, the whole array
 * goes to TemplatePreviewEditScreenBinding, and the root is tagged with this binding. With no
 * layout variables, the rebind cycle is kept only as bookkeeping. invalidateAll marks the binding
 * dirty and requests a rebind, hasPendingBindings reports the mark, and executeBindings clears it
 * without touching any view. Every read and write of dirtyFlags takes this binding's own lock.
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
 * Binding with no variables for activity_template_preview_edit_screen. It maps the id'd views into
 * the slots its parent reads, and its rebind has nothing to apply.
 */
public class ActivityTemplatePreviewEditScreenBinding extends TemplatePreviewEditScreenBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    // pending rebind flags; starts fully dirty
    public long dirtyFlags = -1L;
    static {
        // Slot 0 is the root; the id'd views take slots 1 to 57, so mapBindings gets 58.
        viewsWithIds.put(R.id.adContainer, 1);
        viewsWithIds.put(R.id.tab, 2);
        viewsWithIds.put(R.id.viewPager, 3);
        viewsWithIds.put(R.id.durationText, 4);
        viewsWithIds.put(R.id.controlsLayout, 5);
        viewsWithIds.put(R.id.progressView, 6);
        viewsWithIds.put(R.id.imagesView, 7);
        viewsWithIds.put(R.id.seekBar, 8);
        viewsWithIds.put(R.id.img_Lock, 9);
        viewsWithIds.put(R.id.imgSelectPhotesLock, 10);
        viewsWithIds.put(R.id.shareButton, 11);
        viewsWithIds.put(R.id.lnrGallery, 12);
        viewsWithIds.put(R.id.img_creates, 13);
        viewsWithIds.put(R.id.imgSelectPhotes, 14);
        viewsWithIds.put(R.id.imgThypographyEdit, 15);
        viewsWithIds.put(R.id.selecteddImage, 16);
        viewsWithIds.put(R.id.img_download_template, 17);
        viewsWithIds.put(R.id.closeAudio, 18);
        viewsWithIds.put(R.id.img_download_templateTwo, 19);
        viewsWithIds.put(R.id.image_back, 20);
        viewsWithIds.put(R.id.animationView, 21);
        viewsWithIds.put(R.id.previewPanel, 22);
        viewsWithIds.put(R.id.watermarkView, 23);
        viewsWithIds.put(R.id.progressBar, 24);
        viewsWithIds.put(R.id.renderProgressLayout, 25);
        viewsWithIds.put(R.id.cvPers, 26);
        viewsWithIds.put(R.id.renderAdContainer, 27);
        viewsWithIds.put(R.id.cancelRenderButton, 28);
        viewsWithIds.put(R.id.audioPanel, 29);
        viewsWithIds.put(R.id.playerHeader, 30);
        viewsWithIds.put(R.id.music, 31);
        viewsWithIds.put(R.id.checkboxFade, 32);
        viewsWithIds.put(R.id.btnMusicDone, 33);
        viewsWithIds.put(R.id.btnMusicRemove, 34);
        viewsWithIds.put(R.id.waveformLayout, 35);
        viewsWithIds.put(R.id.loadingProgress, 36);
        viewsWithIds.put(R.id.loadingText, 37);
        viewsWithIds.put(R.id.recyclerText, 38);
        viewsWithIds.put(R.id.textPanel, 39);
        viewsWithIds.put(R.id.recyclerImages, 40);
        viewsWithIds.put(R.id.galleryPanel, 41);
        viewsWithIds.put(R.id.layoutUnlockContainer, 42);
        viewsWithIds.put(R.id.lottieUnlock, 43);
        viewsWithIds.put(R.id.removeWaterMarkRoot, 44);
        viewsWithIds.put(R.id.lottieAnimation, 45);
        viewsWithIds.put(R.id.savedIndicator, 46);
        viewsWithIds.put(R.id.audioView, 47);
        viewsWithIds.put(R.id.audioButton, 48);
        viewsWithIds.put(R.id.removeWatermarkButton, 49);
        viewsWithIds.put(R.id.RecentImage, 50);
        viewsWithIds.put(R.id.imgMusicSelection, 51);
        viewsWithIds.put(R.id.txtRemoveMusic, 52);
        viewsWithIds.put(R.id.txtChangeMusic1, 53);
        viewsWithIds.put(R.id.btnbackBg, 54);
        viewsWithIds.put(R.id.btnbackBgPre, 55);
        viewsWithIds.put(R.id.btncloseText, 56);
        viewsWithIds.put(R.id.cvTextsDone, 57);
    }

    /**
     * Callers use this constructor; it maps the layout and passes the array to the private one
     * below.
     */
    public ActivityTemplatePreviewEditScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 58, includedLayouts, viewsWithIds));
    }
    /**
     * Private, so the slot array always comes from mapBindings with size 58.
     */
    private ActivityTemplatePreviewEditScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the whole array, so the slot numbers above must match the indexes it
        // reads.
        super(bindingComponent, root, 0, bindings);
        // Clears the root's layout tag once the views are mapped.
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right after construction, replacing the initial -1 with 1, so
        // hasPendingBindings is true until executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to apply, so running the bindings only clears the pending mark.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only flag needed, as there are no variables to track separately.
            dirtyFlags = 1L;
        }
        // Asks the data binding library to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change report never causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
