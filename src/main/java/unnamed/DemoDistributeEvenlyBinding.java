/*
 * Constructs the demo layout's binding using only the root: superclass construction first, then
 * map with 1 and a null id table, then setRootTag on that root.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sdk.ads.databinding.AdsViewDataBinding;

/**
 * Binding of demo_distribute_evenly. No code reads its views, so it keeps only the root.
 */
public class DemoDistributeEvenlyBinding extends AdsViewDataBinding {
    public DemoDistributeEvenlyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        map(bindingComponent, root, 1, null);
        setRootTag(root);
    }
}
