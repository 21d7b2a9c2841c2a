/*
 * Maps layout ids and layout tag strings to binding objects, built on the androidx
 * DataBinderMapper base class. getDataBinder first translates a layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP into a dense local number from 1 to 66. That number selects one of two
 * switch methods, whose case checks the root view's tag string and then either constructs the
 * matching binding class or throws. getLayoutId runs the reverse path, turning a tag string into a
 * layout id through InnerLayoutIdLookup, and convertBrIdToString turns a small integer into a name
 * through InnerBrLookup. The tables are static and filled in static initializers; the shown code
 * only reads them after that.
 */
package com.zentalix.videomegaanabadle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityPreviewBinding;
import unnamed.AdapterNavCatBinding;
import unnamed.LayoutDialogRemoveAlertBinding;
import unnamed.AudioTrimContainerPreviewBinding;
import unnamed.ImagesSelectionContainerPreviewBinding;
import unnamed.TextsContainerPreviewBinding;
import unnamed.ActivityPrivacyPolicyBinding;
import unnamed.AdapterPremiumListBinding;
import unnamed.LayoutDialogThemeSuccessBinding;
import unnamed.ActivityRaiseComplaintBinding;
import unnamed.AdapterTrendingCatBinding;
import unnamed.ItemAllThemeAdsBinding;
import unnamed.LayoutGalleryAlbumContainerBinding;
import unnamed.ActivityAboutBinding;
import unnamed.ActivitySplashScreenBinding;
import unnamed.AdapterTrendingMainBinding;
import unnamed.ItemCatVerticalBinding;
import unnamed.LayoutGalleryItemBinding;
import unnamed.RateUsSuggestDialogBinding;
import unnamed.ActivityAudioSelectBinding;
import unnamed.ActivityTemplateEditBinding;
import unnamed.AdapterTrendingSubListBinding;
import unnamed.DemoDistributeEvenlyBinding;
import unnamed.ItemDashListAdsBindingImpl;
import unnamed.LayoutRateDialogUserBinding;
import unnamed.ActivityCategoryShowBinding;
import unnamed.FragmentAllVideoBinding;
import unnamed.ActivityTemplateListBinding;
import unnamed.ItemDashListBinding;
import unnamed.ActivityCommingSoonBinding;
import unnamed.DialogRenderErrorBinding;
import unnamed.FragmentMainCategoryBinding;
import unnamed.ListItemCatGridBinding;
import unnamed.ActivityTemplatePreviewEditScreenBinding;
import unnamed.ItemImageEditTemplateBinding;
import unnamed.ItemCategoryBinding;
import unnamed.ActivityDashboardBindingImpl;
import unnamed.ActivityTermsAndConditionBinding;
import unnamed.AudioContainerBinding;
import unnamed.ItemMainDashlistSmallPreviewBindingImpl;
import unnamed.ActivityFullScreenTemplateBinding;
import unnamed.ActivityVideoCompleteBinding;
import unnamed.AudioContainerPreviewBinding;
import unnamed.DataNotFoundBinding;
import unnamed.FragmentPremiumBinding;
import unnamed.ItemSoundLayoutBinding;
import unnamed.ProgressDialogBinding;
import unnamed.ActivityMainPermissionBinding;
import unnamed.ActivityVideoReelsBinding;
import unnamed.FragmentPreviewItemBinding;
import unnamed.ActivityManteananceBinding;
import unnamed.ActivityViewVideoDialogBinding;
import unnamed.FragmentTrendingBinding;
import unnamed.NewContactUsBinding;
import unnamed.VideoContainerBinding;
import unnamed.ActivityMyVideoBinding;
import unnamed.AdapterAllVideoListBinding;
import unnamed.FragmentVideosBinding;
import unnamed.ImagesContainerBinding;
import unnamed.VideoContainerPreviewBinding;
import unnamed.ActivityPremiumBinding;
import unnamed.AdapterCatTrendingBinding;
import unnamed.ImagesContainerPreviewBinding;
import unnamed.AudioTrimContainerBinding;
import unnamed.TextsContainerBinding;
import unnamed.VideoListBindingImpl;

