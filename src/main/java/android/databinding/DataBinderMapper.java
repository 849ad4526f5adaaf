/*
 * Maps an Android layout resource id to the binding object for a view inflated from that layout.
 * The single-view getDataBinder switches on the id. Most ids are passed to the matching binding
 * class's static bind(view, component). Two ids instead read the root view's tag and build either
 * an sw400dp binding or a default binding through its constructor. An id with no case yields null,
 * and the overload taking a view array yields null for every input. The mapper keeps no instance
 * state, so calls need no particular order and any instance gives the same answers.
 */
package android.databinding;

/**
 * The class is package-private, so only code in android.databinding can reach it, even though its
 * constructor and single-view method are public.
 */
class DataBinderMapper  {
  /**
   * This is a compile-time constant: a static final int with a literal initializer. Code that
   * reads it gets the value 15 copied in when that code is compiled, so changing it here reaches
   * callers only once they are recompiled.
   */
  final static int TARGET_MIN_SDK = 15;
  /**
   * The constructor takes no arguments and sets nothing, because the class has no instance fields.
   * Every instance therefore answers getDataBinder identically, and creating a new one costs
   * nothing in behaviour.
   */
  public DataBinderMapper() {
  }
  /**
   * Returns a binding for one root view already inflated from layoutId. The result comes from
   * exactly one switch branch: a static bind call, a direct constructor for the two tagged
   * layouts, or null when the id is not listed. Nothing here catches exceptions, so anything
   * thrown by a bind call or constructor reaches the caller unchanged. bindingComponent is
   * forwarded as given and never inspected by this method.
   */
  public android.databinding.ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
    // Case labels must be constant expressions, so each R.layout field used here is a compile-time
    // int. Two labels with the same value would be rejected at compile time, which keeps exactly
    // one branch per id. Every branch ends in return or throw, so no case falls through into the
    // next. Each case body has its own braces, which lets both tagged cases declare a local named
    // tag.
    switch(layoutId) {
      // Activity layouts are bound the same way as fragment and item layouts: the view and
      // component are forwarded to the binding class's static bind. The argument order flips, with
      // view first and component second, while this method receives component first.
      case com.talterel.map.cn.R.layout.activity_splash: {
        return com.talterel.map.cn.databinding.ActivitySplashBinding.bind(view, bindingComponent);
      }
      // The class called in each branch follows the layout name in camel case plus Binding, for
      // example activity_terms to ActivityTermsBinding. A newly added case should keep that
      // pairing so the id and class line up.
      case com.talterel.map.cn.R.layout.activity_terms: {
        return com.talterel.map.cn.databinding.ActivityTermsBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.activity_terms_detail: {
        return com.talterel.map.cn.databinding.ActivityTermsDetailBinding.bind(view, bindingComponent);
      }
      // Fragment layouts start here. Like the activity cases, they hand the view to bind without
      // looking at its tag.
      case com.talterel.map.cn.R.layout.fragment_bus_info_detail: {
        return com.talterel.map.cn.databinding.FragmentBusInfoDetailBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_copyright: {
        return com.talterel.map.cn.databinding.FragmentCopyrightBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_coupon: {
        return com.talterel.map.cn.databinding.FragmentCouponBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_coupon_download: {
        return com.talterel.map.cn.databinding.FragmentCouponDownloadBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_coupon_map: {
        return com.talterel.map.cn.databinding.FragmentCouponMapBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_coupon_my: {
        return com.talterel.map.cn.databinding.FragmentCouponMyBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_feed_detail: {
        return com.talterel.map.cn.databinding.FragmentFeedDetailBinding.bind(view, bindingComponent);
      }
      // fragment_feed_edit has two variants, one under layout-sw400dp and one under layout, each
      // with its own binding class. Instead of a static bind call, the concrete class is picked at
      // runtime.
      case com.talterel.map.cn.R.layout.fragment_feed_edit: {
        // getTag() reads the root view's plain tag. The checks below need it to equal one of the
        // two expected strings exactly.
        final Object tag = view.getTag();
        // Without a tag the two variants cannot be told apart, so the method throws a
        // RuntimeException. Returning null here would look the same to the caller as an unknown
        // layout id.
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        // the layout variant is chosen by the tag the inflated view carries
        if(tag.equals("layout-sw400dp/fragment_feed_edit_0")) {
          // Example: a view whose tag equals layout-sw400dp/fragment_feed_edit_0 gets a
          // FragmentFeedEditBindingSw400dpImpl. The constructor takes (bindingComponent, view),
          // the reverse of the argument order the bind calls use.
          return new com.talterel.map.cn.databinding.FragmentFeedEditBindingSw400dpImpl(bindingComponent, view);
        }
        // tag.equals uses the tag object's own equals, so a tag that is not a String with this
        // exact text fails both checks. The two strings differ, so testing the sw400dp string
        // first does not change which branch is taken.
        if(tag.equals("layout/fragment_feed_edit_0")) {
          // Example: tag layout/fragment_feed_edit_0 builds the default
          // FragmentFeedEditBindingImpl with the same (bindingComponent, view) arguments.
          return new com.talterel.map.cn.databinding.FragmentFeedEditBindingImpl(bindingComponent, view);
        }
        // Any other non-null tag ends here. Example: tag layout-land/fragment_feed_edit_0 throws
        // IllegalArgumentException with the message The tag for fragment_feed_edit is invalid.
        // Received: layout-land/fragment_feed_edit_0. String concatenation converts the tag with
        // its toString, so a non-String tag still prints.
        throw new java.lang.IllegalArgumentException("The tag for fragment_feed_edit is invalid. Received: " + tag);
      }
      // The checkin and photo layouts that follow have one variant each, so they go back to the
      // plain bind path with no tag check.
      case com.talterel.map.cn.R.layout.fragment_feed_edit_checkin_add: {
        return com.talterel.map.cn.databinding.FragmentFeedEditCheckinAddBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_feed_edit_checkin_more: {
        return com.talterel.map.cn.databinding.FragmentFeedEditCheckinMoreBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_feed_edit_photolist: {
        return com.talterel.map.cn.databinding.FragmentFeedEditPhotolistBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_feed_edit_photoselectlist: {
        return com.talterel.map.cn.databinding.FragmentFeedEditPhotoselectlistBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_feed_home: {
        return com.talterel.map.cn.databinding.FragmentFeedHomeBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_feed_home_all: {
        return com.talterel.map.cn.databinding.FragmentFeedHomeAllBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_feed_home_area_select: {
        return com.talterel.map.cn.databinding.FragmentFeedHomeAreaSelectBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_feed_home_checkin_map: {
        return com.talterel.map.cn.databinding.FragmentFeedHomeCheckinMapBinding.bind(view, bindingComponent);
      }
      // This layout uses the same two-variant scheme as fragment_feed_edit, with its own tag
      // strings and binding classes. Its local tag is separate from the earlier one because each
      // case body has its own braces.
      case com.talterel.map.cn.R.layout.fragment_feed_list_checkin_gather: {
        final Object tag = view.getTag();
        // Same null guard as in the feed edit case: a view without a tag cannot pick a variant, so
        // the method throws instead of returning null.
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        // Example: tag layout-sw400dp/fragment_feed_list_checkin_gather_0 selects
        // FragmentFeedListCheckinGatherBindingSw400dpImpl. The feed edit tag strings do not match
        // here, so each tag belongs to one layout only.
        if(tag.equals("layout-sw400dp/fragment_feed_list_checkin_gather_0")) {
          return new com.talterel.map.cn.databinding.FragmentFeedListCheckinGatherBindingSw400dpImpl(bindingComponent, view);
        }
        // The default-directory variant is also built through its constructor with
        // (bindingComponent, view), not through a static bind.
        if(tag.equals("layout/fragment_feed_list_checkin_gather_0")) {
          return new com.talterel.map.cn.databinding.FragmentFeedListCheckinGatherBindingImpl(bindingComponent, view);
        }
        // An unmatched tag throws IllegalArgumentException naming
        // fragment_feed_list_checkin_gather and the received tag. That tells a reader which of the
        // two tagged layouts rejected the view.
        throw new java.lang.IllegalArgumentException("The tag for fragment_feed_list_checkin_gather is invalid. Received: " + tag);
      }
      // The remaining fragment layouts all take the plain bind path, and none of them reads the
      // view's tag.
      case com.talterel.map.cn.R.layout.fragment_feed_map_photo_edit: {
        return com.talterel.map.cn.databinding.FragmentFeedMapPhotoEditBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_feed_report: {
        return com.talterel.map.cn.databinding.FragmentFeedReportBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_home_map: {
        return com.talterel.map.cn.databinding.FragmentHomeMapBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_introduce: {
        return com.talterel.map.cn.databinding.FragmentIntroduceBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_login: {
        return com.talterel.map.cn.databinding.FragmentLoginBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_memo: {
        return com.talterel.map.cn.databinding.FragmentMemoBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_my_journey_home: {
        return com.talterel.map.cn.databinding.FragmentMyJourneyHomeBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_myhotel: {
        return com.talterel.map.cn.databinding.FragmentMyhotelBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_myhotel_list: {
        return com.talterel.map.cn.databinding.FragmentMyhotelListBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_myhotel_result: {
        return com.talterel.map.cn.databinding.FragmentMyhotelResultBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_mypage: {
        return com.talterel.map.cn.databinding.FragmentMypageBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_now_reservation: {
        return com.talterel.map.cn.databinding.FragmentNowReservationBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_opensource: {
        return com.talterel.map.cn.databinding.FragmentOpensourceBinding.bind(view, bindingComponent);
      }
      // The planner screens are separate ids with separate binding classes. Each gets its own
      // case, even where the layout names share a prefix.
      case com.talterel.map.cn.R.layout.fragment_planner_home: {
        return com.talterel.map.cn.databinding.FragmentPlannerHomeBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_planner_home_before_tour: {
        return com.talterel.map.cn.databinding.FragmentPlannerHomeBeforeTourBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_planner_home_on_tour: {
        return com.talterel.map.cn.databinding.FragmentPlannerHomeOnTourBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_planner_place_rec: {
        return com.talterel.map.cn.databinding.FragmentPlannerPlaceRecBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_planner_place_rec_my_around: {
        return com.talterel.map.cn.databinding.FragmentPlannerPlaceRecMyAroundBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_planner_place_rec_popular: {
        return com.talterel.map.cn.databinding.FragmentPlannerPlaceRecPopularBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_planner_popular_area_detail: {
        return com.talterel.map.cn.databinding.FragmentPlannerPopularAreaDetailBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_planner_popular_list_map: {
        return com.talterel.map.cn.databinding.FragmentPlannerPopularListMapBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_planner_rec_subject_detail: {
        return com.talterel.map.cn.databinding.FragmentPlannerRecSubjectDetailBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_planner_rec_subject_list: {
        return com.talterel.map.cn.databinding.FragmentPlannerRecSubjectListBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_planner_search: {
        return com.talterel.map.cn.databinding.FragmentPlannerSearchBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_planner_select: {
        return com.talterel.map.cn.databinding.FragmentPlannerSelectBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_popular_area: {
        return com.talterel.map.cn.databinding.FragmentPopularAreaBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_push: {
        return com.talterel.map.cn.databinding.FragmentPushBinding.bind(view, bindingComponent);
      }
      // Reservation and road-search layouts follow the same single-variant pattern. Each returns
      // whatever its bind call produces.
      case com.talterel.map.cn.R.layout.fragment_reservation: {
        return com.talterel.map.cn.databinding.FragmentReservationBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_reservation_bus: {
        return com.talterel.map.cn.databinding.FragmentReservationBusBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_road_search: {
        return com.talterel.map.cn.databinding.FragmentRoadSearchBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_road_search_guide: {
        return com.talterel.map.cn.databinding.FragmentRoadSearchGuideBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_road_search_subway: {
        return com.talterel.map.cn.databinding.FragmentRoadSearchSubwayBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_roadsearch_fav: {
        return com.talterel.map.cn.databinding.FragmentRoadsearchFavBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_search: {
        return com.talterel.map.cn.databinding.FragmentSearchBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_search_add: {
        return com.talterel.map.cn.databinding.FragmentSearchAddBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_search_address: {
        return com.talterel.map.cn.databinding.FragmentSearchAddressBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_search_more: {
        return com.talterel.map.cn.databinding.FragmentSearchMoreBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_search_result_detail: {
        return com.talterel.map.cn.databinding.FragmentSearchResultDetailBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_search_result_list: {
        return com.talterel.map.cn.databinding.FragmentSearchResultListBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_search_result_route: {
        return com.talterel.map.cn.databinding.FragmentSearchResultRouteBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_search_road: {
        return com.talterel.map.cn.databinding.FragmentSearchRoadBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_search_road_name: {
        return com.talterel.map.cn.databinding.FragmentSearchRoadNameBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_travel_map_photo: {
        return com.talterel.map.cn.databinding.FragmentTravelMapPhotoBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_view_feed_image: {
        return com.talterel.map.cn.databinding.FragmentViewFeedImageBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.fragment_view_image: {
        return com.talterel.map.cn.databinding.FragmentViewImageBinding.bind(view, bindingComponent);
      }
      // The grid, list, menu, slide and view item layouts below are bound the same way as the
      // fragments. The order of the cases has no effect on lookup, because the switch goes
      // straight to the label equal to layoutId.
      case com.talterel.map.cn.R.layout.grid_item_photo_row_multiphoto: {
        return com.talterel.map.cn.databinding.GridItemPhotoRowMultiphotoBinding.bind(view, bindingComponent);
      }
      // Each list item call returns what that ListItem binding's bind gives for the view passed
      // in. This mapper caches nothing, so binding two rows takes two separate calls.
      case com.talterel.map.cn.R.layout.list_item_around_coupon: {
        return com.talterel.map.cn.databinding.ListItemAroundCouponBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.list_item_bestcoupon: {
        return com.talterel.map.cn.databinding.ListItemBestcouponBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.list_item_bus_info_detail_header: {
        return com.talterel.map.cn.databinding.ListItemBusInfoDetailHeaderBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.list_item_bus_info_detail_num: {
        return com.talterel.map.cn.databinding.ListItemBusInfoDetailNumBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.list_item_bus_info_detail_station: {
        return com.talterel.map.cn.databinding.ListItemBusInfoDetailStationBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.list_item_coupon_my: {
        return com.talterel.map.cn.databinding.ListItemCouponMyBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.list_item_coupon_my_bottom: {
        return com.talterel.map.cn.databinding.ListItemCouponMyBottomBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.list_item_coupon_my_count: {
        return com.talterel.map.cn.databinding.ListItemCouponMyCountBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.list_item_dialog_bus: {
        return com.talterel.map.cn.databinding.ListItemDialogBusBinding.bind(view, bindingComponent);
      }
      // Feed list items, like the others, are keyed only by layout id. A row view inflated from a
      // different layout but passed with this id would still be handed to
      // ListItemFeedBinding.bind.
      case com.talterel.map.cn.R.layout.list_item_feed: {
        return com.talterel.map.cn.databinding.ListItemFeedBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.list_item_feed_edit_checkin_search: {
        return com.talterel.map.cn.databinding.ListItemFeedEditCheckinSearchBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.list_item_feed_edit_photolist: {
        return com.talterel.map.cn.databinding.ListItemFeedEditPhotolistBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.list_item_feed_map_photo_edit: {
        return com.talterel.map.cn.databinding.ListItemFeedMapPhotoEditBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.list_item_feed_reply: {
        return com.talterel.map.cn.databinding.ListItemFeedReplyBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.list_item_feed_result: {
        return com.talterel.map.cn.databinding.ListItemFeedResultBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.list_item_feed_select_area_child: {
        return com.talterel.map.cn.databinding.ListItemFeedSelectAreaChildBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.list_item_myhotel: {
        return com.talterel.map.cn.databinding.ListItemMyhotelBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.list_item_myhotel_result: {
        return com.talterel.map.cn.databinding.ListItemMyhotelResultBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.list_item_planner_poi: {
        return com.talterel.map.cn.databinding.ListItemPlannerPoiBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.list_item_planner_popular_area_detail: {
        return com.talterel.map.cn.databinding.ListItemPlannerPopularAreaDetailBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.list_item_planner_rec_subject: {
        return com.talterel.map.cn.databinding.ListItemPlannerRecSubjectBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.list_item_planner_rec_subject_detail: {
        return com.talterel.map.cn.databinding.ListItemPlannerRecSubjectDetailBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.list_item_planner_select: {
        return com.talterel.map.cn.databinding.ListItemPlannerSelectBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.list_item_push: {
        return com.talterel.map.cn.databinding.ListItemPushBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.list_item_recmd_coupon: {
        return com.talterel.map.cn.databinding.ListItemRecmdCouponBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.list_item_recommend: {
        return com.talterel.map.cn.databinding.ListItemRecommendBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.list_item_reservation: {
        return com.talterel.map.cn.databinding.ListItemReservationBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.list_item_road_search_history: {
        return com.talterel.map.cn.databinding.ListItemRoadSearchHistoryBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.list_item_road_search_travel: {
        return com.talterel.map.cn.databinding.ListItemRoadSearchTravelBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.list_item_rs_myhotel: {
        return com.talterel.map.cn.databinding.ListItemRsMyhotelBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.list_item_search: {
        return com.talterel.map.cn.databinding.ListItemSearchBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.list_item_search_footer: {
        return com.talterel.map.cn.databinding.ListItemSearchFooterBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.list_item_search_more_child: {
        return com.talterel.map.cn.databinding.ListItemSearchMoreChildBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.list_item_search_more_group: {
        return com.talterel.map.cn.databinding.ListItemSearchMoreGroupBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.list_item_search_pager: {
        return com.talterel.map.cn.databinding.ListItemSearchPagerBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.list_item_search_result: {
        return com.talterel.map.cn.databinding.ListItemSearchResultBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.list_item_search_result_count: {
        return com.talterel.map.cn.databinding.ListItemSearchResultCountBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.list_item_search_result_detail_review: {
        return com.talterel.map.cn.databinding.ListItemSearchResultDetailReviewBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.list_item_search_road_name: {
        return com.talterel.map.cn.databinding.ListItemSearchRoadNameBinding.bind(view, bindingComponent);
      }
      // Menu item layouts are dispatched the same way. As in every branch, the value is returned
      // without a null check.
      case com.talterel.map.cn.R.layout.menu_item_area_select: {
        return com.talterel.map.cn.databinding.MenuItemAreaSelectBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.menu_item_feed_report: {
        return com.talterel.map.cn.databinding.MenuItemFeedReportBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.menu_item_heart: {
        return com.talterel.map.cn.databinding.MenuItemHeartBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.menu_item_home: {
        return com.talterel.map.cn.databinding.MenuItemHomeBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.menu_item_list_edit: {
        return com.talterel.map.cn.databinding.MenuItemListEditBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.menu_item_list_edit_save: {
        return com.talterel.map.cn.databinding.MenuItemListEditSaveBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.menu_item_listsearch: {
        return com.talterel.map.cn.databinding.MenuItemListsearchBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.menu_item_map: {
        return com.talterel.map.cn.databinding.MenuItemMapBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.menu_item_photoselect: {
        return com.talterel.map.cn.databinding.MenuItemPhotoselectBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.menu_item_place_select: {
        return com.talterel.map.cn.databinding.MenuItemPlaceSelectBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.menu_item_search: {
        return com.talterel.map.cn.databinding.MenuItemSearchBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.menu_item_share: {
        return com.talterel.map.cn.databinding.MenuItemShareBinding.bind(view, bindingComponent);
      }
      // The two slide layouts use the plain bind path.
      case com.talterel.map.cn.R.layout.slide_detail_coupon: {
        return com.talterel.map.cn.databinding.SlideDetailCouponBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.slide_search_result_detail_review: {
        return com.talterel.map.cn.databinding.SlideSearchResultDetailReviewBinding.bind(view, bindingComponent);
      }
      // The view layouts run to the end of the switch. All of them use bind, and none depends on
      // the view's tag.
      case com.talterel.map.cn.R.layout.view_category_title: {
        return com.talterel.map.cn.databinding.ViewCategoryTitleBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.view_category_white_title: {
        return com.talterel.map.cn.databinding.ViewCategoryWhiteTitleBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.view_coupon_poi_single: {
        return com.talterel.map.cn.databinding.ViewCouponPoiSingleBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.view_coupon_zero: {
        return com.talterel.map.cn.databinding.ViewCouponZeroBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.view_feed_home_all: {
        return com.talterel.map.cn.databinding.ViewFeedHomeAllBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.view_feed_home_area_select: {
        return com.talterel.map.cn.databinding.ViewFeedHomeAreaSelectBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.view_feed_list_checkin_gather_count: {
        return com.talterel.map.cn.databinding.ViewFeedListCheckinGatherCountBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.view_feed_map_image: {
        return com.talterel.map.cn.databinding.ViewFeedMapImageBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.view_feed_search_result_top: {
        return com.talterel.map.cn.databinding.ViewFeedSearchResultTopBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.view_feedlist_item_image: {
        return com.talterel.map.cn.databinding.ViewFeedlistItemImageBinding.bind(view, bindingComponent);
      }
      // The home map bottom-info and POI layouts are separate ids, each matched to its own binding
      // class.
      case com.talterel.map.cn.R.layout.view_home_map_bottom_poi_info: {
        return com.talterel.map.cn.databinding.ViewHomeMapBottomPoiInfoBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.view_home_map_bus_poi: {
        return com.talterel.map.cn.databinding.ViewHomeMapBusPoiBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.view_home_map_bus_poi_single: {
        return com.talterel.map.cn.databinding.ViewHomeMapBusPoiSingleBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.view_home_map_poi_single: {
        return com.talterel.map.cn.databinding.ViewHomeMapPoiSingleBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.view_item_image: {
        return com.talterel.map.cn.databinding.ViewItemImageBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.view_item_popular_area_image: {
        return com.talterel.map.cn.databinding.ViewItemPopularAreaImageBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.view_myhotel_zero: {
        return com.talterel.map.cn.databinding.ViewMyhotelZeroBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.view_mypage_menu_list: {
        return com.talterel.map.cn.databinding.ViewMypageMenuListBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.view_near_shop: {
        return com.talterel.map.cn.databinding.ViewNearShopBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.view_opensource: {
        return com.talterel.map.cn.databinding.ViewOpensourceBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.view_planner_bottom_menu: {
        return com.talterel.map.cn.databinding.ViewPlannerBottomMenuBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.view_planner_category: {
        return com.talterel.map.cn.databinding.ViewPlannerCategoryBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.view_planner_white_title: {
        return com.talterel.map.cn.databinding.ViewPlannerWhiteTitleBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.view_popup_feed_more: {
        return com.talterel.map.cn.databinding.ViewPopupFeedMoreBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.view_recyclerview: {
        return com.talterel.map.cn.databinding.ViewRecyclerviewBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.view_reservation_zero: {
        return com.talterel.map.cn.databinding.ViewReservationZeroBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.view_search_categorie_zero: {
        return com.talterel.map.cn.databinding.ViewSearchCategorieZeroBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.view_search_more_header: {
        return com.talterel.map.cn.databinding.ViewSearchMoreHeaderBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.view_search_result_detail_toolbar: {
        return com.talterel.map.cn.databinding.ViewSearchResultDetailToolbarBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.view_search_route_result_subway: {
        return com.talterel.map.cn.databinding.ViewSearchRouteResultSubwayBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.view_search_route_result_taxi: {
        return com.talterel.map.cn.databinding.ViewSearchRouteResultTaxiBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.view_slide_heart: {
        return com.talterel.map.cn.databinding.ViewSlideHeartBinding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.view_toolbar_menu2: {
        return com.talterel.map.cn.databinding.ViewToolbarMenu2Binding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.view_toolbar_menu4: {
        return com.talterel.map.cn.databinding.ViewToolbarMenu4Binding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.view_toolbar_menu6: {
        return com.talterel.map.cn.databinding.ViewToolbarMenu6Binding.bind(view, bindingComponent);
      }
      case com.talterel.map.cn.R.layout.view_toolbar_menu_planner_home: {
        // This is the last listed id. Any layoutId not matched by a case, including one added to
        // resources without a case here, drops out of the switch to the null return.
        return com.talterel.map.cn.databinding.ViewToolbarMenuPlannerHomeBinding.bind(view, bindingComponent);
      }
    }
    // Null reports an unhandled layout id rather than an error, and nothing here throws for an
    // unknown id, so callers must check for it. Example: passing 0, or any id not listed above,
    // returns null.
    return null;
  }
  /**
   * This overload is for a layout bound from several root views. It returns null for every array
   * and id, including an empty or null array, since no layout in this mapper is handled in
   * multi-view form. Unlike the single-view overload, it is package-private.
   */
  android.databinding.ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
    return null;
  }
}
