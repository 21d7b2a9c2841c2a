/*
 * Connects twelve layout resources to their generated binding classes and back. getDataBinder
 * turns an R.layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * that the root view's tag equals that layout's expected string before building the binding.
 * getLayoutId does the reverse lookup from tag string to R.layout id through InnerLayoutIdLookup.
 * convertBrIdToString reads InnerBrLookup, and collectDependencies adds the androidx base adapters
 * mapper alongside this one. Adding a layout means keeping a constant, both lookup tables and a
 * switch case in step.
 */
package com.sdk.ads;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.databinding.AdUnitAdmobMedBindingImpl;
import com.sdk.ads.databinding.AdUnitAdmobMedCustomeBindingImpl;
import com.sdk.ads.databinding.AdUnitAdmobMedCustomeReelsBindingImpl;
import com.sdk.ads.databinding.AdUnitAdmobMedExitBindingImpl;
import com.sdk.ads.databinding.AdUnitAdmobSmallBindingImpl;
import com.sdk.ads.databinding.AdsAmActivityNativeAdsExitBindingImpl;
import com.sdk.ads.databinding.AdsAmActivityNativeAdsTempBindingImpl;
import com.sdk.ads.databinding.AdsAmActivityNativeAdsTempReelsBindingImpl;
import com.sdk.ads.databinding.MoreExitDialogBindingImpl;
import com.sdk.ads.databinding.SdkDefaultAdsContainer1BindingImpl;
import com.sdk.ads.databinding.SdkDefaultAdsContainerBindingImpl;
import com.sdk.ads.databinding.SdkDefaultAdsContainerCustomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 on purpose. SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean "not one of these layouts", and the localizedLayoutId > 0 checks depend on that.
   */
  private static final int LAYOUT_ADUNITADMOBMED = 1;

  private static final int LAYOUT_ADUNITADMOBMEDCUSTOME = 2;

  private static final int LAYOUT_ADUNITADMOBMEDCUSTOMEREELS = 3;

  private static final int LAYOUT_ADUNITADMOBMEDEXIT = 4;

  private static final int LAYOUT_ADUNITADMOBSMALL = 5;

  private static final int LAYOUT_ADSAMACTIVITYNATIVEADSEXIT = 6;

  private static final int LAYOUT_ADSAMACTIVITYNATIVEADSTEMP = 7;

  private static final int LAYOUT_ADSAMACTIVITYNATIVEADSTEMPREELS = 8;

  private static final int LAYOUT_MOREEXITDIALOG = 9;

  private static final int LAYOUT_SDKDEFAULTADSCONTAINER = 10;

  private static final int LAYOUT_SDKDEFAULTADSCONTAINER1 = 11;

  private static final int LAYOUT_SDKDEFAULTADSCONTAINERCUSTOME = 12;

  /**
   * Holds one entry per LAYOUT_ constant, keyed by the R.layout resource id. The capacity of 12
   * matches the twelve puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_unit_admob_med, LAYOUT_ADUNITADMOBMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_unit_admob_med_custome, LAYOUT_ADUNITADMOBMEDCUSTOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_unit_admob_med_custome_reels, LAYOUT_ADUNITADMOBMEDCUSTOMEREELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_unit_admob_med_exit, LAYOUT_ADUNITADMOBMEDEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_unit_admob_small, LAYOUT_ADUNITADMOBSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_am_activity_native_ads_exit, LAYOUT_ADSAMACTIVITYNATIVEADSEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_am_activity_native_ads_temp, LAYOUT_ADSAMACTIVITYNATIVEADSTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_am_activity_native_ads_temp_reels, LAYOUT_ADSAMACTIVITYNATIVEADSTEMPREELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_exit_dialog, LAYOUT_MOREEXITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_default_ads_container, LAYOUT_SDKDEFAULTADSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_default_ads_container1, LAYOUT_SDKDEFAULTADSCONTAINER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_default_ads_container_custome, LAYOUT_SDKDEFAULTADSCONTAINERCUSTOME);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A single-element list holding the base adapters mapper, so its mappings are available
    // together with this module's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for keys that are absent. Only 0 is registered, so
    // convertBrIdToString(7) yields null even though BR.name is 7.
    String tmpBR = InnerBrLookup.sKeys.get(localId);
    return tmpBR;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: R.layout.more_exit_dialog maps to 9 and selects the LAYOUT_MOREEXITDIALOG
    // case. A resource id outside the table maps to 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A null tag throws
      // RuntimeException before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an exact string match on the tag constructs the binding,
      // and anything else throws IllegalArgumentException with the received tag. So a known layout
      // never yields null.
      switch(localizedLayoutId) {
        case  LAYOUT_ADUNITADMOBMED: {
          // Only the "_0" form of each tag is accepted. For example, the tag
          // "layout/more_exit_dialog_0" would be rejected here and throw.
          if("layout/ad_unit_admob_med_0".equals(tag)) {
            return new AdUnitAdmobMedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_unit_admob_med is invalid. Received: " + tag);
        }
        case  LAYOUT_ADUNITADMOBMEDCUSTOME: {
          if("layout/ad_unit_admob_med_custome_0".equals(tag)) {
            return new AdUnitAdmobMedCustomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_unit_admob_med_custome is invalid. Received: " + tag);
        }
        case  LAYOUT_ADUNITADMOBMEDCUSTOMEREELS: {
          if("layout/ad_unit_admob_med_custome_reels_0".equals(tag)) {
            return new AdUnitAdmobMedCustomeReelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_unit_admob_med_custome_reels is invalid. Received: " + tag);
        }
        case  LAYOUT_ADUNITADMOBMEDEXIT: {
          if("layout/ad_unit_admob_med_exit_0".equals(tag)) {
            return new AdUnitAdmobMedExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_unit_admob_med_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_ADUNITADMOBSMALL: {
          if("layout/ad_unit_admob_small_0".equals(tag)) {
            return new AdUnitAdmobSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_unit_admob_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSAMACTIVITYNATIVEADSEXIT: {
          if("layout/ads_am_activity_native_ads_exit_0".equals(tag)) {
            return new AdsAmActivityNativeAdsExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_am_activity_native_ads_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSAMACTIVITYNATIVEADSTEMP: {
          if("layout/ads_am_activity_native_ads_temp_0".equals(tag)) {
            return new AdsAmActivityNativeAdsTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_am_activity_native_ads_temp is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSAMACTIVITYNATIVEADSTEMPREELS: {
          if("layout/ads_am_activity_native_ads_temp_reels_0".equals(tag)) {
            return new AdsAmActivityNativeAdsTempReelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_am_activity_native_ads_temp_reels is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREEXITDIALOG: {
          if("layout/more_exit_dialog_0".equals(tag)) {
            return new MoreExitDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_exit_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKDEFAULTADSCONTAINER: {
          if("layout/sdk_default_ads_container_0".equals(tag)) {
            return new SdkDefaultAdsContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_default_ads_container is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKDEFAULTADSCONTAINER1: {
          if("layout/sdk_default_ads_container1_0".equals(tag)) {
            return new SdkDefaultAdsContainer1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_default_ads_container1 is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKDEFAULTADSCONTAINERCUSTOME: {
          if("layout/sdk_default_ads_container_custome_0".equals(tag)) {
            return new SdkDefaultAdsContainerCustomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_default_ads_container_custome is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked for null. No case builds a binding
    // from several roots, so this overload returns null whenever it does not throw.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. HashMap would accept a null key, but no null
    // key is ever stored.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry. An unknown tag such as "layout/foo_0" gives
    // 0, the same value used for "no layout".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The keys are exactly the tag strings the getDataBinder cases compare against, and the values
   * are the R.layout ids. The two tables must list the same twelve layouts for lookups to
   * round-trip.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/ad_unit_admob_med_0", R.layout.ad_unit_admob_med);
      sKeys.put("layout/ad_unit_admob_med_custome_0", R.layout.ad_unit_admob_med_custome);
      sKeys.put("layout/ad_unit_admob_med_custome_reels_0", R.layout.ad_unit_admob_med_custome_reels);
      sKeys.put("layout/ad_unit_admob_med_exit_0", R.layout.ad_unit_admob_med_exit);
      sKeys.put("layout/ad_unit_admob_small_0", R.layout.ad_unit_admob_small);
      sKeys.put("layout/ads_am_activity_native_ads_exit_0", R.layout.ads_am_activity_native_ads_exit);
      sKeys.put("layout/ads_am_activity_native_ads_temp_0", R.layout.ads_am_activity_native_ads_temp);
      sKeys.put("layout/ads_am_activity_native_ads_temp_reels_0", R.layout.ads_am_activity_native_ads_temp_reels);
      sKeys.put("layout/more_exit_dialog_0", R.layout.more_exit_dialog);
      sKeys.put("layout/sdk_default_ads_container_0", R.layout.sdk_default_ads_container);
      sKeys.put("layout/sdk_default_ads_container1_0", R.layout.sdk_default_ads_container1);
      sKeys.put("layout/sdk_default_ads_container_custome_0", R.layout.sdk_default_ads_container_custome);
    }

    /**
     * Holds only the static map, so instances are never needed.
     */
    private InnerLayoutIdLookup() {}
  }

  public static class InnerBrLookup {
    /**
     * Indexed by BR id. The capacity of 1 reflects its single entry.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // BR._all is 0. None of the other BR ids, 1 to 13, is registered.
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }
}
