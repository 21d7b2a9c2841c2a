/*
 * Abstract binding for the dashboard tab. It holds the pull-to-refresh layout and the category
 * list passed in by a subclass, and its static inflate is the entry point for the
 * fragment_main_category layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.databinding.AdsViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zentalix.videomegaanabadle.R;

/**
 * Dashboard tab: the category list under a pull-to-refresh.
 */
public abstract class DashboardBinding extends AdsViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  protected DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefresh,
      RecyclerView recyclerView) {
    super((DataBindingComponent) _bindingComponent, _root);
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The binding DataBindingUtil builds for fragment_main_category is cast to the return type, so
    // it must extend this class. With attachToRoot true, the view is also added to root.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_main_category, root, attachToRoot);
  }
}
