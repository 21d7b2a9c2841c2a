/*
 * Connects the dashboard layout's clickable containers, icons and tab rows to DashboardActivity.
 * The constructor resolves 67 views into a slots array, hands most of them to the base class, and
 * creates 16 ClickHandler instances with ids 1 to 16, the same ids _internalCallbackOnClick
 * switches on. It then marks everything dirty. executeBindings, run later by the binding runtime,
 * attaches those handlers to their views on a full rebind. On a click, the matching case reads the
 * current activity and calls handleDrawerItem or selectTab with a fixed code. mDirtyFlags is the
 * state shared between the setters and the rebind pass, and it is guarded by this object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentalix.videomegaanabadle.R;
import com.zentalix.videomegaanabadle.dashboard.DashboardActivity;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding implements ClickHandler.OnClickListener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the array that mapBindings fills, but only slots 17 to 66 are listed
   * here. Slots 0 to 16 are the 17 views whose tags the constructor clears, and they are not
   * located through this id table.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbarss, 17);
    sViewsWithIds.put(R.id.toolbar, 18);
    sViewsWithIds.put(R.id.textView, 19);
    sViewsWithIds.put(R.id.linearLayout, 20);
    sViewsWithIds.put(R.id.cardView4, 21);
    sViewsWithIds.put(R.id.constaintFlag2, 22);
    sViewsWithIds.put(R.id.imgAllvideos, 23);
    sViewsWithIds.put(R.id.txtAllVideos, 24);
    sViewsWithIds.put(R.id.imgLineAllVideos, 25);
    sViewsWithIds.put(R.id.lineUpTreanding, 26);
    sViewsWithIds.put(R.id.imgTrendingvideos, 27);
    sViewsWithIds.put(R.id.txtTrendingVideos, 28);
    sViewsWithIds.put(R.id.imgtreandingLines, 29);
    sViewsWithIds.put(R.id.imglineNewrelease, 30);
    sViewsWithIds.put(R.id.imgNewReleasevideos, 31);
    sViewsWithIds.put(R.id.txtNewReleaseVideos, 32);
    sViewsWithIds.put(R.id.imgnewrelaseLines, 33);
    sViewsWithIds.put(R.id.viewPager, 34);
    sViewsWithIds.put(R.id.frmAdsContainer, 35);
    sViewsWithIds.put(R.id.nav_view, 36);
    sViewsWithIds.put(R.id.nestedmenu, 37);
    sViewsWithIds.put(R.id.imgHome, 38);
    sViewsWithIds.put(R.id.txtHome, 39);
    sViewsWithIds.put(R.id.imgCategory, 40);
    sViewsWithIds.put(R.id.txtCategory, 41);
    sViewsWithIds.put(R.id.imgMyvideo, 42);
    sViewsWithIds.put(R.id.txtMyVideo, 43);
    sViewsWithIds.put(R.id.imgTrending, 44);
    sViewsWithIds.put(R.id.txtTrending, 45);
    sViewsWithIds.put(R.id.imgHot, 46);
    sViewsWithIds.put(R.id.txtHot, 47);
    sViewsWithIds.put(R.id.constraintMoreApp, 48);
    sViewsWithIds.put(R.id.imgmore, 49);
    sViewsWithIds.put(R.id.txtmore, 50);
    sViewsWithIds.put(R.id.txtAd, 51);
    sViewsWithIds.put(R.id.imgAboutus, 52);
    sViewsWithIds.put(R.id.txtAboutus, 53);
    sViewsWithIds.put(R.id.imgPrivacyPolicy, 54);
    sViewsWithIds.put(R.id.txtPrivacyPolicy, 55);
    sViewsWithIds.put(R.id.imgPrivacyTerms, 56);
    sViewsWithIds.put(R.id.txtPrivacyTerms, 57);
    sViewsWithIds.put(R.id.imgRateUs, 58);
    sViewsWithIds.put(R.id.txtRate, 59);
    sViewsWithIds.put(R.id.imgComplaint, 60);
    sViewsWithIds.put(R.id.txtComplaint, 61);
    sViewsWithIds.put(R.id.imgContactUs, 62);
    sViewsWithIds.put(R.id.txtContactUs, 63);
    sViewsWithIds.put(R.id.lnrBottom, 64);
    sViewsWithIds.put(R.id.txtversion, 65);
    sViewsWithIds.put(R.id.lnrText, 66);
  }

  // pending rebind flags: 0x1 activity changed, 0x2 full rebind
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final android.widget.LinearLayout mboundView3;

  /**
   * mboundView3, mboundView4 and mboundView5 fill slots 3 to 5 and have no field in the base
   * class. Their clicks select pager tabs 0, 1 and 2.
   */
  @NonNull
  public final android.widget.LinearLayout mboundView4;

  @NonNull
  public final android.widget.LinearLayout mboundView5;

  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback15;

  /**
   * Each callback is one ClickHandler whose number matches both its field name and the case it
   * reaches in _internalCallbackOnClick, so mCallback11 reaches case 11.
   */
  @Nullable
  public final android.view.View.OnClickListener mCallback11;

  @Nullable
  public final android.view.View.OnClickListener mCallback6;

  @Nullable
  public final android.view.View.OnClickListener mCallback2;

  @Nullable
  public final android.view.View.OnClickListener mCallback16;

  @Nullable
  public final android.view.View.OnClickListener mCallback12;

  @Nullable
  public final android.view.View.OnClickListener mCallback9;

  @Nullable
  public final android.view.View.OnClickListener mCallback5;

  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  @Nullable
  public final android.view.View.OnClickListener mCallback13;

  @Nullable
  public final android.view.View.OnClickListener mCallback8;

  @Nullable
  public final android.view.View.OnClickListener mCallback4;

  @Nullable
  public final android.view.View.OnClickListener mCallback14;

  @Nullable
  public final android.view.View.OnClickListener mCallback10;

  @Nullable
  public final android.view.View.OnClickListener mCallback7;

  @Nullable
  public final android.view.View.OnClickListener mCallback3;

  /**
   * Finds 67 views under root, indexed 0 to 66, using the id table above, and slot 0 holds the
   * DrawerLayout.
   */
  public ActivityDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
  }

  public ActivityDashboardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Several stored fields come from slots whose layout ids differ from the field names.
    // imageAboutUs is slot 25 (imgLineAllVideos), imageComplaint is slot 33 (imgnewrelaseLines),
    // imageContactUs is slot 29 (imgtreandingLines) and contentContainer is slot 22
    // (constaintFlag2). If a view's type in the layout changes, the matching cast throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.cardview.widget.CardView) bindings[21]
        , (android.widget.LinearLayout) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[35]
        , (android.widget.ImageView) bindings[52]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[40]
        , (android.widget.ImageView) bindings[60]
        , (android.widget.ImageView) bindings[62]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.ImageView) bindings[46]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[42]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[54]
        , (android.widget.ImageView) bindings[56]
        , (android.widget.ImageView) bindings[58]
        , (android.widget.ImageView) bindings[44]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.ImageView) bindings[49]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[26]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[64]
        , (android.widget.LinearLayout) bindings[66]
        , (com.google.android.material.navigation.NavigationView) bindings[36]
        , (androidx.core.widget.NestedScrollView) bindings[37]
        , (android.widget.ImageView) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.appcompat.widget.Toolbar) bindings[17]
        , (android.widget.TextView) bindings[53]
        , (android.widget.TextView) bindings[51]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[61]
        , (android.widget.TextView) bindings[63]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[47]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[55]
        , (android.widget.TextView) bindings[57]
        , (android.widget.TextView) bindings[59]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[50]
        , (android.widget.TextView) bindings[65]
        , (androidx.viewpager.widget.ViewPager) bindings[34]
        );
    // These 17 views are exactly slots 0 to 16. Their tags are cleared only after super() has
    // assigned the fields and the views have been located.
    this.homeContainer.setTag(null);
    this.trendingContainer.setTag(null);
    this.newReleaseContainer.setTag(null);
    this.menuContainerE.setTag(null);
    this.menuContainerF.setTag(null);
    this.menuContainerG.setTag(null);
    this.menuContainerH.setTag(null);
    this.menuContainerJ.setTag(null);
    this.menuContainerK.setTag(null);
    this.menuContainerL.setTag(null);
    this.menuContainerM.setTag(null);
    this.drawerLayout.setTag(null);
    this.imageAllVideos.setTag(null);
    this.imageCategory.setTag(null);
    // Slots 3 to 5 have no base-class parameter, so they are read from the array directly.
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    // Marks root as belonging to this binding, so the runtime can later return this instance when
    // asked for the binding of the same view.
    setRootTag(root);
    // listeners
    mCallback15 = new ClickHandler(this, 15);
    mCallback11 = new ClickHandler(this, 11);
    mCallback6 = new ClickHandler(this, 6);
    mCallback2 = new ClickHandler(this, 2);
    mCallback16 = new ClickHandler(this, 16);
    mCallback12 = new ClickHandler(this, 12);
    mCallback9 = new ClickHandler(this, 9);
    mCallback5 = new ClickHandler(this, 5);
    mCallback1 = new ClickHandler(this, 1);
    mCallback13 = new ClickHandler(this, 13);
    mCallback8 = new ClickHandler(this, 8);
    mCallback4 = new ClickHandler(this, 4);
    mCallback14 = new ClickHandler(this, 14);
    mCallback10 = new ClickHandler(this, 10);
    mCallback7 = new ClickHandler(this, 7);
    mCallback3 = new ClickHandler(this, 3);
    // Must come last, because it requests a rebind, and executeBindings uses the callback fields
    // assigned just above.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing into them, so a pending 0x1 is dropped. Nothing is
        // lost, because a 0x2 pass does everything the activity flag would need.
        mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings to run later rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock the writers use, so a flag set on another thread is seen here.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 3 is the variable id for activity, the same id passed to notifyPropertyChanged in
      // setActivity. Any other id returns false and changes nothing. A value that is not a
      // DashboardActivity throws ClassCastException at the cast.
      if (3 == variableId) {
          setActivity((DashboardActivity) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable DashboardActivity Activity) {
    // Click handlers read this field at click time, so the new activity receives the very next
    // click even before any rebind runs.
    this.mActivity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells registered property callbacks that variable 3 changed.
    notifyPropertyChanged(3);
      super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, because this binding observes no fields, matching the local field
    // count of 0 passed to the base class.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags inside one locked step. A setter that runs during this pass then
    // sets bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full rebind (0x2) attaches listeners. An activity change alone (0x1) needs no work,
    // because the handlers read mActivity on each click. Example: after construction the flags are
    // 0x2, so the first pass attaches all 16 handlers. A later setActivity sets 0x1, and the next
    // pass does nothing.
    if ((dirtyFlags & 0x2L) != 0) {
            // Each view gets the same handler instance on every full rebind, so reattaching
            // replaces it with itself.
            this.homeContainer.setOnClickListener(mCallback15);
            this.trendingContainer.setOnClickListener(mCallback16);
            this.newReleaseContainer.setOnClickListener(mCallback14);
            this.menuContainerE.setOnClickListener(mCallback11);
            this.menuContainerF.setOnClickListener(mCallback7);
            this.menuContainerG.setOnClickListener(mCallback6);
            this.menuContainerH.setOnClickListener(mCallback10);
            this.menuContainerJ.setOnClickListener(mCallback8);
            this.menuContainerK.setOnClickListener(mCallback12);
            this.menuContainerL.setOnClickListener(mCallback13);
            this.menuContainerM.setOnClickListener(mCallback9);
            this.imageAllVideos.setOnClickListener(mCallback1);
            this.imageCategory.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // This first read is overwritten in every case. An id that matches no case leaves the click
    // ignored.
    DashboardActivity activity = mActivity;
    // activity == null
    boolean activityJavaLangObjectNull = false;
    // activity != null
    boolean activityJavaLangObjectNotNull = false;

    // Ids 1 and 2 come from imageAllVideos and imageCategory and call handleDrawerItem with 1 and
    // 7. Ids 3 to 5 select tabs. Ids 6 to 16 come from the menu and tab containers. For example, a
    // tap on homeContainer runs mCallback15, reaches case 15 and calls handleDrawerItem(12).
    switch(sourceId) {
      case 15: {
        // localize variables for thread safety
        activity = mActivity;
        activityJavaLangObjectNotNull = (activity) != (null);
        // A null activity makes the click a no-op rather than a NullPointerException, and every
        // case repeats this guard.
        if (activityJavaLangObjectNotNull) {
            activity.handleDrawerItem(12);
        }
        break;
      }
      case 11: {
        // localize variables for thread safety
        activity = mActivity;
        activityJavaLangObjectNotNull = (activity) != (null);
        if (activityJavaLangObjectNotNull) {
            activity.handleDrawerItem(8);
        }
        break;
      }
      case 6: {
        // localize variables for thread safety
        activity = mActivity;
        activityJavaLangObjectNotNull = (activity) != (null);
        if (activityJavaLangObjectNotNull) {
            activity.handleDrawerItem(3);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        activity = mActivity;
        activityJavaLangObjectNotNull = (activity) != (null);
        if (activityJavaLangObjectNotNull) {
            activity.handleDrawerItem(7);
        }
        break;
      }
      case 16: {
        // localize variables for thread safety
        activity = mActivity;
        activityJavaLangObjectNotNull = (activity) != (null);
        if (activityJavaLangObjectNotNull) {
            activity.handleDrawerItem(13);
        }
        break;
      }
      case 12: {
        // localize variables for thread safety
        activity = mActivity;
        activityJavaLangObjectNotNull = (activity) != (null);
        if (activityJavaLangObjectNotNull) {
            activity.handleDrawerItem(9);
        }
        break;
      }
      case 9: {
        // localize variables for thread safety
        activity = mActivity;
        activityJavaLangObjectNotNull = (activity) != (null);
        if (activityJavaLangObjectNotNull) {
            activity.handleDrawerItem(5);
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        activity = mActivity;
        activityJavaLangObjectNotNull = (activity) != (null);
        if (activityJavaLangObjectNotNull) {
            // Cases 3, 4 and 5 belong to the three LinearLayouts in slots 3 to 5 and switch pager
            // tabs instead of drawer items.
            activity.selectTab(2);
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        activity = mActivity;
        activityJavaLangObjectNotNull = (activity) != (null);
        if (activityJavaLangObjectNotNull) {
            activity.handleDrawerItem(1);
        }
        break;
      }
      case 13: {
        // localize variables for thread safety
        activity = mActivity;
        activityJavaLangObjectNotNull = (activity) != (null);
        if (activityJavaLangObjectNotNull) {
            activity.handleDrawerItem(10);
        }
        break;
      }
      case 8: {
        // localize variables for thread safety
        activity = mActivity;
        activityJavaLangObjectNotNull = (activity) != (null);
        if (activityJavaLangObjectNotNull) {
            // menuContainerJ's handler passes 18.
            activity.handleDrawerItem(18);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        activity = mActivity;
        activityJavaLangObjectNotNull = (activity) != (null);
        if (activityJavaLangObjectNotNull) {
            activity.selectTab(1);
        }
        break;
      }
      case 14: {
        // localize variables for thread safety
        activity = mActivity;
        activityJavaLangObjectNotNull = (activity) != (null);
        if (activityJavaLangObjectNotNull) {
            activity.handleDrawerItem(11);
        }
        break;
      }
      case 10: {
        // localize variables for thread safety
        activity = mActivity;
        activityJavaLangObjectNotNull = (activity) != (null);
        if (activityJavaLangObjectNotNull) {
            activity.handleDrawerItem(6);
        }
        break;
      }
      case 7: {
        // localize variables for thread safety
        activity = mActivity;
        activityJavaLangObjectNotNull = (activity) != (null);
        if (activityJavaLangObjectNotNull) {
            activity.handleDrawerItem(4);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        activity = mActivity;
        // Reaches the same result through a negated null test.
        activityJavaLangObjectNull = (activity) == (null);
        activityJavaLangObjectNotNull = !activityJavaLangObjectNull;
        if (activityJavaLangObjectNotNull) {
            activity.selectTab(0);
        }
        break;
      }
    }
  }
}
