/*
 * Abstract binding for the all-videos tab. It holds the pull-to-refresh layout and the grid, which
 * a subclass passes in, and its static inflate builds the binding for the fragment_all_video
 * layout.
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
 * All-videos tab: the theme grid under a pull-to-refresh.
 */
public abstract class AllVideosBinding extends AdsViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected AllVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefreshLayout,
      RecyclerView recyclerView) {
    super((DataBindingComponent) _bindingComponent, _root);
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static AllVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.inflate returns the binding generated for fragment_all_video, cast to the
    // inferred return type, so that layout's binding must extend this class. With attachToRoot
    // true, the view is also added to root.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_all_video, root, attachToRoot);
  }
}
