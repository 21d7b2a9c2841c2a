/*
 * Holds typed references to the views of the activity_dashboard layout and to the
 * DashboardActivity that receives their clicks, so the activity can reach its drawer, menu rows,
 * pager, ad slot and version label without looking up ids. The static inflate methods build the
 * layout through the data binding runtime and return the concrete subclass for it. A caller then
 * hands the activity to setActivity so that clicks have a target. Until then, clicks on the bound
 * views do nothing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.zentalix.videomegaanabadle.R;
import com.zentalix.videomegaanabadle.dashboard.DashboardActivity;

public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout homeContainer;

  @NonNull
  public final ConstraintLayout trendingContainer;

  @NonNull
  public final ConstraintLayout newReleaseContainer;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ConstraintLayout menuContainerE;

  @NonNull
  public final ConstraintLayout menuContainerF;

  @NonNull
  public final ConstraintLayout menuContainerG;

  @NonNull
  public final ConstraintLayout menuContainerH;

  @NonNull
  public final ConstraintLayout moreAppContainer;

  @NonNull
  public final ConstraintLayout menuContainerJ;

  @NonNull
  public final ConstraintLayout menuContainerK;

  @NonNull
  public final ConstraintLayout menuContainerL;

  @NonNull
  public final ConstraintLayout menuContainerM;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final ImageView imageAboutUs;

  @NonNull
  public final ImageView imageAllVideos;

  @NonNull
  public final ImageView imageCategory;

  @NonNull
  public final ImageView imageComplaint;

  @NonNull
  public final ImageView imageContactUs;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Every click handler in the implementation reads this field at the moment of the click, so a
   * null value turns clicks into no-ops instead of failures.
   */
  @Bindable
  public DashboardActivity mActivity;

  /**
   * The argument order must match the order in which the subclass casts its bindings array into
   * these parameters. Swapping two parameters of the same type would compile and silently point a
   * field at the wrong view.
   */
  public ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout homeContainer, ConstraintLayout trendingContainer,
      ConstraintLayout newReleaseContainer, CardView cardView4, LinearLayout contentContainer,
      ConstraintLayout menuContainerE, ConstraintLayout menuContainerF,
      ConstraintLayout menuContainerG, ConstraintLayout menuContainerH,
      ConstraintLayout moreAppContainer, ConstraintLayout menuContainerJ,
      ConstraintLayout menuContainerK, ConstraintLayout menuContainerL,
      ConstraintLayout menuContainerM, DrawerLayout drawerLayout, FrameLayout adsContainer,
      ImageView imgAboutus, ImageView imgAllvideos, ImageView imgCategory, ImageView imgComplaint,
      ImageView imgContactUs, ImageView imgHome, ImageView imgHot,
      ImageView imageAboutUs, ImageView imageAllVideos, ImageView imgMyvideo,
      ImageView imgNewReleasevideos, ImageView imageCategory, ImageView imgPrivacyPolicy,
      ImageView imgPrivacyTerms, ImageView imgRateUs, ImageView imgTrending,
      ImageView imgTrendingvideos, ImageView imglineNewrelease, ImageView imgmore,
      ImageView imageComplaint, ImageView imageContactUs, ImageView lineUpTreanding,
      ConstraintLayout linearLayout, LinearLayout lnrBottom, LinearLayout lnrText,
      NavigationView navView, NestedScrollView nestedmenu, ImageView textView,
      ConstraintLayout toolbar, Toolbar toolbarss, TextView txtAboutus, TextView txtAd,
      TextView txtAllVideos, TextView txtCategory, TextView txtComplaint, TextView txtContactUs,
      TextView txtHome, TextView txtHot, TextView txtMyVideo, TextView txtNewReleaseVideos,
      TextView txtPrivacyPolicy, TextView txtPrivacyTerms, TextView txtRate, TextView txtTrending,
      TextView txtTrendingVideos, TextView txtmore, TextView versionText, ViewPager viewPager) {
    // _localFieldCount is the number of observable fields the runtime tracks for change callbacks,
    // and the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeContainer = homeContainer;
    this.trendingContainer = trendingContainer;
    this.newReleaseContainer = newReleaseContainer;
    this.contentContainer = contentContainer;
    this.menuContainerE = menuContainerE;
    this.menuContainerF = menuContainerF;
    this.menuContainerG = menuContainerG;
    this.menuContainerH = menuContainerH;
    this.moreAppContainer = moreAppContainer;
    this.menuContainerJ = menuContainerJ;
    this.menuContainerK = menuContainerK;
    this.menuContainerL = menuContainerL;
    this.menuContainerM = menuContainerM;
    this.drawerLayout = drawerLayout;
    this.adsContainer = adsContainer;
    this.imageAboutUs = imageAboutUs;
    this.imageAllVideos = imageAllVideos;
    this.imageCategory = imageCategory;
    this.imageComplaint = imageComplaint;
    this.imageContactUs = imageContactUs;
    this.versionText = versionText;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the activity, marks the activity flag dirty and requests a rebind.
   * Passing null keeps the views in place but makes their clicks do nothing.
   */
  public abstract void setActivity(@Nullable DashboardActivity activity);

  /**
   * Returns null until setActivity has been called.
   */
  @Nullable
  public DashboardActivity getActivity() { return mActivity; }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is not attached anywhere and
    // the caller must place getRoot() itself, for example with setContentView. The cast holds
    // because the runtime returns the binding class that belongs to this layout.
    return (ActivityDashboardBinding)inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }
}