/**
 * Every supported layout appears in three places that must agree. The first is a LAYOUT_ constant
 * together with its put into INTERNAL_LAYOUT_ID_LOOKUP. The second is a case in inflateFirstGroup
 * or inflateSecondGroup, and the third is a tag entry in InnerLayoutIdLookup. Adding a layout
 * means touching all three and placing its case in the method that matches its local number's
 * group.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats only values above 0 as handled. The numbers run without gaps up to 66 and
   * follow the layout names in alphabetical order, which is also the order of the switch cases.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYAUDIOSELECT = 2;

  private static final int LAYOUT_ACTIVITYCATEGORYSHOW = 3;

  private static final int LAYOUT_ACTIVITYCOMMINGSOON = 4;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 5;

  private static final int LAYOUT_ACTIVITYFULLSCREENTEMPLATE = 6;

  private static final int LAYOUT_ACTIVITYMAINPERMISSION = 7;

  private static final int LAYOUT_ACTIVITYMANTANANCE = 8;

  private static final int LAYOUT_ACTIVITYMYVIDEO = 9;

  private static final int LAYOUT_ACTIVITYPREMIUM = 10;

  private static final int LAYOUT_ACTIVITYPREVIEW = 11;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 12;

  private static final int LAYOUT_ACTIVITYRAISECOMPLAINT = 13;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 14;

  private static final int LAYOUT_ACTIVITYTEMPLATEEDIT = 15;

  private static final int LAYOUT_ACTIVITYTEMPLATELIST = 16;

  private static final int LAYOUT_ACTIVITYTEMPLATEPREVIEWEDITSCREEN = 17;

  private static final int LAYOUT_ACTIVITYTERMSANDCONDITION = 18;

  private static final int LAYOUT_ACTIVITYVIDEOCOMPLATE = 19;

  private static final int LAYOUT_ACTIVITYVIDEOREELS = 20;

  private static final int LAYOUT_ACTIVITYVIEWVIDEODAILOG = 21;

  private static final int LAYOUT_ADAPTERALLVIDEOLIST = 22;

  private static final int LAYOUT_ADAPTERCATTREANDING = 23;

  private static final int LAYOUT_ADAPTERNAVCAT = 24;

  private static final int LAYOUT_ADAPTERPREMIUMLIST = 25;

  private static final int LAYOUT_ADAPTERTREANDINGCAT = 26;

  private static final int LAYOUT_ADAPTERTRENDINGMAIN = 27;

  private static final int LAYOUT_ADAPTERTRENDINGSUBLIST = 28;

  private static final int LAYOUT_AUDIOCONTAINER = 29;

  private static final int LAYOUT_AUDIOCONTAINERPREVIEW = 30;

  private static final int LAYOUT_AUDIOTRIMCONTAINER = 31;

  private static final int LAYOUT_AUDIOTRIMCONTAINERPREVIEW = 32;

  private static final int LAYOUT_DATANOTFOUND = 33;

  private static final int LAYOUT_DEMODISTRIBUTEEVENLY = 34;

  private static final int LAYOUT_DIALOGRENDERERROR = 35;

  private static final int LAYOUT_FRAGMENTALLVIDEO = 36;

  private static final int LAYOUT_FRAGMENTMAINCATEGORY = 37;

  private static final int LAYOUT_FRAGMENTPREMIUM = 38;

  private static final int LAYOUT_FRAGMENTPREVIEWITEM = 39;

  private static final int LAYOUT_FRAGMENTTRENDING = 40;

  private static final int LAYOUT_FRAGMENTVIDEOS = 41;

  private static final int LAYOUT_IMAGESCONTAINER = 42;

  private static final int LAYOUT_IMAGESCONTAINERPREVIEW = 43;

  private static final int LAYOUT_IMAGESSELECTIONCONTAINERPREVIEW = 44;

  private static final int LAYOUT_ITEMALLTHEMEADS = 45;

  private static final int LAYOUT_ITEMCATVERTICLE = 46;

  private static final int LAYOUT_ITEMDASHLIST = 47;

  private static final int LAYOUT_ITEMDASHLISTADS = 48;

  private static final int LAYOUT_ITEMIMAGEEDITTEMPLATE = 49;

  /**
   * 50 is the last number inflateFirstGroup receives. Integer division in getDataBinder gives (50
   * - 1) / 50 = 0, so this layout still lands in the first group.
   */
  private static final int LAYOUT_ITEMMAINDASHLISTSMALLPREVIEW = 50;

  /**
   * 51 starts the second group, since (51 - 1) / 50 = 1. This constant and every later one must
   * have its case in inflateSecondGroup. A case placed in inflateFirstGroup instead would never be
   * reached, and the lookup would return null.
   */
  private static final int LAYOUT_ITEMSOUNDLAYOUT = 51;

  private static final int LAYOUT_LAYOUTDAILOGREMOVEALERT = 52;

  private static final int LAYOUT_LAYOUTDAILOGTHEMESUCESS = 53;

  private static final int LAYOUT_LAYOUTGALLERYALBUMCON = 54;

  private static final int LAYOUT_LAYOUTGELLERYITEM = 55;

  private static final int LAYOUT_LAYOUTRATEDAILOGUSER = 56;

  private static final int LAYOUT_LISTITEMCATGRID = 57;

  private static final int LAYOUT_LISTITEMPREVIEWHEADER = 58;

  private static final int LAYOUT_NEWCONACTUS = 59;

  private static final int LAYOUT_PROGRESSDAILOG = 60;

  private static final int LAYOUT_RATEUSSUGGESTDAILOG = 61;

  private static final int LAYOUT_TEXTSCONTAINER = 62;

  private static final int LAYOUT_TEXTSCONTAINERPREVIEW = 63;

  private static final int LAYOUT_VIDEOCONTAINER = 64;

  private static final int LAYOUT_VIDEOCONTAINERPREVIEW = 65;

  /**
   * 66 is the highest local number and equals the entry count used to size both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Because (66 - 1) / 50 = 1, the second
   * group covers 51 through 66. getDataBinder only branches on group indices 0 and 1, which fits
   * every number up to 100.
   */
  private static final int LAYOUT_VIDEOLIST = 66;

  /**
   * Translates an incoming layout id into one of the local numbers above. It is filled once, when
   * this class is initialized, and its capacity of 66 matches the count of puts below. An id that
   * was never put reads back as 0, which getDataBinder answers with null.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Each put pairs one layout id with its local number. Keys must be distinct, because a second
    // put with the same key replaces the first mapping and leaves one local number unreachable.
    // The order of the puts does not matter, since SparseIntArray keeps its keys sorted for binary
    // search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_select, LAYOUT_ACTIVITYAUDIOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_show, LAYOUT_ACTIVITYCATEGORYSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comming_soon, LAYOUT_ACTIVITYCOMMINGSOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen_template, LAYOUT_ACTIVITYFULLSCREENTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_permission, LAYOUT_ACTIVITYMAINPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mantanance, LAYOUT_ACTIVITYMANTANANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_video, LAYOUT_ACTIVITYMYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_raise_complaint, LAYOUT_ACTIVITYRAISECOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_edit, LAYOUT_ACTIVITYTEMPLATEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_list, LAYOUT_ACTIVITYTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_preview_edit_screen, LAYOUT_ACTIVITYTEMPLATEPREVIEWEDITSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_and_condition, LAYOUT_ACTIVITYTERMSANDCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_complate, LAYOUT_ACTIVITYVIDEOCOMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_reels, LAYOUT_ACTIVITYVIDEOREELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_video_dailog, LAYOUT_ACTIVITYVIEWVIDEODAILOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_all_video_list, LAYOUT_ADAPTERALLVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cat_treanding, LAYOUT_ADAPTERCATTREANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_nav_cat, LAYOUT_ADAPTERNAVCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_premium_list, LAYOUT_ADAPTERPREMIUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_treanding_cat, LAYOUT_ADAPTERTREANDINGCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_trending_main, LAYOUT_ADAPTERTRENDINGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_trending_sub_list, LAYOUT_ADAPTERTRENDINGSUBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_container, LAYOUT_AUDIOCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_container_preview, LAYOUT_AUDIOCONTAINERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_trim_container, LAYOUT_AUDIOTRIMCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_trim_container_preview, LAYOUT_AUDIOTRIMCONTAINERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.datanotfound, LAYOUT_DATANOTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_distribute_evenly, LAYOUT_DEMODISTRIBUTEEVENLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_render_error, LAYOUT_DIALOGRENDERERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_video, LAYOUT_FRAGMENTALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_category, LAYOUT_FRAGMENTMAINCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium, LAYOUT_FRAGMENTPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_item, LAYOUT_FRAGMENTPREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trending, LAYOUT_FRAGMENTTRENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_videos, LAYOUT_FRAGMENTVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.images_container, LAYOUT_IMAGESCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.images_container_preview, LAYOUT_IMAGESCONTAINERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.images_selection_container_preview, LAYOUT_IMAGESSELECTIONCONTAINERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_theme_ads, LAYOUT_ITEMALLTHEMEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cat_verticle, LAYOUT_ITEMCATVERTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dash_list, LAYOUT_ITEMDASHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dash_list_ads, LAYOUT_ITEMDASHLISTADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_edit_template, LAYOUT_ITEMIMAGEEDITTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_dashlist_small_preview, LAYOUT_ITEMMAINDASHLISTSMALLPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sound_layout, LAYOUT_ITEMSOUNDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dailog_remove_alert, LAYOUT_LAYOUTDAILOGREMOVEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dailog_theme_sucess, LAYOUT_LAYOUTDAILOGTHEMESUCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gallery_album_con, LAYOUT_LAYOUTGALLERYALBUMCON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gellery_item, LAYOUT_LAYOUTGELLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rate_dailog_user, LAYOUT_LAYOUTRATEDAILOGUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_cat_grid, LAYOUT_LISTITEMCATGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_preview_header, LAYOUT_LISTITEMPREVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_conact_us, LAYOUT_NEWCONACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_dailog, LAYOUT_PROGRESSDAILOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_us_suggest_dailog, LAYOUT_RATEUSSUGGESTDAILOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.texts_container, LAYOUT_TEXTSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.texts_container_preview, LAYOUT_TEXTSCONTAINERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_container, LAYOUT_VIDEOCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_container_preview, LAYOUT_VIDEOCONTAINERPREVIEW);
    // The last put uses the highest local number, 66. The block needs one put per LAYOUT_
    // constant; a layout without one reads back as 0, and getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_list, LAYOUT_VIDEOLIST);
  }

  /**
   * Handles local numbers 1 to 50, each of which has a case below. For those numbers the method
   * either returns a new binding built from component and view or throws IllegalArgumentException,
   * so it never returns null. Only a number without a case reaches the trailing return.
   */
  public final ViewDataBinding inflateFirstGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      // Switches on the local number rather than the layout id, so the cases can use the
      // compile-time LAYOUT_ constants declared above.
      switch(localizedLayoutId) {
        // Every case follows the same pattern: compare the tag with the fixed string for its
        // layout, build the binding on a match, and throw otherwise. The braces give each case its
        // own scope, and each path ends in return or throw, so no case falls through into the
        // next.
        case  LAYOUT_ACTIVITYABOUT: {
          // Calling equals on the literal rather than on tag means a non-String tag simply
          // compares false. The _0 suffix is part of the expected string, so a tag such as
          // layout/activity_about_1 is rejected even though its prefix matches.
          if ("layout/activity_about_0".equals(tag)) {
            // The constructor receives both the component and the root view. A new binding object
            // is created on every call, so two calls for the same view yield two distinct
            // instances.
            return new ActivityAboutBinding(component, view);
          }
          // Reaching this line means the layout id was recognised but the root view carries some
          // other tag, for example one from a different layout file. The message includes the
          // received tag so it can be compared with the strings in InnerLayoutIdLookup.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOSELECT: {
          if ("layout/activity_audio_select_0".equals(tag)) {
            return new ActivityAudioSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORYSHOW: {
          if ("layout/activity_category_show_0".equals(tag)) {
            return new ActivityCategoryShowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMINGSOON: {
          if ("layout/activity_comming_soon_0".equals(tag)) {
            return new ActivityCommingSoonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comming_soon is invalid. Received: " + tag);
        }
        // The class built here is ActivityDashboardBindingImpl while the tag names
        // activity_dashboard. Only the tag string has to match; the constructed class name is
        // chosen independently in each case.
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLSCREENTEMPLATE: {
          if ("layout/activity_full_screen_template_0".equals(tag)) {
            return new ActivityFullScreenTemplateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_screen_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINPERMISSION: {
          if ("layout/activity_main_permission_0".equals(tag)) {
            return new ActivityMainPermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANTANANCE: {
          if ("layout/activity_mantanance_0".equals(tag)) {
            return new ActivityManteananceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mantanance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYVIDEO: {
          if ("layout/activity_my_video_0".equals(tag)) {
            return new ActivityMyVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUM: {
          if ("layout/activity_premium_0".equals(tag)) {
            return new ActivityPremiumBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEW: {
          if ("layout/activity_preview_0".equals(tag)) {
            return new ActivityPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRAISECOMPLAINT: {
          if ("layout/activity_raise_complaint_0".equals(tag)) {
            return new ActivityRaiseComplaintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_raise_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATEEDIT: {
          if ("layout/activity_template_edit_0".equals(tag)) {
            return new ActivityTemplateEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATELIST: {
          if ("layout/activity_template_list_0".equals(tag)) {
            return new ActivityTemplateListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATEPREVIEWEDITSCREEN: {
          if ("layout/activity_template_preview_edit_screen_0".equals(tag)) {
            return new ActivityTemplatePreviewEditScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template_preview_edit_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSANDCONDITION: {
          if ("layout/activity_terms_and_condition_0".equals(tag)) {
            return new ActivityTermsAndConditionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_and_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCOMPLATE: {
          if ("layout/activity_video_complate_0".equals(tag)) {
            return new ActivityVideoCompleteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_complate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOREELS: {
          if ("layout/activity_video_reels_0".equals(tag)) {
            return new ActivityVideoReelsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_reels is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWVIDEODAILOG: {
          if ("layout/activity_view_video_dailog_0".equals(tag)) {
            return new ActivityViewVideoDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_video_dailog is invalid. Received: " + tag);
        }
        // Local numbers 22 to 28 hold the adapter_ layouts. They sit in this first method with the
        // activity layouts because every one of them is at or below 50.
        case  LAYOUT_ADAPTERALLVIDEOLIST: {
          if ("layout/adapter_all_video_list_0".equals(tag)) {
            return new AdapterAllVideoListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_all_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCATTREANDING: {
          if ("layout/adapter_cat_treanding_0".equals(tag)) {
            return new AdapterCatTrendingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_cat_treanding is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNAVCAT: {
          if ("layout/adapter_nav_cat_0".equals(tag)) {
            return new AdapterNavCatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_nav_cat is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPREMIUMLIST: {
          if ("layout/adapter_premium_list_0".equals(tag)) {
            return new AdapterPremiumListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_premium_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTREANDINGCAT: {
          if ("layout/adapter_treanding_cat_0".equals(tag)) {
            return new AdapterTrendingCatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_treanding_cat is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTRENDINGMAIN: {
          if ("layout/adapter_trending_main_0".equals(tag)) {
            return new AdapterTrendingMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_trending_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTRENDINGSUBLIST: {
          if ("layout/adapter_trending_sub_list_0".equals(tag)) {
            return new AdapterTrendingSubListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_trending_sub_list is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOCONTAINER: {
          if ("layout/audio_container_0".equals(tag)) {
            return new AudioContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_container is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOCONTAINERPREVIEW: {
          if ("layout/audio_container_preview_0".equals(tag)) {
            return new AudioContainerPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_container_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOTRIMCONTAINER: {
          if ("layout/audio_trim_container_0".equals(tag)) {
            return new AudioTrimContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_trim_container is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOTRIMCONTAINERPREVIEW: {
          if ("layout/audio_trim_container_preview_0".equals(tag)) {
            return new AudioTrimContainerPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_trim_container_preview is invalid. Received: " + tag);
        }
        // The layout name datanotfound has no underscores, so its expected tag is simply
        // layout/datanotfound_0. The error message uses the same bare name.
        case  LAYOUT_DATANOTFOUND: {
          if ("layout/datanotfound_0".equals(tag)) {
            return new DataNotFoundBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for datanotfound is invalid. Received: " + tag);
        }
        case  LAYOUT_DEMODISTRIBUTEEVENLY: {
          if ("layout/demo_distribute_evenly_0".equals(tag)) {
            return new DemoDistributeEvenlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for demo_distribute_evenly is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENDERERROR: {
          if ("layout/dialog_render_error_0".equals(tag)) {
            return new DialogRenderErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_render_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLVIDEO: {
          if ("layout/fragment_all_video_0".equals(tag)) {
            return new FragmentAllVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINCATEGORY: {
          if ("layout/fragment_main_category_0".equals(tag)) {
            return new FragmentMainCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUM: {
          if ("layout/fragment_premium_0".equals(tag)) {
            return new FragmentPremiumBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWITEM: {
          if ("layout/fragment_preview_item_0".equals(tag)) {
            return new FragmentPreviewItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRENDING: {
          if ("layout/fragment_trending_0".equals(tag)) {
            return new FragmentTrendingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trending is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOS: {
          if ("layout/fragment_videos_0".equals(tag)) {
            return new FragmentVideosBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGESCONTAINER: {
          if ("layout/images_container_0".equals(tag)) {
            return new ImagesContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for images_container is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGESCONTAINERPREVIEW: {
          if ("layout/images_container_preview_0".equals(tag)) {
            return new ImagesContainerPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for images_container_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGESSELECTIONCONTAINERPREVIEW: {
          if ("layout/images_selection_container_preview_0".equals(tag)) {
            return new ImagesSelectionContainerPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for images_selection_container_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLTHEMEADS: {
          if ("layout/item_all_theme_ads_0".equals(tag)) {
            return new ItemAllThemeAdsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_theme_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATVERTICLE: {
          if ("layout/item_cat_verticle_0".equals(tag)) {
            return new ItemCatVerticalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cat_verticle is invalid. Received: " + tag);
        }
        // item_dash_list and item_dash_list_ads have separate cases and separate tags. Because the
        // equals check is exact, layout/item_dash_list_0 never satisfies the _ads case, and the
        // reverse is also true.
        case  LAYOUT_ITEMDASHLIST: {
          if ("layout/item_dash_list_0".equals(tag)) {
            return new ItemDashListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dash_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHLISTADS: {
          if ("layout/item_dash_list_ads_0".equals(tag)) {
            return new ItemDashListAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dash_list_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEEDITTEMPLATE: {
          if ("layout/item_image_edit_template_0".equals(tag)) {
            return new ItemImageEditTemplateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_edit_template is invalid. Received: " + tag);
        }
        // Local number 50 is the last case this method can receive. From 51 upward, getDataBinder
        // routes to inflateSecondGroup instead.
        case  LAYOUT_ITEMMAINDASHLISTSMALLPREVIEW: {
          if ("layout/item_main_dashlist_small_preview_0".equals(tag)) {
            return new ItemMainDashlistSmallPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_dashlist_small_preview is invalid. Received: " + tag);
        }
      }
    // Reached only when localizedLayoutId has no case above. getDataBinder passes this null
    // straight back to its own caller.
    return null;
  }

  /**
   * Handles local numbers 51 to 66 with the same tag-check pattern as inflateFirstGroup.
   * getDataBinder calls it only when (localizedLayoutId - 1) / 50 is 1. A number from 1 to 50
   * passed here directly would miss every case and return null.
   */
  public final ViewDataBinding inflateSecondGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // First case of the second group, local number 51. The division (51 - 1) / 50 = 1 is what
        // routes it here.
        case  LAYOUT_ITEMSOUNDLAYOUT: {
          if ("layout/item_sound_layout_0".equals(tag)) {
            return new ItemSoundLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sound_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDAILOGREMOVEALERT: {
          if ("layout/layout_dailog_remove_alert_0".equals(tag)) {
            return new LayoutDialogRemoveAlertBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dailog_remove_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDAILOGTHEMESUCESS: {
          if ("layout/layout_dailog_theme_sucess_0".equals(tag)) {
            return new LayoutDialogThemeSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dailog_theme_sucess is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGALLERYALBUMCON: {
          if ("layout/layout_gallery_album_con_0".equals(tag)) {
            return new LayoutGalleryAlbumContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gallery_album_con is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGELLERYITEM: {
          if ("layout/layout_gellery_item_0".equals(tag)) {
            return new LayoutGalleryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gellery_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRATEDAILOGUSER: {
          if ("layout/layout_rate_dailog_user_0".equals(tag)) {
            return new LayoutRateDialogUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rate_dailog_user is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCATGRID: {
          if ("layout/list_item_cat_grid_0".equals(tag)) {
            return new ListItemCatGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_cat_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPREVIEWHEADER: {
          if ("layout/list_item_preview_header_0".equals(tag)) {
            return new ItemCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_preview_header is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWCONACTUS: {
          if ("layout/new_conact_us_0".equals(tag)) {
            return new NewContactUsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_conact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSDAILOG: {
          if ("layout/progress_dailog_0".equals(tag)) {
            return new ProgressDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_dailog is invalid. Received: " + tag);
        }
        case  LAYOUT_RATEUSSUGGESTDAILOG: {
          if ("layout/rate_us_suggest_dailog_0".equals(tag)) {
            return new RateUsSuggestDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rate_us_suggest_dailog is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTSCONTAINER: {
          if ("layout/texts_container_0".equals(tag)) {
            return new TextsContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for texts_container is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTSCONTAINERPREVIEW: {
          if ("layout/texts_container_preview_0".equals(tag)) {
            return new TextsContainerPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for texts_container_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCONTAINER: {
          if ("layout/video_container_0".equals(tag)) {
            return new VideoContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_container is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCONTAINERPREVIEW: {
          if ("layout/video_container_preview_0".equals(tag)) {
            return new VideoContainerPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_container_preview is invalid. Received: " + tag);
        }
        // Local number 66 is the highest. A new layout after it would take 67 and would also
        // belong in this method, until numbering passes 100 and (101 - 1) / 50 gives group index
        // 2.
        case  LAYOUT_VIDEOLIST: {
          if ("layout/video_list_0".equals(tag)) {
            return new VideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_list is invalid. Received: " + tag);
        }
      }
    // Same fallback as in inflateFirstGroup: a local number without a case here yields null.
    return null;
  }

  /**
   * Turns layoutId into a local number, requires the root view to carry a tag, and then dispatches
   * by group. A layout id missing from INTERNAL_LAYOUT_ID_LOOKUP produces null rather than an
   * exception, so layouts this mapper does not know get no binding here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the id put with LAYOUT_VIDEOLIST yields 66, while an id that was never put
    // yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 is the SparseIntArray default for a missing key and no local number is 0 or negative, so
    // this test separates handled layouts from all others.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be handled, so an unhandled layout whose
      // view has no tag still returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails here as a plain RuntimeException before any case runs. A tag that is
        // present but different is reported later, by its case, as IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids start at 1 and are handled in groups of 50.
      int groupIndex = (localizedLayoutId - 1) / 50;
      // Worked example: local number 50 gives (50 - 1) / 50 = 0 and goes to the first group. 51
      // gives 50 / 50 = 1 and goes to the second, and 66 gives 65 / 50 = 1.
      if (groupIndex == 0) {
        return inflateFirstGroup(component, view, localizedLayoutId, tag);
      }
      // With 66 as the highest local number, groupIndex can only be 0 or 1 here, so these two
      // checks cover every handled layout.
      if (groupIndex == 1) {
        return inflateSecondGroup(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unhandled layout ids, and for any groupIndex above 1, which the current
    // numbering does not produce.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup for when only the tag string is known. A tag such as layout/video_list_0
   * returns the id put for video_list, while a null or unknown tag returns 0, the same missing
   * value INTERNAL_LAYOUT_ID_LOOKUP gives.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered before the map is touched. The first access to InnerLayoutIdLookup.sKeys
    // triggers that nested class's static initializer, so a null tag never loads the table.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers. The null check on the next line stops an absent entry from
    // being unboxed, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered under localId in InnerBrLookup; for example, 0 gives _all and 13
   * gives viewModel. SparseArray.get returns null for any number outside 0 to 13, so callers
   * receive null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists the two other mappers this one works beside. A new list with fresh mapper instances is
   * built on every call, so a caller may keep or change the returned list without affecting later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls below, and the list returns the mappers in the order
    // they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The androidx base adapters mapper comes first in the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Both mappers share the simple name DataBinderMapperImpl with this class. That is why they
    // are written with full package names instead of being imported, since an import would clash
    // with this class's own name.
    result.add(new com.sdk.ads.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder whose static block runs on first access to sKeys, not when the outer class
   * loads. Its 14 puts match the SparseArray capacity. Keys run 0 to 13 without gaps, with names
   * in character-code order after _all at key 0.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Key 0 maps to _all, which is what convertBrIdToString returns for 0. Each of the other
      // keys maps to one name.
      sKeys.put(0, "_all");
      sKeys.put(1, "appPrefs");
      sKeys.put(2, "isSelected");
      sKeys.put(3, "main");
      sKeys.put(4, "model");
      sKeys.put(5, "modelPrefrences");
      sKeys.put(6, "modelclass");
      sKeys.put(7, "name");
      sKeys.put(8, "shared");
      sKeys.put(9, "songAdapter");
      sKeys.put(10, "soundDataModel");
      sKeys.put(11, "suggestion");
      sKeys.put(12, "toastMessage");
      sKeys.put(13, "viewModel");
    }
  }

  /**
   * Reverse table for getLayoutId. Its keys are the exact tag strings the switch cases compare
   * against, and its values are the layout ids that INTERNAL_LAYOUT_ID_LOOKUP translates. Each
   * string here must stay identical to the literal in its case; otherwise getLayoutId could return
   * an id whose binding then fails the tag check in getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Sized for 66 entries, one per LAYOUT_ constant. A HashMap grows on its own once it passes
     * its load-factor threshold, so 66 is a starting size, not a limit.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // Every key has the form layout/ plus the layout name plus _0. A duplicate key would
      // overwrite the earlier entry and leave one tag mapped to the wrong id.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_audio_select_0", R.layout.activity_audio_select);
      sKeys.put("layout/activity_category_show_0", R.layout.activity_category_show);
      sKeys.put("layout/activity_comming_soon_0", R.layout.activity_comming_soon);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_full_screen_template_0", R.layout.activity_full_screen_template);
      sKeys.put("layout/activity_main_permission_0", R.layout.activity_main_permission);
      sKeys.put("layout/activity_mantanance_0", R.layout.activity_mantanance);
      sKeys.put("layout/activity_my_video_0", R.layout.activity_my_video);
      sKeys.put("layout/activity_premium_0", R.layout.activity_premium);
      sKeys.put("layout/activity_preview_0", R.layout.activity_preview);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_raise_complaint_0", R.layout.activity_raise_complaint);
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      sKeys.put("layout/activity_template_edit_0", R.layout.activity_template_edit);
      sKeys.put("layout/activity_template_list_0", R.layout.activity_template_list);
      sKeys.put("layout/activity_template_preview_edit_screen_0", R.layout.activity_template_preview_edit_screen);
      sKeys.put("layout/activity_terms_and_condition_0", R.layout.activity_terms_and_condition);
      sKeys.put("layout/activity_video_complate_0", R.layout.activity_video_complate);
      sKeys.put("layout/activity_video_reels_0", R.layout.activity_video_reels);
      sKeys.put("layout/activity_view_video_dailog_0", R.layout.activity_view_video_dailog);
      sKeys.put("layout/adapter_all_video_list_0", R.layout.adapter_all_video_list);
      sKeys.put("layout/adapter_cat_treanding_0", R.layout.adapter_cat_treanding);
      sKeys.put("layout/adapter_nav_cat_0", R.layout.adapter_nav_cat);
      sKeys.put("layout/adapter_premium_list_0", R.layout.adapter_premium_list);
      sKeys.put("layout/adapter_treanding_cat_0", R.layout.adapter_treanding_cat);
      sKeys.put("layout/adapter_trending_main_0", R.layout.adapter_trending_main);
      sKeys.put("layout/adapter_trending_sub_list_0", R.layout.adapter_trending_sub_list);
      sKeys.put("layout/audio_container_0", R.layout.audio_container);
      sKeys.put("layout/audio_container_preview_0", R.layout.audio_container_preview);
      sKeys.put("layout/audio_trim_container_0", R.layout.audio_trim_container);
      sKeys.put("layout/audio_trim_container_preview_0", R.layout.audio_trim_container_preview);
      sKeys.put("layout/datanotfound_0", R.layout.datanotfound);
      sKeys.put("layout/demo_distribute_evenly_0", R.layout.demo_distribute_evenly);
      sKeys.put("layout/dialog_render_error_0", R.layout.dialog_render_error);
      sKeys.put("layout/fragment_all_video_0", R.layout.fragment_all_video);
      sKeys.put("layout/fragment_main_category_0", R.layout.fragment_main_category);
      sKeys.put("layout/fragment_premium_0", R.layout.fragment_premium);
      sKeys.put("layout/fragment_preview_item_0", R.layout.fragment_preview_item);
      sKeys.put("layout/fragment_trending_0", R.layout.fragment_trending);
      sKeys.put("layout/fragment_videos_0", R.layout.fragment_videos);
      sKeys.put("layout/images_container_0", R.layout.images_container);
      sKeys.put("layout/images_container_preview_0", R.layout.images_container_preview);
      sKeys.put("layout/images_selection_container_preview_0", R.layout.images_selection_container_preview);
      sKeys.put("layout/item_all_theme_ads_0", R.layout.item_all_theme_ads);
      sKeys.put("layout/item_cat_verticle_0", R.layout.item_cat_verticle);
      sKeys.put("layout/item_dash_list_0", R.layout.item_dash_list);
      sKeys.put("layout/item_dash_list_ads_0", R.layout.item_dash_list_ads);
      sKeys.put("layout/item_image_edit_template_0", R.layout.item_image_edit_template);
      sKeys.put("layout/item_main_dashlist_small_preview_0", R.layout.item_main_dashlist_small_preview);
      sKeys.put("layout/item_sound_layout_0", R.layout.item_sound_layout);
      sKeys.put("layout/layout_dailog_remove_alert_0", R.layout.layout_dailog_remove_alert);
      sKeys.put("layout/layout_dailog_theme_sucess_0", R.layout.layout_dailog_theme_sucess);
      sKeys.put("layout/layout_gallery_album_con_0", R.layout.layout_gallery_album_con);
      sKeys.put("layout/layout_gellery_item_0", R.layout.layout_gellery_item);
      sKeys.put("layout/layout_rate_dailog_user_0", R.layout.layout_rate_dailog_user);
      sKeys.put("layout/list_item_cat_grid_0", R.layout.list_item_cat_grid);
      sKeys.put("layout/list_item_preview_header_0", R.layout.list_item_preview_header);
      sKeys.put("layout/new_conact_us_0", R.layout.new_conact_us);
      sKeys.put("layout/progress_dailog_0", R.layout.progress_dailog);
      sKeys.put("layout/rate_us_suggest_dailog_0", R.layout.rate_us_suggest_dailog);
      sKeys.put("layout/texts_container_0", R.layout.texts_container);
      sKeys.put("layout/texts_container_preview_0", R.layout.texts_container_preview);
      sKeys.put("layout/video_container_0", R.layout.video_container);
      sKeys.put("layout/video_container_preview_0", R.layout.video_container_preview);
      // Last of the 66 entries. Together with the 66 puts into INTERNAL_LAYOUT_ID_LOOKUP, it
      // completes the path from tag to layout id, from layout id to local number, and from local
      // number to binding class.
      sKeys.put("layout/video_list_0", R.layout.video_list);
    }
  }
}
