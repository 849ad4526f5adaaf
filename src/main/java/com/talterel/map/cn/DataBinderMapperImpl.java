/*
 * Maps Android layout resource ids and root-view tags to data-binding objects for the layouts
 * listed here. getDataBinder translates a layout id through a static SparseIntArray into a dense
 * local id from 1 to 159, picks one of four private lookup methods by (id-1)/50, and that method
 * matches the root view's tag string to build a binding or throw. getLayoutId runs the reverse
 * path from tag text to resource id, and convertBrIdToString names binding property ids. All
 * tables are static, filled once when their class is first initialised, and only read afterward.
 */
package com.talterel.map.cn;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.databinding.ActivitySplashBindingImpl;
import com.talterel.map.cn.databinding.ActivityTermsBindingImpl;
import com.talterel.map.cn.databinding.ActivityTermsDetailBindingImpl;
import com.talterel.map.cn.databinding.FragmentBusInfoDetailBindingImpl;
import com.talterel.map.cn.databinding.FragmentCopyrightBindingImpl;
import com.talterel.map.cn.databinding.FragmentCouponBindingImpl;
import com.talterel.map.cn.databinding.FragmentCouponDownloadBindingImpl;
import com.talterel.map.cn.databinding.FragmentCouponMapBindingImpl;
import com.talterel.map.cn.databinding.FragmentCouponMyBindingImpl;
import com.talterel.map.cn.databinding.FragmentFeedDetailBindingImpl;
import com.talterel.map.cn.databinding.FragmentFeedEditBindingImpl;
import com.talterel.map.cn.databinding.FragmentFeedEditBindingSw400dpImpl;
import com.talterel.map.cn.databinding.FragmentFeedEditCheckinAddBindingImpl;
import com.talterel.map.cn.databinding.FragmentFeedEditCheckinMoreBindingImpl;
import com.talterel.map.cn.databinding.FragmentFeedEditPhotolistBindingImpl;
import com.talterel.map.cn.databinding.FragmentFeedEditPhotoselectlistBindingImpl;
import com.talterel.map.cn.databinding.FragmentFeedHomeAllBindingImpl;
import com.talterel.map.cn.databinding.FragmentFeedHomeAreaSelectBindingImpl;
import com.talterel.map.cn.databinding.FragmentFeedHomeBindingImpl;
import com.talterel.map.cn.databinding.FragmentFeedHomeCheckinMapBindingImpl;
import com.talterel.map.cn.databinding.FragmentFeedListCheckinGatherBindingImpl;
import com.talterel.map.cn.databinding.FragmentFeedListCheckinGatherBindingSw400dpImpl;
import com.talterel.map.cn.databinding.FragmentFeedMapPhotoEditBindingImpl;
import com.talterel.map.cn.databinding.FragmentFeedReportBindingImpl;
import com.talterel.map.cn.databinding.FragmentHomeMapBindingImpl;
import com.talterel.map.cn.databinding.FragmentIntroduceBindingImpl;
import com.talterel.map.cn.databinding.FragmentLoginBindingImpl;
import com.talterel.map.cn.databinding.FragmentMemoBindingImpl;
import com.talterel.map.cn.databinding.FragmentMyJourneyHomeBindingImpl;
import com.talterel.map.cn.databinding.FragmentMyhotelBindingImpl;
import com.talterel.map.cn.databinding.FragmentMyhotelListBindingImpl;
import com.talterel.map.cn.databinding.FragmentMyhotelResultBindingImpl;
import com.talterel.map.cn.databinding.FragmentMypageBindingImpl;
import com.talterel.map.cn.databinding.FragmentNowReservationBindingImpl;
import com.talterel.map.cn.databinding.FragmentOpensourceBindingImpl;
import com.talterel.map.cn.databinding.FragmentPlannerHomeBeforeTourBindingImpl;
import com.talterel.map.cn.databinding.FragmentPlannerHomeBindingImpl;
import com.talterel.map.cn.databinding.FragmentPlannerHomeOnTourBindingImpl;
import com.talterel.map.cn.databinding.FragmentPlannerPlaceRecBindingImpl;
import com.talterel.map.cn.databinding.FragmentPlannerPlaceRecMyAroundBindingImpl;
import com.talterel.map.cn.databinding.FragmentPlannerPlaceRecPopularBindingImpl;
import com.talterel.map.cn.databinding.FragmentPlannerPopularAreaDetailBindingImpl;
import com.talterel.map.cn.databinding.FragmentPlannerPopularListMapBindingImpl;
import com.talterel.map.cn.databinding.FragmentPlannerRecSubjectDetailBindingImpl;
import com.talterel.map.cn.databinding.FragmentPlannerRecSubjectListBindingImpl;
import com.talterel.map.cn.databinding.FragmentPlannerSearchBindingImpl;
import com.talterel.map.cn.databinding.FragmentPlannerSelectBindingImpl;
import com.talterel.map.cn.databinding.FragmentPopularAreaBindingImpl;
import com.talterel.map.cn.databinding.FragmentPushBindingImpl;
import com.talterel.map.cn.databinding.FragmentReservationBindingImpl;
import com.talterel.map.cn.databinding.FragmentReservationBusBindingImpl;
import com.talterel.map.cn.databinding.FragmentRoadSearchBindingImpl;
import com.talterel.map.cn.databinding.FragmentRoadSearchGuideBindingImpl;
import com.talterel.map.cn.databinding.FragmentRoadSearchSubwayBindingImpl;
import com.talterel.map.cn.databinding.FragmentRoadsearchFavBindingImpl;
import com.talterel.map.cn.databinding.FragmentSearchAddBindingImpl;
import com.talterel.map.cn.databinding.FragmentSearchAddressBindingImpl;
import com.talterel.map.cn.databinding.FragmentSearchBindingImpl;
import com.talterel.map.cn.databinding.FragmentSearchMoreBindingImpl;
import com.talterel.map.cn.databinding.FragmentSearchResultDetailBindingImpl;
import com.talterel.map.cn.databinding.FragmentSearchResultListBindingImpl;
import com.talterel.map.cn.databinding.FragmentSearchResultRouteBindingImpl;
import com.talterel.map.cn.databinding.FragmentSearchRoadBindingImpl;
import com.talterel.map.cn.databinding.FragmentSearchRoadNameBindingImpl;
import com.talterel.map.cn.databinding.FragmentTravelMapPhotoBindingImpl;
import com.talterel.map.cn.databinding.FragmentViewFeedImageBindingImpl;
import com.talterel.map.cn.databinding.FragmentViewImageBindingImpl;
import com.talterel.map.cn.databinding.GridItemPhotoRowMultiphotoBindingImpl;
import com.talterel.map.cn.databinding.ListItemAroundCouponBindingImpl;
import com.talterel.map.cn.databinding.ListItemBestcouponBindingImpl;
import com.talterel.map.cn.databinding.ListItemBusInfoDetailHeaderBindingImpl;
import com.talterel.map.cn.databinding.ListItemBusInfoDetailNumBindingImpl;
import com.talterel.map.cn.databinding.ListItemBusInfoDetailStationBindingImpl;
import com.talterel.map.cn.databinding.ListItemCouponMyBindingImpl;
import com.talterel.map.cn.databinding.ListItemCouponMyBottomBindingImpl;
import com.talterel.map.cn.databinding.ListItemCouponMyCountBindingImpl;
import com.talterel.map.cn.databinding.ListItemDialogBusBindingImpl;
import com.talterel.map.cn.databinding.ListItemFeedBindingImpl;
import com.talterel.map.cn.databinding.ListItemFeedEditCheckinSearchBindingImpl;
import com.talterel.map.cn.databinding.ListItemFeedEditPhotolistBindingImpl;
import com.talterel.map.cn.databinding.ListItemFeedMapPhotoEditBindingImpl;
import com.talterel.map.cn.databinding.ListItemFeedReplyBindingImpl;
import com.talterel.map.cn.databinding.ListItemFeedResultBindingImpl;
import com.talterel.map.cn.databinding.ListItemFeedSelectAreaChildBindingImpl;
import com.talterel.map.cn.databinding.ListItemHomeNoticPoiListBindingImpl;
import com.talterel.map.cn.databinding.ListItemMyhotelBindingImpl;
import com.talterel.map.cn.databinding.ListItemMyhotelResultBindingImpl;
import com.talterel.map.cn.databinding.ListItemNoticTopBindingImpl;
import com.talterel.map.cn.databinding.ListItemPlannerPoiBindingImpl;
import com.talterel.map.cn.databinding.ListItemPlannerPopularAreaDetailBindingImpl;
import com.talterel.map.cn.databinding.ListItemPlannerRecSubjectBindingImpl;
import com.talterel.map.cn.databinding.ListItemPlannerRecSubjectDetailBindingImpl;
import com.talterel.map.cn.databinding.ListItemPlannerSelectBindingImpl;
import com.talterel.map.cn.databinding.ListItemPlannerTourTopListBindingImpl;
import com.talterel.map.cn.databinding.ListItemPushBindingImpl;
import com.talterel.map.cn.databinding.ListItemRecmdCouponBindingImpl;
import com.talterel.map.cn.databinding.ListItemRecommendBindingImpl;
import com.talterel.map.cn.databinding.ListItemReservationBindingImpl;
import com.talterel.map.cn.databinding.ListItemRoadSearchHistoryBindingImpl;
import com.talterel.map.cn.databinding.ListItemRoadSearchTravelBindingImpl;
import com.talterel.map.cn.databinding.ListItemRsMyhotelBindingImpl;
import com.talterel.map.cn.databinding.ListItemSearchBindingImpl;
import com.talterel.map.cn.databinding.ListItemSearchFooterBindingImpl;
import com.talterel.map.cn.databinding.ListItemSearchMoreChildBindingImpl;
import com.talterel.map.cn.databinding.ListItemSearchMoreGroupBindingImpl;
import com.talterel.map.cn.databinding.ListItemSearchPagerBindingImpl;
import com.talterel.map.cn.databinding.ListItemSearchResultBindingImpl;
import com.talterel.map.cn.databinding.ListItemSearchResultCountBindingImpl;
import com.talterel.map.cn.databinding.ListItemSearchResultDetailReviewBindingImpl;
import com.talterel.map.cn.databinding.ListItemSearchRoadNameBindingImpl;
import com.talterel.map.cn.databinding.MenuItemAreaSelectBindingImpl;
import com.talterel.map.cn.databinding.MenuItemFeedReportBindingImpl;
import com.talterel.map.cn.databinding.MenuItemHeartBindingImpl;
import com.talterel.map.cn.databinding.MenuItemHomeBindingImpl;
import com.talterel.map.cn.databinding.MenuItemListEditBindingImpl;
import com.talterel.map.cn.databinding.MenuItemListEditSaveBindingImpl;
import com.talterel.map.cn.databinding.MenuItemListsearchBindingImpl;
import com.talterel.map.cn.databinding.MenuItemMapBindingImpl;
import com.talterel.map.cn.databinding.MenuItemPhotoselectBindingImpl;
import com.talterel.map.cn.databinding.MenuItemPlaceSelectBindingImpl;
import com.talterel.map.cn.databinding.MenuItemSearchBindingImpl;
import com.talterel.map.cn.databinding.MenuItemShareBindingImpl;
import com.talterel.map.cn.databinding.SlideDetailCouponBindingImpl;
import com.talterel.map.cn.databinding.SlideSearchResultDetailReviewBindingImpl;
import com.talterel.map.cn.databinding.SnacbarHomeNoticPoiBindingImpl;
import com.talterel.map.cn.databinding.ViewCategoryTitleBindingImpl;
import com.talterel.map.cn.databinding.ViewCategoryWhiteTitleBindingImpl;
import com.talterel.map.cn.databinding.ViewCouponPoiSingleBindingImpl;
import com.talterel.map.cn.databinding.ViewCouponZeroBindingImpl;
import com.talterel.map.cn.databinding.ViewFeedHomeAllBindingImpl;
import com.talterel.map.cn.databinding.ViewFeedHomeAreaSelectBindingImpl;
import com.talterel.map.cn.databinding.ViewFeedListCheckinGatherCountBindingImpl;
import com.talterel.map.cn.databinding.ViewFeedMapImageBindingImpl;
import com.talterel.map.cn.databinding.ViewFeedSearchResultTopBindingImpl;
import com.talterel.map.cn.databinding.ViewFeedlistItemImageBindingImpl;
import com.talterel.map.cn.databinding.ViewHomeMapBottomPoiInfoBindingImpl;
import com.talterel.map.cn.databinding.ViewHomeMapBusPoiBindingImpl;
import com.talterel.map.cn.databinding.ViewHomeMapBusPoiSingleBindingImpl;
import com.talterel.map.cn.databinding.ViewHomeMapPoiSingleBindingImpl;
import com.talterel.map.cn.databinding.ViewItemImageBindingImpl;
import com.talterel.map.cn.databinding.ViewItemPopularAreaImageBindingImpl;
import com.talterel.map.cn.databinding.ViewMyhotelZeroBindingImpl;
import com.talterel.map.cn.databinding.ViewMypageMenuListBindingImpl;
import com.talterel.map.cn.databinding.ViewNearShopBindingImpl;
import com.talterel.map.cn.databinding.ViewOpensourceBindingImpl;
import com.talterel.map.cn.databinding.ViewPlannerBottomMenuBindingImpl;
import com.talterel.map.cn.databinding.ViewPlannerCategoryBindingImpl;
import com.talterel.map.cn.databinding.ViewPlannerWhiteTitleBindingImpl;
import com.talterel.map.cn.databinding.ViewPopupFeedMoreBindingImpl;
import com.talterel.map.cn.databinding.ViewRecyclerviewBindingImpl;
import com.talterel.map.cn.databinding.ViewReservationZeroBindingImpl;
import com.talterel.map.cn.databinding.ViewSearchCategorieZeroBindingImpl;
import com.talterel.map.cn.databinding.ViewSearchMoreHeaderBindingImpl;
import com.talterel.map.cn.databinding.ViewSearchResultDetailToolbarBindingImpl;
import com.talterel.map.cn.databinding.ViewSearchRouteResultSubwayBindingImpl;
import com.talterel.map.cn.databinding.ViewSearchRouteResultTaxiBindingImpl;
import com.talterel.map.cn.databinding.ViewSlideHeartBindingImpl;
import com.talterel.map.cn.databinding.ViewToolbarMenu2BindingImpl;
import com.talterel.map.cn.databinding.ViewToolbarMenu4BindingImpl;
import com.talterel.map.cn.databinding.ViewToolbarMenu6BindingImpl;
import com.talterel.map.cn.databinding.ViewToolbarMenuPlannerHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance behaves the same and can be shared. Its static tables
 * are filled in static initialisers before any method can run. The rest of the data-binding
 * runtime reaches it through the DataBinderMapper overrides at the bottom of the class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key that was never
   * put, and getDataBinder uses 0 to mean the layout is not registered here. A local id of 0 would
   * make activity_splash indistinguishable from an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 1;

  /**
   * Local ids run in steps of one with no gaps, from 1 up to 159. The block split in getDataBinder
   * relies on that: the id alone decides which of the four lookup methods holds its case.
   */
  private static final int LAYOUT_ACTIVITYTERMS = 2;

  private static final int LAYOUT_ACTIVITYTERMSDETAIL = 3;

  /**
   * First of the fragment layouts. It sits at 4, so (4-1)/50 = 0 sends it to
   * internalGetViewDataBinding0 like every id up to 50.
   */
  private static final int LAYOUT_FRAGMENTBUSINFODETAIL = 4;

  private static final int LAYOUT_FRAGMENTCOPYRIGHT = 5;

  private static final int LAYOUT_FRAGMENTCOUPON = 6;

  private static final int LAYOUT_FRAGMENTCOUPONDOWNLOAD = 7;

  private static final int LAYOUT_FRAGMENTCOUPONMAP = 8;

  private static final int LAYOUT_FRAGMENTCOUPONMY = 9;

  private static final int LAYOUT_FRAGMENTFEEDDETAIL = 10;

  /**
   * This one local id serves two layout variants, the default folder and layout-sw400dp. The
   * resource id is the same for both, so only the view tag can tell them apart later.
   */
  private static final int LAYOUT_FRAGMENTFEEDEDIT = 11;

  private static final int LAYOUT_FRAGMENTFEEDEDITCHECKINADD = 12;

  private static final int LAYOUT_FRAGMENTFEEDEDITCHECKINMORE = 13;

  private static final int LAYOUT_FRAGMENTFEEDEDITPHOTOLIST = 14;

  private static final int LAYOUT_FRAGMENTFEEDEDITPHOTOSELECTLIST = 15;

  private static final int LAYOUT_FRAGMENTFEEDHOME = 16;

  private static final int LAYOUT_FRAGMENTFEEDHOMEALL = 17;

  private static final int LAYOUT_FRAGMENTFEEDHOMEAREASELECT = 18;

  private static final int LAYOUT_FRAGMENTFEEDHOMECHECKINMAP = 19;

  /**
   * The second layout with a layout-sw400dp variant. As with id 11, the lookup method checks two
   * tag strings under this single case.
   */
  private static final int LAYOUT_FRAGMENTFEEDLISTCHECKINGATHER = 20;

  private static final int LAYOUT_FRAGMENTFEEDMAPPHOTOEDIT = 21;

  private static final int LAYOUT_FRAGMENTFEEDREPORT = 22;

  private static final int LAYOUT_FRAGMENTHOMEMAP = 23;

  private static final int LAYOUT_FRAGMENTINTRODUCE = 24;

  private static final int LAYOUT_FRAGMENTLOGIN = 25;

  private static final int LAYOUT_FRAGMENTMEMO = 26;

  private static final int LAYOUT_FRAGMENTMYJOURNEYHOME = 27;

  private static final int LAYOUT_FRAGMENTMYHOTEL = 28;

  private static final int LAYOUT_FRAGMENTMYHOTELLIST = 29;

  private static final int LAYOUT_FRAGMENTMYHOTELRESULT = 30;

  private static final int LAYOUT_FRAGMENTMYPAGE = 31;

  private static final int LAYOUT_FRAGMENTNOWRESERVATION = 32;

  private static final int LAYOUT_FRAGMENTOPENSOURCE = 33;

  private static final int LAYOUT_FRAGMENTPLANNERHOME = 34;

  private static final int LAYOUT_FRAGMENTPLANNERHOMEBEFORETOUR = 35;

  private static final int LAYOUT_FRAGMENTPLANNERHOMEONTOUR = 36;

  private static final int LAYOUT_FRAGMENTPLANNERPLACEREC = 37;

  private static final int LAYOUT_FRAGMENTPLANNERPLACERECMYAROUND = 38;

  private static final int LAYOUT_FRAGMENTPLANNERPLACERECPOPULAR = 39;

  private static final int LAYOUT_FRAGMENTPLANNERPOPULARAREADETAIL = 40;

  private static final int LAYOUT_FRAGMENTPLANNERPOPULARLISTMAP = 41;

  private static final int LAYOUT_FRAGMENTPLANNERRECSUBJECTDETAIL = 42;

  private static final int LAYOUT_FRAGMENTPLANNERRECSUBJECTLIST = 43;

  private static final int LAYOUT_FRAGMENTPLANNERSEARCH = 44;

  private static final int LAYOUT_FRAGMENTPLANNERSELECT = 45;

  private static final int LAYOUT_FRAGMENTPOPULARAREA = 46;

  private static final int LAYOUT_FRAGMENTPUSH = 47;

  private static final int LAYOUT_FRAGMENTRESERVATION = 48;

  private static final int LAYOUT_FRAGMENTRESERVATIONBUS = 49;

  /**
   * Last id of the first block: (50-1)/50 = 0. Any layout added before this point shifts
   * fragment_road_search to 51, which moves its case into internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTROADSEARCH = 50;

  /**
   * First id of the second block: (51-1)/50 = 1. Its case therefore lives in
   * internalGetViewDataBinding1, not in the method that holds id 50.
   */
  private static final int LAYOUT_FRAGMENTROADSEARCHGUIDE = 51;

  private static final int LAYOUT_FRAGMENTROADSEARCHSUBWAY = 52;

  private static final int LAYOUT_FRAGMENTROADSEARCHFAV = 53;

  private static final int LAYOUT_FRAGMENTSEARCH = 54;

  private static final int LAYOUT_FRAGMENTSEARCHADD = 55;

  private static final int LAYOUT_FRAGMENTSEARCHADDRESS = 56;

  private static final int LAYOUT_FRAGMENTSEARCHMORE = 57;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTDETAIL = 58;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTLIST = 59;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTROUTE = 60;

  private static final int LAYOUT_FRAGMENTSEARCHROAD = 61;

  private static final int LAYOUT_FRAGMENTSEARCHROADNAME = 62;

  private static final int LAYOUT_FRAGMENTTRAVELMAPPHOTO = 63;

  private static final int LAYOUT_FRAGMENTVIEWFEEDIMAGE = 64;

  private static final int LAYOUT_FRAGMENTVIEWIMAGE = 65;

  /**
   * The grid item layout sits between the fragment ids and the list item ids. Its case is in the
   * second lookup method, because (66-1)/50 = 1.
   */
  private static final int LAYOUT_GRIDITEMPHOTOROWMULTIPHOTO = 66;

  /**
   * The list item layouts start here at 67 and run through 108. They span the second and third
   * lookup methods, split between 100 and 101.
   */
  private static final int LAYOUT_LISTITEMAROUNDCOUPON = 67;

  private static final int LAYOUT_LISTITEMBESTCOUPON = 68;

  private static final int LAYOUT_LISTITEMBUSINFODETAILHEADER = 69;

  private static final int LAYOUT_LISTITEMBUSINFODETAILNUM = 70;

  private static final int LAYOUT_LISTITEMBUSINFODETAILSTATION = 71;

  private static final int LAYOUT_LISTITEMCOUPONMY = 72;

  private static final int LAYOUT_LISTITEMCOUPONMYBOTTOM = 73;

  private static final int LAYOUT_LISTITEMCOUPONMYCOUNT = 74;

  private static final int LAYOUT_LISTITEMDIALOGBUS = 75;

  private static final int LAYOUT_LISTITEMFEED = 76;

  private static final int LAYOUT_LISTITEMFEEDEDITCHECKINSEARCH = 77;

  private static final int LAYOUT_LISTITEMFEEDEDITPHOTOLIST = 78;

  private static final int LAYOUT_LISTITEMFEEDMAPPHOTOEDIT = 79;

  private static final int LAYOUT_LISTITEMFEEDREPLY = 80;

  private static final int LAYOUT_LISTITEMFEEDRESULT = 81;

  private static final int LAYOUT_LISTITEMFEEDSELECTAREACHILD = 82;

  private static final int LAYOUT_LISTITEMHOMENOTICPOILIST = 83;

  private static final int LAYOUT_LISTITEMMYHOTEL = 84;

  private static final int LAYOUT_LISTITEMMYHOTELRESULT = 85;

  private static final int LAYOUT_LISTITEMNOTICTOP = 86;

  private static final int LAYOUT_LISTITEMPLANNERPOI = 87;

  private static final int LAYOUT_LISTITEMPLANNERPOPULARAREADETAIL = 88;

  private static final int LAYOUT_LISTITEMPLANNERRECSUBJECT = 89;

  private static final int LAYOUT_LISTITEMPLANNERRECSUBJECTDETAIL = 90;

  private static final int LAYOUT_LISTITEMPLANNERSELECT = 91;

  private static final int LAYOUT_LISTITEMPLANNERTOURTOPLIST = 92;

  private static final int LAYOUT_LISTITEMPUSH = 93;

  private static final int LAYOUT_LISTITEMRECMDCOUPON = 94;

  private static final int LAYOUT_LISTITEMRECOMMEND = 95;

  private static final int LAYOUT_LISTITEMRESERVATION = 96;

  private static final int LAYOUT_LISTITEMROADSEARCHHISTORY = 97;

  private static final int LAYOUT_LISTITEMROADSEARCHTRAVEL = 98;

  private static final int LAYOUT_LISTITEMRSMYHOTEL = 99;

  /**
   * Last id of the second block: (100-1)/50 = 1. It is the final case inside
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LISTITEMSEARCH = 100;

  /**
   * First id of the third block: (101-1)/50 = 2. This is why the list_item_search_footer case
   * opens internalGetViewDataBinding2 and not the method just before it.
   */
  private static final int LAYOUT_LISTITEMSEARCHFOOTER = 101;

  private static final int LAYOUT_LISTITEMSEARCHMORECHILD = 102;

  private static final int LAYOUT_LISTITEMSEARCHMOREGROUP = 103;

  private static final int LAYOUT_LISTITEMSEARCHPAGER = 104;

  private static final int LAYOUT_LISTITEMSEARCHRESULT = 105;

  private static final int LAYOUT_LISTITEMSEARCHRESULTCOUNT = 106;

  private static final int LAYOUT_LISTITEMSEARCHRESULTDETAILREVIEW = 107;

  private static final int LAYOUT_LISTITEMSEARCHROADNAME = 108;

  /**
   * The menu item layouts run from 109 to 120. All of them route to the third lookup method, since
   * (109-1)/50 and (120-1)/50 both give 2.
   */
  private static final int LAYOUT_MENUITEMAREASELECT = 109;

  private static final int LAYOUT_MENUITEMFEEDREPORT = 110;

  private static final int LAYOUT_MENUITEMHEART = 111;

  private static final int LAYOUT_MENUITEMHOME = 112;

  private static final int LAYOUT_MENUITEMLISTEDIT = 113;

  private static final int LAYOUT_MENUITEMLISTEDITSAVE = 114;

  private static final int LAYOUT_MENUITEMLISTSEARCH = 115;

  private static final int LAYOUT_MENUITEMMAP = 116;

  private static final int LAYOUT_MENUITEMPHOTOSELECT = 117;

  private static final int LAYOUT_MENUITEMPLACESELECT = 118;

  private static final int LAYOUT_MENUITEMSEARCH = 119;

  private static final int LAYOUT_MENUITEMSHARE = 120;

  /**
   * The slide and snackbar layouts take 121 to 123. The view layouts follow from 124.
   */
  private static final int LAYOUT_SLIDEDETAILCOUPON = 121;

  private static final int LAYOUT_SLIDESEARCHRESULTDETAILREVIEW = 122;

  private static final int LAYOUT_SNACBARHOMENOTICPOI = 123;

  /**
   * The view layouts run from 124 to 159, which is the largest group. Their cases are spread over
   * the third and fourth lookup methods.
   */
  private static final int LAYOUT_VIEWCATEGORYTITLE = 124;

  private static final int LAYOUT_VIEWCATEGORYWHITETITLE = 125;

  private static final int LAYOUT_VIEWCOUPONPOISINGLE = 126;

  private static final int LAYOUT_VIEWCOUPONZERO = 127;

  private static final int LAYOUT_VIEWFEEDHOMEALL = 128;

  private static final int LAYOUT_VIEWFEEDHOMEAREASELECT = 129;

  private static final int LAYOUT_VIEWFEEDLISTCHECKINGATHERCOUNT = 130;

  private static final int LAYOUT_VIEWFEEDMAPIMAGE = 131;

  private static final int LAYOUT_VIEWFEEDSEARCHRESULTTOP = 132;

  private static final int LAYOUT_VIEWFEEDLISTITEMIMAGE = 133;

  private static final int LAYOUT_VIEWHOMEMAPBOTTOMPOIINFO = 134;

  private static final int LAYOUT_VIEWHOMEMAPBUSPOI = 135;

  private static final int LAYOUT_VIEWHOMEMAPBUSPOISINGLE = 136;

  private static final int LAYOUT_VIEWHOMEMAPPOISINGLE = 137;

  private static final int LAYOUT_VIEWITEMIMAGE = 138;

  private static final int LAYOUT_VIEWITEMPOPULARAREAIMAGE = 139;

  private static final int LAYOUT_VIEWMYHOTELZERO = 140;

  private static final int LAYOUT_VIEWMYPAGEMENULIST = 141;

  private static final int LAYOUT_VIEWNEARSHOP = 142;

  private static final int LAYOUT_VIEWOPENSOURCE = 143;

  private static final int LAYOUT_VIEWPLANNERBOTTOMMENU = 144;

  private static final int LAYOUT_VIEWPLANNERCATEGORY = 145;

  private static final int LAYOUT_VIEWPLANNERWHITETITLE = 146;

  private static final int LAYOUT_VIEWPOPUPFEEDMORE = 147;

  private static final int LAYOUT_VIEWRECYCLERVIEW = 148;

  private static final int LAYOUT_VIEWRESERVATIONZERO = 149;

  /**
   * Last id of the third block: (150-1)/50 = 2. It is the final case in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_VIEWSEARCHCATEGORIEZERO = 150;

  /**
   * First id of the fourth block: (151-1)/50 = 3. The last nine local ids, 151 to 159, are handled
   * in internalGetViewDataBinding3.
   */
  private static final int LAYOUT_VIEWSEARCHMOREHEADER = 151;

  private static final int LAYOUT_VIEWSEARCHRESULTDETAILTOOLBAR = 152;

  private static final int LAYOUT_VIEWSEARCHROUTERESULTSUBWAY = 153;

  private static final int LAYOUT_VIEWSEARCHROUTERESULTTAXI = 154;

  private static final int LAYOUT_VIEWSLIDEHEART = 155;

  private static final int LAYOUT_VIEWTOOLBARMENU2 = 156;

  private static final int LAYOUT_VIEWTOOLBARMENU4 = 157;

  private static final int LAYOUT_VIEWTOOLBARMENU6 = 158;

  /**
   * The highest local id is 159, so the largest block index reached is (159-1)/50 = 3. Adding a
   * layout after this one gives 160, which still lands in block 3. The table capacity and the
   * count in the holder map below would grow with it.
   */
  private static final int LAYOUT_VIEWTOOLBARMENUPLANNERHOME = 159;

  /**
   * Keyed by resource id from R.layout, with the local constants above as values. Its initial
   * capacity of 159 equals the number of puts below, one per local id. The layout-sw400dp variants
   * share their default resource id, so they add no extra key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(159);

  static {
    // Each put pairs a resource id with a local id exactly once. A resource id missing here makes
    // getDataBinder return null for that layout instead of building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.activity_terms_detail, LAYOUT_ACTIVITYTERMSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_bus_info_detail, LAYOUT_FRAGMENTBUSINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_copyright, LAYOUT_FRAGMENTCOPYRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_coupon, LAYOUT_FRAGMENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_coupon_download, LAYOUT_FRAGMENTCOUPONDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_coupon_map, LAYOUT_FRAGMENTCOUPONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_coupon_my, LAYOUT_FRAGMENTCOUPONMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_feed_detail, LAYOUT_FRAGMENTFEEDDETAIL);
    // Only one put for fragment_feed_edit, although two binding classes exist for it. The resource
    // id does not change with the sw400dp qualifier, so the variant is resolved by tag inside the
    // lookup method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_feed_edit, LAYOUT_FRAGMENTFEEDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_feed_edit_checkin_add, LAYOUT_FRAGMENTFEEDEDITCHECKINADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_feed_edit_checkin_more, LAYOUT_FRAGMENTFEEDEDITCHECKINMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_feed_edit_photolist, LAYOUT_FRAGMENTFEEDEDITPHOTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_feed_edit_photoselectlist, LAYOUT_FRAGMENTFEEDEDITPHOTOSELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_feed_home, LAYOUT_FRAGMENTFEEDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_feed_home_all, LAYOUT_FRAGMENTFEEDHOMEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_feed_home_area_select, LAYOUT_FRAGMENTFEEDHOMEAREASELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_feed_home_checkin_map, LAYOUT_FRAGMENTFEEDHOMECHECKINMAP);
    // As with fragment_feed_edit, one resource id stands for both the default and the sw400dp
    // variant of this layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_feed_list_checkin_gather, LAYOUT_FRAGMENTFEEDLISTCHECKINGATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_feed_map_photo_edit, LAYOUT_FRAGMENTFEEDMAPPHOTOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_feed_report, LAYOUT_FRAGMENTFEEDREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_home_map, LAYOUT_FRAGMENTHOMEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_introduce, LAYOUT_FRAGMENTINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_memo, LAYOUT_FRAGMENTMEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_my_journey_home, LAYOUT_FRAGMENTMYJOURNEYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_myhotel, LAYOUT_FRAGMENTMYHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_myhotel_list, LAYOUT_FRAGMENTMYHOTELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_myhotel_result, LAYOUT_FRAGMENTMYHOTELRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_mypage, LAYOUT_FRAGMENTMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_now_reservation, LAYOUT_FRAGMENTNOWRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_opensource, LAYOUT_FRAGMENTOPENSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_planner_home, LAYOUT_FRAGMENTPLANNERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_planner_home_before_tour, LAYOUT_FRAGMENTPLANNERHOMEBEFORETOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_planner_home_on_tour, LAYOUT_FRAGMENTPLANNERHOMEONTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_planner_place_rec, LAYOUT_FRAGMENTPLANNERPLACEREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_planner_place_rec_my_around, LAYOUT_FRAGMENTPLANNERPLACERECMYAROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_planner_place_rec_popular, LAYOUT_FRAGMENTPLANNERPLACERECPOPULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_planner_popular_area_detail, LAYOUT_FRAGMENTPLANNERPOPULARAREADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_planner_popular_list_map, LAYOUT_FRAGMENTPLANNERPOPULARLISTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_planner_rec_subject_detail, LAYOUT_FRAGMENTPLANNERRECSUBJECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_planner_rec_subject_list, LAYOUT_FRAGMENTPLANNERRECSUBJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_planner_search, LAYOUT_FRAGMENTPLANNERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_planner_select, LAYOUT_FRAGMENTPLANNERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_popular_area, LAYOUT_FRAGMENTPOPULARAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_push, LAYOUT_FRAGMENTPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_reservation, LAYOUT_FRAGMENTRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_reservation_bus, LAYOUT_FRAGMENTRESERVATIONBUS);
    // Last entry routed to block 0. The value 50 must stay in step with the case placed at the end
    // of internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_road_search, LAYOUT_FRAGMENTROADSEARCH);
    // First entry routed to block 1. A value put here must have its case in the method that
    // (value-1)/50 selects, or the lookup falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_road_search_guide, LAYOUT_FRAGMENTROADSEARCHGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_road_search_subway, LAYOUT_FRAGMENTROADSEARCHSUBWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_roadsearch_fav, LAYOUT_FRAGMENTROADSEARCHFAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_search_add, LAYOUT_FRAGMENTSEARCHADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_search_address, LAYOUT_FRAGMENTSEARCHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_search_more, LAYOUT_FRAGMENTSEARCHMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_search_result_detail, LAYOUT_FRAGMENTSEARCHRESULTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_search_result_list, LAYOUT_FRAGMENTSEARCHRESULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_search_result_route, LAYOUT_FRAGMENTSEARCHRESULTROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_search_road, LAYOUT_FRAGMENTSEARCHROAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_search_road_name, LAYOUT_FRAGMENTSEARCHROADNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_travel_map_photo, LAYOUT_FRAGMENTTRAVELMAPPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_view_feed_image, LAYOUT_FRAGMENTVIEWFEEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.fragment_view_image, LAYOUT_FRAGMENTVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.grid_item_photo_row_multiphoto, LAYOUT_GRIDITEMPHOTOROWMULTIPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_around_coupon, LAYOUT_LISTITEMAROUNDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_bestcoupon, LAYOUT_LISTITEMBESTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_bus_info_detail_header, LAYOUT_LISTITEMBUSINFODETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_bus_info_detail_num, LAYOUT_LISTITEMBUSINFODETAILNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_bus_info_detail_station, LAYOUT_LISTITEMBUSINFODETAILSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_coupon_my, LAYOUT_LISTITEMCOUPONMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_coupon_my_bottom, LAYOUT_LISTITEMCOUPONMYBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_coupon_my_count, LAYOUT_LISTITEMCOUPONMYCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_dialog_bus, LAYOUT_LISTITEMDIALOGBUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_feed, LAYOUT_LISTITEMFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_feed_edit_checkin_search, LAYOUT_LISTITEMFEEDEDITCHECKINSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_feed_edit_photolist, LAYOUT_LISTITEMFEEDEDITPHOTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_feed_map_photo_edit, LAYOUT_LISTITEMFEEDMAPPHOTOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_feed_reply, LAYOUT_LISTITEMFEEDREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_feed_result, LAYOUT_LISTITEMFEEDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_feed_select_area_child, LAYOUT_LISTITEMFEEDSELECTAREACHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_home_notic_poi_list, LAYOUT_LISTITEMHOMENOTICPOILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_myhotel, LAYOUT_LISTITEMMYHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_myhotel_result, LAYOUT_LISTITEMMYHOTELRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_notic_top, LAYOUT_LISTITEMNOTICTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_planner_poi, LAYOUT_LISTITEMPLANNERPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_planner_popular_area_detail, LAYOUT_LISTITEMPLANNERPOPULARAREADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_planner_rec_subject, LAYOUT_LISTITEMPLANNERRECSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_planner_rec_subject_detail, LAYOUT_LISTITEMPLANNERRECSUBJECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_planner_select, LAYOUT_LISTITEMPLANNERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_planner_tour_top_list, LAYOUT_LISTITEMPLANNERTOURTOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_push, LAYOUT_LISTITEMPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_recmd_coupon, LAYOUT_LISTITEMRECMDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_recommend, LAYOUT_LISTITEMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_reservation, LAYOUT_LISTITEMRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_road_search_history, LAYOUT_LISTITEMROADSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_road_search_travel, LAYOUT_LISTITEMROADSEARCHTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_rs_myhotel, LAYOUT_LISTITEMRSMYHOTEL);
    // Value 100, the last one handled by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_search, LAYOUT_LISTITEMSEARCH);
    // Value 101 starts block 2, handled by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_search_footer, LAYOUT_LISTITEMSEARCHFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_search_more_child, LAYOUT_LISTITEMSEARCHMORECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_search_more_group, LAYOUT_LISTITEMSEARCHMOREGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_search_pager, LAYOUT_LISTITEMSEARCHPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_search_result, LAYOUT_LISTITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_search_result_count, LAYOUT_LISTITEMSEARCHRESULTCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_search_result_detail_review, LAYOUT_LISTITEMSEARCHRESULTDETAILREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.list_item_search_road_name, LAYOUT_LISTITEMSEARCHROADNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.menu_item_area_select, LAYOUT_MENUITEMAREASELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.menu_item_feed_report, LAYOUT_MENUITEMFEEDREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.menu_item_heart, LAYOUT_MENUITEMHEART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.menu_item_home, LAYOUT_MENUITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.menu_item_list_edit, LAYOUT_MENUITEMLISTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.menu_item_list_edit_save, LAYOUT_MENUITEMLISTEDITSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.menu_item_listsearch, LAYOUT_MENUITEMLISTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.menu_item_map, LAYOUT_MENUITEMMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.menu_item_photoselect, LAYOUT_MENUITEMPHOTOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.menu_item_place_select, LAYOUT_MENUITEMPLACESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.menu_item_search, LAYOUT_MENUITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.menu_item_share, LAYOUT_MENUITEMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.slide_detail_coupon, LAYOUT_SLIDEDETAILCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.slide_search_result_detail_review, LAYOUT_SLIDESEARCHRESULTDETAILREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.snacbar_home_notic_poi, LAYOUT_SNACBARHOMENOTICPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.view_category_title, LAYOUT_VIEWCATEGORYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.view_category_white_title, LAYOUT_VIEWCATEGORYWHITETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.view_coupon_poi_single, LAYOUT_VIEWCOUPONPOISINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.view_coupon_zero, LAYOUT_VIEWCOUPONZERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.view_feed_home_all, LAYOUT_VIEWFEEDHOMEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.view_feed_home_area_select, LAYOUT_VIEWFEEDHOMEAREASELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.view_feed_list_checkin_gather_count, LAYOUT_VIEWFEEDLISTCHECKINGATHERCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.view_feed_map_image, LAYOUT_VIEWFEEDMAPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.view_feed_search_result_top, LAYOUT_VIEWFEEDSEARCHRESULTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.view_feedlist_item_image, LAYOUT_VIEWFEEDLISTITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.view_home_map_bottom_poi_info, LAYOUT_VIEWHOMEMAPBOTTOMPOIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.view_home_map_bus_poi, LAYOUT_VIEWHOMEMAPBUSPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.view_home_map_bus_poi_single, LAYOUT_VIEWHOMEMAPBUSPOISINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.view_home_map_poi_single, LAYOUT_VIEWHOMEMAPPOISINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.view_item_image, LAYOUT_VIEWITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.view_item_popular_area_image, LAYOUT_VIEWITEMPOPULARAREAIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.view_myhotel_zero, LAYOUT_VIEWMYHOTELZERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.view_mypage_menu_list, LAYOUT_VIEWMYPAGEMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.view_near_shop, LAYOUT_VIEWNEARSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.view_opensource, LAYOUT_VIEWOPENSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.view_planner_bottom_menu, LAYOUT_VIEWPLANNERBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.view_planner_category, LAYOUT_VIEWPLANNERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.view_planner_white_title, LAYOUT_VIEWPLANNERWHITETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.view_popup_feed_more, LAYOUT_VIEWPOPUPFEEDMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.view_recyclerview, LAYOUT_VIEWRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.view_reservation_zero, LAYOUT_VIEWRESERVATIONZERO);
    // Value 150 closes block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.view_search_categorie_zero, LAYOUT_VIEWSEARCHCATEGORIEZERO);
    // Value 151 opens block 3, the last lookup method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.view_search_more_header, LAYOUT_VIEWSEARCHMOREHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.view_search_result_detail_toolbar, LAYOUT_VIEWSEARCHRESULTDETAILTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.view_search_route_result_subway, LAYOUT_VIEWSEARCHROUTERESULTSUBWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.view_search_route_result_taxi, LAYOUT_VIEWSEARCHROUTERESULTTAXI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.view_slide_heart, LAYOUT_VIEWSLIDEHEART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.view_toolbar_menu2, LAYOUT_VIEWTOOLBARMENU2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.view_toolbar_menu4, LAYOUT_VIEWTOOLBARMENU4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.view_toolbar_menu6, LAYOUT_VIEWTOOLBARMENU6);
    // Last of 159 puts. The count matches both the SparseIntArray capacity and the highest local
    // id, which holds only while the ids stay gapless from 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talterel.map.cn.R.layout.view_toolbar_menu_planner_home, LAYOUT_VIEWTOOLBARMENUPLANNERHOME);
  }

  /**
   * Handles local ids 1 to 50. getDataBinder calls it only after checking that the tag is
   * non-null. Each case builds a new binding object on every call, passing the component and the
   * view through unchanged. A tag that does not match exactly throws, and an id outside the block
   * falls through to null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Switching on the dense local id, not the raw resource id, keeps the case labels as small
    // constant integers that do not change when resource ids change.
    switch(localizedLayoutId) {
      // Local id 1, block (1-1)/50 = 0. String.equals returns false for a tag that is not a
      // String, so such a tag reaches the throw as well.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        // Thrown when the tag names a different folder or file, for example a
        // layout-land/activity_splash_0 tag, which has no branch here. The message includes the
        // received tag through string concatenation.
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Local id 2. The tag suffix _0 is part of the expected text, so a tag with any other suffix
      // is rejected the same way as an unrelated layout name.
      case  LAYOUT_ACTIVITYTERMS: {
        if ("layout/activity_terms_0".equals(tag)) {
          return new ActivityTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
      }
      // Local id 3, the last activity layout. Everything from id 4 onward is a fragment, item or
      // view layout.
      case  LAYOUT_ACTIVITYTERMSDETAIL: {
        if ("layout/activity_terms_detail_0".equals(tag)) {
          return new ActivityTermsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_detail is invalid. Received: " + tag);
      }
      // Local id 4. The tag is compared only after the id picks this case, so a matching tag under
      // the wrong case still throws.
      case  LAYOUT_FRAGMENTBUSINFODETAIL: {
        if ("layout/fragment_bus_info_detail_0".equals(tag)) {
          return new FragmentBusInfoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bus_info_detail is invalid. Received: " + tag);
      }
      // Local id 5. A correct resource id with a tag copied from another layout throws here and
      // does not fall back to a default binding.
      case  LAYOUT_FRAGMENTCOPYRIGHT: {
        if ("layout/fragment_copyright_0".equals(tag)) {
          return new FragmentCopyrightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_copyright is invalid. Received: " + tag);
      }
      // Local id 6, the first of four coupon fragments at ids 6 to 9, all in block 0.
      case  LAYOUT_FRAGMENTCOUPON: {
        if ("layout/fragment_coupon_0".equals(tag)) {
          return new FragmentCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONDOWNLOAD: {
        if ("layout/fragment_coupon_download_0".equals(tag)) {
          return new FragmentCouponDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_download is invalid. Received: " + tag);
      }
      // Local id 8. The tag text repeats the layout file name, so renaming the file means changing
      // both this string and the key in InnerLayoutIdLookup.
      case  LAYOUT_FRAGMENTCOUPONMAP: {
        if ("layout/fragment_coupon_map_0".equals(tag)) {
          return new FragmentCouponMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONMY: {
        if ("layout/fragment_coupon_my_0".equals(tag)) {
          return new FragmentCouponMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_my is invalid. Received: " + tag);
      }
      // Local id 10, the start of the feed fragments that run through id 22.
      case  LAYOUT_FRAGMENTFEEDDETAIL: {
        if ("layout/fragment_feed_detail_0".equals(tag)) {
          return new FragmentFeedDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_detail is invalid. Received: " + tag);
      }
      // Local id 11. It has two accepted tags, so this case has two return branches before the
      // throw.
      case  LAYOUT_FRAGMENTFEEDEDIT: {
        if ("layout/fragment_feed_edit_0".equals(tag)) {
          return new FragmentFeedEditBindingImpl(component, view);
        }
        // Checked only after the default tag fails. Both variants share id 11, so the binding
        // class is chosen by the folder prefix in the tag, e.g. layout-sw400dp gives the Sw400dp
        // class.
        if ("layout-sw400dp/fragment_feed_edit_0".equals(tag)) {
          return new FragmentFeedEditBindingSw400dpImpl(component, view);
        }
        // Reached only when neither the default nor the sw400dp tag matches. A tag from another
        // qualifier folder, such as layout-sw600dp, would fail both checks and land here.
        throw new IllegalArgumentException("The tag for fragment_feed_edit is invalid. Received: " + tag);
      }
      // Local id 12. It is back to a single accepted tag, like every case except ids 11 and 20.
      case  LAYOUT_FRAGMENTFEEDEDITCHECKINADD: {
        if ("layout/fragment_feed_edit_checkin_add_0".equals(tag)) {
          return new FragmentFeedEditCheckinAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_edit_checkin_add is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDEDITCHECKINMORE: {
        if ("layout/fragment_feed_edit_checkin_more_0".equals(tag)) {
          return new FragmentFeedEditCheckinMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_edit_checkin_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDEDITPHOTOLIST: {
        if ("layout/fragment_feed_edit_photolist_0".equals(tag)) {
          return new FragmentFeedEditPhotolistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_edit_photolist is invalid. Received: " + tag);
      }
      // Local id 15, block (15-1)/50 = 0, and still inside the feed edit group that started at 11.
      case  LAYOUT_FRAGMENTFEEDEDITPHOTOSELECTLIST: {
        if ("layout/fragment_feed_edit_photoselectlist_0".equals(tag)) {
          return new FragmentFeedEditPhotoselectlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_edit_photoselectlist is invalid. Received: " + tag);
      }
      // Local id 16. The longer fragment_feed_home names that follow at 17 to 19 are separate
      // cases; none of them matches this tag by prefix, because equals needs the whole string.
      case  LAYOUT_FRAGMENTFEEDHOME: {
        if ("layout/fragment_feed_home_0".equals(tag)) {
          return new FragmentFeedHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDHOMEALL: {
        if ("layout/fragment_feed_home_all_0".equals(tag)) {
          return new FragmentFeedHomeAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_home_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDHOMEAREASELECT: {
        if ("layout/fragment_feed_home_area_select_0".equals(tag)) {
          return new FragmentFeedHomeAreaSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_home_area_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDHOMECHECKINMAP: {
        if ("layout/fragment_feed_home_checkin_map_0".equals(tag)) {
          return new FragmentFeedHomeCheckinMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_home_checkin_map is invalid. Received: " + tag);
      }
      // Local id 20, the second case with a layout-sw400dp alternative. The default folder is
      // tested first.
      case  LAYOUT_FRAGMENTFEEDLISTCHECKINGATHER: {
        if ("layout/fragment_feed_list_checkin_gather_0".equals(tag)) {
          return new FragmentFeedListCheckinGatherBindingImpl(component, view);
        }
        // Sw400dp branch for local id 20. Its tag maps back to the same resource id in
        // InnerLayoutIdLookup, as the default tag does.
        if ("layout-sw400dp/fragment_feed_list_checkin_gather_0".equals(tag)) {
          return new FragmentFeedListCheckinGatherBindingSw400dpImpl(component, view);
        }
        // Shown only after both folder variants of fragment_feed_list_checkin_gather were compared
        // and neither matched.
        throw new IllegalArgumentException("The tag for fragment_feed_list_checkin_gather is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDMAPPHOTOEDIT: {
        if ("layout/fragment_feed_map_photo_edit_0".equals(tag)) {
          return new FragmentFeedMapPhotoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_map_photo_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDREPORT: {
        if ("layout/fragment_feed_report_0".equals(tag)) {
          return new FragmentFeedReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_report is invalid. Received: " + tag);
      }
      // Local id 23, the home map fragment. Like the other cases, it is reached from getDataBinder
      // only when the resource id was registered in the static table.
      case  LAYOUT_FRAGMENTHOMEMAP: {
        if ("layout/fragment_home_map_0".equals(tag)) {
          return new FragmentHomeMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTRODUCE: {
        if ("layout/fragment_introduce_0".equals(tag)) {
          return new FragmentIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_introduce is invalid. Received: " + tag);
      }
      // Local id 25. Each call constructs a new binding object. Nothing here caches or reuses an
      // earlier binding for the same view.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMO: {
        if ("layout/fragment_memo_0".equals(tag)) {
          return new FragmentMemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_memo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYJOURNEYHOME: {
        if ("layout/fragment_my_journey_home_0".equals(tag)) {
          return new FragmentMyJourneyHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_journey_home is invalid. Received: " + tag);
      }
      // Local id 28, the first of three myhotel fragments at 28 to 30.
      case  LAYOUT_FRAGMENTMYHOTEL: {
        if ("layout/fragment_myhotel_0".equals(tag)) {
          return new FragmentMyhotelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myhotel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYHOTELLIST: {
        if ("layout/fragment_myhotel_list_0".equals(tag)) {
          return new FragmentMyhotelListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myhotel_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYHOTELRESULT: {
        if ("layout/fragment_myhotel_result_0".equals(tag)) {
          return new FragmentMyhotelResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myhotel_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPAGE: {
        if ("layout/fragment_mypage_0".equals(tag)) {
          return new FragmentMypageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mypage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOWRESERVATION: {
        if ("layout/fragment_now_reservation_0".equals(tag)) {
          return new FragmentNowReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_now_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPENSOURCE: {
        if ("layout/fragment_opensource_0".equals(tag)) {
          return new FragmentOpensourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_opensource is invalid. Received: " + tag);
      }
      // Local id 34, the first planner fragment. The planner group runs to id 45 and stays within
      // block 0.
      case  LAYOUT_FRAGMENTPLANNERHOME: {
        if ("layout/fragment_planner_home_0".equals(tag)) {
          return new FragmentPlannerHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_planner_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANNERHOMEBEFORETOUR: {
        if ("layout/fragment_planner_home_before_tour_0".equals(tag)) {
          return new FragmentPlannerHomeBeforeTourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_planner_home_before_tour is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANNERHOMEONTOUR: {
        if ("layout/fragment_planner_home_on_tour_0".equals(tag)) {
          return new FragmentPlannerHomeOnTourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_planner_home_on_tour is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANNERPLACEREC: {
        if ("layout/fragment_planner_place_rec_0".equals(tag)) {
          return new FragmentPlannerPlaceRecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_planner_place_rec is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANNERPLACERECMYAROUND: {
        if ("layout/fragment_planner_place_rec_my_around_0".equals(tag)) {
          return new FragmentPlannerPlaceRecMyAroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_planner_place_rec_my_around is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANNERPLACERECPOPULAR: {
        if ("layout/fragment_planner_place_rec_popular_0".equals(tag)) {
          return new FragmentPlannerPlaceRecPopularBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_planner_place_rec_popular is invalid. Received: " + tag);
      }
      // Local id 40, block (40-1)/50 = 0.
      case  LAYOUT_FRAGMENTPLANNERPOPULARAREADETAIL: {
        if ("layout/fragment_planner_popular_area_detail_0".equals(tag)) {
          return new FragmentPlannerPopularAreaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_planner_popular_area_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANNERPOPULARLISTMAP: {
        if ("layout/fragment_planner_popular_list_map_0".equals(tag)) {
          return new FragmentPlannerPopularListMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_planner_popular_list_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANNERRECSUBJECTDETAIL: {
        if ("layout/fragment_planner_rec_subject_detail_0".equals(tag)) {
          return new FragmentPlannerRecSubjectDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_planner_rec_subject_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANNERRECSUBJECTLIST: {
        if ("layout/fragment_planner_rec_subject_list_0".equals(tag)) {
          return new FragmentPlannerRecSubjectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_planner_rec_subject_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANNERSEARCH: {
        if ("layout/fragment_planner_search_0".equals(tag)) {
          return new FragmentPlannerSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_planner_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANNERSELECT: {
        if ("layout/fragment_planner_select_0".equals(tag)) {
          return new FragmentPlannerSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_planner_select is invalid. Received: " + tag);
      }
      // Local id 46. The routing stays block 0 for the remaining cases up to 50.
      case  LAYOUT_FRAGMENTPOPULARAREA: {
        if ("layout/fragment_popular_area_0".equals(tag)) {
          return new FragmentPopularAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popular_area is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUSH: {
        if ("layout/fragment_push_0".equals(tag)) {
          return new FragmentPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_push is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESERVATION: {
        if ("layout/fragment_reservation_0".equals(tag)) {
          return new FragmentReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESERVATIONBUS: {
        if ("layout/fragment_reservation_bus_0".equals(tag)) {
          return new FragmentReservationBusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_bus is invalid. Received: " + tag);
      }
      // Local id 50, the last case of this method, since (50-1)/50 = 0. Id 51 already belongs to
      // the next method.
      case  LAYOUT_FRAGMENTROADSEARCH: {
        if ("layout/fragment_road_search_0".equals(tag)) {
          return new FragmentRoadSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_road_search is invalid. Received: " + tag);
      }
    }
    // Reached when the local id is outside 1 to 50. getDataBinder never passes such an id here,
    // since it routes by (id-1)/50, but a direct call with 51 would return null.
    return null;
  }

  /**
   * Handles local ids 51 to 100 with the same pattern: an exact tag match builds a new binding, a
   * mismatched tag throws, and an unhandled id returns null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Cases here cover ids 51 to 100 only. Putting a case for id 50 in this switch would never be
    // reached through getDataBinder.
    switch(localizedLayoutId) {
      // Local id 51, block (51-1)/50 = 1. It is the first id outside internalGetViewDataBinding0's
      // range.
      case  LAYOUT_FRAGMENTROADSEARCHGUIDE: {
        if ("layout/fragment_road_search_guide_0".equals(tag)) {
          return new FragmentRoadSearchGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_road_search_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROADSEARCHSUBWAY: {
        if ("layout/fragment_road_search_subway_0".equals(tag)) {
          return new FragmentRoadSearchSubwayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_road_search_subway is invalid. Received: " + tag);
      }
      // Local id 53. The tag text is fragment_roadsearch_fav, without the underscore used in
      // fragment_road_search, and equals needs that exact spelling.
      case  LAYOUT_FRAGMENTROADSEARCHFAV: {
        if ("layout/fragment_roadsearch_fav_0".equals(tag)) {
          return new FragmentRoadsearchFavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_roadsearch_fav is invalid. Received: " + tag);
      }
      // Local id 54, the start of the search fragments that run to 62.
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHADD: {
        if ("layout/fragment_search_add_0".equals(tag)) {
          return new FragmentSearchAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_add is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHADDRESS: {
        if ("layout/fragment_search_address_0".equals(tag)) {
          return new FragmentSearchAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHMORE: {
        if ("layout/fragment_search_more_0".equals(tag)) {
          return new FragmentSearchMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_more is invalid. Received: " + tag);
      }
      // Local id 58, block (58-1)/50 = 1.
      case  LAYOUT_FRAGMENTSEARCHRESULTDETAIL: {
        if ("layout/fragment_search_result_detail_0".equals(tag)) {
          return new FragmentSearchResultDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULTLIST: {
        if ("layout/fragment_search_result_list_0".equals(tag)) {
          return new FragmentSearchResultListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULTROUTE: {
        if ("layout/fragment_search_result_route_0".equals(tag)) {
          return new FragmentSearchResultRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result_route is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHROAD: {
        if ("layout/fragment_search_road_0".equals(tag)) {
          return new FragmentSearchRoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_road is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHROADNAME: {
        if ("layout/fragment_search_road_name_0".equals(tag)) {
          return new FragmentSearchRoadNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_road_name is invalid. Received: " + tag);
      }
      // Local id 63. A tag from any other folder, even for the same file name, throws here because
      // only the layout/ prefix is accepted.
      case  LAYOUT_FRAGMENTTRAVELMAPPHOTO: {
        if ("layout/fragment_travel_map_photo_0".equals(tag)) {
          return new FragmentTravelMapPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_travel_map_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWFEEDIMAGE: {
        if ("layout/fragment_view_feed_image_0".equals(tag)) {
          return new FragmentViewFeedImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_feed_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWIMAGE: {
        if ("layout/fragment_view_image_0".equals(tag)) {
          return new FragmentViewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_image is invalid. Received: " + tag);
      }
      // Local id 66, the only grid item layout, routed through block (66-1)/50 = 1.
      case  LAYOUT_GRIDITEMPHOTOROWMULTIPHOTO: {
        if ("layout/grid_item_photo_row_multiphoto_0".equals(tag)) {
          return new GridItemPhotoRowMultiphotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_item_photo_row_multiphoto is invalid. Received: " + tag);
      }
      // Local id 67, the first list item layout.
      case  LAYOUT_LISTITEMAROUNDCOUPON: {
        if ("layout/list_item_around_coupon_0".equals(tag)) {
          return new ListItemAroundCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_around_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBESTCOUPON: {
        if ("layout/list_item_bestcoupon_0".equals(tag)) {
          return new ListItemBestcouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_bestcoupon is invalid. Received: " + tag);
      }
      // Local ids 69 to 71 are the three bus info detail items. Each has its own case and tag, so
      // one bus layout's tag is never accepted for another.
      case  LAYOUT_LISTITEMBUSINFODETAILHEADER: {
        if ("layout/list_item_bus_info_detail_header_0".equals(tag)) {
          return new ListItemBusInfoDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_bus_info_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBUSINFODETAILNUM: {
        if ("layout/list_item_bus_info_detail_num_0".equals(tag)) {
          return new ListItemBusInfoDetailNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_bus_info_detail_num is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBUSINFODETAILSTATION: {
        if ("layout/list_item_bus_info_detail_station_0".equals(tag)) {
          return new ListItemBusInfoDetailStationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_bus_info_detail_station is invalid. Received: " + tag);
      }
      // Local id 72, the first of three coupon list items at 72 to 74.
      case  LAYOUT_LISTITEMCOUPONMY: {
        if ("layout/list_item_coupon_my_0".equals(tag)) {
          return new ListItemCouponMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_coupon_my is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOUPONMYBOTTOM: {
        if ("layout/list_item_coupon_my_bottom_0".equals(tag)) {
          return new ListItemCouponMyBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_coupon_my_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOUPONMYCOUNT: {
        if ("layout/list_item_coupon_my_count_0".equals(tag)) {
          return new ListItemCouponMyCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_coupon_my_count is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDIALOGBUS: {
        if ("layout/list_item_dialog_bus_0".equals(tag)) {
          return new ListItemDialogBusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_dialog_bus is invalid. Received: " + tag);
      }
      // Local id 76. The tag must be exactly layout/list_item_feed_0; the longer list_item_feed_*
      // tags below belong to their own cases.
      case  LAYOUT_LISTITEMFEED: {
        if ("layout/list_item_feed_0".equals(tag)) {
          return new ListItemFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFEEDEDITCHECKINSEARCH: {
        if ("layout/list_item_feed_edit_checkin_search_0".equals(tag)) {
          return new ListItemFeedEditCheckinSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_feed_edit_checkin_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFEEDEDITPHOTOLIST: {
        if ("layout/list_item_feed_edit_photolist_0".equals(tag)) {
          return new ListItemFeedEditPhotolistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_feed_edit_photolist is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFEEDMAPPHOTOEDIT: {
        if ("layout/list_item_feed_map_photo_edit_0".equals(tag)) {
          return new ListItemFeedMapPhotoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_feed_map_photo_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFEEDREPLY: {
        if ("layout/list_item_feed_reply_0".equals(tag)) {
          return new ListItemFeedReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_feed_reply is invalid. Received: " + tag);
      }
      // Local id 81, block (81-1)/50 = 1.
      case  LAYOUT_LISTITEMFEEDRESULT: {
        if ("layout/list_item_feed_result_0".equals(tag)) {
          return new ListItemFeedResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_feed_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFEEDSELECTAREACHILD: {
        if ("layout/list_item_feed_select_area_child_0".equals(tag)) {
          return new ListItemFeedSelectAreaChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_feed_select_area_child is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHOMENOTICPOILIST: {
        if ("layout/list_item_home_notic_poi_list_0".equals(tag)) {
          return new ListItemHomeNoticPoiListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_notic_poi_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMYHOTEL: {
        if ("layout/list_item_myhotel_0".equals(tag)) {
          return new ListItemMyhotelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_myhotel is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMYHOTELRESULT: {
        if ("layout/list_item_myhotel_result_0".equals(tag)) {
          return new ListItemMyhotelResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_myhotel_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNOTICTOP: {
        if ("layout/list_item_notic_top_0".equals(tag)) {
          return new ListItemNoticTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_notic_top is invalid. Received: " + tag);
      }
      // Local id 87, the first of six planner list items at 87 to 92.
      case  LAYOUT_LISTITEMPLANNERPOI: {
        if ("layout/list_item_planner_poi_0".equals(tag)) {
          return new ListItemPlannerPoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_planner_poi is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPLANNERPOPULARAREADETAIL: {
        if ("layout/list_item_planner_popular_area_detail_0".equals(tag)) {
          return new ListItemPlannerPopularAreaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_planner_popular_area_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPLANNERRECSUBJECT: {
        if ("layout/list_item_planner_rec_subject_0".equals(tag)) {
          return new ListItemPlannerRecSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_planner_rec_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPLANNERRECSUBJECTDETAIL: {
        if ("layout/list_item_planner_rec_subject_detail_0".equals(tag)) {
          return new ListItemPlannerRecSubjectDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_planner_rec_subject_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPLANNERSELECT: {
        if ("layout/list_item_planner_select_0".equals(tag)) {
          return new ListItemPlannerSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_planner_select is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPLANNERTOURTOPLIST: {
        if ("layout/list_item_planner_tour_top_list_0".equals(tag)) {
          return new ListItemPlannerTourTopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_planner_tour_top_list is invalid. Received: " + tag);
      }
      // Local id 93. The exception below carries the offending tag, which helps tell which
      // inflated view reached the wrong case.
      case  LAYOUT_LISTITEMPUSH: {
        if ("layout/list_item_push_0".equals(tag)) {
          return new ListItemPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_push is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRECMDCOUPON: {
        if ("layout/list_item_recmd_coupon_0".equals(tag)) {
          return new ListItemRecmdCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_recmd_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRECOMMEND: {
        if ("layout/list_item_recommend_0".equals(tag)) {
          return new ListItemRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRESERVATION: {
        if ("layout/list_item_reservation_0".equals(tag)) {
          return new ListItemReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_reservation is invalid. Received: " + tag);
      }
      // Local id 97. The local ids carry no information beyond their position; code outside this
      // class uses the R.layout resource id.
      case  LAYOUT_LISTITEMROADSEARCHHISTORY: {
        if ("layout/list_item_road_search_history_0".equals(tag)) {
          return new ListItemRoadSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_road_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMROADSEARCHTRAVEL: {
        if ("layout/list_item_road_search_travel_0".equals(tag)) {
          return new ListItemRoadSearchTravelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_road_search_travel is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRSMYHOTEL: {
        if ("layout/list_item_rs_myhotel_0".equals(tag)) {
          return new ListItemRsMyhotelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_rs_myhotel is invalid. Received: " + tag);
      }
      // Local id 100, the last case of this method: (100-1)/50 = 1.
      case  LAYOUT_LISTITEMSEARCH: {
        if ("layout/list_item_search_0".equals(tag)) {
          return new ListItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search is invalid. Received: " + tag);
      }
    }
    // Reached only when the id is outside 51 to 100. Through getDataBinder this cannot happen for
    // a registered layout.
    return null;
  }

  /**
   * Handles local ids 101 to 150 with the same exact-tag rule. This block holds the end of the
   * list items, all menu, slide and snackbar layouts, and most view layouts.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Valid cases here are 101 to 150 inclusive, the ids for which (id-1)/50 = 2.
    switch(localizedLayoutId) {
      // Local id 101, block (101-1)/50 = 2. It is the first case after the boundary at 100.
      case  LAYOUT_LISTITEMSEARCHFOOTER: {
        if ("layout/list_item_search_footer_0".equals(tag)) {
          return new ListItemSearchFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHMORECHILD: {
        if ("layout/list_item_search_more_child_0".equals(tag)) {
          return new ListItemSearchMoreChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_more_child is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHMOREGROUP: {
        if ("layout/list_item_search_more_group_0".equals(tag)) {
          return new ListItemSearchMoreGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_more_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHPAGER: {
        if ("layout/list_item_search_pager_0".equals(tag)) {
          return new ListItemSearchPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_pager is invalid. Received: " + tag);
      }
      // Local id 105. Its tag is a prefix of the tags for ids 106 and 107, but equals compares
      // whole strings, so those tags never match here.
      case  LAYOUT_LISTITEMSEARCHRESULT: {
        if ("layout/list_item_search_result_0".equals(tag)) {
          return new ListItemSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHRESULTCOUNT: {
        if ("layout/list_item_search_result_count_0".equals(tag)) {
          return new ListItemSearchResultCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_result_count is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHRESULTDETAILREVIEW: {
        if ("layout/list_item_search_result_detail_review_0".equals(tag)) {
          return new ListItemSearchResultDetailReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_result_detail_review is invalid. Received: " + tag);
      }
      // Local id 108, the last list item layout.
      case  LAYOUT_LISTITEMSEARCHROADNAME: {
        if ("layout/list_item_search_road_name_0".equals(tag)) {
          return new ListItemSearchRoadNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_road_name is invalid. Received: " + tag);
      }
      // Local id 109, the first of twelve menu item layouts at 109 to 120.
      case  LAYOUT_MENUITEMAREASELECT: {
        if ("layout/menu_item_area_select_0".equals(tag)) {
          return new MenuItemAreaSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item_area_select is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUITEMFEEDREPORT: {
        if ("layout/menu_item_feed_report_0".equals(tag)) {
          return new MenuItemFeedReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item_feed_report is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUITEMHEART: {
        if ("layout/menu_item_heart_0".equals(tag)) {
          return new MenuItemHeartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item_heart is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUITEMHOME: {
        if ("layout/menu_item_home_0".equals(tag)) {
          return new MenuItemHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item_home is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUITEMLISTEDIT: {
        if ("layout/menu_item_list_edit_0".equals(tag)) {
          return new MenuItemListEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item_list_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUITEMLISTEDITSAVE: {
        if ("layout/menu_item_list_edit_save_0".equals(tag)) {
          return new MenuItemListEditSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item_list_edit_save is invalid. Received: " + tag);
      }
      // Local id 115. The tag reads menu_item_listsearch as one word, unlike list_item_search, and
      // must match that spelling.
      case  LAYOUT_MENUITEMLISTSEARCH: {
        if ("layout/menu_item_listsearch_0".equals(tag)) {
          return new MenuItemListsearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item_listsearch is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUITEMMAP: {
        if ("layout/menu_item_map_0".equals(tag)) {
          return new MenuItemMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item_map is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUITEMPHOTOSELECT: {
        if ("layout/menu_item_photoselect_0".equals(tag)) {
          return new MenuItemPhotoselectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item_photoselect is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUITEMPLACESELECT: {
        if ("layout/menu_item_place_select_0".equals(tag)) {
          return new MenuItemPlaceSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item_place_select is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUITEMSEARCH: {
        if ("layout/menu_item_search_0".equals(tag)) {
          return new MenuItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item_search is invalid. Received: " + tag);
      }
      // Local id 120, the last menu item, still in block 2.
      case  LAYOUT_MENUITEMSHARE: {
        if ("layout/menu_item_share_0".equals(tag)) {
          return new MenuItemShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item_share is invalid. Received: " + tag);
      }
      // Local id 121, the first of two slide layouts.
      case  LAYOUT_SLIDEDETAILCOUPON: {
        if ("layout/slide_detail_coupon_0".equals(tag)) {
          return new SlideDetailCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slide_detail_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDESEARCHRESULTDETAILREVIEW: {
        if ("layout/slide_search_result_detail_review_0".equals(tag)) {
          return new SlideSearchResultDetailReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slide_search_result_detail_review is invalid. Received: " + tag);
      }
      // Local id 123. The tag spelling snacbar must match the layout file name exactly, letter for
      // letter.
      case  LAYOUT_SNACBARHOMENOTICPOI: {
        if ("layout/snacbar_home_notic_poi_0".equals(tag)) {
          return new SnacbarHomeNoticPoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snacbar_home_notic_poi is invalid. Received: " + tag);
      }
      // Local id 124, the first view layout.
      case  LAYOUT_VIEWCATEGORYTITLE: {
        if ("layout/view_category_title_0".equals(tag)) {
          return new ViewCategoryTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_category_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCATEGORYWHITETITLE: {
        if ("layout/view_category_white_title_0".equals(tag)) {
          return new ViewCategoryWhiteTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_category_white_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOUPONPOISINGLE: {
        if ("layout/view_coupon_poi_single_0".equals(tag)) {
          return new ViewCouponPoiSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_coupon_poi_single is invalid. Received: " + tag);
      }
      // Local id 127, block (127-1)/50 = 2.
      case  LAYOUT_VIEWCOUPONZERO: {
        if ("layout/view_coupon_zero_0".equals(tag)) {
          return new ViewCouponZeroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_coupon_zero is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFEEDHOMEALL: {
        if ("layout/view_feed_home_all_0".equals(tag)) {
          return new ViewFeedHomeAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feed_home_all is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFEEDHOMEAREASELECT: {
        if ("layout/view_feed_home_area_select_0".equals(tag)) {
          return new ViewFeedHomeAreaSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feed_home_area_select is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFEEDLISTCHECKINGATHERCOUNT: {
        if ("layout/view_feed_list_checkin_gather_count_0".equals(tag)) {
          return new ViewFeedListCheckinGatherCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feed_list_checkin_gather_count is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFEEDMAPIMAGE: {
        if ("layout/view_feed_map_image_0".equals(tag)) {
          return new ViewFeedMapImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feed_map_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFEEDSEARCHRESULTTOP: {
        if ("layout/view_feed_search_result_top_0".equals(tag)) {
          return new ViewFeedSearchResultTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feed_search_result_top is invalid. Received: " + tag);
      }
      // Local id 133. The tag reads view_feedlist_item_image, a different string from the
      // view_feed_* tags near it, so each needs its own case.
      case  LAYOUT_VIEWFEEDLISTITEMIMAGE: {
        if ("layout/view_feedlist_item_image_0".equals(tag)) {
          return new ViewFeedlistItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feedlist_item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEMAPBOTTOMPOIINFO: {
        if ("layout/view_home_map_bottom_poi_info_0".equals(tag)) {
          return new ViewHomeMapBottomPoiInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_map_bottom_poi_info is invalid. Received: " + tag);
      }
      // Local ids 135 and 136 have tags where one extends the other. An exact comparison keeps the
      // single variant from matching the plain one.
      case  LAYOUT_VIEWHOMEMAPBUSPOI: {
        if ("layout/view_home_map_bus_poi_0".equals(tag)) {
          return new ViewHomeMapBusPoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_map_bus_poi is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEMAPBUSPOISINGLE: {
        if ("layout/view_home_map_bus_poi_single_0".equals(tag)) {
          return new ViewHomeMapBusPoiSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_map_bus_poi_single is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEMAPPOISINGLE: {
        if ("layout/view_home_map_poi_single_0".equals(tag)) {
          return new ViewHomeMapPoiSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_map_poi_single is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMIMAGE: {
        if ("layout/view_item_image_0".equals(tag)) {
          return new ViewItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMPOPULARAREAIMAGE: {
        if ("layout/view_item_popular_area_image_0".equals(tag)) {
          return new ViewItemPopularAreaImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_popular_area_image is invalid. Received: " + tag);
      }
      // Local id 140. Every case in this method builds a new binding per call, so two views of
      // this layout get two separate binding objects.
      case  LAYOUT_VIEWMYHOTELZERO: {
        if ("layout/view_myhotel_zero_0".equals(tag)) {
          return new ViewMyhotelZeroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_myhotel_zero is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYPAGEMENULIST: {
        if ("layout/view_mypage_menu_list_0".equals(tag)) {
          return new ViewMypageMenuListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mypage_menu_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNEARSHOP: {
        if ("layout/view_near_shop_0".equals(tag)) {
          return new ViewNearShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_near_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWOPENSOURCE: {
        if ("layout/view_opensource_0".equals(tag)) {
          return new ViewOpensourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_opensource is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPLANNERBOTTOMMENU: {
        if ("layout/view_planner_bottom_menu_0".equals(tag)) {
          return new ViewPlannerBottomMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_planner_bottom_menu is invalid. Received: " + tag);
      }
      // Local id 145, block (145-1)/50 = 2.
      case  LAYOUT_VIEWPLANNERCATEGORY: {
        if ("layout/view_planner_category_0".equals(tag)) {
          return new ViewPlannerCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_planner_category is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPLANNERWHITETITLE: {
        if ("layout/view_planner_white_title_0".equals(tag)) {
          return new ViewPlannerWhiteTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_planner_white_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOPUPFEEDMORE: {
        if ("layout/view_popup_feed_more_0".equals(tag)) {
          return new ViewPopupFeedMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_popup_feed_more is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECYCLERVIEW: {
        if ("layout/view_recyclerview_0".equals(tag)) {
          return new ViewRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRESERVATIONZERO: {
        if ("layout/view_reservation_zero_0".equals(tag)) {
          return new ViewReservationZeroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reservation_zero is invalid. Received: " + tag);
      }
      // Local id 150, the last case of this method, since (150-1)/50 = 2.
      case  LAYOUT_VIEWSEARCHCATEGORIEZERO: {
        if ("layout/view_search_categorie_zero_0".equals(tag)) {
          return new ViewSearchCategorieZeroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_categorie_zero is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101 to 150. That is not possible through getDataBinder for
    // any id in the static table.
    return null;
  }

  /**
   * Handles local ids 151 to 159, the remaining view layouts. Its block could hold up to id 200
   * under the (id-1)/50 rule, so new layouts appended after 159 would go here until 200.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Only nine cases exist here, since the local ids stop at 159.
    switch(localizedLayoutId) {
      // Local id 151, block (151-1)/50 = 3. It is the first case past the boundary at 150.
      case  LAYOUT_VIEWSEARCHMOREHEADER: {
        if ("layout/view_search_more_header_0".equals(tag)) {
          return new ViewSearchMoreHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_more_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHRESULTDETAILTOOLBAR: {
        if ("layout/view_search_result_detail_toolbar_0".equals(tag)) {
          return new ViewSearchResultDetailToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_result_detail_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHROUTERESULTSUBWAY: {
        if ("layout/view_search_route_result_subway_0".equals(tag)) {
          return new ViewSearchRouteResultSubwayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_route_result_subway is invalid. Received: " + tag);
      }
      // Local id 154. Its tag and the subway tag at 153 differ only in the last word, which the
      // exact comparison tells apart.
      case  LAYOUT_VIEWSEARCHROUTERESULTTAXI: {
        if ("layout/view_search_route_result_taxi_0".equals(tag)) {
          return new ViewSearchRouteResultTaxiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_route_result_taxi is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSLIDEHEART: {
        if ("layout/view_slide_heart_0".equals(tag)) {
          return new ViewSlideHeartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_slide_heart is invalid. Received: " + tag);
      }
      // Local ids 156 to 158 are three toolbar menus whose tags differ by a single digit. A tag
      // with menu3 or menu5 would reach no case and throw.
      case  LAYOUT_VIEWTOOLBARMENU2: {
        if ("layout/view_toolbar_menu2_0".equals(tag)) {
          return new ViewToolbarMenu2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_menu2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOOLBARMENU4: {
        if ("layout/view_toolbar_menu4_0".equals(tag)) {
          return new ViewToolbarMenu4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_menu4 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOOLBARMENU6: {
        if ("layout/view_toolbar_menu6_0".equals(tag)) {
          return new ViewToolbarMenu6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_menu6 is invalid. Received: " + tag);
      }
      // Local id 159, the highest id. (159-1)/50 = 3 confirms it belongs here.
      case  LAYOUT_VIEWTOOLBARMENUPLANNERHOME: {
        if ("layout/view_toolbar_menu_planner_home_0".equals(tag)) {
          return new ViewToolbarMenuPlannerHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_menu_planner_home is invalid. Received: " + tag);
      }
    }
    // Reached for an id from 160 to 200, which the static table does not contain. getDataBinder
    // therefore never returns through this line for a registered layout.
    return null;
  }

  /**
   * Entry point for a single root view. It returns null when the resource id is not registered
   * here and throws when the root view carries no tag. Otherwise it returns a new binding or
   * throws for a tag that does not fit the layout. Callers get null back to mean that this mapper
   * has no binding for the layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. A resource id never put in the static table
    // therefore gives 0 and skips everything below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every registered layout has a local id of at least 1, so this test separates known layouts
    // from unknown ones without a second lookup.
    if(localizedLayoutId > 0) {
      // The root view's tag is expected to hold folder and file text such as
      // layout/fragment_search_0. The lookup methods compare against that text.
      final Object tag = view.getTag();
      if(tag == null) {
        // Checked once here, so the lookup methods can assume a non-null tag. A registered layout
        // inflated without its tag fails here before any case runs.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into blocks of 50 per lookup method.
      switch((localizedLayoutId-1)/50) {
        // Local ids 1 to 50, e.g. id 23 gives (23-1)/50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Local ids 51 to 100, e.g. id 100 gives 99/50 = 1 under integer division.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Local ids 101 to 150, e.g. id 120 gives 119/50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Local ids 151 to 159, e.g. id 159 gives 158/50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only for an unknown resource id. For a known id the block index is always 0 to 3,
    // and each of those cases returns.
    return null;
  }

  /**
   * Variant for a layout with several root views. It reads the tag of the first view only and
   * returns null on every path that does not throw. The one exception is a registered layout whose
   * first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing, so views[0] below cannot go out of bounds. A null or empty array
    // returns null even for a registered layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-to-local translation as the single-view overload, with 0 meaning not
    // registered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message and exception type as the single-view overload, so both paths fail alike on
        // an untagged root view.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts and for known layouts with a tagged first view. None of the
    // cases above builds a binding from a view array.
    return null;
  }

  /**
   * Reverse lookup from tag text to resource id. It uses the holder map, not the SparseIntArray,
   * since the key here is a string. It returns 0 when the tag is unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag without touching the holder class, so a call with null does not
    // trigger its initialisation.
    if (tag == null) {
      return 0;
    }
    // The first call here initialises InnerLayoutIdLookup. Both layout/fragment_feed_edit_0 and
    // layout-sw400dp/fragment_feed_edit_0 give the same resource id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Without it, an unknown tag such as layout/missing_0
    // would make auto-unboxing a null Integer throw a NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name from the one-entry holder table. Id 0 gives "_all",
   * and any other id gives null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys initialises InnerBrLookup on first use. The method returns the value as is, so
    // a null comes straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call with one further mapper. The framework can consult that mapper
   * for layouts this class does not register.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper comes from the androidx data binding library. It is created afresh
    // on each call rather than stored in a field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class. Its static table is built only when convertBrIdToString first reads it,
   * following the Java rule that a nested class initialises on first active use.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 fits the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only binding property id registered here, named "_all". Every other id has no
      // name in this table.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the tag-to-resource map. It initialises on the first getLayoutId call with a
   * non-null tag, keeping the string puts out of the outer class's startup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 161 equals the entries put below: 159 default layout tags plus the two
     * layout-sw400dp tags. Both extra tags point at resource ids that already appear under their
     * default tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(161);

    static {
      // Keys are the same tag strings the lookup methods compare against. A change to a tag there
      // needs the same change here, or getLayoutId and getDataBinder would disagree.
      sKeys.put("layout/activity_splash_0", com.talterel.map.cn.R.layout.activity_splash);
      sKeys.put("layout/activity_terms_0", com.talterel.map.cn.R.layout.activity_terms);
      sKeys.put("layout/activity_terms_detail_0", com.talterel.map.cn.R.layout.activity_terms_detail);
      sKeys.put("layout/fragment_bus_info_detail_0", com.talterel.map.cn.R.layout.fragment_bus_info_detail);
      sKeys.put("layout/fragment_copyright_0", com.talterel.map.cn.R.layout.fragment_copyright);
      sKeys.put("layout/fragment_coupon_0", com.talterel.map.cn.R.layout.fragment_coupon);
      sKeys.put("layout/fragment_coupon_download_0", com.talterel.map.cn.R.layout.fragment_coupon_download);
      sKeys.put("layout/fragment_coupon_map_0", com.talterel.map.cn.R.layout.fragment_coupon_map);
      sKeys.put("layout/fragment_coupon_my_0", com.talterel.map.cn.R.layout.fragment_coupon_my);
      sKeys.put("layout/fragment_feed_detail_0", com.talterel.map.cn.R.layout.fragment_feed_detail);
      // Default folder tag for fragment_feed_edit. Its sw400dp twin on the next line maps to the
      // same resource id.
      sKeys.put("layout/fragment_feed_edit_0", com.talterel.map.cn.R.layout.fragment_feed_edit);
      // A second key for one resource id. Going back through the static SparseIntArray from this
      // id gives local id 11, whose case then picks the Sw400dp binding by this tag.
      sKeys.put("layout-sw400dp/fragment_feed_edit_0", com.talterel.map.cn.R.layout.fragment_feed_edit);
      sKeys.put("layout/fragment_feed_edit_checkin_add_0", com.talterel.map.cn.R.layout.fragment_feed_edit_checkin_add);
      sKeys.put("layout/fragment_feed_edit_checkin_more_0", com.talterel.map.cn.R.layout.fragment_feed_edit_checkin_more);
      sKeys.put("layout/fragment_feed_edit_photolist_0", com.talterel.map.cn.R.layout.fragment_feed_edit_photolist);
      sKeys.put("layout/fragment_feed_edit_photoselectlist_0", com.talterel.map.cn.R.layout.fragment_feed_edit_photoselectlist);
      sKeys.put("layout/fragment_feed_home_0", com.talterel.map.cn.R.layout.fragment_feed_home);
      sKeys.put("layout/fragment_feed_home_all_0", com.talterel.map.cn.R.layout.fragment_feed_home_all);
      sKeys.put("layout/fragment_feed_home_area_select_0", com.talterel.map.cn.R.layout.fragment_feed_home_area_select);
      sKeys.put("layout/fragment_feed_home_checkin_map_0", com.talterel.map.cn.R.layout.fragment_feed_home_checkin_map);
      // Default tag for fragment_feed_list_checkin_gather. It pairs with the sw400dp key below,
      // which maps to the same resource id.
      sKeys.put("layout/fragment_feed_list_checkin_gather_0", com.talterel.map.cn.R.layout.fragment_feed_list_checkin_gather);
      // The second of the two sw400dp keys, which bring the map to 161 entries. The same resource
      // id leads back to local id 20 and its two-branch case.
      sKeys.put("layout-sw400dp/fragment_feed_list_checkin_gather_0", com.talterel.map.cn.R.layout.fragment_feed_list_checkin_gather);
      sKeys.put("layout/fragment_feed_map_photo_edit_0", com.talterel.map.cn.R.layout.fragment_feed_map_photo_edit);
      sKeys.put("layout/fragment_feed_report_0", com.talterel.map.cn.R.layout.fragment_feed_report);
      sKeys.put("layout/fragment_home_map_0", com.talterel.map.cn.R.layout.fragment_home_map);
      sKeys.put("layout/fragment_introduce_0", com.talterel.map.cn.R.layout.fragment_introduce);
      sKeys.put("layout/fragment_login_0", com.talterel.map.cn.R.layout.fragment_login);
      sKeys.put("layout/fragment_memo_0", com.talterel.map.cn.R.layout.fragment_memo);
      sKeys.put("layout/fragment_my_journey_home_0", com.talterel.map.cn.R.layout.fragment_my_journey_home);
      sKeys.put("layout/fragment_myhotel_0", com.talterel.map.cn.R.layout.fragment_myhotel);
      sKeys.put("layout/fragment_myhotel_list_0", com.talterel.map.cn.R.layout.fragment_myhotel_list);
      sKeys.put("layout/fragment_myhotel_result_0", com.talterel.map.cn.R.layout.fragment_myhotel_result);
      sKeys.put("layout/fragment_mypage_0", com.talterel.map.cn.R.layout.fragment_mypage);
      sKeys.put("layout/fragment_now_reservation_0", com.talterel.map.cn.R.layout.fragment_now_reservation);
      sKeys.put("layout/fragment_opensource_0", com.talterel.map.cn.R.layout.fragment_opensource);
      sKeys.put("layout/fragment_planner_home_0", com.talterel.map.cn.R.layout.fragment_planner_home);
      sKeys.put("layout/fragment_planner_home_before_tour_0", com.talterel.map.cn.R.layout.fragment_planner_home_before_tour);
      sKeys.put("layout/fragment_planner_home_on_tour_0", com.talterel.map.cn.R.layout.fragment_planner_home_on_tour);
      sKeys.put("layout/fragment_planner_place_rec_0", com.talterel.map.cn.R.layout.fragment_planner_place_rec);
      sKeys.put("layout/fragment_planner_place_rec_my_around_0", com.talterel.map.cn.R.layout.fragment_planner_place_rec_my_around);
      sKeys.put("layout/fragment_planner_place_rec_popular_0", com.talterel.map.cn.R.layout.fragment_planner_place_rec_popular);
      sKeys.put("layout/fragment_planner_popular_area_detail_0", com.talterel.map.cn.R.layout.fragment_planner_popular_area_detail);
      sKeys.put("layout/fragment_planner_popular_list_map_0", com.talterel.map.cn.R.layout.fragment_planner_popular_list_map);
      sKeys.put("layout/fragment_planner_rec_subject_detail_0", com.talterel.map.cn.R.layout.fragment_planner_rec_subject_detail);
      sKeys.put("layout/fragment_planner_rec_subject_list_0", com.talterel.map.cn.R.layout.fragment_planner_rec_subject_list);
      sKeys.put("layout/fragment_planner_search_0", com.talterel.map.cn.R.layout.fragment_planner_search);
      sKeys.put("layout/fragment_planner_select_0", com.talterel.map.cn.R.layout.fragment_planner_select);
      sKeys.put("layout/fragment_popular_area_0", com.talterel.map.cn.R.layout.fragment_popular_area);
      sKeys.put("layout/fragment_push_0", com.talterel.map.cn.R.layout.fragment_push);
      sKeys.put("layout/fragment_reservation_0", com.talterel.map.cn.R.layout.fragment_reservation);
      sKeys.put("layout/fragment_reservation_bus_0", com.talterel.map.cn.R.layout.fragment_reservation_bus);
      sKeys.put("layout/fragment_road_search_0", com.talterel.map.cn.R.layout.fragment_road_search);
      sKeys.put("layout/fragment_road_search_guide_0", com.talterel.map.cn.R.layout.fragment_road_search_guide);
      sKeys.put("layout/fragment_road_search_subway_0", com.talterel.map.cn.R.layout.fragment_road_search_subway);
      sKeys.put("layout/fragment_roadsearch_fav_0", com.talterel.map.cn.R.layout.fragment_roadsearch_fav);
      sKeys.put("layout/fragment_search_0", com.talterel.map.cn.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_add_0", com.talterel.map.cn.R.layout.fragment_search_add);
      sKeys.put("layout/fragment_search_address_0", com.talterel.map.cn.R.layout.fragment_search_address);
      sKeys.put("layout/fragment_search_more_0", com.talterel.map.cn.R.layout.fragment_search_more);
      sKeys.put("layout/fragment_search_result_detail_0", com.talterel.map.cn.R.layout.fragment_search_result_detail);
      sKeys.put("layout/fragment_search_result_list_0", com.talterel.map.cn.R.layout.fragment_search_result_list);
      sKeys.put("layout/fragment_search_result_route_0", com.talterel.map.cn.R.layout.fragment_search_result_route);
      sKeys.put("layout/fragment_search_road_0", com.talterel.map.cn.R.layout.fragment_search_road);
      sKeys.put("layout/fragment_search_road_name_0", com.talterel.map.cn.R.layout.fragment_search_road_name);
      sKeys.put("layout/fragment_travel_map_photo_0", com.talterel.map.cn.R.layout.fragment_travel_map_photo);
      sKeys.put("layout/fragment_view_feed_image_0", com.talterel.map.cn.R.layout.fragment_view_feed_image);
      sKeys.put("layout/fragment_view_image_0", com.talterel.map.cn.R.layout.fragment_view_image);
      sKeys.put("layout/grid_item_photo_row_multiphoto_0", com.talterel.map.cn.R.layout.grid_item_photo_row_multiphoto);
      sKeys.put("layout/list_item_around_coupon_0", com.talterel.map.cn.R.layout.list_item_around_coupon);
      sKeys.put("layout/list_item_bestcoupon_0", com.talterel.map.cn.R.layout.list_item_bestcoupon);
      sKeys.put("layout/list_item_bus_info_detail_header_0", com.talterel.map.cn.R.layout.list_item_bus_info_detail_header);
      sKeys.put("layout/list_item_bus_info_detail_num_0", com.talterel.map.cn.R.layout.list_item_bus_info_detail_num);
      sKeys.put("layout/list_item_bus_info_detail_station_0", com.talterel.map.cn.R.layout.list_item_bus_info_detail_station);
      sKeys.put("layout/list_item_coupon_my_0", com.talterel.map.cn.R.layout.list_item_coupon_my);
      sKeys.put("layout/list_item_coupon_my_bottom_0", com.talterel.map.cn.R.layout.list_item_coupon_my_bottom);
      sKeys.put("layout/list_item_coupon_my_count_0", com.talterel.map.cn.R.layout.list_item_coupon_my_count);
      sKeys.put("layout/list_item_dialog_bus_0", com.talterel.map.cn.R.layout.list_item_dialog_bus);
      sKeys.put("layout/list_item_feed_0", com.talterel.map.cn.R.layout.list_item_feed);
      sKeys.put("layout/list_item_feed_edit_checkin_search_0", com.talterel.map.cn.R.layout.list_item_feed_edit_checkin_search);
      sKeys.put("layout/list_item_feed_edit_photolist_0", com.talterel.map.cn.R.layout.list_item_feed_edit_photolist);
      sKeys.put("layout/list_item_feed_map_photo_edit_0", com.talterel.map.cn.R.layout.list_item_feed_map_photo_edit);
      sKeys.put("layout/list_item_feed_reply_0", com.talterel.map.cn.R.layout.list_item_feed_reply);
      sKeys.put("layout/list_item_feed_result_0", com.talterel.map.cn.R.layout.list_item_feed_result);
      sKeys.put("layout/list_item_feed_select_area_child_0", com.talterel.map.cn.R.layout.list_item_feed_select_area_child);
      sKeys.put("layout/list_item_home_notic_poi_list_0", com.talterel.map.cn.R.layout.list_item_home_notic_poi_list);
      sKeys.put("layout/list_item_myhotel_0", com.talterel.map.cn.R.layout.list_item_myhotel);
      sKeys.put("layout/list_item_myhotel_result_0", com.talterel.map.cn.R.layout.list_item_myhotel_result);
      sKeys.put("layout/list_item_notic_top_0", com.talterel.map.cn.R.layout.list_item_notic_top);
      sKeys.put("layout/list_item_planner_poi_0", com.talterel.map.cn.R.layout.list_item_planner_poi);
      sKeys.put("layout/list_item_planner_popular_area_detail_0", com.talterel.map.cn.R.layout.list_item_planner_popular_area_detail);
      sKeys.put("layout/list_item_planner_rec_subject_0", com.talterel.map.cn.R.layout.list_item_planner_rec_subject);
      sKeys.put("layout/list_item_planner_rec_subject_detail_0", com.talterel.map.cn.R.layout.list_item_planner_rec_subject_detail);
      sKeys.put("layout/list_item_planner_select_0", com.talterel.map.cn.R.layout.list_item_planner_select);
      sKeys.put("layout/list_item_planner_tour_top_list_0", com.talterel.map.cn.R.layout.list_item_planner_tour_top_list);
      sKeys.put("layout/list_item_push_0", com.talterel.map.cn.R.layout.list_item_push);
      sKeys.put("layout/list_item_recmd_coupon_0", com.talterel.map.cn.R.layout.list_item_recmd_coupon);
      sKeys.put("layout/list_item_recommend_0", com.talterel.map.cn.R.layout.list_item_recommend);
      sKeys.put("layout/list_item_reservation_0", com.talterel.map.cn.R.layout.list_item_reservation);
      sKeys.put("layout/list_item_road_search_history_0", com.talterel.map.cn.R.layout.list_item_road_search_history);
      sKeys.put("layout/list_item_road_search_travel_0", com.talterel.map.cn.R.layout.list_item_road_search_travel);
      sKeys.put("layout/list_item_rs_myhotel_0", com.talterel.map.cn.R.layout.list_item_rs_myhotel);
      // Tag for local id 100. This map has no blocks, so its entries are not split the way the
      // lookup methods are.
      sKeys.put("layout/list_item_search_0", com.talterel.map.cn.R.layout.list_item_search);
      sKeys.put("layout/list_item_search_footer_0", com.talterel.map.cn.R.layout.list_item_search_footer);
      sKeys.put("layout/list_item_search_more_child_0", com.talterel.map.cn.R.layout.list_item_search_more_child);
      sKeys.put("layout/list_item_search_more_group_0", com.talterel.map.cn.R.layout.list_item_search_more_group);
      sKeys.put("layout/list_item_search_pager_0", com.talterel.map.cn.R.layout.list_item_search_pager);
      sKeys.put("layout/list_item_search_result_0", com.talterel.map.cn.R.layout.list_item_search_result);
      sKeys.put("layout/list_item_search_result_count_0", com.talterel.map.cn.R.layout.list_item_search_result_count);
      sKeys.put("layout/list_item_search_result_detail_review_0", com.talterel.map.cn.R.layout.list_item_search_result_detail_review);
      sKeys.put("layout/list_item_search_road_name_0", com.talterel.map.cn.R.layout.list_item_search_road_name);
      sKeys.put("layout/menu_item_area_select_0", com.talterel.map.cn.R.layout.menu_item_area_select);
      sKeys.put("layout/menu_item_feed_report_0", com.talterel.map.cn.R.layout.menu_item_feed_report);
      sKeys.put("layout/menu_item_heart_0", com.talterel.map.cn.R.layout.menu_item_heart);
      sKeys.put("layout/menu_item_home_0", com.talterel.map.cn.R.layout.menu_item_home);
      sKeys.put("layout/menu_item_list_edit_0", com.talterel.map.cn.R.layout.menu_item_list_edit);
      sKeys.put("layout/menu_item_list_edit_save_0", com.talterel.map.cn.R.layout.menu_item_list_edit_save);
      sKeys.put("layout/menu_item_listsearch_0", com.talterel.map.cn.R.layout.menu_item_listsearch);
      sKeys.put("layout/menu_item_map_0", com.talterel.map.cn.R.layout.menu_item_map);
      sKeys.put("layout/menu_item_photoselect_0", com.talterel.map.cn.R.layout.menu_item_photoselect);
      sKeys.put("layout/menu_item_place_select_0", com.talterel.map.cn.R.layout.menu_item_place_select);
      sKeys.put("layout/menu_item_search_0", com.talterel.map.cn.R.layout.menu_item_search);
      sKeys.put("layout/menu_item_share_0", com.talterel.map.cn.R.layout.menu_item_share);
      sKeys.put("layout/slide_detail_coupon_0", com.talterel.map.cn.R.layout.slide_detail_coupon);
      sKeys.put("layout/slide_search_result_detail_review_0", com.talterel.map.cn.R.layout.slide_search_result_detail_review);
      sKeys.put("layout/snacbar_home_notic_poi_0", com.talterel.map.cn.R.layout.snacbar_home_notic_poi);
      sKeys.put("layout/view_category_title_0", com.talterel.map.cn.R.layout.view_category_title);
      sKeys.put("layout/view_category_white_title_0", com.talterel.map.cn.R.layout.view_category_white_title);
      sKeys.put("layout/view_coupon_poi_single_0", com.talterel.map.cn.R.layout.view_coupon_poi_single);
      sKeys.put("layout/view_coupon_zero_0", com.talterel.map.cn.R.layout.view_coupon_zero);
      sKeys.put("layout/view_feed_home_all_0", com.talterel.map.cn.R.layout.view_feed_home_all);
      sKeys.put("layout/view_feed_home_area_select_0", com.talterel.map.cn.R.layout.view_feed_home_area_select);
      sKeys.put("layout/view_feed_list_checkin_gather_count_0", com.talterel.map.cn.R.layout.view_feed_list_checkin_gather_count);
      sKeys.put("layout/view_feed_map_image_0", com.talterel.map.cn.R.layout.view_feed_map_image);
      sKeys.put("layout/view_feed_search_result_top_0", com.talterel.map.cn.R.layout.view_feed_search_result_top);
      sKeys.put("layout/view_feedlist_item_image_0", com.talterel.map.cn.R.layout.view_feedlist_item_image);
      sKeys.put("layout/view_home_map_bottom_poi_info_0", com.talterel.map.cn.R.layout.view_home_map_bottom_poi_info);
      sKeys.put("layout/view_home_map_bus_poi_0", com.talterel.map.cn.R.layout.view_home_map_bus_poi);
      sKeys.put("layout/view_home_map_bus_poi_single_0", com.talterel.map.cn.R.layout.view_home_map_bus_poi_single);
      sKeys.put("layout/view_home_map_poi_single_0", com.talterel.map.cn.R.layout.view_home_map_poi_single);
      sKeys.put("layout/view_item_image_0", com.talterel.map.cn.R.layout.view_item_image);
      sKeys.put("layout/view_item_popular_area_image_0", com.talterel.map.cn.R.layout.view_item_popular_area_image);
      sKeys.put("layout/view_myhotel_zero_0", com.talterel.map.cn.R.layout.view_myhotel_zero);
      sKeys.put("layout/view_mypage_menu_list_0", com.talterel.map.cn.R.layout.view_mypage_menu_list);
      sKeys.put("layout/view_near_shop_0", com.talterel.map.cn.R.layout.view_near_shop);
      sKeys.put("layout/view_opensource_0", com.talterel.map.cn.R.layout.view_opensource);
      sKeys.put("layout/view_planner_bottom_menu_0", com.talterel.map.cn.R.layout.view_planner_bottom_menu);
      sKeys.put("layout/view_planner_category_0", com.talterel.map.cn.R.layout.view_planner_category);
      sKeys.put("layout/view_planner_white_title_0", com.talterel.map.cn.R.layout.view_planner_white_title);
      sKeys.put("layout/view_popup_feed_more_0", com.talterel.map.cn.R.layout.view_popup_feed_more);
      sKeys.put("layout/view_recyclerview_0", com.talterel.map.cn.R.layout.view_recyclerview);
      sKeys.put("layout/view_reservation_zero_0", com.talterel.map.cn.R.layout.view_reservation_zero);
      // Tag for local id 150. The spelling categorie must match the tag tested in
      // internalGetViewDataBinding2.
      sKeys.put("layout/view_search_categorie_zero_0", com.talterel.map.cn.R.layout.view_search_categorie_zero);
      sKeys.put("layout/view_search_more_header_0", com.talterel.map.cn.R.layout.view_search_more_header);
      sKeys.put("layout/view_search_result_detail_toolbar_0", com.talterel.map.cn.R.layout.view_search_result_detail_toolbar);
      sKeys.put("layout/view_search_route_result_subway_0", com.talterel.map.cn.R.layout.view_search_route_result_subway);
      sKeys.put("layout/view_search_route_result_taxi_0", com.talterel.map.cn.R.layout.view_search_route_result_taxi);
      sKeys.put("layout/view_slide_heart_0", com.talterel.map.cn.R.layout.view_slide_heart);
      sKeys.put("layout/view_toolbar_menu2_0", com.talterel.map.cn.R.layout.view_toolbar_menu2);
      sKeys.put("layout/view_toolbar_menu4_0", com.talterel.map.cn.R.layout.view_toolbar_menu4);
      sKeys.put("layout/view_toolbar_menu6_0", com.talterel.map.cn.R.layout.view_toolbar_menu6);
      // Last of 161 entries and the tag for local id 159. It is checked by exact string equality
      // in internalGetViewDataBinding3.
      sKeys.put("layout/view_toolbar_menu_planner_home_0", com.talterel.map.cn.R.layout.view_toolbar_menu_planner_home);
    }
  }
}
