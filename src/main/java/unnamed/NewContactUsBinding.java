/*
 * Connects the contact form to a FeedbackViewModel both ways. Setting the view model, or a
 * property notification from it, sets bits in dirtyFlags and schedules executeBindings, which
 * copies name, suggestion and message to the views for the bits set. Edits flow back through the
 * two InverseBindingListeners into the view model's setters. Text watchers and the click listener
 * are installed only on a full pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentalix.videomegaanabadle.R;
import com.zentalix.videomegaanabadle.contactus.ContactUsActivity;

/**
 * Binding of new_conact_us. Slot 1 is the submit button (tag binding_1), which calls validate().
 * The view model's toastMessage (id 12) goes to ContactUsActivity.setToastMessage on the root each
 * time it is notified.
 */
public class NewContactUsBinding extends ContactUsBinding implements ClickHandler.OnClickListener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.backButton, 2);
        viewsWithIds.put(R.id.nameInput, 3);
        viewsWithIds.put(R.id.suggestionInput, 4);
        viewsWithIds.put(R.id.bannerContainer, 5);
    }
    // pending rebind flags: 0x1 viewModel, 0x2 name, 0x4 suggestion, 0x8 toastMessage, 0x10 full
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.Button mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // two-way: the typed text goes back into the view model
    public final InverseBindingListener nameInputandroidTextAttrChanged = new InverseBindingListener() {
        // Both listeners run from the watchers installed in executeBindings on every text change,
        // writing the whole field into the view model; with no view model the text stays only in
        // the view.
        @Override
        public void onChange() {
            FeedbackViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setName(nameInput.getText().toString());
            }
        }
    };
    public final InverseBindingListener suggestionInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            FeedbackViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setSuggestion(suggestionInput.getText().toString());
            }
        }
    };

    public NewContactUsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root layout, 1 the submit button found by its tag, 2 to 5 the back
        // button, the two inputs and the banner container found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    public NewContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: one observed object, the view model at registration 0. The
        // superclass takes the banner container, back button and two inputs in that order.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The handler is given this binding and id 1; _internalCallbackOnClick does not read the
        // id.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 alone selects every branch of executeBindings, since each mask includes it; it
            // replaces whatever bits were pending, including the initial -1.
            dirtyFlags = 0x10L;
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
        // 13 is viewModel
        if (13 == variableId) {
            setViewModel((FeedbackViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FeedbackViewModel ViewModel) {
        // Observes the view model, so its notifyPropertyChanged calls reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        // A new view model sets 0x1, which rebinds both texts and the message but leaves the
        // watchers and click listener in place, since they read mViewModel only when they fire.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            // Only registration 0, the view model, is observed.
            return false;
        }
        long flag;
        // The field id picks one bit; returning true makes ViewDataBinding schedule a rebind,
        // false drops the notification. Example: a change to name (7) sets 0x2, so the next pass
        // updates only nameInput.
        switch (fieldId) {
            case 0: flag = 0x1L; break;   // _all
            case 7: flag = 0x2L; break;   // name
            case 11: flag = 0x4L; break;  // suggestion
            case 12: flag = 0x8L; break;  // toastMessage
            default: return false;
        }
        synchronized(this) {
            dirtyFlags |= flag;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Reading and clearing under one lock means a bit set by another thread during this pass
        // survives for the next pass instead of being lost.
        synchronized(this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        FeedbackViewModel viewModel = mViewModel;
        if ((dirty & 0x13L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text already matches, so
            // writing back what the user just typed does not start a loop.
            TextViewBindingAdapter.setText(nameInput, viewModel == null ? null : viewModel.getName());
        }
        if ((dirty & 0x15L) != 0) {
            TextViewBindingAdapter.setText(suggestionInput, viewModel == null ? null : viewModel.getSuggestion());
        }
        if ((dirty & 0x10L) != 0) {
            // Installed only on a full pass; re-running it for each view model change is not
            // needed.
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, nameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(suggestionInput, null, null, null, suggestionInputandroidTextAttrChanged);
            mboundView1.setOnClickListener(mCallback1);
        }
        // Called on every notification of the message, even when its text is unchanged.
        if ((dirty & 0x19L) != 0) {
            // A null view model passes null as the message.
            ContactUsActivity.setToastMessage(mboundView0, viewModel == null ? null : viewModel.getMessage());
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Without a view model the click does nothing.
        FeedbackViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.validate();
        }
    }
}
