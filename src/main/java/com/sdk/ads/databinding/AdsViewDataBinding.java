/*
 * Gives the ads module's bindings one home for the ViewDataBinding hooks they all leave empty. It
 * also adds a map helper that subclass constructors call before setRootTag.
 */
package com.sdk.ads.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the ads module's bindings: their layouts have no variables, so there is nothing to
 * rebind. Subclasses map their views with mapBindings and the layout's id table.
 */
public abstract class AdsViewDataBinding extends ViewDataBinding {
    protected AdsViewDataBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observable local fields; none are registered for change tracking.
        super(bindingComponent, root, 0);
    }

    /** Maps the layout's views, clears the root's layout tag and records this binding on it. */
    protected static Object[] map(@Nullable DataBindingComponent bindingComponent, View root, int count, @Nullable android.util.SparseIntArray viewsWithIds) {
        // null IncludedLayouts: these layouts have no bound included sub-layouts to map.
        Object[] bindings = mapBindings(bindingComponent, root, count, null, viewsWithIds);
        // mapBindings reads the root's layout tag; clearing it afterwards leaves the tag free for
        // setRootTag to store the binding.
        root.setTag(null);
        return bindings;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever marked dirty, so executePendingBindings finds no work.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
